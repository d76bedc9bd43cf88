package com.service.video

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.FeedbackDialogListener

interface QjFeedbackService : IProvider {

    /**
     * 打开反馈页面
     * @param activity Activity
     */
    fun showFeedbackPage(activity: FragmentActivity)

    /**
     * 显示反馈弹框
     * @param context Context
     * @param dialogListener 弹框监听
     */
    fun showFeedbackDialog(context: Context, dialogListener: FeedbackDialogListener)
}
