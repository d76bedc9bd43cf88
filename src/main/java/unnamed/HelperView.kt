/*
 * setCommonQuestions must accept null; showMessage takes plain text for the user.
 */
package unnamed

import com.obbevex.main.main.bean.QjHelperQuestionBean

/** View of the help-and-feedback page: shows the common questions (null: none) and messages. */
interface HelperView {
    fun setCommonQuestions(list: List<QjHelperQuestionBean>?)

    fun showMessage(message: String)
}
