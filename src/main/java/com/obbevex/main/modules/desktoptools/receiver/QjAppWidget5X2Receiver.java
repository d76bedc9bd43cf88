/*
 * Handles a 5x2 widget that has two tappable actions besides normal updates. After a 2000 ms gate
 * on its own static lastClickTime, one action toggles voice. If VoiceCommandManager reports it
 * enabled, it clears the message and stops voice. Otherwise it stores false under a preference key
 * and refreshes WidgetManager data on a background task. In both cases it registers a callback
 * whose cancel and confirm update that preference and then stop voice or start a timer. A second
 * action shows a loading layout and posts a delayed weather update to the main thread, any other
 * action redraws the widget, and exceptions in this handling are printed and swallowed.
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

import unnamed.VoiceCommandManager;
import unnamed.IgnoredCallback;
import unnamed.VoiceCallback;
import unnamed.WidgetManager;
import unnamed.PrefsStore;
import unnamed.Logger3;
import unnamed.TaskRunner;
import unnamed.StringDecoder;
import unnamed.WeatherWidgetUpdater;
import unnamed.WidgetUpdater;
import unnamed.LayoutTypes;

/**
 * 描述：5X2 Widget的接收
 */
public class QjAppWidget5X2Receiver extends AppWidgetProvider {
    /**
     * A separate field from the 5x1 receiver's, so each widget size is gated independently.
     */
    public static long lastClickTime = 0;

    public static void updateWidgetData(Context context) {
        // Invoked through TaskRunner.runAsync, so WidgetManager.refresh runs off the broadcast's
        // thread.
        WidgetManager.getInstance().refresh(context);
    }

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
        // Appends the concrete class's simple name to the log message.
        Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        long time = System.currentTimeMillis();
        // Same gate as the 5x1 receiver: a broadcast within 2000 ms of lastClickTime moves the
        // timestamp forward and returns after super has already dispatched it.
        if (time - lastClickTime < 2000L) {
            lastClickTime = time;
            return;
        }
        // Any exception thrown below is printed and not rethrown, so onReceive returns normally;
        // steps done before the throw have already taken effect.
        try {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + VoiceCommandManager.isEnabled());
                // isEnabled is read a second time here, separately from the value logged above.
                if (VoiceCommandManager.isEnabled()) {
                    VoiceCommandManager.setMessage(null, "");
                    WidgetUpdater.getInstance().stopVoice(context);
                } else {
                    // The preference is reset to false before the background refresh is queued.
                    PrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    TaskRunner.runAsync(() -> updateWidgetData(context));
                }
                // Registered on every tap of this action, after either branch. The callbacks keep
                // the broadcast's context and run whenever VoiceCommandManager invokes them.
                VoiceCommandManager.registerListener(new VoiceCallback() {
                    @Override
                    public void onCancel() {
                        PrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        //不管什么widget 都执行关闭操作
                        WidgetUpdater.getInstance().stopVoice(context);
                    }

                    @Override
                    public void onConfirm() {
                        // Confirm sets the preference to true and starts the timer, passing this
                        // class so the timer is tied to the 5x2 provider.
                        PrefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        //开启计时任务
                        WidgetUpdater.getInstance().startTimer(context, QjAppWidget5X2Receiver.class);
                    }

                    @Override
                    public void release() {
                        // Release only hands this callback object to IgnoredCallback.ignore.
                        IgnoredCallback.ignore(this);
                    }
                });
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                //刷新逻辑
                WidgetUpdater.getInstance().showLoading(context, LayoutTypes.TYPE_5X2,this.getClass());
                // Same deferral as the 5x1 refresh: the loading layout shows at once and the
                // weather update runs 2000 ms later on the main thread.
                QjMainApp.postToMainDelayed(() -> runDelayedAction(context), 2000L);
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                //更新 Widget 数据
                WidgetUpdater.getInstance().updateWidget5x2(context);
            }
        } catch (Exception e) {
            // Prints the stack trace only; the widget stays in whatever state the earlier steps
            // left it.
            e.printStackTrace();
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only logs; redrawing for update broadcasts happens in onReceive's final else branch.
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
