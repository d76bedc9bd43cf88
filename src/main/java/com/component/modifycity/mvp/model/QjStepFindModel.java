/*
 * Implements the step-finder Model. It fetches an area's children from the remote city service by
 * parent id and reads the followed cities straight from the local database. The Application and
 * Gson fields are injected after construction and cleared in onDestroy.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjRxHelper;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

import unnamed.RetrofitHolder;
import unnamed.ServiceProvider;
import unnamed.StringDecoder;

public class QjStepFindModel extends BaseModel implements QjStepFindContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjStepFindModel(ServiceProvider serviceProvider) {
        super(serviceProvider);
    }

    /**
     * Set by QjStepFindModel_MembersInjector after construction, so they are null before that and
     * again after onDestroy.
     */
    public Application mApplication;
    public Gson mGson;

    @Override
    public Observable<BaseResponse<String>> getAreaInfo(@NonNull String pid) {
        unnamed.Logger3.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A fresh service proxy comes from the shared holder on every call, and the request is
        // composed through QjRxHelper.rxSchedulerHelper(), as in the search model.
        return RetrofitHolder.getInstance().getServiceProvider().create(QjCityService.class)
                .getAreaInfo(pid)
                .compose(QjRxHelper.rxSchedulerHelper());
    }

    @Override
    public List<AttentionCityEntity> getLocalHasAttentionedCitys() {
        // Runs the query synchronously on the caller's thread. The quick-add model instead defers
        // the same query into an Observable.
        return QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
    }


    @Override
    public void onDestroy() {
        // The superclass cleanup comes first, then the injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
