/*
 * Implements the city-search Model by calling the remote city service's search endpoint through
 * the shared Retrofit holder and returning the response as an Observable.
 */
package com.component.modifycity.mvp.model;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.mvp.contract.QjAddCityContract;
import com.component.modifycity.service.QjCityService;
import com.component.modifycity.utils.QjRxHelper;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import unnamed.RetrofitHolder;
import unnamed.ServiceProvider;
import unnamed.StringDecoder;

public class QjAddCityModel extends BaseModel implements QjAddCityContract.Model {
    /**
     * Log tag for the debug call in requestSearchCity.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjAddCityModel(ServiceProvider serviceProvider) {
        super(serviceProvider);
    }

    @Override
    public Observable<BaseResponse<String>> requestSearchCity(@NonNull String searchKey) {
        unnamed.Logger3.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The service proxy comes from the shared RetrofitHolder's provider on every call, not
        // from the provider given to the constructor. The request is composed through
        // QjRxHelper.rxSchedulerHelper() before it is returned.
        return RetrofitHolder.getInstance().getServiceProvider().create(QjCityService.class)
                .requestSearchCity(searchKey)
                .compose(QjRxHelper.rxSchedulerHelper());
    }
}
