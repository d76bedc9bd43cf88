/*
 * An Android service that only writes a log entry at each lifecycle step, whether it is bound or
 * started. It asks to be restarted after its process is killed.
 */
package com.taldalin.weather.plugs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.Logger3;
import unnamed.StringDecoder;

public class QjNotificationService extends Service {
    /**
     * Has no members, so a bound client gets a handle but no methods to call.
     */
    public class NotificationBinder extends Binder {
    }
    @Override
    public IBinder onBind(Intent intent) {
        Logger3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        return new QjNotificationService.NotificationBinder();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Logger3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        // START_STICKY makes the system recreate the service after its process is killed, calling
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
