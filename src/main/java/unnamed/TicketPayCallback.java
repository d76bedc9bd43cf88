/*
 * A pay-view callback whose default onPayFinished forwards all three arguments to onPayEvent.
 * Implementers therefore write onPayEvent and onPaySuccess rather than onPayFinished.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

/** The pay centre's callback of its ticket pay view: closed, paid with the ticket's price, and the pay event. */
public interface TicketPayCallback extends PayViewCallback {
    @Override
    void onPaySuccess(QjPriceBean priceBean, QjCommodityBean commodityBean);

    /**
     * Receives every onPayFinished call unchanged; an implementer that overrides onPayFinished
     * instead bypasses it.
     */
    void onPayEvent(QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean extraBean);

    @Override
    default void onPayFinished(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
        onPayEvent(event, priceBean, extraBean);
    }
}
