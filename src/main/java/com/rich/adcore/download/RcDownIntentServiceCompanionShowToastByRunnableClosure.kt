/*
 * A Runnable that shows name as a short toast through ToastHelper2, using the context held by
 * RcContextUtils.
 */
package com.rich.adcore.download

import android.widget.Toast

import com.rich.adcore.utils.RcContextUtils

import unnamed.ToastHelper2

internal class RcDownIntentServiceCompanionShowToastByRunnableClosure(private val name: String?) :
    Runnable {
    override fun run() {
        ToastHelper2.show(
            Toast.makeText(
                RcContextUtils.context,
                name,
                Toast.LENGTH_SHORT
            )
        )
    }
}
