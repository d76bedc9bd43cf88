/*
 * Works out a download's status from two sources: the persisted record store for finished or
 * partly written files, and the live task dispatcher for queued and active tasks. getStatus trusts
 * a completed record first, then asks the dispatcher, and only then falls back to the stored
 * result, so an active task outranks an IDLE or UNKNOWN record.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class DownloadStatusHelper {

  public enum Status {
    PENDING,
    RUNNING,
    COMPLETED,
    IDLE,
    UNKNOWN
  }

  public static Status getStatus(@NonNull StreamOptions options) {
    Status resultStatus = queryStatus(options);
    if (resultStatus == Status.COMPLETED) {
      return Status.COMPLETED;
    }

    TaskDispatcher downloader = AdSdk.getInstance().getDispatcher();
    if (downloader.isPending(options)) {
      return Status.PENDING;
    } else if (downloader.isRunning(options)) {
      return Status.RUNNING;
    } else {
      return resultStatus;
    }
  }

  public static boolean isPendingOrRunning(@NonNull StreamOptions options) {
    TaskDispatcher downloader = AdSdk.getInstance().getDispatcher();
    return downloader.isPending(options) || downloader.isRunning(options);
  }

  public static boolean isCompleted(@NonNull StreamOptions options) {
    return queryStatus(options) == Status.COMPLETED;
  }

  public static boolean hasTask(@NonNull StreamOptions options) {
    return AdSdk.getInstance().getDispatcher().findTask(options) != null;
  }

  public static Status queryStatus(@NonNull StreamOptions options) {
    RecordStore repository = AdSdk.getInstance().getStore();

    RequestConfig config = repository.get(options.getId());

    String filename = options.getFilename();
    File directory = options.getParentFile();
    File file = options.getFile();

    if (config != null) {
      // A record counts as created when it is not streaming or already knows its total length; a
      // streaming record with no positive length cannot be judged and gives UNKNOWN.
      if (!config.isStreaming() || config.getTotalLength() > 0) {
        // 任务已创建
        if (file != null && file.equals(config.getFile()) && file.exists()
            && config.getCurrentOffset() == config.getTotalLength()) {
          // 文件已创建且大小正确
          return Status.COMPLETED;
        } else if (filename == null && config.getFile() != null && config.getFile().exists()) {
          // 未设置文件名，使用对应的文件
          return Status.IDLE;
        } else if (file != null && file.equals(config.getFile())
            && file.exists()) {
          // 文件已创建
          return Status.IDLE;
        }
      } else {
        return Status.UNKNOWN;
      }
    } else {
      // 任务不存在
      if (repository.isUnreliable() || repository.isDirty(options.getId())) {
        // Without a record, an unreliable store or a dirty entry for this id makes the file checks
        // below inconclusive.
        return Status.UNKNOWN;
      }
      if (file != null && file.exists()) {
        return Status.COMPLETED;
      }

      // Last resort: look up a filename stored for the URL and check for it in the task's parent
      // directory; a null filename skips this check.
      String unknownFilename = repository.getFilename(options.getUrl());
      File unknownFile = (unknownFilename != null) ? new File(directory, unknownFilename) : null;

      if (unknownFile != null && unknownFile.exists()) {
        return Status.COMPLETED;
      }
    }

    return Status.UNKNOWN;
  }



}
