/*
 * Reacts to a notification-click broadcast. It reads whether notifications are enabled, logs that
 * flag, calls NotificationStore.clear, and then branches. When enabled, it builds a one-entry
 * Bundle and passes it to WeatherMainRouter with the new-task flag; otherwise it calls
 * AdOperationRouter.navigateWithAction.
 */
package com.taldalin.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.AdOperationRouter;
import unnamed.NotificationStore;
import unnamed.NotificationUtils;
import unnamed.StringDecoder;
import unnamed.WeatherMainRouter;

public class QjNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isEnabled = NotificationUtils.isEnabled(context);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isEnabled);

        // Runs before the branch, so the clear happens on both paths.
        NotificationStore.clear(context);

        if (isEnabled) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The new-task flag is required when an activity is started from a non-activity
                // context such as a receiver.
                WeatherMainRouter.INSTANCE.navigateTo(Intent.FLAG_ACTIVITY_NEW_TASK, bundle);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                e.printStackTrace();
            }
        } else {
            try {
                AdOperationRouter.navigateWithAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
