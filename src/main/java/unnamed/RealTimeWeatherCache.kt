/*
 * Keeps two separate stores per area code in one private preferences file. The first is a bean
 * under bean_ plus the code, mirrored in a ConcurrentHashMap. The second is a raw JSON string
 * under raw_, with its save time under raw_time_. Beans are read from memory first and loaded from
 * preferences on a miss; raw strings always come from preferences. Every preference write goes
 * through apply, so it is queued rather than finished when the call returns.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import java.util.concurrent.ConcurrentHashMap

/**
 * The last realtime weather per area code (in memory and in preferences), plus a raw JSON slot per area
 * (read/save with a string) that the air quality screen keeps its realtime air data in.
 */
object RealTimeWeatherCache {
    private const val FILE = "qj_realtime_cache"
    private const val BEAN = "bean_"
    private const val RAW = "raw_"
    private const val RAW_TIME = "raw_time_"
    private const val MAX_AGE_MS = 60 * 60 * 1000L
    private val memory = ConcurrentHashMap<String, QjRealTimeWeatherBean>()

    private fun prefs(): SharedPreferences? =
        QjMainApp.getContext()?.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(areaCode: String?, bean: QjRealTimeWeatherBean?) {
        // The empty check also keeps null out of the ConcurrentHashMap, which rejects null keys.
        if (areaCode.isNullOrEmpty() || bean == null) return
        memory[areaCode] = bean
        prefs()?.edit()?.putString(BEAN + areaCode, JsonParser2.toJson(bean))?.apply()
    }

    /**
     * The two save overloads differ only in the type of the second parameter, so a call with a
     * bare null there is ambiguous and must be cast.
     */
    @JvmStatic
    fun save(areaCode: String?, bean: QjRealTimeWeatherBean?) = put(areaCode, bean)

    @JvmStatic
    fun getCached(areaCode: String?): QjRealTimeWeatherBean? {
        if (areaCode.isNullOrEmpty()) return null
        memory[areaCode]?.let { return it }
        // A parse failure counts as a miss. A successful parse is put in memory, so later reads
        // skip the JSON step.
        val bean = try {
            JsonParser2.fromJson(prefs()?.getString(BEAN + areaCode, null), QjRealTimeWeatherBean::class.java)
        } catch (e: Exception) {
            null
        }
        if (bean != null) memory[areaCode] = bean
        return bean
    }

    @JvmStatic
    fun save(areaCode: String?, json: String?) {
        if (areaCode.isNullOrEmpty()) return
        // The time stamp written next to the string is what isFresh measures.
        prefs()?.edit()?.putString(RAW + areaCode, json)?.putLong(RAW_TIME + areaCode, System.currentTimeMillis())?.apply()
    }

    @JvmStatic
    fun read(areaCode: String?): String? = if (areaCode.isNullOrEmpty()) null else prefs()?.getString(RAW + areaCode, null)

    /** True when the raw entry is older than an hour (time to ask again). */
    @JvmStatic
    fun isFresh(areaCode: String?): Boolean {
        // A missing time or missing preferences read as 0, so the test comes out true. For
        // example, an entry saved 30 minutes ago gives 1,800,000 ms, which is not above 3,600,000,
        // so the result is false.
        val time = prefs()?.getLong(RAW_TIME + areaCode, 0L) ?: 0L
        return System.currentTimeMillis() - time > MAX_AGE_MS
    }

    @JvmStatic
    fun clear(areaCode: String?, unused: Any?) {
        if (areaCode.isNullOrEmpty()) return
        memory.remove(areaCode)
        // Removes the memory entry and all three keys, so both stores for the area are emptied.
        prefs()?.edit()?.remove(BEAN + areaCode)?.remove(RAW + areaCode)?.remove(RAW_TIME + areaCode)?.apply()
    }
}
