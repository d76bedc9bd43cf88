/*
 * Implements the user callback service, registered with ARouter under a fixed path so other
 * modules can reach it through the QjUserCallbackService interface without depending on this
 * class. The three boolean queries forward straight to FeatureSwitch flags, and the page callbacks
 * pass a context and a target to AppNavigator. Five of the callbacks first check connectivity
 * through the application context from QjMainApp and, when offline, show a centered no-network
 * toast instead of navigating. No state is kept between calls.
 */
package com.obbevex.main.delegate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.service.user.QjUserCallbackService;
import com.service.user.event.QjFinishClickEvent;
import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;

import org.simple.eventbus.EventBus;

import unnamed.AppConstants;
import unnamed.AppInfo2;
import unnamed.AppNavigator;
import unnamed.FeatureSwitch;
import unnamed.ToastUtil;

/**
 * ARouter creates this class by reflection from this path, so it must keep its implicit
 * no-argument constructor.
 */
@Route(path = "/callback_user/service")
public class QjUserCallbackServiceImpl implements QjUserCallbackService {

    @Override
    public boolean isUserLoggedIn() {
        return FeatureSwitch.isAosa();
    }

    @Override
    public boolean isRealNameVerified() {
        return FeatureSwitch.isAosw();
    }

    @Override
    public boolean isVip() {
        return FeatureSwitch.isAolt();
    }

    /**
     * Nothing needs setting up here, because every other method reaches its state through static
     * helpers and works even if init never ran.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void startLoginPage(Context context) {
        AppNavigator.openPage(context, AppConstants.LOGIN_PAGE);
    }

    @Override
    public void onUserLogin(Context context) {
        AppNavigator.openPage(context, AppConstants.USER_LOGIN_PAGE);
    }

    @Override
    public void onUserInfoUpdate(Context context) {
        // Unlike the two methods above, the target is read from AppInfo2 on each call rather than
        // taken from a constant.
        AppNavigator.openPage(context, AppInfo2.getExtendedModeSource());
    }

    @Override
    public void onUserLogout() {
        // The check and the navigation both use the application context, not a caller's one. When
        // offline, the toast replaces the navigation, so nothing opens and no retry is scheduled.
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openWebLink(QjMainApp.getContext());
        } else {
            ToastUtil.showCenterToast(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void onTokenExpired(String data) {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            // The data value is handed on unchanged as the page id, and null or empty values are
            // not filtered here.
            AppNavigator.openPageWithId(QjMainApp.getContext(), data);
        } else {
            ToastUtil.showCenterToast(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }


    @Override
    public void onAppResume() {
        // Posts on the default simple-eventbus bus, where every subscriber registered for
        // QjFinishClickEvent receives it.
        EventBus.getDefault().post(new QjFinishClickEvent());

    }

    @Override
    public void onAppPause() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openRouterPage(QjMainApp.getContext());
        } else {
            ToastUtil.showCenterToast(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void clearUserData() {
        // Same guard and same openWebLink target as onUserLogout, so both callbacks lead to the
        // same place.
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openWebLink(QjMainApp.getContext());
        } else {
            ToastUtil.showCenterToast(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void onAccountRefresh() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            // Uses openBrowserLink rather than openWebLink, while the offline branch shows the
            // same toast.
            AppNavigator.openBrowserLink(QjMainApp.getContext());
        } else {
            ToastUtil.showCenterToast(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }
}
