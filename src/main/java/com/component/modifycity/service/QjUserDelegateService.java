/*
 * Forwards user-account actions, such as opening pages and registering listeners, to the
 * QjUserService found through ServiceLocator2. One shared instance comes from a holder class, and
 * the service is looked up on first use and then cached. Only the three calls wrapped in try/catch
 * absorb exceptions; the rest pass them on to the caller.
 */
package com.component.modifycity.service;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.service.user.QjUserService;

import unnamed.RightsListCallback;
import unnamed.ServiceLocator2;
import unnamed.TokenCheckListener;

public class QjUserDelegateService {

    private QjUserService sUserService;

    public QjUserDelegateService() {

    }

    /**
     * UserDelegateHolder is initialized on its first access, normally here, so INSTANCE is created
     * on the first getInstance call.
     */
    public static QjUserDelegateService getInstance() {
        return UserDelegateHolder.INSTANCE;
    }

    public static class UserDelegateHolder {
        public static QjUserDelegateService INSTANCE = new QjUserDelegateService();

        private UserDelegateHolder() {
        }
    }

    /**
     * No null check follows the lookup. A null result is retried on the next call, and the calling
     * method throws NullPointerException when it dereferences the result.
     */
    private QjUserService getUserService() {
        if (sUserService == null) {
            sUserService = ServiceLocator2.getInstance().getService(QjUserService.class);
        }
        return sUserService;
    }

    public void checkToken(TokenCheckListener listener) {
        getUserService().setUserStateListener(listener);
    }

    public void checkRight(RightsListCallback callback) {

        getUserService().removeRechargeListener(callback);
    }

    public void startLoginActivity(Context context, String fromId) {
        // Any exception from the service, including the NullPointerException when no service is
        // found, is printed and swallowed, so the caller gets no sign of failure.
        try {
            getUserService().openUserPage(context, fromId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAccountActivity(Context ac) {
        getUserService().openAccountSetting(ac);
    }

    public void startPayActivity(Context ac, String fromId) {
        try {
            getUserService().openUserInfoPage(ac, fromId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startCouponActivity(Context ac) {
        getUserService().openWallet(ac);
    }

    public void startOrderListActivity(Context ac) {
        getUserService().openPurchaseHistory(ac);
    }

    public void openCustomerService(Context context, String fromId, LifecycleOwner lifecycleOwner) {

        try {
            getUserService().observeBalance(context, fromId, lifecycleOwner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startBindWechatActivity(Context ac, boolean status, String source) {
        getUserService().openShareDialog(ac, status, source);
    }

    public void checkVisitorAfterPay(Context context, int source) {
        getUserService().openPageByType(context, source);
    }

    /**
     * This overload opens the address list, while the int overload opens a page chosen by the
     * source value.
     */
    public void checkVisitorAfterPay(Context context) {
        getUserService().openAddressList(context);
    }


}
