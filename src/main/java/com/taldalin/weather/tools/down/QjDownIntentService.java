/*
 * Downloads files in a background IntentService and reports their state through notifications.
 * Each incoming intent reaches onHandleIntent, which turns its action into a Message whose what
 * code, 1 to 8, selects a branch in handler. handler runs on the thread that built the service,
 * not on the worker thread. downloadFile stores a DownloadTask and a DownloadNotifier in two
 * static SparseArrays under one id. Its callback sends progress, success and failure back to the
 * service as new intents carrying that id, so later branches can find the pair; removeTask drops
 * both entries and cancels the notification.
 */
package com.taldalin.weather.tools.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import unnamed.FileOpener;
import unnamed.DownloadRequest;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

public class QjDownIntentService extends IntentService {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Action strings compared in onHandleIntent; each maps to one what code in handler.
     */
    public static final String actionInstall = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionDownload = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionRetry = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionPause = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionResume = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionProgress = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionComplete = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionFailed = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bundle keys used by enqueue when it builds the download intent.
     */
    public static final String keySilent = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyNotify = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyTaskId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyTitle = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyDescription = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyExtra = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyStatus = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String keyMessage = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Notifiers keyed by task id; static, so entries outlive a single service instance and are
     * shared by every instance in the process.
     */
    public static final SparseArray<DownloadNotifier> tasks = new SparseArray<>();
    /**
     * Download tasks under the same ids as tasks; removeTask deletes from both together so the two
     * arrays stay in step.
     */
    public static final SparseArray<DownloadTask> downloaders = new SparseArray<>();

