/*
 * Nullable overloads of ActionCallback's two view methods: a null view is dropped, and a non-null
 * one goes on to the member method.
 */
package unnamed

import android.view.View

/** The button views that the regular dialogs hand on as nullable. */
fun ActionCallback.onViewAttached(dialogView: View?) {
    if (dialogView != null) onViewAttached(dialogView)
}

fun ActionCallback.onViewClick(dialogView: View?) {
    if (dialogView != null) onViewClick(dialogView)
}
