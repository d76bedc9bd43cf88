/*
 * Does nothing when no application context is held. The new-task flag is needed because the page
 * is started from an application context rather than an activity.
 */
package unnamed

import android.content.Intent
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity

/** Opens an address (a news item's page) in the app's web page. */
object WebNavigator {

    @JvmStatic
    fun open(url: String?, title: String?) {
        val context = AppContextHolder.appContext ?: return
        val intent = OsWebPageWithoutTitleActivity.newIntent(context, url, title)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
