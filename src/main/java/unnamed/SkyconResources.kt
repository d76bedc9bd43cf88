/*
 * Maps weather condition names to animation names and to paths for background data and image
 * folders, and checks whether a background asset folder exists. The path helpers use the copy
 * under the configured background directory when it exists. Otherwise they return the relative
 * background/ path, the same folder that hasAssets lists.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.io.IOException

class SkyconResources {

    companion object {
        @JvmStatic
        fun getAnimationName(skycon: String, z: Boolean): String {
            // uppercase() does not depend on the locale, so any casing of the input can match.
            val normalized = skycon.uppercase()
            var str = ""
            // Dispatch on the hash first, then confirm with equals
            val hashCode = normalized.hashCode()
            // Only CLEAR_DAY, CLEAR_NIGHT, STORM_RAIN and HEAVY_RAIN can give a non-empty name.
            // Any other input, and any hash branch whose equals check fails, returns the empty
            // string.
            if (hashCode != 1516967530) {
                if (hashCode != 1665536330) {
                    if (hashCode != 1821341542) {
                        if (hashCode != 1843287084 || !normalized.equals("HEAVY_RAIN")) {
                            return str
                        }
                    } else {
                        if (normalized.equals("CLEAR_NIGHT")) {
                            return if (z) "clear_night_forward" else "clear_day_sun"
                        }
                        return str
                    }
                } else if (!normalized.equals("STORM_RAIN")) {
                    return str
                }
                // STORM_RAIN and HEAVY_RAIN share this result, which comes out as heavy_rain_top.
                str = "HEAVY_RAIN".lowercase()
                return "${str}_top"
            }
            if (!normalized.equals("CLEAR_DAY")) {
                return str
            }
            // Both clear names give clear_night_forward when z is true and clear_day_sun
            // otherwise, so z alone picks the animation.
            return if (z) "clear_night_forward" else "clear_day_sun"
        }

        @JvmStatic
        fun getDataPath(lowerSkycon: String): String {
            val configPath = FileConfig.getBackgroundDir()
            if (TextUtils.isEmpty(configPath)) {
                return "background/$lowerSkycon/data.json"
            }
            // The configured directory is joined without a separator, so it must end in one. For
            // example, /d/bg/ with rain gives /d/bg/rain/data.json.
            val path = configPath + "$lowerSkycon/data.json"
            return if (ImageFileUtils.fileExists(path)) {
                path
            } else {
                "background/$lowerSkycon/data.json"
            }
        }

        @JvmStatic
        fun getImageDirectory(lowerSkycon: String): String {
            val configPath = FileConfig.getBackgroundDir()
            if (TextUtils.isEmpty(configPath)) {
                return "background/$lowerSkycon/images${File.separator}"
            }
            val path = configPath + "$lowerSkycon/images" + File.separator
            return if (ImageFileUtils.fileExists(path)) {
                path
            } else {
                "background/$lowerSkycon/images${File.separator}"
            }
        }

        @JvmStatic
        fun hasAssets(context: Context?, name: String?): Boolean {
            return assetExists(context, "background/", name)
        }

        fun assetExists(context: Context?, folder: String?, name: String?): Boolean {
            val fullPath = folder + name
            return try {
                val list = context?.assets?.list(fullPath)
                // An empty listing counts as missing, so a plain file or an empty folder returns
                // false, and so does a null context.
                if (list != null && list.size > 0) {
                    true
                } else {
                    Logger2.log("", "$fullPath")
                    false
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Logger2.log("", "$fullPath")
                false
            }
        }
    }
}
