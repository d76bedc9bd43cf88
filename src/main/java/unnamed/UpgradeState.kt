package unnamed

import android.content.Context

/** The upgrade component's shared state: so far its network check (TokenHeaderInterceptor). */
class UpgradeState {
    companion object {
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean = NetworkUtils.isNetworkAvailable(context)
    }
}
