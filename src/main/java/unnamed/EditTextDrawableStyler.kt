/*
 * Reads a drawable from the theme attribute given by type. On Android 10 and later, it writes that
 * drawable by reflection into a declared TextView field of the EditText; any other kind of view is
 * left alone.
 */
package unnamed

import android.content.res.TypedArray
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * [ViewAction] that reflectively sets a drawable from the theme attribute [type] on an [EditText].
 */
class EditTextDrawableStyler(val type: Int) : ViewAction {
    override fun apply(view: View) {
        if (view is EditText) {
            var a: TypedArray? = null
            try {
                val context = view.getContext()
                a = context.theme.obtainStyledAttributes(
                    intArrayOf(type)
                )
                val drawable = a.getDrawable(a.getIndex(0))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val textView = TextView::class.java
                    val bField = textView.getDeclaredField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    bField.setAccessible(true)
                    bField.set(view, drawable)
                }
            } catch (ignore: Throwable) {
            } finally {
                // Recycling happens in finally, so the TypedArray is released even when reflection
                // throws. Every Throwable is swallowed, so a failure leaves the view unchanged.
                a?.recycle()
            }
        }
    }
}
