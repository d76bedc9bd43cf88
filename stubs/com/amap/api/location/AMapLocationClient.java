/**
 * Stand-in for AMap's location SDK. There is no location device here: the position comes from a setting,
 * the SharedPreferences file {@link #SETTINGS} with the string keys latitude, longitude and optionally
 * country, province, city, district, street, poiName, aoiName, address, adCode. Without latitude/longitude
 * the client answers error {@link AMapLocation#ERROR_CODE_FAILURE_LOCATION}. Answers arrive on the main looper.
 */
package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String SETTINGS = "amap_location";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The privacy calls are ignored here, so clients work without them, while the library's client
     * constructor throws until updatePrivacyShow and updatePrivacyAgree report consent.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public boolean isStarted() { return started; }

    public void startLocation() {
        started = true;
        // There is one answer per call whatever the options are, while the library keeps answering
        // at the set interval unless once-location is set.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                AMapLocationListener l = listener;
                if (l != null) l.onLocationChanged(locate());
            }
        });
    }

    public void stopLocation() { started = false; }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    /**
     * The result is never null and is read anew from the settings, while the library returns its
     * cached last fix.
     */
    public AMapLocation getLastKnownLocation() { return locate(); }

    private AMapLocation locate() {
        SharedPreferences sp = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        AMapLocation location = new AMapLocation("setting");
        String lat = sp.getString("latitude", null);
        String lon = sp.getString("longitude", null);
        if (lat == null || lon == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no location set");
            return location;
        }
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lon));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("bad location setting");
            return location;
        }
        location.setCountry(sp.getString("country", ""));
        location.setProvince(sp.getString("province", ""));
        location.setCity(sp.getString("city", ""));
        location.setDistrict(sp.getString("district", ""));
        location.setStreet(sp.getString("street", ""));
        location.setPoiName(sp.getString("poiName", ""));
        location.setAoiName(sp.getString("aoiName", ""));
        location.setAddress(sp.getString("address", ""));
        location.setAdCode(sp.getString("adCode", ""));
        return location;
    }
}
