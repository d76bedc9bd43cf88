/*
 * Streams an InputStream of known length into OkHttp's sink in chunks of at most 2048 bytes, and
 * after each chunk reports the running total, together with the request taken from the HttpTask,
 * to the task's progress listener.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 继承于RequestBody，重写了writeTo方法，把InputStream写入Buffer，设置了分段大小为2048字节，
 * 每次写入到Buffer后都回调进度，使我们知道请求正文传输过程，并在适当的时候把进度反馈到进度监听器ProgressListener。
 **/
public class ProgressRequestBody<T extends BaseRequest> extends RequestBody {

    public InputStream stream;

    public String mediaType;

    public long length;

    public ProgressListener progressListener;

    public T tag;

    /**
     * The listener and the request are taken from the task when the body is constructed; the
     * request is cast to T without a check.
     */
    public ProgressRequestBody(InputStream stream, long fileSize, String mediaType, HttpTask httpTask) {
        this.stream = stream;
        this.mediaType = mediaType;
        this.length = fileSize;
        this.progressListener = httpTask.getListener();
        this.tag = (T) httpTask.getRequest();
    }

    @Override
    public long contentLength() throws IOException {
        // The declared length comes from the caller, and writeTo stops after that many bytes even
        // if the stream holds more.
        return length;
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a malformed string, which OkHttp treats as no content
        // type.
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(stream);
        long total = 0;
        long read = 0;

        // Example: with a length of 5000, the reads ask for 2048, 2048 and then 904, so the loop
        // never reads past the length; it stops early if the stream ends (-1).
        while (total < length && (read = source.read(sink.buffer(), Math.min(length - total, 2048L))) != -1) {
            total += read;
            // Flushing after each chunk means the progress reported next reflects bytes handed to
            // the sink, not just buffered data.
            sink.flush();

            // send progressListener status
            if(progressListener != null && total != 0) {
                // The total is cumulative, so the listener gets e.g. 2048, 4096, 5000 against
                // 5000.
                progressListener.onProgress(tag, total, length);
            }

        }

        if (source != null) {
            // Closing the Okio source also closes the underlying stream, so this body cannot be
            // written a second time.
            source.close();
        }
    }
}
