/*
 * Eager singleton for the pay pages. Both channel switches return true, resetPayState clears the
 * shared AppState.paying flag, and the three page methods open a URL in
 * OsWebPageWithoutTitleActivity through one private open.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.taldalin.weather.app.QjMainApp;

/**
 * The pay pages' channel switches and pay state: which pay channels the pay view offers (WeChat pay and Alipay),
 * the pay agreement and the regulation pages. Paying itself goes through CommodityLoader2 and PayResultDialogs.
 */
public final class PayManager {
    /** the pay agreement and the regulation pages of the 9 and 19 offers (hidden addresses) */
    public static final String PAY_PROTOCOL_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Like PAY_PROTOCOL_URL, these are decoded once, when the class loads.
     */
    public static final String NINE_REGULATION_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NINETEEN_REGULATION_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final PayManager INSTANCE = new PayManager();

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public boolean isWechatPayEnabled() {
        return true;
    }

    public boolean isAlipayEnabled() {
        return true;
    }

    /** The pay view was closed: no payment is awaited any more. */
    public void resetPayState() {
        // AppState.paying is static, so this clears it for the whole app and not just for one
        // view.
        AppState.paying = false;
    }

    public void openPayProtocol() {
        // Passes the application context, so open adds FLAG_ACTIVITY_NEW_TASK for this page.
        open(QjMainApp.getContext(), PAY_PROTOCOL_URL);
    }

    public void showNineRegulation(Activity activity) {
        open(activity, NINE_REGULATION_URL);
    }

    public void showNineteenRegulation(Activity activity) {
        open(activity, NINETEEN_REGULATION_URL);
    }

    private void open(Context context, String url) {
        // A null context or an empty url opens nothing, silently.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = OsWebPageWithoutTitleActivity.newIntent(context, url, null);
        // Android rejects an activity start from a non-Activity context unless it carries the
        // new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
