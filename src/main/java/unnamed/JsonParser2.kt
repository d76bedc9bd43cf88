/*
 * Every companion field points at the single Converter2 object, and the companion's functions
 * forward to it, so all paths share one Gson. Null or empty text gives null, while malformed text
 * lets Gson's exception through. parseList reads an array one element at a time.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.Type

/**
 * The app's Gson helper. Callers reach the same converter under several names
 * (JsonParser2.toJson, .instance, .converter, .jsonConverter, .Converter2, .JsonConverter, .Instance).
 */
class JsonParser2 private constructor() {

    /** One Gson converter; parse, c and parseList read a JSON array into a list. */
    object Converter2 {
        private val gson = Gson()

        @JvmStatic
        fun toJson(any: Any?): String = gson.toJson(any)

        @JvmStatic
        fun <T> fromJson(json: String?, clazz: Class<T>): T? {
            if (json.isNullOrEmpty()) return null
            return gson.fromJson(json, clazz)
        }

        @JvmStatic
        fun <T> fromJson(json: String?, type: Type): T? {
            if (json.isNullOrEmpty()) return null
            return gson.fromJson<T>(json, type)
        }

        @JvmStatic
        fun <T> parseList(json: String?, clazz: Class<T>): ArrayList<T>? {
            if (json.isNullOrEmpty()) return null
            // JsonParser here is Gson's, imported above, not this package's JsonParser class. It
            // builds a tree so that the array check can come first.
            val element = JsonParser.parseString(json)
            // A root that is not an array gives null rather than a list: "{}" returns null, while
            // "[]" returns an empty list.
            if (!element.isJsonArray) return null
            val list = ArrayList<T>()
            for (item in element.asJsonArray) {
                // Each element converts with the class alone, so a JSON null element adds null;
                // "[null]" gives a one-item list.
                list.add(gson.fromJson(item, clazz))
            }
            return list
        }

        @JvmStatic
        fun <T> parse(json: String?, clazz: Class<T>): ArrayList<T>? = parseList(json, clazz)

        @JvmStatic
        fun <T> c(json: String?, clazz: Class<T>): ArrayList<T>? = parseList(json, clazz)
    }

    companion object {
        @JvmField
        val instance = Converter2

        @JvmField
        val converter = Converter2

        @JvmField
        val jsonConverter = Converter2

        @JvmField
        val JsonConverter = Converter2

        @JvmField
        val Instance = Converter2

        @JvmStatic
        fun toJson(any: Any?): String = Converter2.toJson(any)

        @JvmStatic
        fun <T> fromJson(json: String?, clazz: Class<T>): T? = Converter2.fromJson(json, clazz)

        @JvmStatic
        fun <T> fromJson(json: String?, type: Type): T? = Converter2.fromJson<T>(json, type)

        @JvmStatic
        fun <T> parseList(json: String?, clazz: Class<T>): ArrayList<T>? = Converter2.parseList(json, clazz)
    }
}
