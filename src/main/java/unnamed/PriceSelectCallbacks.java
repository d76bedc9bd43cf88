/*
 * Forwards to PriceSelectDefaults, so calling it has no effect either. The callback and bean are
 * not touched.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;

/**
 * Same default as {@link PriceSelectDefaults}, under the name the pay dialog uses.
 */
public final class PriceSelectCallbacks {
    private PriceSelectCallbacks() {
    }

    public static void onCommodityClick(PriceSelectCallback callback, QjCommodityBean bean) {
        PriceSelectDefaults.onCommoditySelect(callback, bean);
    }
}
