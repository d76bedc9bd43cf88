/*
 * Only onPriceSelected must be implemented. The commodity method defaults to PriceSelectDefaults,
 * whose body does nothing.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

/**
 * Told which price (or commodity) the user picked in a price list.
 */
public interface PriceSelectCallback {
    void onPriceSelected(QjPriceBean bean);

    default void onCommoditySelected(QjCommodityBean bean) {
        PriceSelectDefaults.onCommoditySelect(this, bean);
    }
}
