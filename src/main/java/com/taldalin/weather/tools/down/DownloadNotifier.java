/*
 * Shows a single download's state in a custom-view notification and links the view's buttons to
 * QjDownIntentService through PendingIntents. The constructor copies settings from NotifierBuilder
 * and runs setupNotification. That method obtains the NotificationManager, registers a
 * low-importance channel on Android O and later, and creates one shared
 * NotificationCompat.Builder. Each show and update method then builds a fresh RemoteViews from the
 * same layout, installs it on that shared builder and posts it under the caller's notification id.
 * The paused flag, set by showPaused and cleared by showDownloading, gates update, and the two
 * progress fields carry the last update values into the paused and downloading views.
 */
package com.taldalin.weather.tools.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.taldalin.tianqi.R;

import unnamed.Logger3;
import unnamed.StringDecoder;

/**
 * 下载通知栏
 */

public class DownloadNotifier {

    //通知栏ID
    public final int notificationId = 2345;
    //标题
    public final String name;
    //上下文
    public final Context context;
    //通道
    public final String channelId;
    //通知栏
    public NotificationManager notificationManager = null;
    //推送构建器
    public NotificationCompat.Builder builder = null;
    //当前进度
    public int progressMax = 0;
    //最大进度
    public int progress = 100;
    //是否暂停中
    public boolean paused = false;
    //是否使用外部通知栏管理
    public boolean managerInjected = false;
    /**
     * Copied from the builder at construction and sent as an extra in showMessage's service
     * intent.
     */
    public boolean resumable = true;

    /**
     * Fields are copied before setupNotification runs because it reads managerInjected; with
     * managerInjected true the manager field is still null at this point, so setup returns early
     * and builder is left null.
     */
    public DownloadNotifier(NotifierBuilder builder) {
        context = builder.context;
        channelId = NotifierBuilder.getChannelId(builder);
        name = NotifierBuilder.getName(builder);
        managerInjected = builder.managerInjected;
        resumable = builder.resumable;
        setupNotification(context);
    }

    //构建推送ID
    public static int nextIdSeed = 2000;

    /**
     * Post-increment hands out 2000, 2001 and so on across all instances in the process;
     * showFailure uses it so the failure notice gets an id distinct from the download's own
     * notification.
     */
    public static int nextNotificationId() {
        return nextIdSeed++;
    }

    //取消
    public void cancel(int id) {
        // Does nothing until setupNotification has obtained a manager.
        if (notificationManager == null) return;
        notificationManager.cancel(id);
    }

    //显示失败通知
    public void showFailure(int id, String info) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        // All three are needed to build and post the notice; if any is missing the call silently
        // does nothing.
        if (builder == null) return;
        if (notificationManager == null) return;
        if (context == null) return;
        //取消
        notificationManager.cancel(id);
        //创建服务Intent
        Intent serviceIntent = new Intent(context, QjDownIntentService.class);
        //创建绑定参数
        Bundle bundle = new Bundle();
        // The action and extras tell the service which download failed, under which title, and
        // with what message; the keys are decoded strings.
        serviceIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        serviceIntent.putExtras(bundle);
        //绑定服务
        PendingIntent intent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //真实view
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        // Tapping anywhere on the notification body fires the service intent; request code 0 with
        // FLAG_UPDATE_CURRENT means a later PendingIntent for an equal intent (same component and
        // action) replaces these extras.
        rv.setOnClickPendingIntent(R.id.vParent, intent);
        // Hides the progress bar so only the title text shows.
        rv.setViewVisibility(R.id.progressBar, View.GONE);
        rv.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // These settings stay on the shared builder, so later posts through it keep this view and
        // auto-cancel until another call replaces them.
        builder.setCustomContentView(rv);
        builder.setAutoCancel(true);

        // Posted under a fresh id, not the cancelled one, so the failure notice is a separate
        // entry from the download notification.
        notificationManager.notify(nextNotificationId(), builder.build());
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Posts the builder's current content under id, then replaces it with a message view that
     * hides the progress bar and the start/cancel button.
     */
    public void showMessage(int id, String info) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        if (builder == null) return;
        if (notificationManager == null) return;
        if (context == null) return;
        // This first post uses whatever view the builder last held.
        notificationManager.notify(id, builder.build());

