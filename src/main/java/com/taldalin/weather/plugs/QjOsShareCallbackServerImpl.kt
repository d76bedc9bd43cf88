/*
 * Resolves weather-condition drawables for the share module, and starts a task when an activity is
 * set up. getSkyconIcon is the entry point. A non-empty skycon goes to getSkyconDrawable, which
 * matches it against a table of condition codes and builds a resource name, sometimes choosing
 * between a day and a night variant. getDrawableForKey adds a shared prefix to that name, and
 * getDrawableByName looks the result up as an app resource by identifier. The class keeps no
 * fields, so its methods can be called in any order after construction.
 */
package com.taldalin.weather.plugs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils

import androidx.activity.ComponentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.share.service.QjShareCallbackServer
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService

import java.util.Locale

import unnamed.DefaultWeatherIconProvider
import unnamed.RankingFacade
import unnamed.ServiceLocator2
import unnamed.StringDecoder

/**
 * Share callback service; resolves weather icons for a skycon.
 */
@Route(path = "/shareCallbackServer/share")
class QjOsShareCallbackServerImpl : QjShareCallbackServer {

    /**
     * Nothing is prepared here, and none of the other methods rely on this call having run.
     */
    override fun init(context: Context) {
    }

    /**
     * Wraps the activity in an ActivityHolder and passes it to RankingFacade.startTask with a
     * decoded string argument; what that task does is decided inside RankingFacade.
     */
    override fun setupActivity(activity: ComponentActivity) {
        RankingFacade.startTask(activity, ActivityHolder(activity), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Looks the name up with Resources.getIdentifier in the app's own package, then loads it with
     * Context.getDrawable. Any exception is printed and turned into null, so callers only need to
     * handle a null result, never a throw.
     */
    fun getDrawableByName(context: Context?, imageName: String?): Drawable? {
        return try {
            val resources = context?.resources
            // resId stays null when either the context or its resources are missing.
            val resId = if (context != null && resources != null) {
                resources.getIdentifier(
                    imageName,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    context.packageName
                )
            } else null
            // With a null context, the safe call skips both getDrawable and the !! and returns
            // null. With a context but no resources, resId!! throws and the catch returns null.
            // getIdentifier returns 0 for an unknown name, and getDrawable(0) throws
            // Resources.NotFoundException, which also ends in null.
            context?.getDrawable(resId!!)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Loads one fixed resource name; getSkyconDrawable uses it as the fallback for empty or
     * unmatched codes.
     */
    fun getDefaultDrawable(context: Context?): Drawable? {
        return getDrawableByName(
            context,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Prepends a fixed decoded prefix to key, so each skycon branch supplies only the remaining
     * part of the resource name. Kotlin string concatenation turns a null key into the text null,
     * and that name then goes through the normal lookup.
     */
    fun getDrawableForKey(context: Context?, key: String?): Drawable? {
        val imageName =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
        return getDrawableByName(context, imageName)
    }

    /**
     * Maps a skycon code to a drawable by comparing it with decoded codes in a when. Kotlin checks
     * the branches top to bottom and takes the first equal label, so a label that equals an
     * earlier one is never reached. Several branches list more than one label to share a body.
     */
    fun getSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable? {

        return try {

            // The default is loaded before matching so that the empty-code return and the else
            // branch can hand it back without a second lookup.
            val default = getDefaultDrawable(context)

            // skycon is non-null by type, so this only catches the empty string.
            if (TextUtils.isEmpty(skycon)) return default
            return when (skycon) {
                // Most branches join a lowercased code part with a suffix and then pass it to
                // getDrawableForKey, which adds the shared prefix. lowercase uses the device's
                // default locale, so the same code can lower to different text under different
                // locales.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                // These two codes share one body that picks between two names by isNight. The
                // branch returns straight out of getSkyconDrawable instead of yielding a value
                // from the when.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    if (isNight) {
                        val imageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        return getDrawableForKey(context, imageName)
                    } else {
                        val imageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                        return getDrawableForKey(context, imageName)
                    }
                }

                // Single-code branches like this one ignore isNight and always build the same
                // name.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                // Same day/night split as the pair above, for another two codes.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> if (isNight) {
                    val imageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    return getDrawableForKey(context, imageName)
                } else {
                    val imageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
                    return getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                // Both codes resolve to one resource name.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                // Three codes share a single resource name.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    getDrawableForKey(context, imageName)
                }

                // Like the earlier day/night pairs, this branch picks by isNight, but it yields
                // the drawable as the value of the when instead of returning early; the caller
                // gets the same result either way.
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> if (isNight) {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                } else {
                    val imageName =
                        "${StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())}${
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }"
                    getDrawableForKey(context, imageName)
                }

                else -> {
                    // Unknown codes end here. The value returned is the default loaded at the top
                    // of the method, not the result of this repeated call.
                    getDefaultDrawable(context)
                    default
                }
            }
        } catch (e: java.lang.Error) {
            // Only java.lang.Error is caught here, because exceptions from the lookups are already
            // absorbed inside getDrawableByName. The fallback runs a fresh default lookup, which
            // can itself return null.
            getDefaultDrawable(context)
        }

    }

    /**
     * A null or empty skycon returns DefaultWeatherIconProvider's default icon; any other value
     * goes through getSkyconDrawable. Any exception raised along the way is printed, and the
     * result is then null.
     */
    override fun getSkyconIcon(context: Context, skycon: String?, isNight: Boolean): Drawable? {
        ServiceLocator2.getInstance().getService(WeatherAnimCallbackService::class.java)
        return try {
            if (!TextUtils.isEmpty(skycon)) {
                // The !! cannot throw here, because TextUtils.isEmpty returns false only for a
                // string that is both non-null and non-empty.
                getSkyconDrawable(context, skycon!!, isNight)
            } else {
                return DefaultWeatherIconProvider.getInstance().getDefaultIcon(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
