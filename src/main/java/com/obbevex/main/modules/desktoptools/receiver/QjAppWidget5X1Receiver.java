/*
 * Drives a 5x1 home-screen widget. Each broadcast first goes through AppWidgetProvider's own
 * dispatch and then a 2000 ms gate on the shared static lastClickTime. One matching action shows a
 * loading layout and, two seconds later on the main thread, asks WeatherWidgetUpdater to update if
 * widgets exist. Any other action redraws the widget directly through WidgetUpdater. The lifecycle
 * callbacks defer to the superclass and add logging, and enabling also redraws and records a
 * statistics event.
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

import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.WeatherWidgetUpdater;
import unnamed.WidgetUpdater;
import unnamed.LayoutTypes;

/**
 * 描述：5X1 Widget的接收
 */
public class QjAppWidget5X1Receiver extends AppWidgetProvider {
    /**
     * Static, so it is shared by every broadcast this provider class handles rather than held per
     * receiver object; it holds the millisecond timestamp checked by the gate in onReceive.
     */
    public static long lastClickTime = 0;

    /**
     * Posted from onReceive to run 2000 ms after the loading layout is shown, using the Context
     * captured when the broadcast arrived.
     */
    public static void runDelayedAction(Context context) {
        WeatherWidgetUpdater.updateIfWidgetsExist(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        // Draws through WidgetUpdater's 5x2 update method, then logs and counts the enable event.
        WidgetUpdater.getInstance().updateWidget5x2(context);
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first, so AppWidgetProvider still dispatches onUpdate, onDeleted and the other
        // callbacks even when the gate below drops the broadcast.
        super.onReceive(context, intent);
        long time = System.currentTimeMillis();
        // Example: with lastClickTime at 10,000 and a broadcast at 11,500, the 1,500 ms gap is
        // under 2000, so the timestamp moves to 11,500 and nothing below runs. A broadcast at
        // 12,000 against 10,000 passes.
        if (time - lastClickTime < 2000L) {
            lastClickTime = time;
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            WidgetUpdater.getInstance().showLoading(context, LayoutTypes.TYPE_5X1,this.getClass());
            // The lambda keeps the context alive and uses it after onReceive has returned.
            QjMainApp.postToMainDelayed(() -> runDelayedAction(context), 2000L);
            Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Every action that does not match, including the standard update broadcasts, leads to
            // a full 5x1 redraw.
            WidgetUpdater.getInstance().updateWidget5x1(context);
        }
        // Reached on both branches but not after the early return, so gated broadcasts leave no
        // log entry.
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getAction());

    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only logs here; the redraw for update broadcasts comes from the else branch in
        // onReceive.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
