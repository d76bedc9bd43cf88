/*
 * An immutable value object: the constructor stores the four arguments as given, without any
 * checks, and the getters return them unchanged, so a null argument comes back as null.
 */
package unnamed;

import android.content.Context;

/** A file to download through the download service (QjDownIntentService.enqueue): its address, title, description. */
public class DownloadRequest {
    private final Context context;
    private final String url;
    private final String title;
    private final String description;

    public DownloadRequest(Context context, String url, String title, String description) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.description = description;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
