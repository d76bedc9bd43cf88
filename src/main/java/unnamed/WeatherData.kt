/*
 * Immutable holder; description stores nothing itself and returns wind on every read.
 */
package unnamed

import android.graphics.drawable.Drawable

/** What the splash page shows of the current weather. */
class WeatherData(
    val address: String?,
    val skycon: Drawable?,
    val temperature: String,
    val wind: String,
    val isLocated: Boolean,
) {
    val description: String
        get() = wind
}
