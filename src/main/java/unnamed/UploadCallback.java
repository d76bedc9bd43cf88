/*
 * Funnels both upload callbacks into onUploaded: onUpload forwards to it, so overriding onUploaded
 * alone catches either call.
 */
package unnamed;

import java.util.List;

/** Result of uploading files (feedback photos): the URLs of the uploaded files, in order. */
public interface UploadCallback {
    default void onUploaded(List<String> urls) {
    }

    default void onUpload(List<String> urls) {
        onUploaded(urls);
    }
}
