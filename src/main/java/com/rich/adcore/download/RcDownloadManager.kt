/*
 * Wraps one download task. The constructor builds the task from a URL and a file name, and the
 * other methods query its status or attach a listener that forwards start, progress and end events
 * to a DownLoadListener. When the URL is empty no task is built, and every method then throws.
 */
package com.rich.adcore.download

import android.content.Context
import android.text.TextUtils

import java.io.File

import unnamed.RequestConfig as DownloadInfo
import unnamed.ResponseInfo
import unnamed.EndCause
import unnamed.StreamOptions
import unnamed.Stopwatch
import unnamed.TaskInfo
import unnamed.TaskListener
import unnamed.DownloadStatusHelper as TaskUtils

class RcDownloadManager(context: Context, url: String, fileName: String?) {

    private var task: StreamOptions? = null

    init {
        var targetFileName = fileName
        // With an empty URL the task stays null, so checkDownLoad, downloadFile and
        // isSameTaskPendingOrRunning throw RuntimeException.
        if (!TextUtils.isEmpty(url)) {
            val parentFile = if (TextUtils.isEmpty("")) getParentFile(context) else File("")
            if (TextUtils.isEmpty(targetFileName)) {
                // 取最后一个"/"之后的部分作为文件名
                targetFileName = url.substring(url.lastIndexOf("/") + 1)
                // A URL ending in "/" leaves an empty name, so the current time in milliseconds
                // followed by ".apk" is used instead.
                if (TextUtils.isEmpty(targetFileName)) {
                    targetFileName = System.currentTimeMillis().toString() + ".apk"
                }
            }

            task = StreamOptions.Builder(url, parentFile)
                .setFileName(targetFileName) //保存文件名（可选）
                .setBlockCount(16) //进行多线程下载，16线程（可选）
                .setAutoRename(false) //不自动重命名（可选）
                .setForceReDownload(false)
                .build()
        }
    }

    /**
     * Returns true only for COMPLETED; any other status returns false.
     */
    fun checkDownLoad(): Boolean {
        if (task == null) {
            throw RuntimeException("task is null")
        }
        return TaskUtils.getStatus(task!!) == TaskUtils.Status.COMPLETED
    }

    fun downloadFile(listener: DownLoadListener?) {
        if (task == null) {
            throw RuntimeException("task is null")
        }
        // For a file that is already complete, taskStart and then taskEnd fire at once, with no
        // progress call in between.
        if (TaskUtils.getStatus(task!!) == TaskUtils.Status.COMPLETED) {
            listener?.taskStart()
            listener?.taskEnd()
        } else {
            // Adapts the task's per-block callbacks to the three-method DownLoadListener.
            // Connection and block events are ignored.
            task?.setListener(object : TaskListener() {
                // Set in infoReady and read in progress, so any progress reported before infoReady
                // shows a total of 0.
                private var totalLength: Long = 0
                override fun taskStart(task: StreamOptions) {
                    if (listener != null) {
                        listener.taskStart()
                    }
                }

                override fun connectStart(
                    task: StreamOptions,
                    blockIndex: Int,
                    requestHeaderFields: Map<String, List<String>>
                ) {

                }

                override fun connectEnd(
                    task: StreamOptions,
                    blockIndex: Int,
                    responseCode: Int,
                    responseHeaderFields: Map<String, List<String>>
                ) {

                }

                override fun infoReady(
                    task: StreamOptions,
                    info: DownloadInfo,
                    fromBreakpoint: Boolean,
                    model: ResponseInfo.Builder
                ) {
                    totalLength = info.totalLength
                }

                override fun progressBlock(
                    task: StreamOptions,
                    blockIndex: Int,
                    currentBlockOffset: Long,
                    blockSpeed: Stopwatch
                ) {

                }

                override fun progress(
                    task: StreamOptions,
                    currentOffset: Long,
                    taskSpeed: Stopwatch
                ) {
                    if (listener != null) {
                        listener.progress(currentOffset, totalLength)
                    }
                }

                override fun blockEnd(
                    task: StreamOptions,
                    blockIndex: Int,
                    info: TaskInfo,
                    blockSpeed: Stopwatch
                ) {

                }

                override fun taskEnd(
                    task: StreamOptions,
                    cause: EndCause,
                    realCause: Exception?,
                    taskSpeed: Stopwatch
                ) {
                    // Every end cause is forwarded the same way. The cause and realCause are
                    // dropped, so the listener cannot tell success from failure.
                    if (listener != null) {
                        listener.taskEnd()
                    }
                }
            })
        }
    }

    /**
     * Both the task and its file are non-null asserted, so this throws when the URL was empty.
     */
    val filePath: String
        get() = task!!.file!!.path

    fun isSameTaskPendingOrRunning(): Boolean {
        if (task == null) {
            throw RuntimeException("task is null")
        }
        // The answer comes entirely from the status helper for this task.
        return TaskUtils.isPendingOrRunning(task!!)
    }

    /**
     * Receives taskStart, then progress with the bytes so far and the total length, then taskEnd.
     */
    interface DownLoadListener {
        fun progress(currentOffset: Long, totalLength: Long)

        fun taskStart()

        fun taskEnd()
    }

    companion object {
        /**
         * Prefers the external cache directory and falls back to the internal cacheDir when
         * externalCacheDir returns null, such as when external storage is unavailable.
         */
        private fun getParentFile(context: Context): File {
            var filesDir = context.externalCacheDir
            if (filesDir == null) {
                filesDir = context.cacheDir
            }
            return filesDir
        }
    }
}
