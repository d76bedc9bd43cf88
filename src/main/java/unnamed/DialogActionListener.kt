/*
 * Callback that a dialog's owner implements to hear about its two action buttons.
 */
package unnamed

interface DialogActionListener {

    /** 确认按钮点击 */
    fun onConfirm()

    /** 取消按钮点击 */
    fun onCancel()
}
