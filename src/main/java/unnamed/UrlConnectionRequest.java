/*
 * Builds a download's HTTP connection from its DownloadInfo and asks only for the bytes after
 * those already saved, so an interrupted download resumes.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** The request of a download: its address, from the bytes already downloaded on (Range). */
public class UrlConnectionRequest extends TaskRequest {
    public final DownloadInfo downloadInfo;

    public UrlConnectionRequest(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    @Override
    protected HttpURLConnection openConnection() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(downloadInfo.getUrl()).openConnection();
        // With 1024 bytes saved the header is "bytes=1024-", meaning the rest of the file; at 0 no
        // header is sent and the whole file is requested.
        if (downloadInfo.getDownloadedSize() > 0) {
            connection.setRequestProperty("Range", "bytes=" + downloadInfo.getDownloadedSize() + "-");
        }
        return connection;
    }
}
