/*
 * Queues downloads by id and runs each on a fixed pool of five threads, streaming its URL into its
 * file with HttpURLConnection. enqueue rejects an id that is already pending or running; otherwise
 * it adds the task to pending and hands it to the pool. run then moves the task to running,
 * downloads, removes it and reports how it ended. Both lists are shared between caller threads and
 * pool threads and are touched only under this object's lock. Every listener call is posted to the
 * main looper and goes to whatever listener the task holds at that moment.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the downloads, a few at a time, over HTTP into their files. A download that may resume goes on from the
 * bytes its file holds (Range request). The listener's calls come on the main thread.
 */
public class TaskDispatcher {
    /**
     * Pool size, and so the number of downloads that transfer at once; further tasks wait in the
     * pool's queue while still listed as pending.
     */
    public static final int MAX_RUNNING = 5;

    private final List<StreamOptions> pending = new ArrayList<>();
    private final List<StreamOptions> running = new ArrayList<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(MAX_RUNNING);

    public synchronized void enqueue(StreamOptions task) {
        // Duplicates are matched by id, not by object. A second StreamOptions with the same id
        // ends at once with SAME_TASK_BUSY on its own listener and is never queued; the first
        // keeps going.
        if (findTask(task) != null) {
            post(task, l -> l.taskEnd(task, EndCause.SAME_TASK_BUSY, null, new Stopwatch()));
            return;
        }
        pending.add(task);
        // Submitted while still holding the lock. run takes the same lock first, so it cannot move
        // the task to running before it is in pending.
        executor.execute(() -> run(task));
    }

    public synchronized boolean isPending(StreamOptions task) {
        return indexOf(pending, task) >= 0;
    }

    public synchronized boolean isRunning(StreamOptions task) {
        return indexOf(running, task) >= 0;
    }

    public synchronized StreamOptions findTask(StreamOptions task) {
        int i = indexOf(pending, task);
        if (i >= 0) {
            return pending.get(i);
        }
        i = indexOf(running, task);
        return i >= 0 ? running.get(i) : null;
    }

