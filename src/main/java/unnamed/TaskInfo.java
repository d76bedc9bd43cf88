/*
 * Immutable triple of offsets; TaskDispatcher builds one per finished download with start 0 and
 * the file's total and received byte counts.
 */
package unnamed;

/** One block of a download: where it starts, how long it is, how far it got. */
public class TaskInfo {
    public final long startOffset;
    public final long contentLength;
    public final long currentOffset;

    public TaskInfo(long startOffset, long contentLength, long currentOffset) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = currentOffset;
    }
}
