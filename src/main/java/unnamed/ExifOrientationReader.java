/*
 * The single enum constant serves as the one instance.
 */
package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Reads the rotation of a JPEG from its EXIF orientation. */
public enum ExifOrientationReader {
    SINGLE;

    /**
     * readOrientation closes the stream, so a check here followed by another read needs a fresh
     * stream.
     */
    public boolean hasOrientation(InputStream in) {
        return readOrientation(in) != 0;
    }

    /** the rotation in degrees: 0, 90, 180 or 270 */
    public int readOrientation(InputStream in) {
        // The stream is closed on every path. A read error yields 0, and so do the mirrored and
        // transposed orientations, which fall to default.
        try (InputStream stream = in) {
            switch (new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
