/*
 * Streams an HTTP response into a file for one DownloadInfo. It appends when the server returns
 * partial content and restarts when the entity tag has changed. createTask hands the info to
 * UrlConnectionRequest, and download reads the response, updates sizes and status on the shared
 * DownloadInfo, and notifies the listener on start, about once a second on progress, and on
 * complete, stop or error.
 */
package unnamed;

import android.text.TextUtils;

import com.halomobi.ssp.base.utils.FileUtils;
import com.halomobi.ssp.base.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;

public final class DownloadTask extends AdTaskProcessor {

    public DownloadInfo downloadInfo;
    public DownloadStatusListener listener2;

    public DownloadTask(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final TaskRequest createTask() {
        return new UrlConnectionRequest(this.downloadInfo);
    }

    public final void setListener(DownloadStatusListener listener) {
        this.listener2 = listener;
    }

    /**
     * Sets status 4 and appends the URL to the message for both the log and the listener.
     */
    public final void reportError(String msg) {
        LogUtils.e(msg + "\n DownloadUrl : "
                + downloadInfo.getUrl());
        downloadInfo.setStatus(4);
        if (listener2 != null) {
            listener2.onError(downloadInfo, msg + "\n DownloadUrl : "
                    + downloadInfo.getUrl());
        }
    }

    @Override
    public final void download(HttpResponseReader response) throws Exception {
        BufferedInputStream bis = null;
        try {
            String eTag = "";
            try {
                // A failure to read the header is only logged. An empty tag falls back to the URL
                // so the comparison below always has a key.
                eTag = response.getConnection().getHeaderField("ETag");
            } catch (Exception e) {
                e.printStackTrace();
            }
            long contentLength = response.getContentLength();
            if ( TextUtils.isEmpty(eTag) ){
                eTag = downloadInfo.getUrl();
            }
            // A total of 0 marks a fresh download, so its size and tag are recorded. Otherwise a
            // different tag means the remote file changed, so both sizes are reset and process()
            // starts over rather than appending to bytes from the old file.
            if (downloadInfo.getTotalSize() == 0) {
                downloadInfo.setTotalSize(contentLength);
                downloadInfo.setETag(eTag);
            } else if (!eTag.equals(downloadInfo.getETag())) { //检测文件是否一致
                downloadInfo.setTotalSize(0);
                downloadInfo.setDownloadedSize(0);
                LogUtils.i("reDownLoad");
                process();
                return;
            }

            // Any code other than 206 means the body is the whole file, not a range, so counting
            // restarts from 0.
            if (response.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                downloadInfo.setDownloadedSize(0);
                downloadInfo.setTotalSize(contentLength);
            }

            String targetPath = downloadInfo.getFilePath();
            File file = new File(targetPath);
            // With nothing downloaded, an existing file is removed because the stream below
            // appends; a failed delete is only logged.
            if (downloadInfo.getDownloadedSize() == 0) {
                if (file.exists()) {
                    if (file.delete()) {
                        LogUtils.d("删除文件成功");
                    } else {
                        LogUtils.e("删除文件失败");
                    }
                }
            }

            if (listener2 != null) {
                listener2.onStart(downloadInfo);
            }
            downloadInfo.setStatus(1);
            FileOutputStream fos = new FileOutputStream(file, true);
            bis = new BufferedInputStream(response.getInputStream());
            byte[] buffer = new byte[2048];
            int len = -1;
            long callBackTime = 0;
            while ((len = bis.read(buffer)) != -1) {
                // Status is checked again for each 2048-byte chunk, so a status change made
                // elsewhere stops the copy at the next read.
                if ( downloadInfo.getStatus() == 1 ){
                    fos.write(buffer, 0, len);
                    downloadInfo.setDownloadedSize(
                            downloadInfo.getDownloadedSize() + len);
                    // callBackTime starts at 0, so the first chunk always reports progress; after
                    // that there is at most one callback per second.
                    if (System.currentTimeMillis() - callBackTime > 1000) {
                        if (listener2 != null) {
                            listener2.onProgress(downloadInfo);
                        }
                        callBackTime = System.currentTimeMillis();
                    }
                } else {
                    break;
                }
            }

            // Statuses 3, 4 and 7 lead to onStop. Otherwise the download completes only when a
            // nonzero total equals the bytes written: 5000 of 5000 gives status 5, and 4800 of
            // 5000 is an error.
            if ( downloadInfo.getStatus() != 3
                    && downloadInfo.getStatus() != 4
                    &&downloadInfo.getStatus() != 7 ){
                if (downloadInfo.getTotalSize() != 0
                        && downloadInfo.getTotalSize() == downloadInfo.getDownloadedSize()) {
                    downloadInfo.setStatus(5);
                    if (listener2 != null) {
                        listener2.onComplete(downloadInfo);
                    }
                } else {
                    reportError("File Size Cannot Match !");
                }
            } else {
                if (listener2 != null) {
                    listener2.onStop( downloadInfo );
                }
            }
        } catch (IOException e) {
            // IO failures become an error report; the input stream is closed in finally either
            // way.
            reportError("" + LogUtils.getThrowable(e));
            e.printStackTrace();
        } finally {
            FileUtils.close(bis);
        }
    }

    @Override
    public final void onErrorReceived(String message, int responseCode) {
        LogUtils.e("----- onErrorReceived -----");
        LogUtils.e(
                responseCode+"");
        LogUtils.e(message+"");
        // Code and message are joined without a separator, so 404 and Not Found give 404Not Found.
        reportError(responseCode+""+message);
    }

    @Override
    public final void onNetworkError() {
        // Only logs; status is unchanged and the listener is not told.
        LogUtils.e("----- onNetworkError -----");
    }
}
