/*
 * Route-registered video feedback service: init does nothing, each dialog request creates and
 * shows a new VideoFeedbackDialog, and the page request hands the activity to the permission
 * helper's new-day dialog.
 */
package com.taldalin.weather.main.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.video.QjFeedbackService
import unnamed.FeedbackDialogListener
import unnamed.PermissionDialogHelper2
import unnamed.VideoFeedbackDialog

@Route(path = "/feedback/video")
class QjFeedbackServiceImpl : QjFeedbackService {
    override fun init(context: Context?) {

    }

    override fun showFeedbackDialog(context: Context, dialogListener: FeedbackDialogListener) {
        VideoFeedbackDialog(context, dialogListener).show()
    }

    override fun showFeedbackPage(activity: FragmentActivity) {
        PermissionDialogHelper2.getInstance().showNewsDialogIfNewDay(activity, null)
    }
}
