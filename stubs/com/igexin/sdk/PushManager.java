/**
 * Stand-in for the Getui push SDK entry: there is no push server here. initialize gives this install a client id
 * (kept in preferences) and hands it to the app's receiving service (the manifest's GTIntentService); setTag remembers
 * the tags. A notification message given to sendNotification is shown as the SDK shows it (a click opens the app) and
 * handed to the receiving service.
 */
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.igexin.sdk.message.GTNotificationMessage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    public static final int SET_TAG_SUCCESS = 0;
    private static final String PREFS = "getui_stand_in";
    private static final PushManager INSTANCE = new PushManager();

    private Context context;
    private Tag[] tags = new Tag[0];

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        this.context = context.getApplicationContext();
        String cid = getClientid(context);
        GTIntentService receiver = receiver(context);
        if (receiver != null) {
            // Called at once, inside initialize; the Getui SDK calls it later, from its service,
            // after the push server registers the install.
            receiver.onReceiveClientId(context, cid);
        }
    }

    /** shows a notification message and tells the app's receiving service; returns the notification's id */
    public synchronized int sendNotification(Context context, GTNotificationMessage message) {
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("getui", "push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = message.getMessageId() == null ? 0 : message.getMessageId().hashCode();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Notification notification = new NotificationCompat.Builder(app, "getui")
                .setSmallIcon(app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setAutoCancel(true)
                .setContentIntent(launch == null ? null : PendingIntent.getActivity(app, id, launch, PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(id, notification);
        GTIntentService receiver = receiver(app);
        if (receiver != null) {
            receiver.onNotificationMessageArrived(app, message);
        }
        return id;
    }

    private static GTIntentService receiver(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            for (ServiceInfo service : info.services == null ? new ServiceInfo[0] : info.services) {
                Class<?> type = Class.forName(service.name);
                if (GTIntentService.class.isAssignableFrom(type)) {
                    // Unlike the Getui SDK's service, which Android starts, this object is made by
                    // its constructor: it has no base context and onCreate never runs, so
                    // callbacks must use the context passed in.
                    return (GTIntentService) type.getDeclaredConstructor().newInstance();
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            return null;
        }
        return null;
    }

    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cid = prefs.getString("cid", null);
        if (cid == null) {
            // The Getui SDK's id comes from the push server and can be null before registration;
            // this one exists at once.
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("cid", cid).apply();
        }
        return cid;
    }

    public synchronized int setTag(Context context, Tag[] tags, String sn) {
        this.tags = tags == null ? new Tag[0] : tags.clone();
        return SET_TAG_SUCCESS;
    }

    public synchronized Tag[] getTags() {
        return tags.clone();
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }
}
