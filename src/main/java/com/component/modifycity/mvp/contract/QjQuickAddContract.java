/*
 * Declares the quick-add screen's View and Model. The Model supplies the recommended-area response
 * and the already-followed cities, both as Observables. The View either gets a list of
 * QjQuickAddCityBean to show or is told of an error through onError.
 */
package com.component.modifycity.mvp.contract;

import android.content.Intent;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

import unnamed.BaseApi;
import unnamed.LoadingView;

public interface QjQuickAddContract {
    interface View extends LoadingView {
        void launchActivity(Intent intent);

        void killMyself();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showMessage(String message);

        void showHotCityScene(List<QjQuickAddCityBean> responseBeans);

        void onError();
    }

    interface Model extends BaseApi {

        void onDestroy();

        /**
         * The response type differs from the bean list that showHotCityScene takes, so a
         * conversion sits between this call and the View.
         */
        Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();

        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();
    }
}
