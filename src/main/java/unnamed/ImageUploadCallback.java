package unnamed;

import java.util.List;

/** Result of UpgradeHelper.uploadImages: the keys of the uploaded images. */
public interface ImageUploadCallback {
    void onResult(List<String> keys);
}
