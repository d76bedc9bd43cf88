/*
 * Implements the feedback service registered with ARouter. init only writes a log entry, and
 * openFeedback launches the help-and-feedback activity. hasFeedbackEntry reports whether a
 * positive id has been stored.
 */
package com.module.suggestions.impl

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity
import com.service.feedback.QjHelperFeedbackService

import unnamed.IdStorage
import unnamed.Logger3
import unnamed.StringDecoder

@Route(path = "/helperFeedback/service")
class QjHelperFeedbackServiceImpl : QjHelperFeedbackService {
    override fun init(context: Context?) {
        Logger3.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun openFeedback(context: Context) {
        context.startActivity(Intent(context, QjHelperAndFeedbackActivity::class.java))
    }

    /**
     * A stored id of zero or below counts as no entry.
     */
    override fun hasFeedbackEntry(): Boolean = IdStorage.getStoredId() > 0
}
