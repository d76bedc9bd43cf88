/*
 * A shared instance, reached as instance, getInstance() or instance(), converts with its own Gson.
 * fromJson and parse give null for null, empty or unreadable text.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/** Shared Gson conversions. */
class JsonConverter2 {
    private val gson = Gson()

    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else try { gson.fromJson(json, clazz) } catch (e: Exception) { null }

    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) null else try { gson.fromJson<T>(json, type) } catch (e: Exception) { null }

    fun <T> parse(json: String?, clazz: Class<T>): T? = fromJson(json, clazz)

    fun toJson(value: Any?): String = gson.toJson(value)

    companion object {
        @JvmField
        val instance = JsonConverter2()

        @JvmStatic
        fun getInstance(): JsonConverter2 = instance

        @JvmStatic
        fun instance(): JsonConverter2 = instance
    }
}
