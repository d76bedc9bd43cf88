/*
 * Stores a counter and a time under two fixed preference keys through PreferenceStore.
 * WeatherPrefs uses the same key strings, so both objects read and write the same values.
 */
package unnamed

/** Day counter of the splash pages (which of the 30 daily backgrounds/texts is shown). */
object WeatherStore {
    const val KEY_COUNT = "weather_store_day_count"
    const val KEY_TIME = "weather_store_last_time"

    /**
     * An unset count reads as 0.
     */
    fun getInt(key: String): Int = PreferenceStore.getInstance().getInt(key, 0)
    fun getLong(key: String, def: Long): Long = PreferenceStore.getInstance().getLong(key, def)
    fun putInt(key: String, value: Int) = PreferenceStore.getInstance().putInt(key, value)
    fun putLong(key: String, value: Long) = PreferenceStore.getInstance().putLong(key, value)
}
