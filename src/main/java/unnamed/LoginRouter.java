/*
 * One shared router that starts the order list screen, with the order type put under a decoded
 * extra key.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.module.core.pay.activity.QjOrderListActivity;

/** Where the pay centre's title button leads a signed-in user: the order list, of the given order type. */
public final class LoginRouter {
    private static final LoginRouter INSTANCE = new LoginRouter();

    private LoginRouter() {
    }

    public static LoginRouter getInstance() {
        return INSTANCE;
    }

    public void open(Context context, String orderType) {
        Intent intent = new Intent(context, QjOrderListActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), orderType);
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity, because
        // Android refuses such starts from most other contexts.
        context.startActivity(intent);
    }
}
