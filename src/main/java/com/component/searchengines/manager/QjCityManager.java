/*
 * Fetches area codes for a province and city over Retrofit, running the call on the IO scheduler
 * and delivering on the main thread. A successful response carries an encoded string. PayloadCodec
 * decodes it, QjParseHelper parses it into an AreaCodeResponse, and the result goes to the
 * listener. Each failed check inside onNext reports null to the listener.
 */
package com.component.searchengines.manager;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.searchengines.api.QjCityService;
import com.component.searchengines.helper.QjParseHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppContextHolder4;
import unnamed.PayloadCodec;
import unnamed.QjAreaCodeCallback;
import unnamed.RetrofitHolder;

/**
 * <p>描述：城市信息管理者</p>
 */
public class QjCityManager {

    /** 单例，饿汉模式 */
    private static final QjCityManager instance = new QjCityManager();

    /**
     * The private constructor keeps the eagerly created instance as the only one.
     */
    private QjCityManager() {
    }

    public static QjCityManager getInstance() {
        return instance;
    }

    /**
     * Repeats the caller's guards so that direct callers get the same null answer for empty codes.
     */
    public void requestAreaCode(String provinceCode, String cityCode, QjAreaCodeCallback listener) {

        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(provinceCode)) {
            listener.onResult(null);
            return;
        }
        // A new service proxy is created from the shared Retrofit instance on every request.
        QjCityService translateNetApi = RetrofitHolder.getInstance().getRetrofit().create(QjCityService.class);
        Observable<BaseResponse<String>> quest = translateNetApi.getAreaCode("" + provinceCode, "" + cityCode);
        // The request runs on IO threads and the listener is called on the main thread, so
        // onResult may touch views.
        quest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<String> baseResponse) {
                        if (baseResponse == null) {
                            listener.onResult(null);
                            return;
                        }
                        // An unsuccessful response yields null without reading its data.
                        if (!baseResponse.isSuccess()) {
                            listener.onResult(null);
                            return;
                        }
                        String result = baseResponse.getData();
                        if (TextUtils.isEmpty(result)) {
                            listener.onResult(null);
                            return;
                        }
                        // The payload is encoded and must be decoded before parsing, because the
                        // parser hands the text straight to Gson.
                        String decodeData = PayloadCodec.decode(result);
                        // The application context comes from AppContextHolder4 because this
                        // request has no caller context.
                        AreaCodeResponse response = QjParseHelper.parseAreaCodeResponse(AppContextHolder4.getContext(), decodeData);
                        if (response == null) {
                            listener.onResult(null);
                            return;
                        }
                        //回调结果数据
                        listener.onResult(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
