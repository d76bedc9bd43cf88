package unnamed

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour resource as the view's context resolves it. */
fun View.getViewColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)
