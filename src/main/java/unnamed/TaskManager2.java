/*
 * Creates DataSink download jobs from stream options, a request config and a listener, deletes
 * downloaded files and decides whether a download may resume. It owns one TaskDispatcher, which it
 * exposes through getTaskFactory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * 下载管理器
 */

public class TaskManager2 {
    public final TaskDispatcher taskFactory = new TaskDispatcher();

    /**
     * 生成下载任务
     * @param info 下载信息
     * @param restrictions 下载策略
     * @param listener 下载事件
     */
    @NonNull
    public DataSink createJob(@NonNull StreamOptions info,
                              @NonNull RequestConfig restrictions,
                              @NonNull DownloadCallback4 listener) {
        return new DataSink(info, restrictions, listener);
    }

    /**
     * 删除已下载文件
     */
    public void deleteFile(@NonNull StreamOptions info) throws IOException {
        File file = info.getFile();
        // No file set means there is nothing to delete, and a missing file is also fine; only a
        // failed delete of an existing file throws.
        if (file == null) {
            return;
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Delete file failed!");
        }
    }

    /**
     * 下载完毕
     */
    public void onTaskEnd(@NonNull DataSink task, @NonNull StreamOptions info) {

    }

    @NonNull
    public TaskDispatcher getTaskFactory() {
        return taskFactory;
    }

    public boolean canResume(@NonNull StreamOptions info) {
        // The global AdSdk setting wins: when resume is disabled, the per-download flag is
        // ignored. Otherwise a null flag on the info allows resume.
        if (!AdSdk.getInstance().getSettings().isResumeEnabled()) {
            return false;
        }
        if (info.getResumable() != null) {
            return info.getResumable();
        } else {
            return true;
        }
    }
}
