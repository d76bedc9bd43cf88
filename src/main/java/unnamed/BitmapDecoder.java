package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/** The picture an H5 page hands over as Base64 text (a "data:image/...;base64," prefix allowed); null when unreadable. */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static Bitmap decodeBase64(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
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
}
