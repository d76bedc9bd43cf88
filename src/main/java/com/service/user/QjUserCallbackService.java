/*
 * Declares an ARouter provider that receives login, logout, token and app resume or pause
 * notifications, and answers three boolean questions about the current user.
 */
package com.service.user;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户回调服务
 *
 */
public interface QjUserCallbackService extends IProvider {
    void onUserLogin(Context context);

    void onTokenExpired(String errorCode);

    void onUserLogout();

    void onUserInfoUpdate(Context context);

    void onAccountRefresh();

    void onAppResume();

    void onAppPause();

    void startLoginPage(Context context);

    void clearUserData();

    boolean isUserLoggedIn();

    boolean isVip();

    boolean isRealNameVerified();
}
