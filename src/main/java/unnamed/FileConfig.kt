/*
 * getBackgroundDir builds the path on each call, and Source.baseUrl returns the same string.
 */
package unnamed

import com.taldalin.weather.app.QjMainApp

/**
 * Where downloaded weather-animation resources (skycon backgrounds, low and static pictures) are kept: a folder
 * of the app's files; what is not there is read from the assets.
 */
object FileConfig {
    @JvmField
    val source = Source()

    @JvmStatic
    fun getBackgroundDir(): String {
        // With no app context yet, it returns an empty path rather than null, so callers must
        // check for it; otherwise the result ends in files/skycon/.
        val files = QjMainApp.getContext()?.filesDir ?: return ""
        return files.path + "/skycon/"
    }

    class Source {
        fun baseUrl(): String = getBackgroundDir()
    }
}
