/*
 * Declares the View and Model sides of the city-choosing screen: the View covers activity access,
 * launching, closing, loading state and messages, and the Model adds only onDestroy to BaseApi.
 */
package com.component.modifycity.mvp.contract;

import android.app.Activity;
import android.content.Intent;

import unnamed.BaseApi;
import unnamed.LoadingView;

public class QjChooseCityContract {
    public interface View extends LoadingView {
        Activity getActivity();

        void launchActivity(Intent intent);

        void killMyself();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showMessage(String message);
    }

    public interface Model extends BaseApi {

        void onDestroy();

    }

}
