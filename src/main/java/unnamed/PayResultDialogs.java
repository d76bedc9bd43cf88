/*
 * Static entry points, two per pay channel; the four-argument forms forward to the three-argument
 * ones.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Hands a created order to the pay app (WeChat pay or Alipay). The order's fields are read under hidden keys and
 * no pay app is on this host, so no payment is started: the order stays unpaid, no order number is reported and
 * no pay result follows. (Billing answers unpaid; only a test's own call may post a pay result.)
 */
public final class PayResultDialogs {
    /**
     * Log tag shared by the info lines of both channels.
     */
    private static final String TAG = "PayResultDialogs";

    /** told the order number once the pay app took the order */
    public interface Callback {
        void onOrderCreated(String orderNo);
    }

    private PayResultDialogs() {
    }

    public static void startWechatPay(Activity activity, String orderInfo, Callback callback) {
        // Clears the shared paying flag, the same flag PayManager.resetPayState clears, so nothing
        // is treated as awaiting payment.
        AppState.paying = false;
        Log.i(TAG, "WeChat pay not started: order stays unpaid");
    }

    public static void startAlipay(Activity activity, String orderInfo, Callback callback) {
        // Same flag reset as the WeChat path, so both channels leave AppState in the same state.
        AppState.paying = false;
        Log.i(TAG, "Alipay not started: order stays unpaid");
    }

    /** the same, from a page that names its pay mode (the coupon and ticket pages) */
    public static void startWechatPay(Activity activity, String orderInfo, Callback callback, int payMode) {
        startWechatPay(activity, orderInfo, callback);
    }

    public static void startAlipay(Activity activity, String orderInfo, Callback callback, int payMode) {
        startAlipay(activity, orderInfo, callback);
    }
}
