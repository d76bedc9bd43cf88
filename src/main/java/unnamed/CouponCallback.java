/*
 * Two getters supply the coupon card ad slot's integer background and its id. The click methods
 * that open pages receive a Context, while onClickStatistic takes a page id string.
 */
package unnamed;

import android.content.Context;

/**
 * What the coupon page offers its list items: the ad slot of the coupon card, and the clicks of the
 * pay, customer-service, feedback and rules buttons.
 */
public interface CouponCallback {
    int getCouponYywBackground();

    String getCouponYywId();

    void onClickAlipay();

    void onClickWechat();

    void onClickCustomer(Context context);

    void onClickFeedback(Context context);

    void onClickRegulation(Context context);

    void onClickStatistic(String pageId);
}
