/*
 * Implements the search service registered with ARouter under its route path by handing each call
 * to one of three singleton managers. Area-code requests go to QjCityManager, keyword city search
 * goes to QjGaoDeSearchManager, and reverse geocoding goes to QjGeocodeSearchManager. searchCity
 * turns AMap POI items into SearchCityResponseEntity objects before passing them to the caller.
 * initGeocodeSearch must run before setGeocodeSearchListener and setGeocodeSearchLocationAsyn,
 * because the geocode manager logs and returns while its GeocodeSearch is missing.
 */
package com.component.searchengines;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.component.searchengines.manager.QjCityManager;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.component.searchengines.manager.QjGeocodeSearchManager;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger3;
import unnamed.QjAreaCodeCallback;
import unnamed.QjGeocodeSearchCallback;
import unnamed.QjSearchCityCallback;
import unnamed.StringDecoder;

/**
 * 地图查询服务接口
 */
@Route(path = "/gaoDeSearch/service")
public class QjGaoDeSearchImpl implements QjGaoDeSearchService {

    /**
     * Does nothing; geocode setup happens in initGeocodeSearch instead.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void requestAreaCode(String provinceCode, String cityCode, QjAreaCodeCallback callback) {
        // With no callback there is nowhere to deliver a result, so no request is made.
        if (callback == null) {
            return;
        }
        // Empty codes are answered with null at once, so no network request is made.
        if (TextUtils.isEmpty(provinceCode) || TextUtils.isEmpty(cityCode)) {
            // 没有省份或者城市编码
            callback.onResult(null);
            return;
        }
        QjCityManager.getInstance().requestAreaCode(provinceCode, cityCode, callback);
    }

    @Override
    public void searchCity(String cityName, QjSearchCityCallback callback) {
        if (callback == null) {
            return;
        }
        // The lambda runs later, when AMap delivers results. A null or empty POI list is passed on
        // as null, not as an empty list.
        QjGaoDeSearchManager.getInstance().search(cityName, poiItems -> {
            if (poiItems == null || poiItems.size() == 0) {
                callback.onResult(null);
                return;
            }
            // Each non-null item becomes one entity. Items without a coordinate are dropped, so
            // this list can end up empty even when POIs came back.
            List<SearchCityResponseEntity> results = new ArrayList<>();
            for (PoiItem item : poiItems) {
                if (item == null) {
                    continue;
                }

                SearchCityResponseEntity entity = new SearchCityResponseEntity();
                entity.setAreaName(item.getTitle());
                entity.setShowName(item.getTitle());
                Logger3.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTypeCode());
                // extra1 is set to a decoded value only when the POI type code starts with a
                // decoded prefix. Otherwise it stays unset.
                if (!TextUtils.isEmpty(item.getTypeCode()) &&
                        item.getTypeCode().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    entity.setExtra1(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // cityType is the same fixed value, 5, for every search result.
                entity.setCityType(5);

                // extra2 joins province, city and district with decoded separators. For example,
                // province P, city C and district D give P, separator, C, separator, D.
                StringBuffer detailLocation = new StringBuffer();
                detailLocation.append(item.getProvinceName());
                detailLocation.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detailLocation.append(item.getCityName());
                detailLocation.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                detailLocation.append(item.getAdName());
                entity.setExtra2(detailLocation.toString());

                // Coordinates are stored as strings built from the doubles, so a latitude of 39.9
                // becomes "39.9".
                if (item.getLatLonPoint() != null) {
                    entity.setLatitude(""+item.getLatLonPoint().getLatitude());
                    entity.setLongitude(""+item.getLatLonPoint().getLongitude());
                    results.add(entity);
                }
            }
            // An empty list, not null, is delivered when every item was null or lacked a
            // coordinate.
            callback.onResult(results);
        });
    }

    @Override
    public void initGeocodeSearch(Context application) {
        QjGeocodeSearchManager.getInstance().init(application);
    }


    /**
     * Starts an asynchronous reverse geocode. The address arrives through the listener attached by
     * setGeocodeSearchListener.
     */
    @Override
    public void setGeocodeSearchLocationAsyn(double longitude, double latitude) {
        QjGeocodeSearchManager.getInstance().setLocationAddress(longitude, latitude);
    }

    /**
     * Call this after initGeocodeSearch; otherwise the manager drops the callback.
     */
    @Override
    public void setGeocodeSearchListener(QjGeocodeSearchCallback callback) {
        QjGeocodeSearchManager.getInstance().setSearchListener(callback);
    }
}
