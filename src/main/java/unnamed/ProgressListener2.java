/*
 * Receives progress as total and current size, completion status and error codes.
 */
package unnamed;

public interface ProgressListener2 {
    public void onComplete(int status);

    public void onProgress(int totalSize, int currentSize);

    public void onError(int errorCode);
}
