/*
 * Only onClose must be implemented; every other callback has a default that either does nothing or
 * forwards, so onDismiss ends in onClose, onPayFinish in onPaySuccess, and onPayTypeSelected in
 * onStateChanged, whose default hands off to AdRequestListenerDefaults. Overriding a forwarding
 * target changes what its alias does too.
 */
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

    /** a pay type was picked on the view (as a state change) */
    default void onPayTypeSelected(int payType) {
        onStateChanged(payType);
    }

    /** the pay of the view's order ended paid (the ranking pay view's name of onPaySuccess) */
    default void onPayFinish(int price, String orderNo) {
        onPaySuccess(price, orderNo);
    }

    default void onPayFailed(int code) {
        DefaultCallbacks.onPayFailed(this, code);
    }
}
