/*
 * Writes downloaded chunks into the task's file and hands progress to the store. Chunks land back
 * to back at info.currentOffset in call order. flush and onBlockFailed pass that same info object
 * to the store; onBlockFailed first records the block index in failedBlocks.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

/** The output of a download: writes the bytes read at their place in the file and puts the progress in the store. */
public class DataSink {
    public final StreamOptions task;
    public final RequestConfig info;
    public final DownloadCallback4 store;
    public final Set<Integer> failedBlocks = new HashSet<>();

    public DataSink(StreamOptions task, RequestConfig info, DownloadCallback4 store) {
        this.task = task;
        this.info = info;
        this.store = store;
    }

    /**
     * Synchronized so that seek, write and the offset advance happen as one step. The offset moves
     * only after the write returns, so an IOException leaves it unchanged. Example: offset 1000
     * with length 512 fills bytes 1000 to 1511 and leaves the offset at 1512.
     */
    public synchronized void write(int blockIndex, byte[] bytes, int length) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(task.getFile(), "rw")) {
            file.seek(info.currentOffset);
            file.write(bytes, 0, length);
        }
        info.currentOffset += length;
    }

    public void flush() {
        store.put(info, true);
    }

    public synchronized void onBlockFailed(int blockIndex) {
        failedBlocks.add(blockIndex);
        store.put(info, false);
    }
}
