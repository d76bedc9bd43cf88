/*
 * Builds an explicit intent to QjPayActivity with the product id in its extras, under the key
 * StringDecoder yields. It starts the intent from the given activity, so no new-task flag is
 * needed. startAltPay forwards its arguments unchanged to startPay.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.module.core.pay.activity.QjPayActivity;

/** Starts the pay of a recharge product: its pay page, which loads the product and pays through the user's pick. */
public final class RechargeHelper {
    private RechargeHelper() {
    }

    public static void startPay(ComponentActivity activity, String productId, String extra, int payMode) {
        Intent intent = new Intent(activity, QjPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), productId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /** the second pay status: the same pay page */
    public static void startAltPay(ComponentActivity activity, String productId, String extra, int payMode) {
        startPay(activity, productId, extra, payMode);
    }
}
