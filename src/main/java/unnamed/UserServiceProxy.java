/*
 * Singleton access to QjUserService. The service is looked up through ServiceLocator2 on first use
 * and cached. The view methods call createPayOrder and then either return the result's view or
 * call its load method. Each of those two methods prints any exception and falls back instead of
 * throwing.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.service.user.QjUserService;

public class UserServiceProxy {

    public static UserServiceProxy getInstance() {
        // The holder class initializes only on first access, so the proxy is created when
        // getInstance is first called.
        return SingletonHolder.instance;
    }

    public QjUserService userService;

    public void registerCallback(RightsListCallback callback) {
        QjUserService userService = getUserService();
        // Passes the given callback to the service's removeRechargeListener.
        userService.removeRechargeListener(callback);
    }

    public void unregisterCallback(TokenCheckListener callback) {
        QjUserService userService = getUserService();
        // Passes the given callback to the service's setUserStateListener.
        userService.setUserStateListener(callback);
    }

    public View createView(String payType, ComponentActivity context, String requestId,
            AdRequestListener listener) {
        try {
            QjUserService userService = getUserService();
            // Any exception here, including a null service or result, is caught below, so the
            // method returns null instead of throwing.
            AdResult adResult = userService.createPayOrder(payType, context, requestId, listener);
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adResult.hashCode());
            return adResult.getView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public final QjUserService getUserService() {
        if (userService == null) {
            // A null result leaves the field unset, so the lookup runs again on the next call.
            userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        }
        return userService;
    }

    public static class SingletonHolder {
        public static UserServiceProxy instance = new UserServiceProxy();
    }

    public void preloadView(String payType, ComponentActivity context, String requestId,
            AdRequestListener listener) {
        try {
            QjUserService userService = getUserService();
            // Same order call as createView, but the result is loaded instead of returning its
            // view, and failures are only printed.
            AdResult adResult = userService.createPayOrder(payType, context, requestId, listener);
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adResult.hashCode());
            adResult.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
