/*
 * Declares the two sides of the city-search screen. The View can show or hide loading, show a
 * message, launch an activity, close itself and take search results. The Model runs the search
 * request and is released through onDestroy.
 */
package com.component.modifycity.mvp.contract;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.comm.common_res.entity.SearchCityResponseEntity;
import com.comm.common_sdk.base.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import unnamed.BaseApi;
import unnamed.LoadingView;

public class QjAddCityContract {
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

        void setSearchCityDatas(String searchKey, List<SearchCityResponseEntity> searchCityEntities);
    }

    public interface Model extends BaseApi {

        void onDestroy();

        /**
         * The response body arrives as a String, while setSearchCityDatas takes a typed list, so a
         * conversion has to happen between the Model and the View.
         */
        Observable<BaseResponse<String>> requestSearchCity(@NonNull String searchKey);
    }

}
