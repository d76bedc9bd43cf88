/*
 * Reads ActivityManager.MemoryInfo afresh on every call and reports its byte counts in megabytes;
 * freeMemory compares the available figure with a threshold.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

/** The device's memory in megabytes, and a request to free some. */
object MemoryHelper {
    private fun memoryInfo(context: Context): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        return info
    }

    /**
     * shr 20 divides bytes by 1,048,576, e.g. 3,221,225,472 bytes becomes 3072 MB.
     */
    fun getAvailableMemory(context: Context): Int = (memoryInfo(context).availMem shr 20).toInt()

    fun getTotalMemory(context: Context): Int = (memoryInfo(context).totalMem shr 20).toInt()

    /** Asks the runtime to collect garbage while less than [thresholdMb] is available. */
    fun freeMemory(context: Context, thresholdMb: Int) {
        if (getAvailableMemory(context) < thresholdMb) {
            // gc() is only a request; the runtime may not collect.
            Runtime.getRuntime().gc()
        }
    }
}
