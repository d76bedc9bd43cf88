/*
 * Its one method has an empty body, so the default commodity selection ignores both arguments and
 * never throws, even on null.
 */
package unnamed;

import com.service.user.bean.QjCommodityBean;

/**
 * Default body of {@link PriceSelectCallback#onCommoditySelected}: picking a whole commodity needs nothing.
 */
public final class PriceSelectDefaults {
    private PriceSelectDefaults() {
    }

    public static void onCommoditySelect(PriceSelectCallback callback, QjCommodityBean bean) {
    }
}
