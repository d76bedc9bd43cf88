/*
 * Holds the pick limit in one static field that applies app-wide. It is 3 until setMaxCount
 * replaces it.
 */
package unnamed;

/** How many images the image chooser lets pick. */
public final class ImagePickerConfig {
    private static int maxCount = 3;

    private ImagePickerConfig() {
    }

    public static void setMaxCount(int count) {
        maxCount = count;
    }

    public static int getMaxCount() {
        return maxCount;
    }
}
