/*
 * Relays a connectivity broadcast to one registered listener. onReceive compares the intent's
 * action with a decoded constant, asks NetworkUtils2 whether the device is connected, logs the
 * result and forwards it through onNetworkStateChanged. The listener lives in a public field that
 * setListener fills, so a receiver registered without one still logs but notifies no one.
 */
package com.taldalin.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger3;
import unnamed.NetworkStateListener;
import unnamed.StringDecoder;
import unnamed.NetworkUtils2;

public class QjNetworkBroadcastReceiver extends BroadcastReceiver {

    public static final String NETWORK_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});

    public NetworkStateListener listener;

    public void setListener(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (StringDecoder.decode(new byte[]{},
                new byte[]{})
                .equals(action)) {
            // Connectivity is queried when onReceive runs rather than read from the intent, so the
            // logged and forwarded value is the state at that moment.
            boolean isConnected = NetworkUtils2.isNetworkConnected(context);

            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new StringBuilder()
                            .append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                            .append(isConnected ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .toString());

            // This check lets broadcasts arrive before setListener has been called; such a change
            // is dropped, not queued for a later listener.
            if (listener != null) {
                listener.onNetworkStateChanged(isConnected);
            }
        }
    }
}
