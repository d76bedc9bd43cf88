/*
 * Keeps one process-wide watcher for ACTION_MY_PACKAGE_REPLACED. register attaches a receiver to
 * the application context, and that receiver's broadcast sets the flag that isPackageReplaced
 * reports; unregister detaches it. While a receiver is held, further register calls do nothing, so
 * at most one receiver exists until unregister clears it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches for the app package being replaced while the upgrade component runs (an installed upgrade ends the
 * pending download state).
 */
public final class UpgradeReceiverHelper {
    private static final UpgradeReceiverHelper INSTANCE = new UpgradeReceiverHelper();
    private BroadcastReceiver receiver;
    /**
     * Only the receiver sets this and no method here clears it, so once true it stays true for the
     * instance's life.
     */
    private boolean packageReplaced;

    public static UpgradeReceiverHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Context context) {
        if (receiver != null || context == null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                packageReplaced = true;
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_MY_PACKAGE_REPLACED);
        // Registering on the application context ties the receiver to the process rather than to
        // the caller's activity or service.
        context.getApplicationContext().registerReceiver(receiver, filter);
    }

    public synchronized void unregister(Context context) {
        if (receiver == null || context == null) {
            return;
        }
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not registered with this context
        }
        // The reference is dropped even when unregistering failed, so a later register attaches a
        // fresh receiver.
        receiver = null;
    }

    public boolean isPackageReplaced() {
        return packageReplaced;
    }
}