        //创建服务Intent
        Intent serviceIntent = new Intent(context, QjDownIntentService.class);
        serviceIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        serviceIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        serviceIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        // Unlike showFailure, the extras go straight on the intent and carry resumable in place of
        // name.
        serviceIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), resumable);
        //绑定服务
        PendingIntent intent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //真实view
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        rv.setOnClickPendingIntent(R.id.vParent, intent);
        rv.setViewVisibility(R.id.progressBar, View.GONE);
        // Also hides the start/cancel button, so tapping the body is the only action left.
        rv.setViewVisibility(R.id.vStartOrCancel, View.GONE);
        rv.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setCustomContentView(rv);
        builder.setAutoCancel(true);

        // Same id as the earlier post, so the message view replaces it in place.
        notificationManager.notify(id, builder.build());
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //构建通知对象
    public void setupNotification(Context context) {
        // When managerInjected is true the field is left untouched, so it must already hold a
        // manager or the method stops at the null check below.
        if (!managerInjected) {
            notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (notificationManager == null) return;
        // The channel id given here and in setChannelId is a decoded string, not the channelId
        // field.
        builder = new NotificationCompat.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW with lights and vibration off keeps frequent progress updates silent;
            // VISIBILITY_PRIVATE hides the content on a secure lock screen.
            NotificationChannel note = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_LOW);
            note.setLightColor(context.getColor(R.color.color_FFB000));
            note.enableLights(false);
            note.enableVibration(false);
            note.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            // Creating a channel that already exists does not fail, so running setup for each new
            // notifier is allowed.
            notificationManager.createNotificationChannel(note);
            builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        builder.setCustomContentView(rv);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        // Ongoing with no auto-cancel keeps the progress notification from being swiped away;
        // showFailure and showMessage later turn auto-cancel on.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
    }


    //暂停
    public void showPaused(int id) {
        if (notificationManager == null) return;
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        // Setting paused makes update return early, so progress ticks that arrive after the pause
        // cannot redraw over this view.
        paused = true;
        Intent serviceIntent = new Intent(context, QjDownIntentService.class);
        serviceIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        serviceIntent.putExtras(bundle);
        PendingIntent intent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //真实view
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        // Only the start/cancel button is clickable here; the body has no click action.
        rv.setOnClickPendingIntent(R.id.vStartOrCancel, intent);
        // Redraws the bar from the values the last update stored (curIndex in progress, maxIndex
        // in progressMax), in the same argument order update uses; before any update these are 100
        // and 0.
        rv.setProgressBar(R.id.progressBar, progress, progressMax, false);
        rv.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        // The start icon turns the button into resume while paused.
        rv.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_start);
        builder.setCustomContentView(rv);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        notificationManager.notify(id, builder.build());
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    //下载中
    public void showDownloading(int id) {
        if (notificationManager == null) return;
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        // Clearing paused lets update redraw progress again.
        paused = false;
        Intent serviceIntent = new Intent(context, QjDownIntentService.class);
        serviceIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        serviceIntent.putExtras(bundle);
        PendingIntent intent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //真实view
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        rv.setOnClickPendingIntent(R.id.vStartOrCancel, intent);
        rv.setProgressBar(R.id.progressBar, progress, progressMax, false);
        rv.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        // The cancel icon replaces the start icon while downloading.
        rv.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_cancel);
        builder.setCustomContentView(rv);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        notificationManager.notify(id, builder.build());
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //更新下载进度
    public void update(int notifyId, int curIndex, int maxIndex) {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + notifyId + "   " + paused);
        // While paused nothing is posted and the stored progress is left unchanged, so the paused
        // view keeps its last values.
        if (paused) return;
        if (notificationManager == null) return;
        // Stored for showPaused and showDownloading to redraw the bar; for example, update(id, 40,
        // 100) leaves progress 40 and progressMax 100.
        progressMax = maxIndex;
        progress = curIndex;
        Intent serviceIntent = new Intent(context, QjDownIntentService.class);
        serviceIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), notifyId);
        serviceIntent.putExtras(bundle);
        PendingIntent intent = PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //真实view
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.qj_notification_view_download);
        // Each update rebuilds the whole view and creates the PendingIntent again, because the
        // RemoteViews put on the builder replaces the earlier one and keeps none of its state.
        rv.setOnClickPendingIntent(R.id.vStartOrCancel, intent);
        rv.setProgressBar(R.id.progressBar, curIndex, maxIndex, false);
        rv.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        builder.setCustomContentView(rv);
        builder.setSmallIcon(R.mipmap.xt_app_logo);
        notificationManager.notify(notifyId, builder.build());
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Collects settings for DownloadNotifier; build() constructs the notifier, which runs its
     * setup at once.
     */
    public static class NotifierBuilder {
        //Context
        public final Context context;
        //通道
        public String channelId;
        //标题
        public String name;
        //使用外部管理器
        public boolean managerInjected = false;
        public boolean resumable = true;

        public NotifierBuilder(Context context) {
            this.context = context;
        }

        /**
         * Static accessors read the fields directly; channelId and name stay null unless set.
         */
        public static String getChannelId(NotifierBuilder builder) {
            return builder.channelId;
        }

        public static String getName(NotifierBuilder builder) {
            return builder.name;
        }

        public DownloadNotifier build(){
            return new DownloadNotifier(this);
        }


        public NotifierBuilder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Set true only when the caller will assign notificationManager itself, because setup then
         * skips the system lookup.
         */
        public NotifierBuilder setManagerInjected(boolean managerInjected) {
            this.managerInjected = managerInjected;
            return this;
        }
    }
}
