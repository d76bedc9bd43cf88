/*
 * Home-screen widget provider for the 4x3 size, built like the 4x2 receiver. Lifecycle callbacks
 * only log or record statistics, and onReceive, after the base class dispatch, drops intents that
 * arrive within 2000 ms of a static timestamp. A first decoded action acts on whether a location
 * is held and then requests location; a grant sets a preference flag false and stops voice, and a
 * denial sets it true and starts a timer. A second action shows loading and refreshes after two
 * seconds; everything else redraws the widget.
 */
package com.obbevex.main.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;
import com.obbevex.main.app.QjMainApp;

import unnamed.AppLogger;
import unnamed.IgnoredCallback;
import unnamed.LocationCallback;
import unnamed.PrefsStore;
import unnamed.RefreshManager;
import unnamed.StringDecoder;
import unnamed.ThreadHelper;
import unnamed.WeatherHelper;
import unnamed.WeatherWidgetUpdater;
import unnamed.WidgetTypes;
import unnamed.WidgetUpdater;

/**
 * 天气插件
 */
public class QjAppWidget4X3Receiver extends AppWidgetProvider {

    /**
     * Shared by every instance of this class but separate from the other receivers' fields; it
     * stays 0 until the gate first writes it.
     */
    public static long lastClickTime;

    /**
     * Called through ThreadHelper.runAsync in the no-location path of onReceive; RefreshManager
     * does the refresh.
     */
    public static void runBackgroundTask(Context context) {
        RefreshManager.getInstance().refresh(context);
    }

    public static void refreshWidget(Context context) {
        WeatherWidgetUpdater.updateIfWidgetsExist(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive comes first, so onUpdate, onDeleted, onEnabled and the others are
        // dispatched even for intents the gate then drops.
        super.onReceive(context, intent);
        long curClickTime = System.currentTimeMillis();
        // Within 2 seconds of the last recorded time: record it and skip
        if (curClickTime - lastClickTime < 2000) {
            // Example: with 5,000 stored, an intent at 6,999 gives 1,999 and is dropped, and 6,999
            // is stored. Had it come at 7,000, the difference of 2,000 would not be below the
            // limit and it would proceed.
            lastClickTime = curClickTime;
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + WeatherHelper.hasLocation());
            // The log above and this test each call hasLocation. When it is true, a null location
            // with an empty string is saved and voice is stopped.
            if (WeatherHelper.hasLocation()) {
                WeatherHelper.saveLocation(null, "");

                WidgetUpdater.getInstance().stopVoice(context);
            } else {
                PrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                ThreadHelper.runAsync(() -> runBackgroundTask(context));
            }
            // This runs after either branch, so every matching intent ends in a location request
            // whose outcome writes a decoded preference flag.
            WeatherHelper.requestLocation(new LocationCallback() {

                @Override
                public void onGranted() {
                    PrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    WidgetUpdater.getInstance().stopVoice(context);
                }

                @Override
                public void onDenied() {
                    PrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    // A denial sets the flag true and starts a timer for this receiver class.
                    WidgetUpdater.getInstance().startTimer(context, QjAppWidget4X3Receiver.class);
                }

                @Override
                public void release() {
                    IgnoredCallback.ignore(this);
                }

            });
        } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            WidgetUpdater.getInstance().showLoading(context, WidgetTypes.TYPE_4X3, getClass());

            // refreshWidget runs on the main thread 2000 ms after showLoading, using the context
            // captured by the lambda.
            QjMainApp.postToMainDelayed(() -> refreshWidget(context), 2000L);

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Any action that matches neither decoded string falls through to an immediate 4x3
            // redraw.
            WidgetUpdater.getInstance().updateWidget4x3(context);
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // onUpdate only logs; drawing happens in the branches of onReceive, which run after this
        // callback returns.
        AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
