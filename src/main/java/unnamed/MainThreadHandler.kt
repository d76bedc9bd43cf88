/*
 * Builds a shared main-looper handler and the helper that creates asynchronous handlers across
 * platform levels.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting

@JvmField
val mainHandler: BaseHandler? = try {
    DefaultHandler(Looper.getMainLooper().createHandler(true))
} catch (throwable: Throwable) {
    null
}

@SuppressLint("ObsoleteSdkInt")
@VisibleForTesting
fun Looper.createHandler(async: Boolean): Handler {
    val sdkInt = Build.VERSION.SDK_INT
    if (!async || sdkInt < Build.VERSION_CODES.JELLY_BEAN) {
        return Handler(this)
    }
    // API 28 and up use the static createAsync factory; lower levels use the constructor taking an
    // async flag, falling back to a plain Handler only when that constructor is missing.
    return if (sdkInt >= Build.VERSION_CODES.P) {
        val asyncNewInstanceMethod =
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        asyncNewInstanceMethod.invoke(null, this) as Handler
    } else {
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (ignored: NoSuchMethodException) {
            Handler(this)
        }
    }
}
