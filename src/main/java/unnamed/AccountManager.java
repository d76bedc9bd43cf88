/*
 * Reads the login state from one stored string: a non-empty token under KEY_USER_TOKEN means
 * logged in. Both callback methods call back at once on the caller's thread and do nothing when
 * the callback is null.
 */
package unnamed;

import android.text.TextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Login state at start-up: logged in when a user token is stored (sign-in itself is a stand-in here).
 */
public final class AccountManager {

    public static final String KEY_USER_TOKEN = "account_user_token";

    private AccountManager() {
    }

    public static boolean isLogin() {
        // A missing key gives the empty default, so no token means not logged in.
        return !TextUtils.isEmpty(PreferenceStore.getInstance().getString(KEY_USER_TOKEN, ""));
    }

    public static void checkLoginState(Function1<Boolean, Unit> callback) {
        if (callback != null) {
            callback.invoke(isLogin());
        }
    }

    /** Refreshes the stored login state; without a sign-in server there is nothing to refresh. */
    public static void refreshLoginState(Function0<Unit> callback) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
