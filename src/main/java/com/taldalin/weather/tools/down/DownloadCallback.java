/*
 * Four download events; progress gets current and total as longs, and onFinish gets whether it
 * succeeded.
 */
package com.taldalin.weather.tools.down;

/** What a download task (DownloadTask) reports to the download service: start, progress, end, cancel. */
public interface DownloadCallback {
    void taskStart();

    void progress(long current, long total);

    void onFinish(boolean success);

    void onCanceled();
}
