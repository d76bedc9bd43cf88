/*
 * Wraps one download backed by StreamOptions. It decides where the file goes and adapts the
 * engine's TaskListener callbacks to the simpler Interceptor interface. The constructor, usually
 * reached through TaskBuilder, calls configure, which settles the directory and file name and
 * builds the StreamOptions with the chosen resume flag. isDownloading and isCompleted ask
 * DownloadStatusHelper about that built task, getFilePath reads its output file, and start
 * attaches a listener that forwards start, progress and end events. If configure returns early,
 * downloadTask stays null.
 */
package com.obbevex.main.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.DownloadStatusHelper;
import unnamed.EndCause;
import unnamed.Interceptor;
import unnamed.RequestConfig;
import unnamed.ResponseInfo;
import unnamed.Stopwatch;
import unnamed.StreamOptions;
import unnamed.StringDecoder;
import unnamed.TaskInfo;
import unnamed.TaskListener;

public class DownloadTask {

    /**
     * Assigned before any validation in configure, so it is kept even when no task gets built.
     */
    public Interceptor listener;

    /**
     * Null until configure succeeds, and it stays null when the url is empty or the context is
     * null.
     */
    public StreamOptions downloadTask;


    public final void configure(Context context, String url, String fileDir, String fileName,
                                boolean allowResume,
                                Interceptor listener) {
        this.listener = listener;
        // These guards return without throwing, so isDownloading and isCompleted later report
        // false and start does nothing.
        if (TextUtils.isEmpty(url)) return;
        if (context == null) return;
        File dirFile =
                TextUtils.isEmpty(fileDir) ? getDownloadDir(context) : new File(fileDir);
        if (TextUtils.isEmpty(fileName)) {
            // Takes the part of the url from the last match of a separator string to its end,
            // keeping the match itself at the front of the name.
            fileName =
                    url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (TextUtils.isEmpty(fileName)) {
                // When that slice is empty, the current time in milliseconds plus a fixed suffix
                // becomes the file name.
                fileName = System.currentTimeMillis() +
                        StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        downloadTask =
                new StreamOptions.Builder(url, dirFile)
                        .setFileName(fileName)
                        .setThreadCount(16) // 设置下载线程为 16 条
                        .setPreAllocate(false) // 不进行预分配空间
                        .setAllowResume(allowResume)
                        .build();
    }

    public boolean isDownloading() {
        if (downloadTask == null) return false;
        // The answer comes from DownloadStatusHelper.hasTask for this task, which
        // QjDownIntentService uses to avoid a second start of the same download.
        return DownloadStatusHelper.hasTask(downloadTask);
    }

    public boolean isCompleted() {
        if (downloadTask == null) {
            return false;
        }
        return DownloadStatusHelper.getStatus(downloadTask) == DownloadStatusHelper.Status.COMPLETED;
    }

    public String getFilePath() {
        // Requires a built downloadTask, so callers reach this only after isCompleted or a
        // successful finish callback.
        return downloadTask.getOutputFile().getPath();
    }

    public DownloadTask(Context context, String url, String fileDir, String fileName,
                        boolean allowResume,
                        Interceptor listener) {
        configure(context, url, fileDir, fileName, allowResume, listener);
    }


    public void start(Interceptor listener) {
        if (downloadTask == null) return;
        // An already completed file short-circuits. taskStart and then onFinished(true) run at
        // once on the caller's thread, and no transfer is set up.
        if (DownloadStatusHelper.getStatus(downloadTask) == DownloadStatusHelper.Status.COMPLETED) {
            if (listener != null) {
                listener.taskStart();
                listener.onFinished(true);
            }
            return;
        }
        // The anonymous listener captures the listener parameter, not the field set by configure.
        downloadTask.setListener(new TaskListener() {
            // Cached by infoReady so that progress can report a total, and it reads 0 if progress
            // arrives before infoReady.
            public long totalLength;

            @Override
            public void taskStart(StreamOptions task) {

                if (listener != null) {
                    listener.taskStart();
                }
            }

            @Override
            public void connectStart(StreamOptions task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(StreamOptions task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(StreamOptions task, RequestConfig info, boolean fromBreakpoint, ResponseInfo.Builder model) {
                totalLength = info.getTotalLength();
            }

            @Override
            public void progressBlock(StreamOptions task, int blockIndex, long increaseBytes, Stopwatch blockSpeed) {

            }

            @Override
            public void progress(StreamOptions task, long increaseBytes, Stopwatch taskSpeed) {
                if (listener != null) {
                    // increaseBytes is passed on as the current value, paired with the cached
                    // totalLength.
                    listener.progress(increaseBytes, totalLength);
                }
            }

            @Override
            public void blockEnd(StreamOptions task, int blockIndex, TaskInfo info, Stopwatch blockSpeed) {

            }

            @Override
            public void taskEnd(StreamOptions task, EndCause cause, Exception realCause, Stopwatch taskSpeed) {
                if (listener != null) {
                    // Every end cause other than COMPLETED, including null, reports failure, and
                    // realCause is not passed on.
                    listener.onFinished(cause != null && cause == EndCause.COMPLETED);
                }
            }
        });
    }


    /**
     * Every field except url and context defaults to null, and allowResume defaults to false. Only
     * fileName has a setter, so configure fills in the directory itself.
     */
    public static class TaskBuilder {

        public final String url;
        public String saveDir;
        public String fileName;
        public Interceptor listener;

        public boolean allowResume = false;

        public final Context context;

        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public DownloadTask build() {
            return new DownloadTask(context, url, saveDir, fileName, allowResume, listener);
        }


        public TaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }


    }

    public static File getDownloadDir(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, hence the fallback
        // to the internal cache directory.
        final File dir = context.getExternalCacheDir();

        if (dir == null) {
            return context.getCacheDir();
        }

        return dir;
    }

}
