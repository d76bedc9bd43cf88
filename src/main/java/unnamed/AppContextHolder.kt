package unnamed

import android.annotation.SuppressLint
import android.content.Context

class AppContextHolder {
    /** Keeps the application context as the global one. */
    fun initialize(context: Context) {
        appContext = context.applicationContext
    }

    companion object {
        private val instance = AppContextHolder()

        @JvmStatic
        fun getInstance(): AppContextHolder = instance

        /**
         * 全局 Context 访问点
         */
        @JvmField
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

        /** holds the application context of the given page again, dropping any other context held */
        @JvmStatic
        fun clear(context: Context?) {
            appContext = context?.applicationContext ?: appContext
        }

    }
}
