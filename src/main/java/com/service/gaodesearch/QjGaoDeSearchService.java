/*
 * Declares an ARouter provider for geocoding and city search; every method returns void, so
 * answers travel only through the callback objects callers supply.
 */
package com.service.gaodesearch;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.QjAreaCodeCallback;
import unnamed.QjGeocodeSearchCallback;
import unnamed.QjSearchCityCallback;

/**
 * 高德搜索服务
 *
 */
public interface QjGaoDeSearchService extends IProvider {
    void initGeocodeSearch(Context context);

    void requestAreaCode(String areaKey, String cityCode, QjAreaCodeCallback listener);

    /**
     * Takes no callback of its own; within this interface only setGeocodeSearchListener supplies
     * one it could report to.
     */
    void setGeocodeSearchLocationAsyn(double longitude, double latitude);

    void setGeocodeSearchListener(QjGeocodeSearchCallback listener);

    void searchCity(String cityName, QjSearchCityCallback listener);
}
