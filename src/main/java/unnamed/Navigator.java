/*
 * Starts the feedback and sign-in activities from any context through explicit intents; the
 * sign-in intent also carries the caller's source string in an extras bundle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.module.core.pay.activity.QjFeedbackActivity;
import com.module.core.user.activity.QjLoginActivity;

/** The pages the coupon pay page leads to: feedback, and sign-in (with the page it came from). */
public final class Navigator {
    private Navigator() {
    }

    public static void openFeedback(Context context) {
        context.startActivity(new Intent(context, QjFeedbackActivity.class));
    }

    public static void navigateToLogin(Context context, String fromSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // The key is whatever StringDecoder.decode returns, so the sign-in page must read the
        // source under that same decoded key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
