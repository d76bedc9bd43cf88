/*
 * Registers one connectivity receiver on the application context, passes network changes to a
 * NetworkStateListener, and shows or hides the status view's no-network state. Call bind when the
 * page starts watching and unbind when it stops; the pair can repeat, because unbind clears the
 * receiver.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.comm.widget.empty.StatusView;
import com.taldalin.weather.main.receiver.QjNetworkBroadcastReceiver;

/**
 * Watches the network for a weather page (through QjNetworkBroadcastReceiver) and owns its no-network view.
 */
public class NetworkErrorHelper {
    private final Context mContext;
    private final StatusView mStatusView;
    private QjNetworkBroadcastReceiver mReceiver;

    public NetworkErrorHelper(Context context, StatusView statusView) {
        // The application context is kept so that a registered receiver does not hold the page's
        // activity; with a null context, bind and unbind do nothing.
        mContext = context == null ? null : context.getApplicationContext();
        mStatusView = statusView;
    }

    public void bind(NetworkStateListener listener) {
        // Only one receiver is registered at a time: a second bind before unbind is ignored, and
        // its listener is not used.
        if (mContext == null || mReceiver != null) {
            return;
        }
        mReceiver = new QjNetworkBroadcastReceiver();
        mReceiver.setListener(listener);
        mContext.registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unbind() {
        if (mContext != null && mReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is swallowed and the field is still cleared.
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            mReceiver = null;
        }
    }

    public void showNoNetwork() {
        if (mStatusView != null) {
            mStatusView.showNoNetwork();
        }
    }

    public void hide() {
        if (mStatusView != null) {
            mStatusView.hideStatus();
        }
    }
}
