/*
 * Forwards sharing setup, activity results and analytics initialization to a QjShareServerDelegate
 * fetched lazily from ServiceLocator2. Each entry point does nothing when the locator returns no
 * delegate. init assembles a ShareConfig from the application, the channel and fixed values
 * produced by tx1.a. ShareLogListener turns certain share errors into a toast.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zalrilor.share.service.QjShareServerDelegate

class ShareFacade {

    companion object {

        private val shareDelegateLazy = lazy {
            ServiceLocator2.getInstance().getService(QjShareServerDelegate::class.java)
        }

        private fun getDelegate(): QjShareServerDelegate? = shareDelegateLazy.value

        private val shareLogListenerLazy = lazy {
            ShareLogListener()
        }

        @JvmStatic
        fun init(application: Application, channel: String) {
            // Besides the channel, the config derives two values from the package name: one with a
            // tx1.a suffix appended and one used as is.
            val shareConfig = ShareConfig(
                application,
                false,
                tx1.a(byteArrayOf(), byteArrayOf()),
                tx1.a(byteArrayOf(), byteArrayOf()),
                channel,
                tx1.a(byteArrayOf(), byteArrayOf()),
                tx1.a(byteArrayOf(), byteArrayOf()),
                application.packageName + tx1.a(byteArrayOf(), byteArrayOf()),
                "",
                "",
                application.packageName
            )
            getDelegate()?.initShare(shareConfig)
        }

        @JvmStatic
        fun handleActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
            // Results are passed through unchanged, including a null data intent.
            getDelegate()?.onActivityResult(context, requestCode, resultCode, data)
        }

        @JvmStatic
        fun initUmeng(context: Context, umengAppKey: String, channel: String) {
            getDelegate()?.initUmeng(context, umengAppKey, channel)
        }

        private class ShareLogListener : ShareCallback {
            override fun onStart(platform: Int) {
            }

            override fun onResult(platform: Int) {
            }

            override fun onError(platform: Int, throwable: Throwable?) {
                // Only errors whose message is non-null, non-empty and contains the tx1.a marker
                // produce a toast; the checks above make the non-null assertion hold.
                if (null == throwable) {
                    return
                }
                if (TextUtils.isEmpty(throwable.message)) {
                    return
                }
                if (throwable.message!!.contains(tx1.a(byteArrayOf(), byteArrayOf()))) {
                    var content = tx1.a(byteArrayOf(), byteArrayOf())
                    // The platform code is compared as text; two codes share one wording, a third
                    // gets another, and any other platform keeps the default content.
                    if (TextUtils.equals(platform.toString(), tx1.a(byteArrayOf(), byteArrayOf()))
                        || TextUtils.equals(platform.toString(), tx1.a(byteArrayOf(), byteArrayOf()))
                    ) {
                        content = tx1.a(byteArrayOf(), byteArrayOf())
                    } else if (TextUtils.equals(platform.toString(), tx1.a(byteArrayOf(), byteArrayOf()))) {
                        content = tx1.a(byteArrayOf(), byteArrayOf())
                    }
                    ToastUtil.showToast(
                        tx1.a(byteArrayOf(), byteArrayOf()) + content + tx1.a(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            override fun onCancel(platform: Int) {
            }
        }
    }
}
