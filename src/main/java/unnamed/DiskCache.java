/*
 * Stores byte arrays as files under cacheDir/ad_images, named by KeyUtil.getMD5 of the URL. get
 * reads a whole file back, put overwrites it, and clear deletes every file in the folder. Failures
 * are swallowed: get answers null and put only prints the stack trace.
 */
package unnamed;

import android.content.Context;

import com.halomobi.ssp.base.utils.KeyUtil;
import com.halomobi.ssp.base.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The disk half of the picture cache: one file per URL (its MD5) in the app's cache folder.
 */
public final class DiskCache implements ByteCache {

    private File folder() {
        Context context = Utils.getContext();
        File folder = new File(context.getCacheDir(), "ad_images");
        // mkdirs runs on every access, so the folder is recreated if the system emptied the cache;
        // its result is ignored.
        folder.mkdirs();
        return folder;
    }

    @Override
    public byte[] get(String url) {
        File file = new File(folder(), KeyUtil.getMD5(url));
        try {
            // A missing file and a read error both give null, so callers cannot tell a miss from a
            // failure.
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void put(String url, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(new File(folder(), KeyUtil.getMD5(url)))) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clear() {
        File[] files = folder().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
