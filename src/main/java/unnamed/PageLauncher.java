/*
 * Thin subclass that adds a five-argument openWebPage overload; it forwards the title, url and
 * status-bar flag to launchActivity.
 */
package unnamed;

import android.content.Context;

/** Opens a web page with its title, as {@link WebPageLauncher} does; the source page names the caller for statistics. */
public class PageLauncher extends WebPageLauncher {

    public static void openWebPage(Context context, String title, String url, boolean statusIsLight, String source) {
        launchActivity(context, title, url, statusIsLight);
    }
}
