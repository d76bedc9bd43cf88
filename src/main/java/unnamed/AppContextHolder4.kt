/*
 * Holds the Application in a static lateinit field; init must run before getContext, or the read
 * throws UninitializedPropertyAccessException.
 */
package unnamed

import android.app.Application

class AppContextHolder4 {

    companion object {

        private lateinit var mContext: Application

        @JvmStatic
        fun init(context: Application) {
            mContext = context
        }

        @JvmStatic
        fun getContext(): Application {
            return mContext
        }

    }

}
