/*
 * A single callback; the list passed to onResult may be null, so check it before iterating.
 */
package unnamed;

import com.service.user.bean.QjCouponBean;

import java.util.List;

/** Told the user's coupons once the pay info request is answered (null when it failed). */
public interface CouponCallback2 {
    void onResult(List<QjCouponBean> coupons);
}
