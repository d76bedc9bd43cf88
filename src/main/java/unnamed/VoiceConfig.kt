/*
 * Voice broadcast settings backed by a private SharedPreferences file. All of VoiceConfig's
 * methods go through the shared Store, which builds one Settings lazily. Settings keeps no values
 * in memory: each getter reads the preferences, and each setter writes one key with apply(), which
 * returns before the write reaches disk. Store's first get needs QjMainApp.getContext() to be
 * non-null.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldalin.weather.app.QjMainApp

/**
 * Settings of the voice broadcast (reminder, timed broadcast, its time and repeat days, the timing tips),
 * kept in the app's preferences.
 */
class VoiceConfig private constructor() {

    fun setPlayTime(time: String?) {
        store.get().playTime = time
    }

    fun setRepeatTime(list: MutableList<SelectableOption>?) {
        store.get().repeatPlayTime = list
    }

    fun setTimingTipsShown() {
        store.get().isTimingTipsDismissed = true
    }

    fun isVoiceTimePlayChecked(): Boolean = store.get().isTimingPlay

    /** The stored settings. */
    class Settings internal constructor(private val prefs: SharedPreferences) {
        /**
         * A missing name, or a stored name that matches no ReminderType constant, reads as null.
         * Assigning null removes the key, since SharedPreferences treats a null string as a
         * removal.
         */
        var reminderType: ReminderType?
            get() = prefs.getString(KEY_REMINDER, null)?.let { name -> ReminderType.values().firstOrNull { it.name == name } }
            set(value) = prefs.edit().putString(KEY_REMINDER, value?.name).apply()

        var isTimingPlay: Boolean
            get() = prefs.getBoolean(KEY_TIMING, false)
            set(value) = prefs.edit().putBoolean(KEY_TIMING, value).apply()

        var playTime: String?
            get() = prefs.getString(KEY_PLAY_TIME, null)
            set(value) = prefs.edit().putString(KEY_PLAY_TIME, value).apply()

        /**
         * The list is kept as Gson JSON, and text that fails to parse reads as null. Each read
         * builds a new list, so changing the returned list does not change what is stored.
         */
        var repeatPlayTime: MutableList<SelectableOption>?
            get() = prefs.getString(KEY_REPEAT, null)?.let {
                try {
                    Gson().fromJson<MutableList<SelectableOption>>(it, object : TypeToken<MutableList<SelectableOption>>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
            set(value) = prefs.edit().putString(KEY_REPEAT, value?.let { Gson().toJson(it) }).apply()

        var isTimingTipsDismissed: Boolean
            get() = prefs.getBoolean(KEY_TIPS, false)
            set(value) = prefs.edit().putBoolean(KEY_TIPS, value).apply()

        fun clearTimingPlay() {
            // A single edit turns timed play off and removes its time and repeat days together.
            prefs.edit().putBoolean(KEY_TIMING, false).remove(KEY_PLAY_TIME).remove(KEY_REPEAT).apply()
        }
    }

    class Store internal constructor() {
        private var settings: Settings? = null

        /**
         * Synchronized so that concurrent first calls create only one Settings.
         */
        @Synchronized
        fun get(): Settings {
            return settings ?: Settings(
                QjMainApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            ).also { settings = it }
        }
    }

    companion object {
        private const val PREFS_NAME = "voice_broadcast_settings"
        private const val KEY_REMINDER = "reminder_type"
        private const val KEY_TIMING = "timing_play"
        private const val KEY_PLAY_TIME = "play_time"
        private const val KEY_REPEAT = "repeat_play_time"
        private const val KEY_TIPS = "timing_tips_dismissed"

        @JvmField
        val store = Store()

        private val shared by lazy { VoiceConfig() }

        @JvmStatic
        fun getInstance(): VoiceConfig = shared
    }
}
