/*
 * Lets callers implement onResult alone: the default onUploaded forwards the listener's keys to it
 * unchanged, in the same order.
 */
package unnamed;

import java.util.List;

/** Result of UpgradeManager2.uploadImages: the keys of the uploaded images. */
public interface ImageUploadCallback extends ImagesUploadListener {
    void onResult(List<String> keys);

    @Override
    default void onUploaded(List<String> keys) {
        onResult(keys);
    }
}
