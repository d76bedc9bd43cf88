/*
 * Base class whose methods all do nothing, so a subclass overrides only the download steps it
 * needs. TaskDispatcher calls them on the main thread in this order: taskStart, connectStart,
 * connectEnd, infoReady, progress repeatedly, blockEnd, then taskEnd. A failure jumps straight to
 * taskEnd.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Listener of a background task; a download (StreamOptions) reports its steps through it, each a no-op here.
 * clear() drops what it still holds.
 */
public class TaskListener {
    public void clear() {
    }

    public void taskStart(StreamOptions task) {
    }

    public void connectStart(StreamOptions task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
    }

    public void connectEnd(StreamOptions task, int blockIndex, int responseCode,
                           Map<String, List<String>> responseHeaderFields) {
    }

    public void infoReady(StreamOptions task, RequestConfig info, boolean fromBreakpoint, ResponseInfo.Builder model) {
    }

    public void progressBlock(StreamOptions task, int blockIndex, long currentBlockOffset, Stopwatch blockSpeed) {
    }

    public void progress(StreamOptions task, long currentOffset, Stopwatch taskSpeed) {
    }

    public void blockEnd(StreamOptions task, int blockIndex, TaskInfo info, Stopwatch blockSpeed) {
    }

    /**
     * realCause is null when cause is COMPLETED or SAME_TASK_BUSY.
     */
    public void taskEnd(StreamOptions task, EndCause cause, Exception realCause, Stopwatch taskSpeed) {
    }
}
