/*
 * progress reports current against total, and onFinished tells whether the task succeeded.
 */
package unnamed;

/** What the app's download task (com.obbevex.main.down.DownloadTask) reports to its caller. */
public interface Interceptor {
    void taskStart();

    void progress(long current, long total);

    void onFinished(boolean isSuccess);
}
