/*
 * Declares the step-by-step area finder's View and Model. The Model fetches an area's children by
 * parent id and reads the followed cities from local storage. The View shows each level's areas
 * and the followed cities, and handles the case where a chosen area has no children.
 */
package com.component.modifycity.mvp.contract;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

import unnamed.BaseApi;
import unnamed.LoadingView;

public interface QjStepFindContract {
    interface View extends LoadingView {
        void launchActivity(Intent intent);

        void killMyself();

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void showMessage(String message);

        void showAreaInfo(int level, List<QjAreaInfoResponseEntity> areaInfoResponseEntities);

        void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntities);

        /**
         * Called with the area that had no children and its list position.
         */
        void noChildrenCitys(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int position);
    }

    interface Model extends BaseApi {

        void onDestroy();

        Observable<BaseResponse<String>> getAreaInfo(@NonNull String pid);

        /**
         * Returns the list directly rather than as an Observable, so the query runs on whatever
         * thread the caller uses.
         */
        List<AttentionCityEntity> getLocalHasAttentionedCitys();
    }
}
