/*
 * Holds one download's fixed id, URL and file, plus two volatile progress values, so one thread
 * can update progress while others read it.
 */
package unnamed;

import java.io.File;

/** The record of one download: its file, its total length (-1 while unknown) and how far it got. */
public class RequestConfig implements LoadRecorder {
    public final int id;
    public final String url;
    public final File file;
    public volatile long totalLength;
    public volatile long currentOffset;

    public RequestConfig(int id, String url, File file, long totalLength, long currentOffset) {
        this.id = id;
        this.url = url;
        this.file = file;
        this.totalLength = totalLength;
        this.currentOffset = currentOffset;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public File getFile() {
        return file;
    }

    /** The server sent no length (chunked): the total is known only at the end. */
    public boolean isStreaming() {
        // Any negative total counts as streaming: -1 gives true, while 0 or 1024 give false.
        return totalLength < 0;
    }
}
