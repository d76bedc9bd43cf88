package unnamed;

/**
 * Listener of a pay view shown in an ad slot: closed, item picked, paid, failed.
 */
public interface AdRequestListener {
    void onClose();

    /** The pay view was dismissed by its close button: closing, as onClose. */
    default void onDismiss() {
        onClose();
    }

    default void onItemClick(int position, String id) {
    }

    default void onStateChanged(int state) {
        AdRequestListenerDefaults.onStateChanged(this, state);
    }

    default void onPaySuccess(int price, String outTradeNo) {
    }

    default void onPayFailed(int code) {
        DefaultCallbacks.onPayFailed(this, code);
    }
}
