/*
 * Wraps a HelperView and hands back a QjFeedbackModel typed as FeedbackContractModel, without
 * converting it.
 */
package unnamed

import com.module.suggestions.mvp.model.QjFeedbackModel

class ActivityModule(val view: HelperView) {

    fun QjFeedbackModel.asFeedbackItem(): FeedbackContractModel = this
}
