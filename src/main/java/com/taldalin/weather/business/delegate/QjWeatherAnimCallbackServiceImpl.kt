/*
 * The class is an ARouter-registered WeatherAnimCallbackService that turns sky-condition codes
 * into display text, lowercase resource names and drawables, and reports whether night and
 * animation modes are on. Each lookup compares its input against decoded constants in a when
 * block. If nothing matches, it falls back either to the input itself or to the default icon of
 * the DefaultWeatherIconProvider singleton. The night check combines a stored preference with
 * whether a file exists at the speech data path, which getDefaultSkycon also returns. The class
 * holds no fields, so calls can come in any order.
 */
package com.taldalin.weather.business.delegate

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.weatheranim.service.WeatherAnimCallbackService
import java.io.File
import java.util.Locale
import unnamed.Logger3
import unnamed.PreferenceStore
import unnamed.DefaultWeatherIconProvider
import unnamed.StringDecoder
import unnamed.WeatherMainRouter
import unnamed.OssSpeechManager2

/**
 * 天气背景动画回调服务实现类
 */
@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class QjWeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {

    /**
     * A missing file gives false, and so does any exception from building the File or checking it.
     * A null path makes the java.io.File constructor throw NullPointerException, which is caught,
     * printed and reported as false. isNightEnabled relies on this, so it never throws for an
     * absent or null path.
     */
    fun fileExists(path: String?): Boolean {
        return try {
            File(path).exists()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The code is lowercased and then edited by substring in one of two branches. The night branch
     * runs only when the code contains either of two markers and isNight is true. Every other
     * case, including a night request whose code contains neither marker, goes to the day branch.
     * Each branch either replaces one substring or appends a suffix, and the day branch also logs
     * its result.
     */
    override fun getSkyconDescription(
        skycon: String,
        isNight: Boolean,
        useSuffix: Boolean
    ): String {

        // Lowercasing uses the device's default locale, so the result for letters whose case
        // mapping depends on locale can differ between devices. The comparisons below are
        // case-sensitive against this lowercased value.
        var tempStr = skycon.lowercase(Locale.getDefault())

        // Both checks pass ignoreCase false. Because tempStr is already lowercase, a marker
        // containing uppercase letters could never match here.
        if(     (tempStr.contains(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()), false) || tempStr.contains(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()), false))
            && isNight
        ){

            // Replacement takes priority. The suffix below is appended only when this substring is
            // absent and the second checked substring is also absent, so a code already holding it
            // is left unchanged.
            if(tempStr.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ){
                tempStr = tempStr.replace(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                )
            }else if(!tempStr.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)){
                // The append happens at most once per call, since the code is rebuilt from skycon
                // on every call.
                tempStr += StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

        }else{
            // The day branch mirrors the night branch with its own decoded constants. It is also
            // reached for night requests when neither marker from the first test is present.
            if(tempStr.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ){
                tempStr = tempStr.replace(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                )
            }else if(!tempStr.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) && useSuffix){
                // Unlike the night branch, the day append happens only when useSuffix is true.
                // With useSuffix false and the replaced substring absent, the day result is just
                // the lowercased input.
                tempStr += StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            // Only day-branch results reach the log, at warn level. Night-branch results are
            // returned without logging.
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tempStr
            )
        }

        // The returned string is always lowercase apart from any uppercase characters in the
        // decoded replacements or suffixes.
        return tempStr
    }

    /**
     * The lookup is exact and case-sensitive against skyCode, which is not normalised first.
     * Groups of two to four codes share one output, and that output is lowercased with the default
     * locale before it is returned.
     */
    override fun getWeatherText(skyCode: String): String {

        // An empty code returns at once, before any decoding runs.
        if (TextUtils.isEmpty(skyCode))
            return skyCode

        // A when with expression conditions tests them top to bottom using equals and stops at the
        // first match. Each condition decodes its constant on every call, so codes in later groups
        // and unmatched codes pay for more decodes.
        when (skyCode) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

        }

        // Codes outside every group come back unchanged, so callers get the raw code rather than
        // an empty string.
        return skyCode
    }

    /**
     * The icon name is built from a lowercased decoded base plus a decoded suffix and looked up by
     * name through the provider singleton. Some codes choose between two names by isNight.
     * Matching uses the raw skycon without changing its case, unlike getSkyconBackground, which
     * uppercases first.
     */
    override fun getSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable? {
        return try {
            // The default icon is fetched on every call, even when a later branch supplies the
            // result.
            val defaultIcon =
                DefaultWeatherIconProvider.getInstance().getDefaultIcon(context)
            // An empty code skips the table and returns the default icon straight away.
            if (TextUtils.isEmpty(skycon)) {
                return defaultIcon
            }
            when (skycon) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // For this code, isNight selects between two differently built names. Every other
                // single-code branch ignores isNight.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                // The two codes in this pair share a result, and their names are the decoded base
                // alone, without an appended suffix.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                } else {
                    DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                }
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                    DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                } else {
                    DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()))
                }
                // Grouped codes are built as base plus suffix, the same as the single-code
                // branches above.
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIcon(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                else -> DefaultWeatherIconProvider.getInstance().getDefaultIcon(context)
            }
        } catch (e: Error) {
            // Only java.lang.Error subclasses are turned into the default icon here. An Exception
            // thrown by the provider or the decoder still propagates to the caller.
            DefaultWeatherIconProvider.getInstance().getDefaultIcon(context)
        }
    }

    /**
     * Initialisation adds nothing beyond the interface's own init.
     */
    override fun init(context: Context?) {
        super.init(context)
    }

    /**
     * This method has the same shape as getWeatherText, with its own table. An empty code returns
     * at once, the match is exact and case-sensitive, each group maps to one lowercased decoded
     * value, and first match wins.
     */
    override fun getSkyCodeName(skyCode: String): String {
        if (TextUtils.isEmpty(skyCode))
            return skyCode

        when (skyCode) {

            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault())

        }
        // Unmatched codes are returned as given.
        return skyCode
    }

    /**
     * The code is uppercased with the default locale before matching, so callers may pass any
     * case. All names go to getIconWithSuffix with an empty third argument. There is no try/catch
     * here, unlike getSkyconDrawable, so any Error or Exception from the provider reaches the
     * caller.
     */
    override fun getSkyconBackground(context: Context, skycon: String, isNight: Boolean): Drawable? {

        val tempStr = skycon.uppercase(Locale.getDefault())

        return when (tempStr) {
            // The first three branches build the name from the caller's skycon lowercased rather
            // than from a decoded base. For example, inputs differing only in case produce the
            // same name.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, skycon.lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // The isNight choice applies only to these two grouped pairs. In each pair, both codes
            // map to the same two candidate names.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()), "")
            } else {
                DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()), "")
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> if (isNight) {
                DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()), "")
            } else {
                DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()), "")
            }
            // Groups of three and four codes each share one base-plus-suffix name, regardless of
            // isNight.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> DefaultWeatherIconProvider.getInstance().getIconWithSuffix(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()).lowercase(Locale.getDefault()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            else -> DefaultWeatherIconProvider.getInstance().getDefaultIcon(context)
        }

    }

    /**
     * The value returned here is the speech data path, not a sky code. The same path is the file
     * whose existence isNightEnabled checks.
     */
    override fun getDefaultSkycon(): String {


            val result = OssSpeechManager2.getSpeechDataPath()


            // The path is logged on every call before it is returned.
            Logger3.instance.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result
            )

            return result
    }

    /**
     * The result is true only when the stored flag is true and the file at the speech data path
     * exists. A missing preference counts as true, so on a fresh install the answer depends only
     * on the file. For example: flag absent and file present gives true, flag false gives false,
     * and flag true with no file gives false.
     */
    override fun isNightEnabled(): Boolean {

        val defSp = PreferenceStore.instance.prefs
        // The default of true applies only when the key is absent. A stored false always wins.
        val isNightResult = defSp.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // The file check runs even when the flag is false, because both values are computed before
        // the && is evaluated.
        val isDynamicWeatherEnabled = fileExists(OssSpeechManager2.getSpeechDataPath())

        return isNightResult && isDynamicWeatherEnabled



    }

    /**
     * Animation availability depends only on WeatherMainRouter.isReady, with no preference or file
     * check.
     */
    override fun isAnimEnabled(): Boolean {
        return WeatherMainRouter.isReady()
    }
}
