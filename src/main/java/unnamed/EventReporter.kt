/*
 * Offers track and flush calls whose bodies are empty, so calling them has no effect.
 */
package unnamed

import android.content.Context

object EventReporter {

    fun track(context: Context, data: String, path: String) {
        // No-op.
    }

    fun flush() {
        // No-op.
    }
}
