/*
 * Wraps an OkHttp response body so that reading it reports download progress: content type and
 * length come straight from the wrapped body, while source() hands out a buffered stream whose
 * reads update a running byte count and notify the task's listener. The listener and the progress
 * target are taken from the HttpTask at construction.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody<T extends ProgressTarget> extends ResponseBody {

    public final ResponseBody              responseBody;
    public ProgressListener                listener;
    public T                               progressTarget;
    public BufferedSource                  bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, HttpTask httpTask) {
        this.responseBody = responseBody;
        listener = httpTask.getListener();
        progressTarget = (T) (httpTask.getRequest());
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built only once so every caller shares one counter; a second
        // wrapper would restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source wrapSource(final Source source) {
        return new ForwardingSource(source) {
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // With a length of 9192, reads of 8192 then 1000 bytes report 8192/9192 and then
                // 9192/9192; the final -1 read reports nothing.
                if (listener != null && -1 != bytesRead && 0 != totalBytesRead) {
                    listener.onProgress(progressTarget, totalBytesRead, responseBody.contentLength());
                }
                return bytesRead;
            }
        };
    }
}
