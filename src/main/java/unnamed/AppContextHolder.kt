package unnamed

import android.annotation.SuppressLint
import android.content.Context

class AppContextHolder {
    companion object {
        /**
         * 全局 Context 访问点
         */
        @JvmField
        @SuppressLint("StaticFieldLeak")
        var appContext: Context? = null

    }
}
