/*
 * Copies an InputStream into a DataSink one buffer-sized chunk per read call, tagging each chunk
 * with sourceId. Each chunk advances the request's offset, and the request is flushed whenever the
 * ThresholdChecker allows it.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public class StreamChunkReader implements DataSource2 {
    public final DataSink sink;
    public final StreamOptions config;
    public final ThresholdChecker requestTracker;
    public final int sourceId;
    public final byte[] buffer;
    public final InputStream inputStream;

    public StreamChunkReader(int sourceId, @NonNull InputStream inputStream, @NonNull DataSink sink, StreamOptions config) {
        this.sourceId = sourceId;
        this.inputStream = inputStream;
        // One array is reused for every read, so its contents are overwritten on the next call
        // after being handed to the sink.
        this.buffer = new byte[config.getBufferSize()];
        this.sink = sink;
        this.config = config;
        this.requestTracker = ServiceLocator.getInstance().getThresholdChecker();
    }

    @Override
    public long read(DataRequest request) throws IOException {
        int bytesRead;
        // A canceled request reads nothing and throws the shared CancelException.
        if (!request.getStatus().isCanceled()) {
            ServiceLocator.getInstance().getMonitor().onRead(request.getTask());
            bytesRead = this.inputStream.read(this.buffer);
            // At end of stream -1 is returned unchanged, with no write and no offset change.
            if (bytesRead == -1) {
                return bytesRead;
            }
            this.sink.write(this.sourceId, this.buffer, bytesRead);
            request.increaseOffset(bytesRead);
            // Flushing is decided per chunk by the tracker from the stream options, not by byte
            // count here.
            if (this.requestTracker.shouldFlush(this.config)) {
                request.flush();
            }
            return bytesRead;
        }
        throw CancelException.INSTANCE;
    }
}
