package unnamed

interface ConfirmDialogListener {
    /**
     *  点击确定
     */
    fun clickConfirm()

    /**
     * 点击取消
     */
    fun clickCancel()

    /**
     * 出现
     */
    fun onShow() {}

    /**
     * 消失
     */
    fun onDismiss() {}

    /** The first link of the dialog text (the login page names it onShow). */
    fun clickFirstLink() = onShow()

    /** The second link of the dialog text (the login page names it onDismiss). */
    fun clickSecondLink() = onDismiss()
}
