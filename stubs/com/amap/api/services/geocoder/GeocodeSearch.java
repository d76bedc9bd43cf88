// Stand-in for AMap's reverse geocoding: the address of a point is the nearest place of the place book
// (PlaceBook) within the query radius; answers on the main thread with 1000, or 1901 when nothing is near.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceBook;
import com.amap.api.services.core.PoiItem;

public class GeocodeSearch {
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        if (target == null || query == null || query.point == null) {
            return;
        }
        // The query's coordinate type is ignored here, while AMap converts GPS coordinates before
        // the lookup.
        PoiItem place = PlaceBook.nearest(query.point.getLatitude(), query.point.getLongitude(), query.radius);
        final RegeocodeResult result = place == null ? null : new RegeocodeResult(query, new RegeocodeAddress(place));
        final int code = place == null ? 1901 : 1000;
        new Handler(Looper.getMainLooper()).post(() -> target.onRegeocodeSearched(result, code));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
