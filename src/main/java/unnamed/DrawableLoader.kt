/*
 * Resolves weather codes to Drawables by trying sources in a fixed order. It first tries an image
 * file under FileConfig.source.baseUrl(), then a bundled asset for full backgrounds, then a
 * drawable or mipmap looked up by name at runtime. Each lookup takes a nullable Context. Failing
 * resource calls are caught, so a lookup yields null instead of throwing. getMipmapDrawable is the
 * shared last step, and getSkyconDrawable first turns a weather code into either a mipmap name or
 * a static_skycon file key.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import java.io.InputStream

/**
 * drawable 工具类
 *
 */
class DrawableLoader {

    companion object {

        /**
         * 获取bgm页面 展示天气状态 展示的图片信息
         * @param context Context
         * @param skyconE String
         */
        @JvmStatic
        fun loadBackgroundDrawable(context: Context?, skyconE: String?, suffix: String?): Drawable? {
            // The same skyconE plus suffix names both the file under the base URL and the asset
            // under background/; for skyconE RAIN and suffix .png, the asset path is
            // background/RAIN.png.
            val finalUrl = FileConfig.source.baseUrl() + "$skyconE$suffix"
            var drawable: Drawable? = null
            val fileExists = ImageFileUtils.fileExists(finalUrl)
            Log.w("donghua", "$finalUrl ")
            Log.w("donghua", "===>> 背景图片是否存在 ${if (fileExists) "" else ""}")
            if (fileExists) {
                // When the file exists, it is decoded with low_unknow as the second argument, and
                // the asset and resource steps are skipped whatever the decode returns.
                drawable = ImageFileUtils.decodeDrawable(finalUrl, getLowUnknownDrawable(context))
            } else {
                var open: InputStream? = null
                try {
                    open = context?.assets?.open("background/$skyconE$suffix")
                    drawable = Drawable.createFromStream(open, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        open!!.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reached when the asset is missing or fails to decode. The last source is a
                // drawable resource named bg_weather_anim_ plus the raw code, for example
                // bg_weather_anim_RAIN.
                if (drawable == null) {
                    try {
                        val name = "bg_weather_anim_$skyconE"
                        Log.w("donghua", "===>> drawable idName = " + name)
                        if (context != null) {
                            val resources = context.resources
                            if (resources != null) {
                                // getDrawableResId yields 0 for an unknown name, and
                                // getDrawable(0) throws; the catch below turns that into a log
                                // line and a null result.
                                drawable = resources.getDrawable(getDrawableResId(context, name))
                            }
                        }
                    } catch (e: Exception) {
                        Log.w("donghua", "===>> drawable 中不存在 背景图片")
                        e.printStackTrace()
                    }
                }
            }
            return drawable
        }


        /**
         * 获取静态图片关于天气状态的展示样式
         *
         * @param iconCode  天气类型
         * @param isNightPeriod  当前是否是夜晚时间
         */
        @JvmStatic
        fun getSkyconDrawable(context: Context?, iconCode: String?, isNightPeriod: Boolean): Drawable? {
            // Empty or null codes return the unknown mipmap. Every other branch sets exactly one
            // of backgroundName (a mipmap name) or skyconName (a static_skycon key), and the null
            // check at the end picks the path. A new branch must set one of them, or the !! fails.
            val resUnknow: Drawable? = getMipmapDrawable(context, "static_unknow")
            if (TextUtils.isEmpty(iconCode)) {
                return resUnknow
            }
            var backgroundName: String? = null
            var skyconName: String? = null
            when (iconCode) {
                "CLEAR_DAY", "CLEAR_NIGHT" -> {
                    // Day or night comes from isNightPeriod, not from the code, so CLEAR_DAY at
                    // night still gives static_clear_night.
                    backgroundName = if (isNightPeriod) "static_clear_night" else "static_clear_day"
                }

                "CLOUDY" -> {
                    backgroundName = "static_cloudy"

                }

                "LIGHT_HAZE" -> skyconName = iconCode

                "MODERATE_HAZE" -> skyconName = "HEAVY_HAZE"

                "HEAVY_HAZE" -> skyconName = iconCode

                "LIGHT_RAIN" -> skyconName = iconCode

                "MODERATE_RAIN" -> skyconName = iconCode

                "HEAVY_RAIN" -> skyconName = iconCode

                "STORM_RAIN" -> skyconName = iconCode

                "LIGHT_SNOW" -> skyconName = iconCode

                "MODERATE_SNOW" -> skyconName = iconCode

                "HEAVY_SNOW" -> skyconName = iconCode

                "STORM_SNOW" -> skyconName = iconCode

                "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> {
                    backgroundName = if (isNightPeriod) "static_partly_cloudy_night" else "static_partly_cloudy_day"
                }

                "" -> skyconName = ""

                "HAIL" -> skyconName = "HAIL"

                "SLEET" -> skyconName = "SLEET"

                "THUNDER_SHOWER" -> skyconName = "THUNDER_SHOWER"

                "DUST", "SAND" -> skyconName = "DUST"

                "RAIN" -> skyconName = "LIGHT_RAIN"

                "SNOW" -> skyconName = "LIGHT_SNOW"

                "WIND" -> skyconName = iconCode

                "STATIC_DEF_UNKNOW" -> backgroundName = "static_def_unknow"

                "SUNRISE" -> backgroundName = "static_sunrise"

                "SUNSET" -> backgroundName = "static_sunset"

                else -> backgroundName = "static_unknow"

            }

            // Keys are lowercased for the file lookup. MODERATE_HAZE becomes HEAVY_HAZE and then
            // static_skycon/static_heavy_haze, and RAIN becomes static_light_rain. Unlisted codes
            // such as FOG take the else branch and get the static_unknow mipmap.
            if (backgroundName == null) {
                return getStaticSkyconDrawable(context, skyconName!!.lowercase())
            } else {
                return getMipmapDrawable(context, backgroundName)
            }
        }

        /**
         * 不是已知的天气状态时返回 true
         */
        @JvmStatic
        fun checkUnsupportedSkycon(skyconE: String?): Boolean {
            // A null code counts as unsupported. Any other code is uppercased first, so clear_day
            // and CLEAR_DAY both return false.
            if (skyconE == null) return true
            return when (skyconE.uppercase()) {
                "FOG", "DUST", "HAIL", "RAIN",
                "SAND", "SNOW", "WIND", "SLEET",
                "LIGHT_HAZE", "LIGHT_RAIN", "LIGHT_SNOW",
                "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT",
                "MODERATE_HAZE",
                "MODERATE_RAIN",
                "MODERATE_SNOW", "CLEAR_DAY", "STORM_RAIN",
                "STORM_SNOW", "CLEAR_NIGHT", "HEAVY_HAZE",
                "HEAVY_RAIN", "HEAVY_SNOW", "THUNDER_SHOWER",
                "PARTLY_RAIN", "CLOUDY" -> false
                else -> true
            }
        }

        /**
         * 获取图片资源的id
         * @param context Context
         * @param name String 图片的文件名称
         * @return Int
         */
        fun getDrawableResId(context: Context?, name: String): Int {
            // Returns 0 both without a Context and when no drawable of that name exists, because
            // getIdentifier reports a missing name as 0.
            if (context == null) return 0
            val resources = context.resources
            return resources.getIdentifier(name, "drawable", context.packageName)
        }

        /**
         * 获取未知天气状态的图片
         * @param context Context
         */
        @JvmStatic
        fun getUnknownDrawable(context: Context?): Drawable? {
            return getMipmapDrawable(context, "static_unknow")
        }

        /**
         * 获取低配图 - 未知天气状态下的 图片
         * @param context Context
         */
        @JvmStatic
        fun getLowUnknownDrawable(context: Context?): Drawable? {
            return getMipmapDrawable(context, "low_unknow")
        }

        //skycon  -> low 低配图
        @JvmStatic
        fun getLowBackgroundDrawable(context: Context?, skycon: String?): Drawable? {
            var drawable: Drawable? = null
            // A null skycon becomes the text null in both the file path and the mipmap name. The
            // mipmap fallback uses the code without the low_ prefix.
            val fileExists = ImageFileUtils.fileExists(FileConfig.source.baseUrl() + "low_background/low_$skycon")
            Log.w("donghua", "===>> 低配图背景图片是否存在 ${if (fileExists) "" else ""}" + "low_background/low_$skycon")
            if (fileExists) {
                drawable = ImageFileUtils.decodeDrawable(
                    FileConfig.source.baseUrl() + "low_background/low_$skycon",
                    getLowUnknownDrawable(context)
                )
            } else {
                drawable = getMipmapDrawable(context, "$skycon")
            }
            return drawable
        }

        /**
         * Looks up a mipmap by name in the app package. With a null Context, the safe call skips
         * getDrawable, so id!! is never evaluated and null is returned. An unknown name gives id
         * 0, getDrawable throws, and the catch returns null.
         */
        fun getMipmapDrawable(context: Context?, name: String?): Drawable? {
            var mipmapDrawable: Drawable? = null
            try {
                // 获取资源id
                val resources = context?.resources
                val id = if (context != null && resources != null)
                    resources.getIdentifier(name, "mipmap", context.packageName) else null
                mipmapDrawable = context?.getDrawable(id!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return mipmapDrawable
        }

        /**
         * 获取静态的天气状态图片
         * @param context Context
         * @param key String
         */
        @JvmStatic
        fun getStaticSkyconDrawable(context: Context?, key: String): Drawable? {
            var drawable: Drawable? = null
            // There is no asset step here. If the static_skycon file is missing or decodes to
            // null, the result is the static_unknow mipmap, which can itself be null.
            val fileExists = ImageFileUtils.fileExists(FileConfig.source.baseUrl() + "static_skycon/static_$key")
            Log.w("donghua", "===>> 静态天气状况图片是否存在 ${if (fileExists) "" else ""}")
            if (fileExists) {
                drawable = ImageFileUtils.decodeDrawable(
                    FileConfig.source.baseUrl() + "static_skycon/static_$key",
                    getUnknownDrawable(context)
                )
            }
            if (drawable == null) {
                drawable = getMipmapDrawable(context, "static_unknow")
            }
            return drawable
        }
    }
}
