/*
 * Every method forwards to JsonParser2's companion. Null or empty text therefore gives null, and
 * any Gson parse error passes through to the caller.
 */
package unnamed

import java.lang.reflect.Type

/**
 * Gson conversions under the name some callers use; the same converter as [JsonParser2].
 */
object JsonConverter {
    @JvmStatic
    val instance: JsonConverter
        get() = this

    @JvmStatic
    fun <T> toJson(any: T?): String = JsonParser2.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = JsonParser2.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = JsonParser2.fromJson<T>(json, type)

    /**
     * Reads the array one element at a time with the class, and text that is not an array gives
     * null.
     */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): MutableList<T>? = JsonParser2.parseList(json, clazz)

    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Type): List<T>? = JsonParser2.fromJson<List<T>>(json, type)

    /** a JSON array of strings as a set; null when the text is none */
    @JvmStatic
    fun fromJsonSet(json: String?): HashSet<String>? =
        JsonParser2.fromJson<HashSet<String>>(json, object : com.google.gson.reflect.TypeToken<HashSet<String>>() {}.type)
}
