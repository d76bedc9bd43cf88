/*
 * Implements QjUserService as an ARouter route, and mostly opens account, payment and login
 * activities with Intent extras. Four of its page openers require a non-empty stored token and
 * otherwise fall back to the login page. A purchase runs from startPurchase through
 * startThirdPartyLogin to requireLogin, which either checks a logged-in user's token or opens the
 * login screen. Once a login event arrives, PayAfterLoginListener places the order and
 * PayResultListener calls back into startRecharge. The only instance state is cachedDialogs, which
 * holds one PayDialogPresenter per order id for createPayOrder.
 */
package com.module.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.config.OsAdConfigService;
import com.comm.common_res.event.OsNoAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.activity.Qj29PayFailActivity;
import com.module.core.pay.activity.Qj29PaySuccessActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjFeedbackActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay19ActivityOld;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.activity.QjPayPaidCardActivity;
import com.module.core.pay.widget.QjRankingPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationFirstDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjBindWechatActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.util.QjLoginEventObserver;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.wxapi.WeChatFactory;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.LogoutHelper;
import unnamed.DialogFinishListener;
import unnamed.RechargeHelper;
import unnamed.TokenCheckListener;
import unnamed.PayDialogPresenter;
import unnamed.SafetyCallback;
import unnamed.AdResult;
import unnamed.MmkvStore;
import unnamed.AppContextHolder;
import unnamed.ServiceLocator2;
import unnamed.PhoneBindPayDialog;
import unnamed.VipRightsRefresher;
import unnamed.LoginHelper;
import unnamed.Logger3;
import unnamed.PayCallback2;
import unnamed.LoginEventCallback;
import unnamed.PreferenceStore;
import unnamed.BoolCallback;
import unnamed.VipDialogHelper;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;
import unnamed.ResultCallbackHelper;
import unnamed.ToastUtil;
import unnamed.RightsListCallback;
import unnamed.LoginCallback;
import unnamed.RequestCallback;
import unnamed.AdRequestListener;

@Route(path = "/user/service")
public class QjUserServiceImpl implements QjUserService {

    /**
     * Keyed by order id. This class only adds or replaces entries, so a presenter stays referenced
     * until another one is stored under the same id.
     */
    public Map<String, PayDialogPresenter> cachedDialogs = new HashMap<>();

    /**
     * Receives the token-check result from setUserStateListener. If the check passes (true), the
     * login screen is skipped and a login event is reported at once. If it fails (false, which
     * includes having no network), the login activity opens and value is forwarded as its int
     * extra.
     */
    private void dispatchLoginCheck(@NonNull LoginEventCallback callback,
                                    String source,
                                    ComponentActivity activity,
                                    int value,
                                    boolean isLogin) {
        if (isLogin) {
            postTokenLoginEvent(callback, source);
        } else {
            startLoginWithCode(activity, callback, source, value);
        }
    }

    /**
     * Builds the login event from the token saved in PreferenceStore, defaulting to an empty
     * string. The callback runs before this method returns, without any login screen being shown.
     */
    public final void postTokenLoginEvent(@NonNull LoginEventCallback callback,
                                          String source) {
        String token = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        QjLoginEvent event = new QjLoginEvent(token, "", source, true, false);
        callback.onLoginEvent(event);
    }

    @Override
    public void openMemberCenter(ComponentActivity activity) {
        // When offline, only a centred toast is shown and nothing opens.
        if (!TsNetworkUtils.isNetworkAvailable(activity)) {
            ToastUtil.showCenterToast(
                    activity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        WeChatFactory.openMemberCenter(activity, activity);
    }

    /**
     * A user who is logged in locally still has the token checked, so the callback may fire later
     * and asynchronously. A user who is not logged in goes straight to the login activity with
     * value as its int extra.
     */
    public void requireLogin(@NonNull ComponentActivity activity, @NonNull LoginEventCallback callback, String source, int value) {
        if (QjUserCenter.getInstance().isLogin()) {
            // Verify the stored token before treating the user as logged in
            setUserStateListener(isLogin -> dispatchLoginCheck(callback, source, activity, value, isLogin));
        } else {
            startLoginWithCode(activity, callback, source, value);
        }
    }

    @Override
    public void openWallet(Context mContext) {
        // TextUtils.isEmpty treats a null token as empty, so a missing token also leads to the
        // login page.
        String token = QjUserCenter.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mContext, QjCouponActivity.class);
            mContext.startActivity(intent);
        } else {
            String source = StringDecoder.decode(new byte[]{}, new byte[]{});
            openUserPage(mContext, source);
        }
    }

    @Override
    public void openPageByType(Context mContext, int value) {
        // Only visitors are sent to bind WeChat, with the current page id and value forwarded. For
        // any other user this method does nothing.
        boolean isVisitor = QjUserCenter.getInstance().isVisitor();
        if (isVisitor) {
            QjBindWechatActivity.startBindWeChatActivity(mContext, true, QjPageId.getInstance().getPageId(), value);
        }
    }

