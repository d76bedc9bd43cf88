/*
 * A plain holder filled field by field: only address is set at construction, the other fields
 * start null and isLocated starts false.
 */
package unnamed

import android.graphics.drawable.Drawable

/** The realtime weather that QjRealtimeModel hands on: condition, its text and background, temperature and city. */
class RealtimeData(var address: String?) {
    var skycon: String? = null
    var weatherText: String? = null
    var background: Drawable? = null
    var temperature: String? = null
    var cityName: String? = null
    var isLocated = false
}
