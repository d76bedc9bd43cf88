/*
 * Turns Base64 text or raw bytes into a Bitmap, returning null on empty input, malformed Base64 or
 * bytes that are no image, and optionally resizes the result.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/**
 * The picture an H5 page hands over as Base64 text (a "data:image/...;base64," prefix allowed); null when unreadable.
 * An instance decodes the ad engine's pictures (BitmapManager) from their bytes.
 */
public final class BitmapDecoder {

    public static Bitmap decodeBase64(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // Everything up to the first comma is dropped as a data-URL prefix; text without a comma
        // is decoded whole.
        int comma = text.indexOf(',');
        try {
            byte[] bytes = Base64.decode(comma >= 0 ? text.substring(comma + 1) : text, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap decode(String text) {
        return decodeBase64(text);
    }

    /**
     * The picture of a resource from its bytes: at the given width and height when both are set (the screen's size),
     * else scaled by the given density (1 keeps its size, -1 or 0 too); null when unreadable.
     */
    public Bitmap decode(String key, float scale, int width, int height, byte[] data) {
        if (data == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        int w = width;
        int h = height;
        if (w <= 0 || h <= 0) {
            if (scale <= 0 || scale == 1f) {
                return bitmap;
            }
            // Each side is rounded and kept at least 1: 200×100 at scale 1.5 gives 300×150, and a
            // 1×1 picture at 0.4 stays 1×1.
            w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
        // The source is recycled only when a new bitmap came back, so the bitmap returned is never
        // one that was recycled here.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
