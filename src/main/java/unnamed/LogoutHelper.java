/*
 * Clears the signed-in user and empties two stored entries before posting QjLogoutEvent, so
 * subscribers already see the signed-out state.
 */
package unnamed;

import android.content.Context;

import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLogoutEvent;

import org.simple.eventbus.EventBus;

/** Signs the user out on this device: the user and its token are forgotten and the logout is announced. */
public final class LogoutHelper {
    private LogoutHelper() {
    }

    public static void logout(Context context) {
        QjUserCenter.getInstance().setUserBean(null);
        // Stored as an empty string, not removed.
        MmkvStore.putString2(MmkvStore.configKeyD, "");
        PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        EventBus.getDefault().post(new QjLogoutEvent());
    }
}
