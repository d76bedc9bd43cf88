/*
 * A singleton whose only action opens the rules address in a web page activity without a title
 * bar.
 */
package unnamed;

import android.app.Activity;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;

/** Opens the pay centre's recharge rules (a web page whose address is hidden). */
public final class RuleHelper {
    public static final String RECHARGE_RULES_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final RuleHelper INSTANCE = new RuleHelper();

    private RuleHelper() {
    }

    public static RuleHelper getInstance() {
        return INSTANCE;
    }

    public void openRules(Activity activity) {
        // Nothing opens without an activity or when the decoded address is empty, so callers need
        // no checks of their own.
        if (activity != null && !RECHARGE_RULES_URL.isEmpty()) {
            activity.startActivity(OsWebPageWithoutTitleActivity.newIntent(activity, RECHARGE_RULES_URL, null));
        }
    }
}
