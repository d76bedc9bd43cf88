/*
 * Creates an empty, uniquely named .jpg file, preferring external picture storage and falling back
 * to internal files; returns null when creation fails.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Files for photos taken by the camera, in the app's picture folder. */
public final class ImageFileHelper {
    private ImageFileHelper() {
    }

    public static File createImageFile() {
        Context context = com.taldalin.weather.app.QjMainApp.getContext();
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        try {
            // createTempFile adds a unique part after the IMG_ and time prefix, so files made in
            // the same millisecond do not clash.
            return File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir != null ? dir : context.getFilesDir());
        } catch (IOException e) {
            return null;
        }
    }
}
