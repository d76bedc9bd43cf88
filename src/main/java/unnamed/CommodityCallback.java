/*
 * One-method callback; onResult is only another entry point, so implementers need to override
 * onCommodityLoaded alone.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;

/**
 * Gets a commodity once loaded (null when the request failed or answered nothing).
 */
public interface CommodityCallback {
    void onCommodityLoaded(QjCommodityBean commodityBean);

    /** The commodity under the name the requests call it by. */
    default void onResult(QjCommodityBean commodityBean) {
        onCommodityLoaded(commodityBean);
    }
}
