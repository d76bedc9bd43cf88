/*
 * Wraps one download in a StreamOptions task and passes its lifecycle on to a DownloadCallback.
 * The constructor, called directly or through TaskBuilder, runs init, which picks the target
 * directory and file name and builds the task. When the URL is empty or the context is null no
 * task is created, and stop, start, isCompleted, isDownloading and reattachListener then do
 * nothing or return false. start either reports an already-completed download at once or enqueues
 * a TaskListener that turns the library's events into taskStart, progress, onFinish and onCanceled
 * calls. reattachListener enqueues that same listener again.
 */
package com.taldalin.weather.tools.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.DownloadStatusHelper;
import unnamed.EndCause;
import unnamed.ResponseInfo;
import unnamed.RequestConfig;
import unnamed.Stopwatch;
import unnamed.StreamOptions;
import unnamed.StringDecoder;
import unnamed.TaskInfo;
import unnamed.TaskListener;

public class DownloadTask {

    /**
     * Stored by init; start reports to the callback passed into it, not to this field.
     */
    public DownloadCallback listener;

    //下载任务
    public StreamOptions task;

    //下载任务监听
    public TaskListener taskListener;

    public DownloadTask(Context context, String url, String dirPath, String filename, boolean addIndexToName, DownloadCallback listener) {
        init(context,url,dirPath,filename,addIndexToName,listener);
    }

    //默认下载路径
    public static File getDownloadDir(Context context) {
        // getExternalCacheDir returns null when shared storage is unavailable, so the app-private
        // cache dir is the fallback.
        File dirFile = context.getExternalCacheDir();
        if (dirFile == null) {
            dirFile = context.getCacheDir();
        }
        return dirFile;
    }

    //停止下载
    public void stop(){
        if (task == null) return;
        task.cancel();
    }

    //是否下载完成
    public boolean isCompleted(){
        if (task == null) return false;
        return DownloadStatusHelper.getStatus(task) == DownloadStatusHelper.Status.COMPLETED;
    }

    //开始下载
    public void start(DownloadCallback listener) {
        if (task == null) return;
        //判断是否已下载，直接回调
        if (DownloadStatusHelper.getStatus(task) == DownloadStatusHelper.Status.COMPLETED) {
            if (listener != null) {
                listener.taskStart();
                listener.onFinish(true);
            }
            return;
        }
        taskListener = new TaskListener() {
            // total is captured in infoReady and passed with every progress call; it stays 0 if
            // progress arrives before infoReady.
            public long total;
            @Override
            public void infoReady(StreamOptions doDownloadCheckTask, RequestConfig info, boolean fromProceed, ResponseInfo.Builder model) {
                total = info.getTotalLength();
            }
            @Override
            public void progress(StreamOptions task, long currentOffset, Stopwatch taskOffsetSpeed) {
                if (listener != null) {
                    listener.progress(currentOffset, total);
                }
            }
            @Override
            public void taskEnd(StreamOptions task, EndCause cause, Exception realCause, Stopwatch taskSpeed) {
                // A null cause reports nothing; COMPLETED maps to success, CANCELED (for example
                // after stop) to onCanceled, and any other cause to onFinish(false).
                if (listener != null && cause != null) {
                    if (cause == EndCause.COMPLETED) {
                        listener.onFinish(true);
                    } else if (cause == EndCause.CANCELED){
                        listener.onCanceled();
                    }else {
                        listener.onFinish(false);
                    }
                }
            }

            @Override
            public void taskStart(StreamOptions task) {
                if (listener != null) {
                    listener.taskStart();
                }
            }
            @Override
            public void connectStart(StreamOptions doDownloadTask, int blockIndex, Map<String, List<String>> requestHeaderFields) {
            }
            @Override
            public void connectEnd(StreamOptions doDownloadTask, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
            }
            @Override
            public void blockEnd(StreamOptions task, int blockIndex, TaskInfo blockInfo, Stopwatch blockSpeed) {
            }
            @Override
            public void progressBlock(StreamOptions doDownloadTask, int blockIndex, long currentBlockOffset, Stopwatch taskOffsetSpeed) {
            }
        };
        // Each start creates a new listener and replaces taskListener, which reattachListener
        // reuses.
        task.enqueue(taskListener);
    }

    //获取下载路径
    public String getPath2(){
        // Has no null check, so it needs init to have built a task.
        return task.getFile().getPath();
    }



    //初始化
    public final void init(Context context, String url, String dirPath, String filename, boolean addIndexToName, DownloadCallback listener) {
        this.listener = listener;
        // The listener is stored before this check, so it is kept even when no task is made.
        if (TextUtils.isEmpty(url) || context == null) return;
        //下载路径
        File dir;
        if (TextUtils.isEmpty(dirPath)) {
            dir = getDownloadDir(context);
        } else {
            dir = new File(dirPath);
        }
        //文件名
        if (TextUtils.isEmpty(filename)) {
            // With no file name given, keeps the URL from the last occurrence of a decoded marker
            // onward; if that is empty, the current time in milliseconds plus a decoded suffix is
            // used instead.
            filename = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (TextUtils.isEmpty(filename)) {
                filename = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        //初始化下载任务
        task = new StreamOptions.Builder(url, dir)
                .setFilename(filename)
                .setCallbackInterval(16)
                .setAutoCallback(false)
                .setAddIndexToName(addIndexToName)
                .build();
    }



    //是否正在下载中
    public boolean isDownloading() {
        if (task == null) return false;
        return DownloadStatusHelper.hasTask(task);
    }

    //设置监听
    public void reattachListener() {
        if (task == null) return;
        if (taskListener == null) return;
        // Enqueues again the listener created by the last start; before any start it does nothing.
        task.enqueue(taskListener);
    }

    public static class TaskBuilder {
        public final Context context;
        public final String url;
        public String dir;
        public String fileName;
        public DownloadCallback listener;

        /**
         * Passed to the constructor as addIndexToName.
         */
        public boolean overwrite = false;

        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        /**
         * dir and listener stay null unless assigned, so init then falls back to getDownloadDir
         * and the task's listener field stays null.
         */
        public DownloadTask build(){
            return new DownloadTask(context,url,dir,fileName,overwrite,listener);
        }
        public TaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }
    }


}
