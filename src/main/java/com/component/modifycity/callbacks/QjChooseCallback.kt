/*
 * Implemented by whoever shows the dialog, with one method for each of its buttons.
 */
package com.component.modifycity.callbacks

/**
 * 确认/取消弹窗的选择回调
 */
interface QjChooseCallback {
    fun clickConfirm()

    fun clickCancel()
}
