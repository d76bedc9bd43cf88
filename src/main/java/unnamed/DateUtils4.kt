/*
 * Reads expiry times ending in a literal Z as UTC, so "…T23:30:00Z" is 07:30 the next day on a
 * UTC+8 device.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reads the token server's expiry times (ISO 8601 in UTC, e.g. 2026-12-14T10:00:00Z). */
object DateUtils4 {
    @JvmStatic
    @Throws(ParseException::class)
    fun parseDate(text: String?): Date {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // The Z is matched as plain text, so +08:00 offsets, fractional seconds and null all end
        // in ParseException.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(text ?: throw ParseException("no date", 0))!!
    }
}
