/*
 * Single callback that hands over the QjPayEvent describing how the payment ended.
 */
package unnamed;

import com.service.user.event.QjPayEvent;

/**
 * Told when a payment ends.
 */
public interface PayCallback2 {
    void onPayResult(QjPayEvent event);
}
