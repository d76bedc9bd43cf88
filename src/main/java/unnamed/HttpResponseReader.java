/*
 * Wraps an HttpURLConnection whose response code is read once, at construction. The body stream is
 * opened lazily and the body text is cached, so later calls reuse both. describeStatus turns a
 * 3xx, 4xx or 5xx code into text taken from the three message tables. close releases the stream
 * and disconnects, so it belongs after the last read.
 */
package unnamed;

import android.text.TextUtils;

import com.halomobi.ssp.base.utils.FileUtils;
import com.halomobi.ssp.base.utils.LogUtils;
import com.halomobi.ssp.base.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * 根据网络访问结果返回。结果支持缓存能力。
 */
public final class HttpResponseReader {

    /**
     * 300开头的返回值
     */
    public static final String[] redirectMessages = new String[]{"", "", "", "", "", "", "", ""};

    /**
     * 400开头的返回值
     */
    public static final String[] clientErrorMessages = new String[]{"", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", ""};

    /**
     * 500开头的返回值
     */
    public static final String[] serverErrorMessages = new String[]{"", "", "", "", "", ""};

    public HttpURLConnection connection;
    public int responseCode;
    public InputStream inputStream;
    public String cachedBody;

    /**
     * describe status code
     */
    public static String describeStatus(int status) {
        // Codes below 300 match no branch and give an empty string. For 404 the result is "404",
        // the arrow and clientErrorMessages[4]; for 420 the offset 20 is not below the 18 entries,
        // so only "420" is returned.
        StringBuilder statusDesc = new StringBuilder();
        if (status >= 300 && status < 400) {
            statusDesc.append(status);
            if (status - 300 < redirectMessages.length) {
                statusDesc.append("----->")
                        .append(redirectMessages[status - 300]);
            }
        }

        if (status >= 400 && status < 500) {
            statusDesc.append(status);
            if (status - 400 < clientErrorMessages.length) {
                statusDesc.append("----->")
                        .append(clientErrorMessages[status - 400]);
            }
        } else if (status >= 500) {
            statusDesc.append(status);
            if (status - 500 < serverErrorMessages.length) {
                statusDesc.append("----->")
                        .append(serverErrorMessages[status - 500]);
            }
        }
        return statusDesc.toString();
    }

    public HttpResponseReader(HttpURLConnection connection) throws IOException {
        this.connection = connection;
        // getResponseCode connects if needed and can throw IOException, so a failed request fails
        // the constructor.
        responseCode = connection.getResponseCode();
    }

    public final HttpURLConnection getConnection() {
        return connection;
    }

    public final void close() {
        FileUtils.close(inputStream);
        if (connection != null) {
            connection.disconnect();
        }
    }

    public final int getResponseCode() {
        return responseCode;
    }

    public final InputStream getInputStream() {
        // Only codes below 400 open the stream; for error codes, or when opening throws, null is
        // returned. Once opened, the same stream is reused.
        if (inputStream == null && responseCode < 400) {
            try {
                inputStream = connection.getInputStream();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return inputStream;
    }

    /**
     * @return 内容长度。只有返回 200~399的响应码 才会返回实际值，默认返回0.
     */
    public final long getContentLength() {
        if (responseCode >= 200 && responseCode < 400) {
            // getContentLength gives -1 when the length is unknown, so callers can get -1 as well
            // as 0.
            return connection.getContentLength();
        } else {
            return 0;
        }
    }

    public final String getBody() {
        // An empty cached body counts as not cached, so the decode is attempted again on each
        // call.
        if (!TextUtils.isEmpty(cachedBody)) {
            return cachedBody;
        }
        InputStream stream = getInputStream();
        String contentEncoding = connection.getContentEncoding();
        try {
            cachedBody = Utils.parseInputString(Utils.decodeInputStream(stream, contentEncoding));
            if (TextUtils.isEmpty(cachedBody)) {
                // When the decoded body is empty, the HTTP status message takes its place.
                cachedBody = connection.getResponseMessage();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance();
            new RequestError();
            LogUtils.getThrowable(e);
        }

        return cachedBody;
    }
}
