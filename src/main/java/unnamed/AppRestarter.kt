/*
 * restartApp looks up the launch intent for the given package and starts it on a fresh task. It
 * returns silently when there is no main application or no launch intent.
 */
package unnamed

import android.content.Intent
import com.obbevex.main.app.QjMainApp

/** Starts the app again from its launcher page, on a fresh task (after logout). */
object AppRestarter {
    @JvmStatic
    fun restartApp(packageName: String) {
        val context = QjMainApp.mainApplication ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // NEW_TASK is required when starting from an application context, and CLEAR_TASK removes
        // the task's existing activities first.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
