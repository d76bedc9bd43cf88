/*
 * The one shared instance formats the current device date as an eight-digit yyyyMMdd folder name
 * on each call.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The folder of the uploaded images: one per day (yyyyMMdd).
 */
class ImagePathProvider private constructor() {
    /**
     * Each call makes a new formatter, and Locale.US keeps the digits Western.
     */
    fun pathSegment(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())

    companion object {
        @JvmStatic
        val instance = ImagePathProvider()
    }
}
