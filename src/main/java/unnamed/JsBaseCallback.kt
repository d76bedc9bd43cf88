package unnamed

import androidx.activity.ComponentActivity

/**
 * What a page that hosts an H5 view offers to the page's JS actions.
 */
interface JsBaseCallback {

    /** The activity hosting the web view, or null when it is gone. */
    fun getCurActivity(): ComponentActivity?

    /** Where the page was opened from (statistics), may be null. */
    fun getPageSource(): String?

    /** The H5 page asks to go back inside the web view. */
    fun onWebviewBack()

    /** The H5 page asks to close the hosting page. */
    fun onActivityBack(index: Int)
}
