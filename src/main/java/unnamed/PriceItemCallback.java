/*
 * Hands the tapped card's price bean to the listener.
 */
package unnamed;

import com.service.user.bean.QjPriceBean;

/** Told which price card of a coupon price list (OsConponPriceItemAdapter) the user tapped. */
public interface PriceItemCallback {
    void onItemClick(QjPriceBean bean);
}