    public boolean isWeChatInstalled(Context context) {
        return WeChatFactory.isWeChatInstalled(context);
    }

    @Override
    public void init(Context mContext) {

    }

    @Override
    public void openAccountSetting(Context mContext) {
        String token = QjUserCenter.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mContext, QjAccountsActivity.class);
            mContext.startActivity(intent);
        } else {
            String source = StringDecoder.decode(new byte[]{}, new byte[]{});
            openUserPage(mContext, source);
        }
    }

    @Override
    public void requestUserAuth(ComponentActivity activity, String station, DialogFinishListener finishListener) {
        new PhoneBindPayDialog(activity)
                .loadCommodityAndShowAd(station, finishListener);
    }

    @Override
    public void observeUserState(Context context, LifecycleOwner lifecycleOwner) {
        WeChatFactory.observeUserState(context, lifecycleOwner);
    }

    /**
     * station and from travel as Bundle extras. After the activity starts, a sign-in page show is
     * recorded with the current page id.
     */
    public void startLoginActivity(Context mContext, String station, int from) {
        Intent intent = new Intent(mContext, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), station);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    @Override
    public void openWebPage(Context mContext, String title, String url) {
        WeChatFactory.openWebPage(mContext, title, url);
    }

    @Override
    public void openUserProfile(Context mContext, String station) {
       // A feature value of 0 opens QjPay19ActivityOld. Any other value, for example 1 or 2, opens
       // QjPay19Activity.
       int value = FeatureSwitch.getPay19PageType();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), station);
        Intent intent;
        if (value == 0) {
            intent = new Intent(mContext, QjPay19ActivityOld.class);
        } else if (value == 1) {
            intent = new Intent(mContext, QjPay19Activity.class);
        } else {
            intent = new Intent(mContext, QjPay19Activity.class);
        }
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void setPayCallback(ComponentActivity activity, SafetyCallback callback) {
        new QjSafetyVerificationFirstDialog(activity, callback).show();
    }

    @Override
    public void openLogin(Context context) {
        Intent intent = new Intent(context, QjFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void startRecharge(ComponentActivity activity, @Nullable String status, @Nullable String list, int payMode) {
        // status selects one of two RechargeHelper entry points. If status is null or matches
        // neither string, nothing runs, and no payment result is produced from here.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)) {
            RechargeHelper.startPay(activity, list, null, payMode);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(status)) {
            RechargeHelper.startAltPay(activity, list, null, payMode);
        }
    }

    @Override
    public void setRechargeListener(RightsListCallback rightsListCallback) {
        VipRightsRefresher.refreshRights(rightsListCallback);
    }

    @Override
    public void openPurchaseHistory(Context mContext) {
        String token = QjUserCenter.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mContext, QjOrderListActivity.class);
            mContext.startActivity(intent);
        } else {
            String source = StringDecoder.decode(new byte[]{}, new byte[]{});
            openUserPage(mContext, source);
        }
    }

    @Override
    public void setLoginListener(BoolCallback callback) {
        VipRightsRefresher.refreshDetail(callback);
    }

    @Override
    public void removeRechargeListener(RightsListCallback rightsListCallback) {
        // Unlike setRechargeListener, this refreshes rights only for a logged-in user. Otherwise
        // it returns without ever calling rightsListCallback.
        if (!QjUserCenter.getInstance().isLogin()) {
            return;
        }
        VipRightsRefresher.refreshRights(rightsListCallback);
    }

    @Override
    public void startPurchase(ComponentActivity activity, @Nullable String payType, @NonNull QjPriceBean price, @Nullable QjPayExtraBean extra, int payMode, PayCallback2 listener) {
        // A null price returns silently and the listener is never called. Every other request
        // first passes the login check with a value of 0, and the order is placed only after a
        // successful login event.
        if (price == null) {
            return;
        }

        this.startThirdPartyLogin(
                activity,
                new PayAfterLoginListener(this, payType, price, extra, listener, payMode, activity),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );

    }

    @Override
    public void openCommodityDetail(Context mContext, QjCommodityBean bean) {
        Intent intent = new Intent(mContext, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public void logout(Context mContext) {
        LogoutHelper.logout(mContext);
    }

    @Override
    public void showVipDialog(FragmentActivity mActivity) {
        VipDialogHelper.show(mActivity, null);
    }

    @Override
    public String getUserToken(Context context) {
        // Returns one of four strings. If the saved config value equals the first decoded string,
        // the WeChat-login switch together with WeChat being installed picks between two of them.
        // Otherwise the login switch picks between the remaining two.
        String savedValue = PreferenceStore.getInstance().getString(MmkvStore.configKeyE,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isSame = TextUtils.equals(savedValue,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isSame) {
            if (FeatureSwitch.isWeChatLoginEnabled() && isWeChatInstalled(context)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (FeatureSwitch.isLoginSwitchEnabled()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void startLoginWithCode(@NonNull ComponentActivity activity,
                                   @NonNull LoginEventCallback callback,
                                   String from,
                                   int isvip) {
        // The observer is created before the login activity starts, so it already exists when that
        // screen can produce a result. The instance is not stored here.
        new QjLoginEventObserver(activity, callback, from);
        startLoginActivity(activity, from, isvip);
    }

    @Override
    public void openRealNameAuth(ComponentActivity mActivity) {
        // If no OsAdConfigService is registered, nothing happens. On success an OsNoAdEvent is
        // posted on EventBus, and failures go to ResultCallbackHelper.
        OsAdConfigService service = ServiceLocator2.getInstance().getService(OsAdConfigService.class);
        if (service != null) {
            service.refreshNoAdState(mActivity,
                    "", new RequestCallback() {
                        @Override
                        public void onSuccess() {
                            EventBus.getDefault().post(new OsNoAdEvent());
                        }

                        @Override
                        public void onFailed(int type, String msg) {
                            ResultCallbackHelper.onFailed(this, type, msg);
                        }
                    });
        }
    }

    @Override
    public void startThirdPartyLogin(@NonNull ComponentActivity activity, @NonNull LoginEventCallback callback, String from) {
        // Behaves like requireLogin with a value of 0, so a login screen opened here receives 0 as
        // its int extra.
        requireLogin(activity, callback, from, 0);
    }

    @Override
    public void openShareDialog(Context context, boolean canNext, String fromPageType) {
        QjBindWechatActivity.startBindWeChatActivity(context, canNext, fromPageType);
    }

    @Override
    public void observeBalance(Context context, String balanceInfo, LifecycleOwner lifecycleOwner) {
        WeChatFactory.observeBalance(context, balanceInfo, lifecycleOwner);
    }

    @Override
    public void openMessageCenter(Context context, int position) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public AdResult createPayOrder(String orderId, ComponentActivity activity, String orderSource, AdRequestListener listener) {
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + orderId);
        // Reuse the presenter created earlier for the same id, activity and listener and only reload its data
        PayDialogPresenter cachedDialog = cachedDialogs.get(orderId);
        // Activity and listener are compared by reference. For example, the same orderId requested
        // from a new activity instance builds a new presenter that replaces the cached one, and a
        // fresh presenter is not reloaded here.
        if (cachedDialog != null && cachedDialog.activity == activity && cachedDialog.dismissListener == listener) {
            cachedDialog.loadCommodity();
        } else {
            cachedDialog = new PayDialogPresenter(activity, orderSource, listener);
            cachedDialogs.put(orderId, cachedDialog);
        }

        return cachedDialog;
    }

    @Override
    public void openAddressList(Context mContext) {
        // Delegates with a value of 0, so only visitors are taken anywhere.
        openPageByType(mContext, 0);
    }

    @Override
    public void openUserInfoPage(Context mContext, String from) {
        String token = QjUserCenter.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mContext, QjPayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        } else {
            String source = StringDecoder.decode(new byte[]{}, new byte[]{});
            openUserPage(mContext, source);
        }
    }

    @Override
    public void setUserStateListener(TokenCheckListener callback) {
        // When offline, false is reported at once (if a callback is given), so requireLogin falls
        // back to the login screen. When online, VipRightsRefresher performs the check and calls
        // the callback.
        if (!TsNetworkUtils.isNetworkAvailable(AppContextHolder.appContext)) {
            if (callback != null) {
                callback.onCheckToken(false);
            }
        } else {
            VipRightsRefresher.refreshVipStatus(callback);
        }
    }

    @Override
    public void openAccountSafety(Context context, boolean canNext) {
        Intent intent = new Intent(context, QjPayPaidCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), canNext);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void handlePayEvent(ComponentActivity activity, QjPayEvent event, QjPriceBean bean, QjPayExtraBean extra) {
        // The end event is posted first for both outcomes, before either the success or fail page
        // opens. Both pages receive the same bean and extra.
        EventBus.getDefault().post(new Qj29PayEndEvent());

        if (event.flag) {
            Intent intent = new Intent(activity, Qj29PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // On success, a no-ad state refresh follows the success page, and then openAddressList
            // is called.
            openRealNameAuth(activity);

            // The registered QjUserService is looked up instead of calling this object directly.
            // If none is registered, the step is skipped.
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.openAddressList(activity);
            }
        } else {
            Intent intent = new Intent(activity, Qj29PayFailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void openFavorites(Context mContext) {
        Intent intent = new Intent(mContext, QjPay9Activity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void openOrderCenter(Context mContext) {
        AppContextHolder.clear(mContext);
        WeChatFactory.openOrderCenter(mContext);
    }

    @Override
    public void openUserPage(Context mContext, String station) {
        // Every call opens the login screen with from set to 0.
        startLoginActivity(mContext, station, 0);
    }

    @Override
    public View createPayView(ComponentActivity activity, String key, AdRequestListener listener, int payMode) {
        // A new view is built on every call, and nothing is cached, unlike createPayOrder.
        return new QjRankingPayView(activity, key, listener, payMode);
    }

    @Override
    public void setAccountListener(LoginCallback loginCallback) {
        LoginHelper.Companion.login(loginCallback);
    }
}
