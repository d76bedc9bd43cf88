/*
 * Handles downloads and file opening as an IntentService, so incoming intents run one at a time on
 * a worker thread in arrival order. onHandleIntent either starts a download from the url, name and
 * directory extras or opens a file from a path extra. startDownload builds a DownloadTask and
 * skips it if it is already running, or opens the file at once if it is already complete.
 * Otherwise it creates a DownloadNotification and attaches an Interceptor that feeds progress to
 * the notification and, on success, opens the file and marks the notification completed.
 */
package com.obbevex.main.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import unnamed.FileOpener;
import unnamed.Interceptor;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjDownIntentService extends IntentService {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String WORKER_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * The action that routes an intent to startDownload. Any other action, or none, is treated as
     * a request to open a file.
     */
    public static final String ACTION_DOWNLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_FILE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_SAVE_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjDownIntentService() {
        // IntentService needs a worker thread name passed to super, and the system instantiates
        // the service through this no-argument constructor.
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Opens the downloaded file on behalf of the download callback
    public static void forwardOpenFile(QjDownIntentService service, Context context, String path) {
        service.openFile(context, path);
    }

    public final void openFile(Context context, String filePath) {
        // An empty path is ignored, so a completion with no file path opens nothing.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FileOpener.getInstance().open(context, filePath);
    }

    public final void startDownload(String url, String fileName, String saveDir) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            // guessFileName builds a name from the url when the caller supplies none.
            fileName = URLUtil.guessFileName(url, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        final DownloadTask task = new DownloadTask.TaskBuilder(this, url)
                .setFileName(fileName)
                .build();

        // A task the engine already holds is not started again; the user only sees a toast.
        if (task.isDownloading()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // A finished file is opened right away, with no notification and no new transfer.
        if (task.isCompleted()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            openFile(getApplicationContext(), task.getFilePath());

            return;
        }

        showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}));

        final DownloadNotification notification = new DownloadNotification.Builder(getApplication())
                .setFileName(fileName)
                .build();

        // One id covers this download's progress and completion states. showFailure cancels it and
        // posts its entry under another id.
        final int notificationId = DownloadNotification.nextNotificationId();

        task.start(
                new Interceptor() {
                    @Override
                    public void progress(long current, long total) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + current + StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
                        // Casting the longs to int keeps byte counts exact only up to
                        // Integer.MAX_VALUE, and larger values wrap before reaching the progress
                        // bar.
                        notification.updateProgress(notificationId, (int) total, (int) current);
                    }

                    @Override
                    public void onFinished(boolean isSuccess) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (isSuccess) {
                            // Opens the file first, then switches the notification to its
                            // completed state, whose tap action carries the same path.
                            forwardOpenFile(QjDownIntentService.this, getApplicationContext(), task.getFilePath());
                            notification.showCompleted(notificationId, task.getFilePath());
                        } else {
                            // The original url goes to showFailure so that the failure
                            // notification's tap intent carries it.
                            notification.showFailure(notificationId, url);
                        }
                    }

                    @Override
                    public void taskStart() {

                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
    }

    public final void showToast(final Context context, final String txt) {
        // ToastUtil has to run on the main thread while this code runs on the worker thread, so
        // the call is posted to the main looper.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showCenterToast(txt);
            }
        });
    }


    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent == null) return;
        final String action = intent.getAction();
        if (ACTION_DOWNLOAD.equals(action)) {
            final String url = intent.getStringExtra(EXTRA_URL);
            final String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
            final String dir = intent.getStringExtra(EXTRA_SAVE_DIR);
            startDownload(url, fileName, dir);
        } else {
            // Intents without the download action, such as the tap intent from a completed
            // notification, open the path extra, and an empty path does nothing.
            String filePath = intent.getStringExtra(EXTRA_FILE_PATH);
            if (!TextUtils.isEmpty(filePath)) {
                openFile(this, filePath);
            }
        }
    }


}
