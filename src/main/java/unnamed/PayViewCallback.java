/*
 * Only onClose is required.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

/**
 * What a pay view of the pay centre tells its page: closed, paid (the phone credit view without arguments, the
 * ticket view with its price and commodity), and the pay result event of a ticket. The page implements it as
 * {@link PhonePayCallback} or {@link TicketPayCallback}.
 */
public interface PayViewCallback {
    void onClose();

    default void onPaySuccess() {
    }

    /**
     * Falls back to the no-argument onPaySuccess, so a view that needs no price data overrides
     * only that one.
     */
    default void onPaySuccess(QjPriceBean priceBean, QjCommodityBean commodityBean) {
        onPaySuccess();
    }

    /**
     * Does nothing by default; only an implementer that follows a ticket's pay event overrides it.
     */
    default void onPayFinished(QjPayEvent event, QjPriceBean priceBean, QjPayExtraBean extraBean) {
    }
}
