/*
 * Declares a broadcast receiver whose onReceive does nothing, plus a public constant built once
 * from StringDecoder when the class loads.
 */
package com.obbevex.main.modules.desktoptools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class QjWidgetReceiver extends BroadcastReceiver {
    public static final String widgetKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
