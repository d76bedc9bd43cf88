/*
 * Applies ButtonStyleHelper's scaled font to a view and skips null; FontStyler.applyFont makes the
 * same call under a nested name.
 */
package unnamed

import android.view.View

/** Font of the regular dialogs' confirm button: the app's button style (ButtonStyleHelper). */
object ViewFontStyler {
    @JvmStatic
    fun applyStyle(view: View?) {
        if (view != null) ButtonStyleHelper.applyScaledFont(view)
    }

    object FontStyler {
        @JvmStatic
        fun applyFont(view: View?) = applyStyle(view)
    }
}
