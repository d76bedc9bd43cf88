/*
 * Wraps a plain lambda as the dialog helper's callback and invokes it whenever onAction fires.
 */
package com.taldalin.weather.main.holder.item

import unnamed.PermissionDialogHelper2

internal class ChartClickAction(private val action: () -> Unit) :
    PermissionDialogHelper2.DialogCallbackAdapter() {
    override fun onAction() {
        action()
    }
}
