/*
 * Reacts to a matching broadcast by stepping three counters that throttle periodic work, then
 * checks whether the city code has changed. postSyncEvent and postAlarmEvent each schedule their
 * event after a random delay through QjMainApp.postDelayed. scheduleWakeup starts location
 * directly on most calls and, on every fifth call, starts the service later instead. All counters
 * are plain instance fields, so their progress lasts only as long as this receiver instance.
 */
package com.taldalin.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.main.event.QjAlarmEvent;
import com.taldalin.weather.main.event.QjWeatherEvent;

import java.util.Random;

import org.simple.eventbus.EventBus;

import unnamed.CityCodeProvider;
import unnamed.EventManager;
import unnamed.Logger3;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.WeatherMainRouter;

public class QjTimeTickBroadcastReceiver extends BroadcastReceiver {

    /**
     * Counts postSyncEvent calls since the last sync. It goes back to minValue when it reaches
     * maxCount, or when resetSyncCount is called.
     */
    public int syncCount = 0;
    public int alarmCount = 0;
    public final int minValue = 0;
    public final int stepValue = 1;
    public final int maxCount = 5;
    public final int alarmThreshold = 1;

    public static void triggerAlarm(Context context) {
        WeatherMainRouter.INSTANCE.startService(context);
    }

    public final void postAlarmEvent() {
        Random random = new Random();

        // alarmCount starts at 0 and rises by stepValue 1, so the test against 1 passes on every
        // call and the count drops straight back to 0; an alarm event is therefore scheduled on
        // each call.
        alarmCount += stepValue;

        if (alarmCount >= 1) {
            alarmCount = minValue;
            // nextInt(60) yields 0 to 59, so multiplying by 1000 delays the event by 0 to 59
            // seconds.
            final int rSecond = random.nextInt(60);

            Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + rSecond);

            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    EventBus.getDefault().post(new QjAlarmEvent());
                }
            }, rSecond * 1000);
        }
    }

    public final void postSyncEvent() {
        Random random = new Random();

        syncCount += stepValue;

        // With maxCount 5, counts 1 to 4 return without effect, and count 5 resets to 0 and
        // schedules the sync.
        if (syncCount >= maxCount) {
            syncCount = minValue;
            final int rSecond = random.nextInt(60);

            Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + rSecond);

            QjMainApp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    EventManager.getInstance().send(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), null);
                }
            }, rSecond * 1000);
        }
    }

    public void resetSyncCount() {
        syncCount = 0;
    }

    // 默认5次左右进行一次唤醒
    public int wakeCount = 0;

    /**
     * Calls 1 to 4 start location at once and return. The fifth call resets the counter and, on
     * that call only, skips location in favour of the delayed triggerAlarm.
     */
    public final void scheduleWakeup(Context context) {
        wakeCount += stepValue;
        if (wakeCount < 5) {
            WeatherMainRouter.INSTANCE.startLocation(context);
            return;
        }

        wakeCount = minValue;
        Random random = new Random();
        // nextInt(1500) yields 0 to 1499, and multiplying by 200 ms gives a delay of up to 299.8
        // seconds; for example, 750 becomes 150000 ms, or two and a half minutes.
        final int rSecond = random.nextInt(1500);

        QjMainApp.postDelayed(() -> {
            triggerAlarm(context);
        }, rSecond * 200);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(action)) {
            postSyncEvent();
            postAlarmEvent();
            scheduleWakeup(context);

            // The stored value is read with the current code as its default, so when nothing has
            // been stored yet the two match and nothing is written or posted.
            String version = CityCodeProvider.getCityCode();
            String last = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), version);
            if (!version.equals(last)) {
                // The new code is saved before the event is posted, so a later broadcast with the
                // same code sees no change.
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        version);
                EventBus.getDefault().post(new QjWeatherEvent());
            }
        }
    }
}
