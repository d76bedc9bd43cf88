/*
 * Static helpers for converting dp to pixels, picking a time-of-day icon resource and checking
 * network connectivity, with the Context-taking ones accepting a null Context.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.taldalin.tianqi.R

class DensityUtils {
    companion object {
        @JvmStatic
        fun dpToPx(context: Context?, dp: Int): Int {
            // With a null context, resources or display metrics, scale stays 0 and the result is
            // 0.
            var scale = 0.0f
            if (context != null) {
                val resources = context.getResources()
                if (resources != null) {
                    val displayMetrics = resources.getDisplayMetrics()
                    if (displayMetrics != null) {
                        scale = displayMetrics.density
                    }
                }
            }
            // Adds plus or minus 0.5 by sign and then truncates, so halves round away from zero: 5
            // dp at density 1.5 gives 8.0, that is 8, and -5 dp gives -8.0, that is -8.
            return (((if (dp >= 0) 1 else -1).toFloat() * 0.5f) + (dp.toFloat() * scale)).toInt()
        }

        @JvmStatic
        fun dp2px(context: Context?, dp: Number): Int {
            val scale = context?.resources?.displayMetrics?.density ?: 0.0f
            // Always adds 0.5, so negative input rounds differently from dpToPx: -5 dp at density
            // 1.5 gives -7.0, that is -7.
            return (dp.toFloat() * scale + 0.5f).toInt()
        }

        @JvmStatic
        fun getTimeOfDayIcon(target: String): Int {
            // Compares against two decoded strings in order, and a target matching neither gets
            // the night icon.
            return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == target) {
                R.mipmap.qj_video_await_morning
            } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == target) {
                R.mipmap.qj_video_await_noon
            } else {
                R.mipmap.qj_video_await_night
            }
        }

        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean {
            if (context == null) {
                return false
            }
            val systemService = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // A null context yields false, but a null service throws, and an error while reading
            // the active network counts as no network.
            if (systemService != null) {
                val connectivityManager = systemService as ConnectivityManager
                try {
                    val networkInfo = connectivityManager.getActiveNetworkInfo()
                    if (networkInfo == null || !networkInfo.isAvailable()) {
                        return false
                    }
                    return true
                } catch (ex: Exception) {
                    return false
                }
            } else {
                throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
