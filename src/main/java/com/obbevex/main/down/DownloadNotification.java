/*
 * Builds and updates the system notification for one file download, driven by QjDownIntentService.
 * The constructor takes a Builder and copies its file name and description, then initNotification
 * fetches the NotificationManager and prepares a single Notification.Builder, also registering a
 * low-importance channel on Android O and later. updateProgress, showCompleted and showFailure all
 * mutate that same builder and post it, so the icon, title and channel set once carry into every
 * later post. Each of the three returns silently if the manager or builder is null.
 */
package com.obbevex.main.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.taldalin.tianqi.R;

import unnamed.FileSizeFormatter;
import unnamed.StringDecoder;

public class DownloadNotification {


    public final Context context;
    public final int notificationId = 0x929;
    /**
     * Static and never reset, so ids rise from 2000 for the life of the process and concurrent
     * downloads get separate notifications.
     */
    public static int notificationIdCounter = 2000;

    /**
     * Returns the counter and then increments it, so the first call yields 2000 and the next 2001.
     */
    public static int nextNotificationId() {
        return notificationIdCounter++;
    }

    public final String description;
    public final String fileName;

    public NotificationManager notificationManager = null;
    public Notification.Builder notificationBuilder = null;

    public DownloadNotification(Builder builder) {
        this.context = builder.context;
        this.description = Builder.getDescription(builder);
        this.fileName = Builder.getFileName(builder);
        // Must run after fileName is assigned, because the title built here appends fileName, and
        // it must run before any update method, which needs the manager and builder.
        initNotification(context);
    }

    public void showFailure(int notificationId, String urls) {
        if (notificationBuilder == null) return;
        if (notificationManager == null) return;
        if (context == null) return;
        // Removes the progress notification under the caller's id, then posts the failure under a
        // fresh id from nextNotificationId, so the failure shows as a separate entry.
        notificationManager.cancel(notificationId);
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), urls);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        // PendingIntents with the same request code and an equal intent share one slot, so
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one instead of creating another.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.notificationBuilder
                .setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);
        this.notificationManager.notify(nextNotificationId(), this.notificationBuilder.build());
    }

    public void showCompleted(int notificationId, String filePath) {
        if (notificationBuilder == null) return;
        if (notificationManager == null) return;
        if (context == null) return;
        notificationManager.notify(notificationId, notificationBuilder.build());

        // With no action set, this intent takes the non-download branch of the service's
        // onHandleIntent, which opens a file path read from the extras.
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.notificationBuilder
                .setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);
        // Reposts under the progress notification's id, replacing it in place.
        this.notificationManager.notify(notificationId, notificationBuilder.build());
    }


    public void initNotification(Context context) {
        // The cast assumes the returned service is a NotificationManager, and a null result makes
        // every update method return early.
        this.notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.notificationBuilder = new Notification.Builder(context);
        // Channels exist only from API 26 onward. Below that, no channel id is set and the
        // PRIORITY_MAX set later decides prominence instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves the existing channel in place, so
            // repeating this for each download does not duplicate it.
            NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false); //设置震动
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE); //设置可锁屏
            notificationManager.createNotificationChannel(channel);
            this.notificationBuilder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Ongoing with auto-cancel off pins the entry while the download runs, and the completion
        // and failure paths reverse both flags.
        this.notificationBuilder

                .setSmallIcon(R.mipmap.xt_app_logo)
                .setContentTitle(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)

                .setAutoCancel(false);
    }


    public void updateProgress(int notificationId, int total, int current) {
        if (notificationBuilder == null) return;
        if (notificationManager == null) return;
        // Both values arrive already cast to int by the caller. total is the bar maximum and
        // current its position, with indeterminate mode off, and the text shows both through
        // FileSizeFormatter joined by a separator.
        notificationBuilder.setProgress(total, current, false)
                .setContentText(FileSizeFormatter.formatSize(current) + StringDecoder.decode(new byte[]{}, new byte[]{}) + FileSizeFormatter.formatSize(total));
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Collects the context and file name first, then build passes the Builder itself to the
     * DownloadNotification constructor, which reads the fields through the static getters.
     */
    public static class Builder {

        public final Context context;
        public String description;
        public String fileName;

        public Builder(Context context) {
            this.context = context;
        }

        public DownloadNotification build() {
            return new DownloadNotification(this);
        }


        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public static String getDescription(Builder builder) {
            return builder.description;
        }

        public static String getFileName(Builder builder) {
            return builder.fileName;
        }
    }

}
