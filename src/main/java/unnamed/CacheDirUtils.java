package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's cache folder.
 */
public final class CacheDirUtils {
    private CacheDirUtils() {
    }

    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
