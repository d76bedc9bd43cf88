/*
 * Runs one-shot location requests through the AMap location client and reports the outcome to a
 * LocationCallback. startLocation resets two flags, picks a location mode from whether device
 * location and the network are on, records that choice in PreferenceStore2, starts the client and
 * schedules timeoutTask. onLocationChanged and timeoutTask then race to end the attempt. Whichever
 * runs first sets its flag, and the later one sees that flag and returns without notifying the
 * listener.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ralsarix.location.utils.libary.LbsNetworkUtils;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.taldalin.tianqi.R;

public class AmapLocator implements AMapLocationListener {

    public final Context context;
    public String locationMessage = "";
    /**
     * Marked volatile because both timeoutTask and onLocationChanged read and write these flags.
     */
    public volatile boolean locationReceived = false;
    public volatile boolean timedOut = false;

    public AmapLocator(final Context context) {
        this.context = context;
        // The privacy calls run before the client is built, and the client constructor sits inside
        // the try because it can throw.
        try {
            //设置隐私合规
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置定位监听
        locationClient.setLocationListener(this);
        // 初始化AMapLocationClientOption对象
        clientOption = new AMapLocationClientOption();
    }

    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption clientOption = null;
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so this class must be
     * created on a thread that has a Looper.
     */
    public Handler handler = new Handler();

    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // A result has already arrived, so the timeout does nothing.
            if (locationReceived) {
                return;
            }

            // Set before notifying, so a location that arrives later is ignored by
            // onLocationChanged.
            timedOut = true;
            if (listener != null) {
                listener.onLocationError();
            }
        }
    };

    /**
     * May stay null; every notification checks it first.
     */
    public LocationCallback listener = null;

    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }

    /**
     * 获取当前定位信息
     */
    public void startLocation() {
        // Reset per attempt so flags left by the previous request don't suppress this one.
        locationReceived = false;
        timedOut = false;

        // Stops any running request and resets the client's options before reconfiguring.
        if (locationClient != null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            locationClient.setLocationOption(option);
            locationClient.stopLocation();
        }

        // Location on with network selects Hight_Accuracy. Location on without network selects
        // Device_Sensors. Location off with network selects Battery_Saving. With both off, the tip
        // is shown and the method returns early.
        if (LocationUtils.isLocationEnabled(context)) {
            if (LbsNetworkUtils.isNetworkConnected(context)) {
                Logger4.logDebug("", "");
                if (null != clientOption) {
                    //给定位客户端对象设置定位参数
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                }
                locationMessage = context.getResources().getString(R.string.location_gps_network_error);

                // Each branch records the mode name, the provider and the current network type
                // name under the same three keys.
                PreferenceStore2.getInstance().putString("LOCATION_PATTERN_KEY",
                        "high_precision_mode");
                PreferenceStore2.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore2.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getTypeName());
            } else {
                Logger4.logDebug("", "");
                if (null != clientOption) {
                    //给定位客户端对象设置定位参数
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                }
                locationMessage = context.getResources().getString(R.string.location_network_error);

                PreferenceStore2.getInstance().putString("LOCATION_PATTERN_KEY",
                        "facility_location_mode");
                PreferenceStore2.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore2.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getTypeName());
            }
        }
        else {
            if (LbsNetworkUtils.isNetworkConnected(context)) {
                Logger4.logDebug("", "");
                if (null != clientOption) {
                    //给定位客户端对象设置定位参数
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                }
                locationMessage = context.getResources().getString(R.string.location_gps_error);

                PreferenceStore2.getInstance().putString("LOCATION_PATTERN_KEY",
                        "low_power_mode");
                PreferenceStore2.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore2.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getTypeName());
            } else {
                locationMessage = context.getResources().getString(R.string.location_gps_network_error);
                if (listener != null) {
                    listener.showTips(locationMessage);
                }

                PreferenceStore2.getInstance().putString("LOCATION_PATTERN_KEY",
                        "location_defeated");
                PreferenceStore2.getInstance().putString("LOCATION_TYPE_KEY", "gaode_map");
                PreferenceStore2.getInstance().putString("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getTypeName());
                // Neither the client nor the timeout is started, so no onLocationError follows the
                // tip.
                return;
            }
        }

        if (null != clientOption) {
            // Asks for one fix, the latest one, with address fields filled, since
            // onLocationChanged reads the province, city, street and similar values.
            clientOption.setOnceLocation(true);
            clientOption.setOnceLocationLatest(true);
            clientOption.setNeedAddress(true);
        }

        if (null != locationClient) {

            if (null != clientOption) {
                locationClient.setLocationOption(clientOption);
            }

            locationClient.startLocation();
        }

        // Scheduled only after the client starts; postDelayed takes milliseconds.
        handler.postDelayed(timeoutTask, Timings.LOCATION_TIMEOUT);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Set before the timedOut check, so a timeoutTask that runs later returns at once.
        locationReceived = true;
        if (timedOut) {
            return;
        }
        if (handler != null) {
            // Cancels the pending timeout now that a callback has arrived.
            handler.removeCallbacks(timeoutTask);
        }
        if (amapLocation == null) {
            if (listener != null) {
                listener.onLocationError();
            }
            return;
        }
        // AMapLocation:定位异常时，可以通过errorCode（定位错误码）来判定定位异常的原因。
        // errCode等于0代表定位成功，其他的为定位失败
        if(0 != amapLocation.getErrorCode()){
            Logger4.logError("", "" + amapLocation.getErrorCode());
            if (listener != null) {
                listener.onLocationError();
            }
            return;
        }
        Logger4.logWarning("", "" + amapLocation.toStr());
        //停止定位
        locationClient.stopLocation();
        String province = amapLocation.getProvince();
        String cityCode = amapLocation.getCity();
        String districtCode = amapLocation.getDistrict();
        String latitude = String.valueOf(amapLocation.getLatitude());
        String longitude = String.valueOf(amapLocation.getLongitude());

        Logger4.logDebug("", "" + latitude + ",longitude:" + longitude);
        Logger4.logDebug("", "" + amapLocation.toStr());
        // Longitude comes before latitude here, and both are decimal strings from String.valueOf;
        // for example, 39.9 becomes "39.9".
        OsLocationCityInfo locationCityInfo = new OsLocationCityInfo(
                longitude,
                latitude,
                amapLocation.getCountry(),
                province,
                cityCode,
                districtCode,
                amapLocation.getStreet(),
                amapLocation.getPoiName(),
                amapLocation.getAoiName(),
                amapLocation.getAddress()
        );
        if (listener != null) {
            listener.onCityLocated(locationCityInfo);
        }

    }

}
