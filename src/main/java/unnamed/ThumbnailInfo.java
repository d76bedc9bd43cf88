/*
 * Final fields describe an image's size, path, title and subtitle, and a thumbnail bitmap can be
 * attached after construction.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ThumbnailInfo {

    public final int width;
    public final int height;

    /**
     * The only mutable field; it stays null until setThumbnail is called.
     */
    @Nullable
    public Bitmap thumbnail;
    public final String path;
    public final String title;
    public final String subtitle;

    /**
     * Creation is restricted to library scope, and the thumbnail starts unset.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ThumbnailInfo(int width, int height, String path, String title, String subtitle) {
        this.width = width;
        this.height = height;
        this.path = path;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Nullable
    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public void setThumbnail(@Nullable Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }
}
