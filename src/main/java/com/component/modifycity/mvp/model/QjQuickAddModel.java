/*
 * Implements the quick-add Model with two sources. Followed cities are read from the local
 * database through QjDBSubDelegateService and wrapped in an Observable. Recommended areas are
 * fetched from the remote city service. mApplication and mGson are set from outside after
 * construction and cleared again in onDestroy.
 */
package com.component.modifycity.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import unnamed.RetrofitHolder;
import unnamed.ServiceProvider;
import unnamed.StringDecoder;

public class QjQuickAddModel extends BaseModel implements QjQuickAddContract.Model {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjQuickAddModel(ServiceProvider serviceProvider) {
        super(serviceProvider);
    }

    /**
     * Filled in after the constructor by QjQuickAddModel_MembersInjector, so both fields are null
     * until injection runs.
     */
    public Application mApplication;
    public Gson mGson;

    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        // The database query sits inside subscribe, so it runs once per subscription when that
        // subscription happens, not when this method is called.
        return Observable.create(new ObservableOnSubscribe<List<AttentionCityEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AttentionCityEntity>> emitter) throws Exception {
                // A subscriber that is already disposed gets neither the query nor an emission.
                if (!emitter.isDisposed()) {
                    List<AttentionCityEntity> attentionCityEntities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
                    emitter.onNext(attentionCityEntities);
                }
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea() {
        unnamed.Logger3.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returned as the service creates it, without the QjRxHelper composition applied in the
        // search and step-finder models.
        return RetrofitHolder.getInstance().getServiceProvider().create(QjCityService.class).getRecommendArea();
    }

    @Override
    public void onDestroy() {
        // The superclass cleanup runs first, then the references to Gson and the Application are
        // dropped; nothing here sets them again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