    public QjDownIntentService() {
        // IntentService uses this name for its worker thread.
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so every branch runs
     * there rather than on the IntentService worker thread. onHandleIntent returns right after
     * posting, so the work below does not hold the intent queue.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int msgWhat = msg.what;
            Bundle bundle = msg.getData();
            // Code 2 starts a new download; missing string keys read as null and missing flags as
            // false.
            if(msgWhat == 2){
                String url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String title = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String description = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean notify = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                boolean silent = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                startDownload(QjDownIntentService.this, url, title, description, notify, silent);
            }else if(msgWhat == 3){
                String url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String title = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String description = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean notify = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                boolean silent = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // A missing id reads as 0. The old notifier and mappings are removed before
                // startDownload, which registers the new attempt under a fresh id.
                int taskId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // 取消
                cancelTask(QjDownIntentService.this, taskId);

                // 重新下载
                startDownload(QjDownIntentService.this, url, title, description, notify, silent);
            }else if(msgWhat == 4){
                // Pause and resume act only when both a notifier and a task are registered for the
                // id; otherwise the message is dropped.
                int taskId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                DownloadNotifier notificationHelper = tasks.get(taskId);
                DownloadTask downloader = downloaders.get(taskId);
                if(null == notificationHelper){
                    return;
                }
                if(null == downloader){
                    return;
                }
                // The task is stopped but its entries stay registered, so a later resume message
                // can still find it.
                downloader.stop();
                notificationHelper.showPaused(taskId);
            }else if(msgWhat == 5){
                int taskId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                DownloadNotifier notificationHelper = tasks.get(taskId);
                DownloadTask downloader = downloaders.get(taskId);
                if(null == notificationHelper){
                    return;
                }
                if(null == downloader){
                    return;
                }
                downloader.reattachListener();
                notificationHelper.showDownloading(taskId);

            }else if(msgWhat == 6){
                int taskId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                // With no values present the notifier gets 0 of 100.
                long current = bundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                long max = bundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 100L);
                DownloadNotifier notificationHelper = tasks.get(taskId);
                if(null == notificationHelper){
                    return;
                }
                // Notifier takes the maximum first, then the current value, both cast to int.
                notificationHelper.update(taskId, (int)max, (int)current);
            }else if(msgWhat == 7){
                int taskId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                String filePath = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadNotifier notificationHelper = tasks.get(taskId);
                if(null == notificationHelper){
                    return;
                }
                notificationHelper.showMessage(taskId, filePath);
            }else if(msgWhat == 8){
                int taskId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                String message = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                DownloadNotifier notificationHelper = tasks.get(taskId);
                if(null == notificationHelper){
                    return;
                }
                notificationHelper.showFailure(taskId, message);
            }else if(msgWhat == 1){
                String file = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The task is cancelled before installing, which also removes the notifier from
                // tasks and downloaders.
                int taskId = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                cancelTask(QjDownIntentService.this, taskId);
                boolean notify = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The notify flag read here is passed as installApk's silent argument.
                installFromService(QjDownIntentService.this, QjDownIntentService.this, file, notify);
            }
        }
    };


    /**
     * @param downloadRequest download request
     */
    public static void enqueue(DownloadRequest downloadRequest, boolean notify, boolean silent) {

        // The intent targets this service, and onHandleIntent routes actionDownload to what code
        // 2.
        Intent intent = new Intent(downloadRequest.getContext(), QjDownIntentService.class);
        intent.setAction(actionDownload);
        Bundle bundle = new Bundle();
        bundle.putString(keyUrl, downloadRequest.getUrl());
        bundle.putBoolean(keyNotify, notify);
        bundle.putBoolean(keySilent, silent);
        String title = downloadRequest.getTitle();
        // Empty title or description is left out of the bundle; downloadFile then guesses a file
        // name from the URL.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(keyTitle, title);
        }
        String description = downloadRequest.getDescription();
        if (!TextUtils.isEmpty(description)) {
            bundle.putString(keyDescription, description);
        }
        intent.putExtras(bundle);
        // startService can throw, for example under background start limits; the failure is only
        // printed and nothing is queued.
        try {
            downloadRequest.getContext().startService(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Static wrappers let the anonymous handler and callback call instance methods through an
     * explicit service reference.
     */
    public static void startDownload(QjDownIntentService service, String url, String title, String description, boolean notify, boolean silent){
        service.downloadFile(url, title, description, notify, silent);
    }

    public static void cancelTask(QjDownIntentService service, int taskId) {
        service.removeTask(taskId);
    }

    public static void installFromService(QjDownIntentService service, Context context, String filePath, boolean silent) {
        service.installApk(context, filePath, silent);
    }


    /**
     * Does nothing for an empty path. The file is handed to FileOpener only when silent is true.
     */
    public final void installApk(Context context, String string, final boolean silent) {
        if (TextUtils.isEmpty(string)) {
            return;
        }
        if(!silent){
            return;
        }
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        FileOpener.getInstance().open(context, string);
    }

    /**
     * An empty URL returns before any task or notification is made.
     */
    public final void downloadFile(final String url, String title, String description, boolean notify, boolean silent){
        if(TextUtils.isEmpty(url)){
            return;
        }

        String fileName = title;
        if(TextUtils.isEmpty(fileName)){
            // guessFileName is given an empty content disposition and a fixed MIME type.
            fileName = URLUtil.guessFileName(url, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The builder is given this service as context, with the URL and the chosen file name.
        final DownloadTask downloader = new DownloadTask.TaskBuilder(this, url).setFileName(fileName).build();
        // A task already running for this file is not started again; the user may get a message
        // and the method returns.
        if (downloader.isDownloading()) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showMessage(this, StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
            return;
        }
        // A file that is already complete is installed from its existing path without downloading
        // or registering a task.
        if (downloader.isCompleted()) {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            installApk(getApplicationContext(), downloader.getPath2(), silent);
            return;
        }

        showMessage(this, StringDecoder.decode(new byte[]{}, new byte[]{}), notify);

        // setManagerInjected receives the notify flag.
        final DownloadNotifier notificationHelper = new DownloadNotifier.NotifierBuilder(getApplication()).setName(fileName).setManagerInjected(notify).build();
        // One id serves as the key in both arrays, the notification id, and the task id carried in
        // every callback intent.
        final int taskId = DownloadNotifier.nextNotificationId();
        // Both entries are stored before start so callback intents that arrive early can find
        // them. append also accepts keys lower than existing ones.
        tasks.append(taskId, notificationHelper);
        downloaders.append(taskId, downloader);

        downloader.start(new DownloadCallback() {
            // Percent value last reported; per callback instance, so each download tracks its own
            // steps.
            float lastProgress = 0f;
            @Override
            public void progress(long progress, long max) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + progress
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + max);
                // With max 1000, progress 150 gives 15, which is at least 0 + 10, so it is sent
                // and lastProgress becomes 15. Progress 240 gives 24, below 25, and is skipped;
                // 250 gives 25 and is sent. With max 0 the division yields Infinity or NaN rather
                // than throwing.
                float percent = progress*100f/max;
                // only report progress in steps of at least 10 percent
                if(percent < lastProgress + 10.0F){
                    return;
                }

                // The exact percent is stored, not a rounded multiple of 10, so each step is
                // measured from the last value sent.
                lastProgress = percent;

                // Progress goes back through startService so onHandleIntent hands it to handler as
                // a message carrying the task id, max and progress.
                Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Bundle bundle = new Bundle();
                bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), max);
                bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
                bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), silent);
                intent.putExtras(bundle);
                try {
                    startService(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish(boolean success) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (success) {
                    // On success the file is offered for install at once, then the path and id are
                    // sent back as an intent for handler to process.
                    installFromService(QjDownIntentService.this, QjDownIntentService.this.getApplicationContext(), downloader.getPath2(), silent);
                    Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), downloader.getPath2());
                    bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), silent);
                    intent.putExtras(bundle);
                    try {
                        startService(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // On failure the URL goes back with the id and flags, which is what the retry
                    // branch needs to start the download again.
                    Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                    intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                    bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), notify);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), silent);
                    intent.putExtras(bundle);
                    try {
                        startService(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }


            }

            @Override
            public void taskStart() {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public void onCanceled() {

            }
        });

    }

    /**
     * Cancels the notification if one exists, then deletes both entries; deleting an unknown id
     * does nothing.
     */
    public final void removeTask(int taskId){
        DownloadNotifier notificationHelper = tasks.get(taskId);
        if(null != notificationHelper){
            notificationHelper.cancel(taskId);
        }
        tasks.delete(taskId);
        downloaders.delete(taskId);
    }

    /**
     * A toast is posted only when showToastMessage is false. Posting to the main looper lets
     * callers use it from any thread.
     */
    public final void showMessage(final Context context, final String msg, boolean showToastMessage) {
        if(showToastMessage){
            return;
        }
        Handler handler1 = new Handler(Looper.getMainLooper());
        handler1.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showCenterToast(msg);
            }
        });
    }


    /**
     * A null intent or an unrecognised action is ignored. Each known action copies the intent's
     * extras into a Message for handler, so this worker thread never touches the static arrays
     * itself.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if(null != intent) {
            String action = intent.getAction();
            if(actionDownload.equals(action)){
                Message message = new Message();
                message.what = 2;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
            else if(actionRetry.equals(action)){
                Message message = new Message();
                message.what = 3;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
            else if(actionPause.equals(action)){
                Message message = new Message();
                message.what = 4;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
            else if(actionResume.equals(action)){
                Message message = new Message();
                message.what = 5;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
            else if(actionProgress.equals(action)){
                Message message = new Message();
                message.what = 6;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
            else if(actionComplete.equals(action)){
                Message message = new Message();
                message.what = 7;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
            else if(actionFailed.equals(action)){
                Message message = new Message();
                message.what = 8;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
            else if(actionInstall.equals(action)){
                Message message = new Message();
                message.what = 1;
                message.setData(intent.getExtras());
                handler.sendMessage(message);
            }
        }
    }

}