    /**
     * Linear search comparing ids; returns -1 when no task in the list has that id.
     */
    private static int indexOf(List<StreamOptions> tasks, StreamOptions task) {
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getId() == task.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void run(StreamOptions task) {
        synchronized (this) {
            // remove(Object) matches by equals, while indexOf matches by id.
            pending.remove(task);
            running.add(task);
        }
        EndCause cause = EndCause.COMPLETED;
        Exception error = null;
        try {
            download(task);
        } catch (Exception e) {
            // Any exception ends as CANCELED if the task's canceled flag is set by then, otherwise
            // as ERROR; the exception is passed on in both cases.
            cause = task.canceled ? EndCause.CANCELED : EndCause.ERROR;
            error = e;
        }
        // The task leaves running before taskEnd is posted, so by the time a listener sees the
        // end, enqueueing the same id again is accepted.
        synchronized (this) {
            running.remove(task);
        }
        // Final copies, because the lambda cannot capture the reassigned cause and error.
        EndCause end = cause;
        Exception realCause = error;
        post(task, l -> l.taskEnd(task, end, realCause, new Stopwatch()));
    }

    private void download(StreamOptions task) throws IOException {
        // The store holds one RequestConfig per task id. It is read here for resume, then written
        // once the headers arrive and again after a full body.
        RecordStore store = AdSdk.getInstance().getStore();
        Stopwatch speed = new Stopwatch();
        File file = task.getFile();
        post(task, l -> l.taskStart(task));
        RequestConfig record = store.get(task.getId());
        // Resume happens only when it is allowed, a record exists and the file still holds exactly
        // the recorded byte count. A record of 4096 with a 4096-byte file gives offset 4096; a
        // 4000-byte file gives 0 and a fresh download.
        long offset = task.allowResume && record != null && file.exists() && file.length() == record.currentOffset
                ? record.currentOffset : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
        try {
            if (offset > 0) {
                // An open-ended range asks for everything from offset on, for example bytes=4096-.
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            Map<String, List<String>> requestHeaders = connection.getRequestProperties();
            // Block index 0 throughout: the whole file is treated as one block.
            post(task, l -> l.connectStart(task, 0, requestHeaders));
            int code = connection.getResponseCode();
            Map<String, List<String>> responseHeaders = connection.getHeaderFields();
            post(task, l -> l.connectEnd(task, 0, code, responseHeaders));
            // Only 200 and 206 go on; any other code throws and ends through run's catch.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + task.getUrl());
            }
            // A server that ignores Range answers 200, so start falls back to 0 and the file is
            // rewritten from the beginning instead of appended to.
            long start = code == HttpURLConnection.HTTP_PARTIAL ? offset : 0;
            // getContentLengthLong returns -1 when the length is unknown, and totalLength is then
            // stored as -1. Otherwise totalLength is start plus the body length: 4096 + 6000 =
            // 10096.
            long length = connection.getContentLengthLong();
            RequestConfig info = new RequestConfig(task.getId(), task.getUrl(), file,
                    length < 0 ? -1 : start + length, start);
            // Saved before any body byte is read, with currentOffset equal to start.
            store.put(info, true);
            ResponseInfo.Builder model = new ResponseInfo.Builder();
            model.responseCode = code;
            model.contentLength = length;
            // fromBreakpoint is true only when the server honoured the range, that is, a 206 with
            // an offset above 0.
            post(task, l -> l.infoReady(task, info, start > 0, model));
            File parent = file.getParentFile();
            // A missing parent directory is created; failing to create it ends the task with
            // ERROR.
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot make " + parent);
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, start > 0)) {
                byte[] buffer = new byte[8192];
                int read;
                // reported starts at 0, so the first chunk is reported as soon as uptime exceeds
                // callbackInterval.
                long reported = 0;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked once per chunk, after read returns; a blocked read
                    // is not interrupted by the flag.
                    if (task.canceled) {
                        throw new IOException("canceled: " + task.getUrl());
                    }
                    out.write(buffer, 0, read);
                    // currentOffset counts from start, so it is an absolute file position,
                    // comparable with totalLength.
                    info.currentOffset += read;
                    // Copied so each posted progress call keeps the value of its own chunk, not
                    // the later value in info.
                    long current = info.currentOffset;
                    long now = SystemClock.uptimeMillis();
                    // Progress goes out at most once per callbackInterval ms, plus once on the
                    // final byte when the length is known. With chunks 200 ms apart and an
                    // interval of 500, about every third chunk is reported.
                    if (now - reported >= task.callbackInterval || current == info.totalLength) {
                        reported = now;
                        post(task, l -> l.progress(task, current, speed));
                    }
                }
            }
            // For a streaming record the total becomes the bytes received; otherwise a short body
            // throws, for example "got 9000 of 10096 bytes".
            if (info.isStreaming()) {
                info.totalLength = info.currentOffset;
            } else if (info.currentOffset != info.totalLength) {
                throw new IOException("got " + info.currentOffset + " of " + info.totalLength + " bytes");
            }
            // Reached only after a complete body, so this save records the finished length.
            store.put(info, false);
            speed.markTime();
            // One TaskInfo spans the whole file: start 0, the total length and the final offset.
            post(task, l -> l.blockEnd(task, 0, new TaskInfo(0, info.totalLength, info.currentOffset), speed));
        } finally {
            // Runs on success and failure alike, after try-with-resources has closed the streams.
            connection.disconnect();
        }
    }

    /**
     * Lets each post site pass the listener method to call as a lambda.
     */
    private interface Call {
        void on(TaskListener listener);
    }

    /**
     * Creates a new main-looper Handler per call. The listener is read when the message runs, so
     * the listener held at that moment decides who receives it, and a null listener drops the
     * call.
     */
    private void post(StreamOptions task, Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TaskListener listener = task.getListener();
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
