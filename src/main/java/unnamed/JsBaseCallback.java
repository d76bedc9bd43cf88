package unnamed;

import androidx.activity.ComponentActivity;

/**
 * What a page that hosts an H5 view offers to the page's JS actions.
 * (Java, so that Kotlin callers may read the activity both as getCurActivity() and as curActivity.)
 */
public interface JsBaseCallback {

    /** The activity hosting the web view, or null when it is gone. */
    ComponentActivity getCurActivity();

    /** Where the page was opened from (statistics), may be null. */
    String getPageSource();

    /** The H5 page asks to go back inside the web view. */
    void onWebviewBack();

    /** The H5 page asks to close the hosting page. */
    void onActivityBack(int index);
}
