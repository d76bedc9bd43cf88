/*
 * Passes the name and mode straight to the context's getSharedPreferences and adds nothing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences files by name.
 */
object PreferenceUtil {
    @JvmStatic
    fun getSharedPreferences(context: Context, name: String, mode: Int): SharedPreferences =
        context.getSharedPreferences(name, mode)
}
