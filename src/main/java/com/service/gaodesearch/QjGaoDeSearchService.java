package com.service.gaodesearch;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AreaCodeCallback;
import unnamed.CitySearchCallback;
import unnamed.GeocodeSearchListener;

/**
 * 高德搜索服务
 *
 */
public interface QjGaoDeSearchService extends IProvider {
    void initGeocodeSearch(Context context);

    void requestAreaCode(String areaKey, String cityCode, AreaCodeCallback listener);

    void setGeocodeSearchLocationAsyn(double longitude, double latitude);

    void setGeocodeSearchListener(GeocodeSearchListener listener);

    void searchCity(String cityName, CitySearchCallback listener);
}
