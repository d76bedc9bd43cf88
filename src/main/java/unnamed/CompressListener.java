/*
 * Three callbacks: onStart, onSuccess with the resulting File, and onError with the Throwable that
 * ended the compression.
 */
package unnamed;

import java.io.File;

/** Progress of an image compression. */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
