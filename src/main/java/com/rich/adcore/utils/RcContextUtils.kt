/*
 * Static Java getter that reads QjMainApp's context on every access.
 */
package com.rich.adcore.utils

import android.content.Context
import com.taldalin.weather.app.QjMainApp

/** The ad core's context: the application's. */
object RcContextUtils {
    @JvmStatic
    val context: Context
        get() = QjMainApp.getContext()
}
