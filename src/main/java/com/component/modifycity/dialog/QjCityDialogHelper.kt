/*
 * Static helpers that build, show and return the city-setting dialogs: a one-button notice that
 * must be closed with its button, and a yes/no confirmation for deleting the default city that
 * reports the choice through QjChooseCallback. Each dialog is created from a layout, attached to
 * the caller's window when the context is an Activity, and shown before it is returned.
 */
package com.component.modifycity.dialog

import android.app.Activity
import android.content.Context
import com.component.modifycity.callbacks.QjChooseCallback
import com.taldalin.tianqi.R
import unnamed.BaseDialog

/**
 * 城市设置相关的弹窗组合类
 */
class QjCityDialogHelper {

    companion object {

        /**
         * 添加城市弹窗提示
         */
        @JvmStatic
        fun showAddCityDialog(context: Context?): BaseDialog? {
            // The context is force-unwrapped, so a null context throws here before any dialog
            // exists.
            val dialog = BaseDialog(context!!, R.layout.qj_dialog_add_city)
            // Only an Activity has a window to attach, so any other context leaves the dialog's
            // default window in place.
            if (context is Activity) {
                dialog.setWindow(context.window)
            }
            // Tapping outside does not close it, so the yes button is the way to dismiss it.
            dialog.setTouchOutside(false)
            dialog.setOnClickListener(R.id.yes) { dialog.dismiss() }
            dialog.show()
            return dialog
        }

        /**
         * 默认城市的删除确认弹窗
         */
        @JvmStatic
        fun showDeleteDefaultCityConfirmDialog(context: Context?, callbackXt: QjChooseCallback?): BaseDialog? {
            val dialog = BaseDialog(context!!, R.layout.qj_delete_default_city_confirm_dialog)
            if (context is Activity) {
                dialog.setWindow(context.window)
            }
            // With a null callback no listeners are set, so neither yes nor no closes the dialog.
            callbackXt?.let { callback ->
                dialog.setOnClickListener(R.id.yes) {
                    // The dialog is dismissed before the callback runs, so the callback can open
                    // another dialog without this one still showing.
                    dialog.dismiss()
                    callback.clickConfirm()
                }
                dialog.setOnClickListener(R.id.no) {
                    dialog.dismiss()
                    callback.clickCancel()
                }
            }
            dialog.show()
            return dialog
        }
    }
}
