/*
 * Builds two-color linear GradientDrawable objects from a skycon key, which is compared against
 * decoded strings. getSkyconBackground picks a decoded color pair and hands it to
 * createTopBottomGradient for a vertical gradient. getSkyconHorizontalGradient passes a decoded
 * start color through normalizeColor and pairs it with one shared end color in createGradient,
 * running right to left. Every call constructs new drawables and the object holds no state, so
 * changing a returned drawable affects no other caller. Null or empty keys, and keys that match
 * nothing, get fixed fallback gradients.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.TextUtils
import kotlin.jvm.JvmStatic

object SkyconGradients {

    /**
     * Returns a top-to-bottom gradient chosen by skycon. The when compares skycon with equals
     * against each decoded key in order and stops at the first equal one, so a later key equal to
     * an earlier key would never be reached.
     */
    @JvmStatic
    fun getSkyconBackground(skycon: String?, isNight: Boolean): GradientDrawable {
        // Built before the empty check, so its two colors are parsed on every call. A color string
        // that Color.parseColor rejects makes the method throw IllegalArgumentException whatever
        // skycon is.
        val defaultDrawable: GradientDrawable = createTopBottomGradient(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // TextUtils.isEmpty is true for both null and "", so both return the default. Any other
        // string, even one of spaces only, goes on to the when.
        if (TextUtils.isEmpty(skycon)) {
            return defaultDrawable
        }
        // Branch conditions are decoded only as the when reaches them, so a key matched early
        // costs fewer decode calls than one matched late or not at all.
        return when (skycon) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // Only this key and the next one read isNight. true selects the first color pair and
            // false selects the second.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (isNight) createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) else createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                if (isNight) createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) else createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // A comma-separated condition matches when skycon equals any one of its keys, so these
            // three keys share one gradient.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // Five keys share this gradient, with the same first-match rule as the single-key
            // branches.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            // Five more keys share one gradient. A key that also appears in an earlier condition
            // is caught there first.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            else -> {
                // A non-empty key equal to no decoded value lands here. This pair is decoded
                // separately from defaultDrawable, so unknown keys and empty keys are handled
                // independently.
                createTopBottomGradient(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Returns a right-to-left gradient. Its start color depends on skycon and its end color is
     * always defaultColor, so with RIGHT_LEFT the start color sits at the right edge and
     * defaultColor at the left.
     */
    @JvmStatic
    fun getSkyconHorizontalGradient(skycon: String?): GradientDrawable {
        // This is the shared end color for every result of this method, including both fallbacks.
        // It goes to Color.parseColor as is, without normalizeColor.
        val defaultColor: String =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Built before the empty check, like the default in getSkyconBackground, so both of its
        // colors are parsed on every call.
        val defaultDrawable: GradientDrawable =
                createGradient(
                        normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                        defaultColor, GradientDrawable.Orientation.RIGHT_LEFT)

        if (TextUtils.isEmpty(skycon)) {
            return defaultDrawable
        }

        // There is no night variant here. The branches differ only in the decoded start color, and
        // each one passes through normalizeColor before parsing.
        return when (skycon) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            // These three keys share one start color, and skycon matches if it equals any of them.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            // Five keys share this start color.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            // Five more keys share one start color. Keys already matched by an earlier branch
            // never reach this one.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
            else -> createGradient(
                    normalizeColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    defaultColor, GradientDrawable.Orientation.RIGHT_LEFT
            )
        }
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
     * IllegalArgumentException otherwise. For example, "#FF0000" becomes 0xFFFF0000, with alpha
     * set to opaque. The first color in the array is drawn where orientation starts.
     */
    fun createGradient(startColor: String, endColor: String,orientation: GradientDrawable.Orientation): GradientDrawable {
        val colors: IntArray = intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
        )
        val gradientDrawable: GradientDrawable
        // setOrientation and setColors exist only from API 16 (JELLY_BEAN), so older devices use
        // the constructor that takes both values. The two paths end with the same orientation and
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gradientDrawable = GradientDrawable()
            gradientDrawable.orientation = orientation
            gradientDrawable.colors = colors
        } else {
            gradientDrawable = GradientDrawable(orientation, colors)
        }
        // LINEAR_GRADIENT is the GradientDrawable default. Setting it explicitly keeps the result
        // linear on either construction path.
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * Works like createGradient but with the orientation fixed to TOP_BOTTOM, so startColor is
     * drawn at the top and endColor at the bottom. getSkyconBackground uses it for every result it
     * returns.
     */
    fun createTopBottomGradient(startColor: String, endColor: String): GradientDrawable {
        val colors: IntArray = intArrayOf(
                Color.parseColor(startColor),
                Color.parseColor(endColor)
        )
        val gradientDrawable: GradientDrawable
        // Same API 16 split as in createGradient, because the setters used here are not available
        // below JELLY_BEAN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gradientDrawable = GradientDrawable()
            gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientDrawable.colors = colors
        } else {
            gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, colors
            )
        }
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * Rewrites a color string only when it is non-empty and starts with the decoded prefix. In
     * that case String.replace swaps every occurrence of the first decoded string for the second,
     * not just a leading one. Empty or non-matching input is returned unchanged. The result is
     * then given to Color.parseColor, so it must be in a form that call accepts.
     */
    fun normalizeColor(defaultColor: String): String {
        if (!TextUtils.isEmpty(defaultColor) && defaultColor.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            return defaultColor.replace(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return defaultColor
    }
}
