/*
 * Posts notifications on two channels, weather and download, creating the channel before every
 * post on Android O and later. The shared instance from getInstance is silent and untitled and
 * drives the resident weather notification: show turns it on, update stores the weather and
 * reposts it only while it is shown, and cancel turns it off. Builder makes separate instances
 * whose title heads every download notice, each posted under its task id.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Notifications: the resident weather notification of the default city (getInstance) and one notification
 * per download task (Builder; the task id names it).
 */
public class NotificationHelper {
    private static final String CHANNEL_WEATHER = "weather";
    private static final String CHANNEL_DOWNLOAD = "download";
    /**
     * The weather notification always uses id 1000, and download ids from generateId start at
     * 2000, so tasks numbered by generateId never overwrite the weather notification.
     */
    private static final int WEATHER_ID = 1000;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(2000);
    /**
     * Volatile, so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile NotificationHelper sInstance;

    private final Context mContext;
    private final String mTitle;
    private final boolean mSilent;
    private boolean mShowing;
    private QjRealTimeWeatherBean mRealTime;

    private NotificationHelper(Context context, String title, boolean silent) {
        mContext = context == null ? null : context.getApplicationContext();
        mTitle = title;
        mSilent = silent;
    }

    public static NotificationHelper getInstance() {
        if (sInstance == null) {
            synchronized (NotificationHelper.class) {
                if (sInstance == null) {
                    sInstance = new NotificationHelper(QjMainApp.getContext(), null, true);
                }
            }
        }
        return sInstance;
    }

    public static int generateId() {
        // getAndIncrement gives each caller a distinct id, even across threads: the first call
        // returns 2000 and the next 2001.
        return NEXT_ID.getAndIncrement();
    }

    private NotificationManager manager(String channel) {
        if (mContext == null) {
            return null;
        }
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Silent instances create their channels at low importance and others at default; channels
        // exist only from Android O, so older versions skip this step.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(channel, channel,
                    mSilent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT));
        }
        return manager;
    }

    private NotificationCompat.Builder builder(String channel) {
        return new NotificationCompat.Builder(mContext, channel)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setOnlyAlertOnce(true);
    }

    // resident weather notification

    public boolean isShowing() {
        return mShowing;
    }

    public void show(Context context) {
        mShowing = true;
        notifyWeather();
    }

    public void update(QjRealTimeWeatherBean realTime) {
        mRealTime = realTime;
        if (mShowing) {
            notifyWeather();
        }
    }

    private void notifyWeather() {
        NotificationManager manager = manager(CHANNEL_WEATHER);
        // Before the first update there is no weather, so show marks the notification as shown but
        // posts nothing until update brings data.
        if (manager == null || mRealTime == null) {
            return;
        }
        String title = mRealTime.cityName == null ? "" : mRealTime.cityName;
        // The temperature is rounded to a whole degree: 23.5 shows as 24°.
        String text = Math.round(mRealTime.getTemperature()) + "°";
        manager.notify(WEATHER_ID, builder(CHANNEL_WEATHER).setContentTitle(title).setContentText(text)
                .setOngoing(true).build());
    }

    public void cancel() {
        mShowing = false;
        NotificationManager manager = manager(CHANNEL_WEATHER);
        if (manager != null) {
            manager.cancel(WEATHER_ID);
        }
    }

    // download tasks

    public void update(int taskId, int max, int current) {
        NotificationManager manager = manager(CHANNEL_DOWNLOAD);
        if (manager != null) {
            manager.notify(taskId, builder(CHANNEL_DOWNLOAD).setContentTitle(mTitle)
                    .setProgress(max, current, max <= 0).build());
        }
    }

    public void showResumed(int taskId) {
        update(taskId, 0, 0);
    }

    public void complete(int taskId, String filePath) {
        NotificationManager manager = manager(CHANNEL_DOWNLOAD);
        if (manager != null) {
            // Completion and failure replace the progress notification under the same id, and auto
            // cancel removes it once it is tapped.
            manager.notify(taskId, builder(CHANNEL_DOWNLOAD).setContentTitle(mTitle).setContentText(filePath)
                    .setAutoCancel(true).build());
        }
    }

    public void fail(int taskId, String message) {
        NotificationManager manager = manager(CHANNEL_DOWNLOAD);
        if (manager != null) {
            manager.notify(taskId, builder(CHANNEL_DOWNLOAD).setContentTitle(mTitle).setContentText(message)
                    .setAutoCancel(true).build());
        }
    }

    public void dismiss(int taskId) {
        cancel(taskId);
    }

    public void cancel(int taskId) {
        NotificationManager manager = manager(CHANNEL_DOWNLOAD);
        if (manager != null) {
            manager.cancel(taskId);
        }
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private boolean mSilent;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setSilent(boolean silent) {
            mSilent = silent;
            return this;
        }

        public NotificationHelper build() {
            return new NotificationHelper(mContext, mTitle, mSilent);
        }
    }
}
