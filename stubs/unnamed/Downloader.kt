// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

import android.app.Application

/** The speech SDK's download setup: it keeps the app and its code; the loaders fetch from the app's server. */
class Downloader private constructor() {
    var application: Application? = null
        private set

    fun init(application: Application, appCode: String, env: Int) {
        this.application = application
        OssInitState.getInstance().initialized = true
    }

    companion object {
        private val shared = Downloader()

        @JvmStatic
        fun getInstance(): Downloader? = shared
    }
}
