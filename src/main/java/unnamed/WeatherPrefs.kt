/*
 * Reads and writes through PreferenceStore. Its two keys are the same strings as WeatherStore's,
 * so both objects share one stored counter and one timestamp.
 */
package unnamed

/** Day counter of the main splash (QjMasterActivity): index of the day and when it last changed. */
object WeatherPrefs {
    const val KEY_DAY_INDEX = WeatherStore.KEY_COUNT
    const val KEY_LAST_TIME = WeatherStore.KEY_TIME

    @JvmStatic
    fun getInt(key: String): Int = PreferenceStore.getInstance().getInt(key, 0)
    @JvmStatic
    fun getLong(key: String, def: Long): Long = PreferenceStore.getInstance().getLong(key, def)
    @JvmStatic
    fun putInt(key: String, value: Int) = PreferenceStore.getInstance().putInt(key, value)
    @JvmStatic
    fun putLong(key: String, value: Long) = PreferenceStore.getInstance().putLong(key, value)
}
