/*
 * Declares an ARouter provider that reports whether a feedback entry exists and opens feedback.
 */
package com.service.feedback

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface QjHelperFeedbackService : IProvider {

    fun hasFeedbackEntry(): Boolean


    fun openFeedback(context: Context)

}
