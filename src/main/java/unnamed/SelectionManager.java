/*
 * Static shared state: one list of picked images, compared by path rather than by object identity.
 * Lookups scan the list, and the capacity comes from ImagePickerConfig.
 */
package unnamed;

import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** The images picked in the album and its preview, in the order picked (an image is its path). */
public class SelectionManager {
    public static ArrayList<QjImageInfoBean> selectedImages = new ArrayList<>();

    protected SelectionManager() {
    }

    public static int getSelectedIndex(QjImageInfoBean image) {
        for (int i = 0; i < selectedImages.size(); i++) {
            // Entries with a null path never match. The image argument must be non-null, though
            // its path may be null.
            if (selectedImages.get(i).path != null && selectedImages.get(i).path.equals(image.path)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isSelected(QjImageInfoBean image) {
        return getSelectedIndex(image) >= 0;
    }

    public static void deselect(QjImageInfoBean image) {
        int index = getSelectedIndex(image);
        if (index >= 0) {
            // Removes by index, so only the first entry with that path goes.
            selectedImages.remove(index);
        }
    }

    public static void remove(QjImageInfoBean image) {
        deselect(image);
    }

    public static int getMaxCount() {
        return ImagePickerConfig.getMaxCount();
    }

    public static boolean isFull() {
        return selectedImages.size() >= getMaxCount();
    }
}
