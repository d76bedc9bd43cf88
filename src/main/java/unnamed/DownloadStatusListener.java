/*
 * Every callback gets the same DownloadInfo record, whose fields carry the progress and state;
 * onError also passes a message text.
 */
package unnamed;

/** Told the steps of an ad SDK download. */
public interface DownloadStatusListener {
    void onStart(DownloadInfo downloadInfo);

    void onProgress(DownloadInfo downloadInfo);

    void onComplete(DownloadInfo downloadInfo);

    void onStop(DownloadInfo downloadInfo);

    void onError(DownloadInfo downloadInfo, String message);
}
