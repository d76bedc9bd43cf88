/*
 * Implementers write only updateNetwork; the default method turns a receiver's connected flag into
 * an update that always marks the network as changed.
 */
package unnamed;

/**
 * Told when the network comes or goes (the weather page refreshes or shows its offline tips).
 */
public interface NetworkStateListener {

    void updateNetwork(boolean networkChanged, boolean isNetAvailable);

    /** Called by the network receiver. */
    default void onNetworkStateChanged(boolean isConnected) {
        updateNetwork(true, isConnected);
    }
}
