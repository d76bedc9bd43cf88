/*
 * Reverse-geocodes a coordinate into one short place name using AMap's GeocodeSearch. init must
 * first create the shared GeocodeSearch. setSearchListener then attaches the callback and
 * setLocationAddress starts a query; both log an error and return while the search object is
 * missing. The listener picks the most specific non-empty name it can find and falls back to a
 * decoded string otherwise.
 */
package com.component.searchengines.manager;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;

import java.util.List;

import unnamed.Logger3;
import unnamed.QjGeocodeSearchCallback;
import unnamed.StringDecoder;

public class QjGeocodeSearchManager {

    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final QjGeocodeSearchManager instance = new QjGeocodeSearchManager();
    /**
     * Created by init and used by both other methods. Calling init again replaces it, which drops
     * any listener attached to the earlier object.
     */
    private GeocodeSearch mGeocodeSearch;

    private QjGeocodeSearchManager() {
    }

    public static QjGeocodeSearchManager getInstance() {
        return instance;
    }

    public void init(Context application) {
        mGeocodeSearch = new GeocodeSearch(application);
    }

    public void setLocationAddress(double longitude, double latitude) {
        if (mGeocodeSearch == null) {
            Logger3.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // LatLonPoint takes latitude first, the reverse of this method's parameter order.
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            // Searches within 100 meters of the point. The third argument is a decoded string.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100F,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));// 第一个参数表示一个Latlng，第二参数表示范围多少米
            // The result arrives asynchronously in the listener. Exceptions while building or
            // sending the query are printed and swallowed.
            mGeocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询监听器
     *
     * @param callback 回调数据
     */
    public void setSearchListener(QjGeocodeSearchCallback callback) {
        // A null callback or a missing search object means no listener is attached.
        if (callback == null || mGeocodeSearch == null) {
            Logger3.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == 1000) {
                    // When there is no formatted address, the callback is not called for this
                    // result.
                    if (result == null
                            || result.getRegeocodeAddress() == null
                            || result.getRegeocodeAddress().getFormatAddress() == null) {
                        //无信息
                        return;
                    }
                    RegeocodeAddress addressResult = result.getRegeocodeAddress();
                    List<AoiItem> aoiItemList = addressResult.getAois();
                    List<PoiItem> poiList = addressResult.getPois();
                    StreetNumber streetNumber = addressResult.getStreetNumber();

                    // Priority order is the first AOI name, then the first POI title, then street
                    // plus number, then the township. For example, with no AOIs and a first POI
                    // titled "Library", the result is "Library". With no AOI or POI but street
                    // "Main St" and number "5", the result is "Main St5".
                    String address = null;
                    if (aoiItemList != null && !aoiItemList.isEmpty()
                            && aoiItemList.get(0) != null
                            && !TextUtils.isEmpty(aoiItemList.get(0).getAoiName())) {
                        address = aoiItemList.get(0).getAoiName();
                    } else if (poiList != null && !poiList.isEmpty()
                            && poiList.get(0) != null && !TextUtils.isEmpty(poiList.get(0).getTitle())) {
                        address = poiList.get(0).getTitle();
                    } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                        // Street and number are joined with no separator.
                        address = streetNumber.getStreet() + streetNumber.getNumber();
                    } else {
                        //镇,街道
                        address = addressResult.getTownship();
                    }
                    // An empty township still produces a callback, using the decoded fallback
                    // string.
                    if (!TextUtils.isEmpty(address)) {
                        callback.onResult(address);
                    } else {
                        callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // Any result code other than 1000 reports the decoded fallback string.
                    callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forward-geocode results are ignored, since this class only sends reverse queries.
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }
}
