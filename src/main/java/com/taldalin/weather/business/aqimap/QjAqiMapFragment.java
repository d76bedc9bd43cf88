/*
 * Shows an AMap map of air-quality positions that come in through the arguments Bundle built by
 * newInstance and are read back in onCreate. After the layout is inflated and bound, onViewCreated
 * starts the map view and configures the map once. It centres the map on the city coordinates and
 * draws a city marker plus one marker per position bean. The fragment is also the map's
 * LocationSource: activate builds the location client lazily and starts a fix, and
 * onLocationChanged moves the camera to a successful result. When the host is QjAqiMapActivity it
 * uses a different zoom, shows the refresh button, enlarges the location button and uses the big
 * level legend.
 */
package com.taldalin.weather.business.aqimap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import java.util.ArrayList;

import unnamed.AqiInfoWindowAdapter;
import unnamed.AqiMarkerHelper;
import unnamed.DisplayUtils;
import unnamed.LoadingDialogUtils;
import unnamed.NetworkUtils2;
import unnamed.PermissionHelper;
import unnamed.StringDecoder;
import unnamed.TimeUtils;
import unnamed.ToastUtil;

public class QjAqiMapFragment extends Fragment implements LocationSource,
        AMapLocationListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int MSG_UPDATE = 0x000001C8;

    /**
     * These four view fields are assigned by QjAqiMapFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, and its unbind sets them back to null, so they are only usable between
     * onCreateView and onDestroyView.
     */
    @BindView
    public TextureMapView mapView;
    @BindView
    public ImageView ivAqiMapLocation;
    @BindView
    public ImageView ivAqiMapRefresh;
    @BindView
    public ImageView mImageMapSigns;

    /**
     * These keys must match on both sides: newInstance writes the arguments under them and
     * onCreate reads them back.
     */
    public static final String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AMap aMap;
    private LocationSource.OnLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private MarkerOptions markerOption;
    private UiSettings mUiSettings;

    private Context mContext;
    public Unbinder unbinder;
    private ArrayList<QjAqiPositionBean> mAqiPositionBeans;
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    public static final String isBigIconKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean isBigIcon;
    private AqiInfoWindowAdapter aqiInfoWinAdapter;
    /**
     * Static, so it is shared by every instance; each onAttach overwrites it with 11 or 14, and
     * the last fragment attached sets the zoom for all of them. The 5 applies only until the first
     * attach.
     */
    private static float cameraZoomValue = 5;
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    private final Handler mChildHandler = null;
    private final HandlerThread mHandlerThread = null;

    /**
     * Trace: it starts false, so the first onResume forwards to mapView.onResume. onPause sets it
     * true, so the next onResume skips the map call and only resets the flag.
     */
    private boolean isPause = false;

    // 纬度或经度任一发生变化时需要刷新
    public boolean isRefreshLocation(double fLatitude, double fLongitude, double oriLatitude,
                                     double oriLongitude) {
        // Both values pass through TimeUtils.normalize before the compare, so inputs that
        // normalize alike count as unchanged. The result is true if either latitude or longitude
        // differs, and false only when both match.
        if (TimeUtils.normalize(fLatitude) != TimeUtils.normalize(oriLatitude)) {
            return true;
        }

        if (TimeUtils.normalize(fLongitude) != TimeUtils.normalize(oriLongitude)) {
            return true;
        }
        return false;
    }

    private void buryingMapAA(String title, String message) {
        // Statistics go to airmapClick when the host is QjAqiMapActivity and to siteClick
        // otherwise; the instanceof test is also false for a null context.
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            QjStatisticHelper.airmapClick(title, message);
        } else {
            QjStatisticHelper.siteClick(title, message);
        }
    }

    /**
     * 在当前城市坐标处绘制位置marker
     */
    private void drawMarker() {
        // A new MarkerOptions is built on each call. The position is set only when both strings
        // are non-empty and parse; a parse failure is printed and the marker is still added,
        // without a position set here.
        markerOption = new MarkerOptions();
        if (!TextUtils.isEmpty(aqiCityLongitude) && !TextUtils.isEmpty(aqiCityLatitude)) {
            try {
                markerOption.position(new LatLng(Double.parseDouble(aqiCityLatitude),
                        Double.parseDouble(aqiCityLongitude)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        markerOption.draggable(false);
        markerOption.infoWindowEnable(false);
        markerOption.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.min_water_current_location_bg)));
        aMap.addMarker(markerOption);
    }

    /**
     * Runs its body only while no client exists; onDestroyView nulls the client, so a later
     * activate builds a fresh one.
     */
    private void init() {
        if (mLocationClient == null) {
            try {
                // The privacy display and agreement flags are set before the client is
                // constructed, inside the same try, so an exception from the constructor is
                // printed rather than thrown.
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    private void initMap() {
        // Configures the map only once per view, because onDestroyView nulls aMap and a recreated
        // view goes through this again. initMapConfig runs first so the location source and base
        // zoom are in place before the camera moves to the city.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapConfig();
            String tempLatitude = aqiCityLatitude;
            String tempLongitude = aqiCityLongitude;
            if (!TextUtils.isEmpty(tempLatitude) && !TextUtils.isEmpty(tempLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(tempLatitude),
                        Double.parseDouble(tempLongitude))));
                // Example: under QjAqiMapActivity this zooms to 11; under any other host it zooms
                // to 14.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            }
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Toggles the info window on each click. Returning false does not consume the
                    // event, so the map's default marker-click handling also runs.
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {
                        marker.showInfoWindow();
                    }
                    buryingMapAA(marker.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            });
            // The info window contents for AQI markers come from AqiInfoWindowAdapter.
            aqiInfoWinAdapter = new AqiInfoWindowAdapter();
            aMap.setInfoWindowAdapter(aqiInfoWinAdapter);
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void initMapConfig() {
        // The location source is set before setMyLocationEnabled(true), which lets the map call
        // activate on this fragment and so start the location client.
        aMap.setLocationSource(this);// 设置定位监听
        mUiSettings = aMap.getUiSettings();// 获取UiSettings对象
        if (mUiSettings != null) {
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
        }

        aMap.setMyLocationEnabled(true);// 显示定位层并且可以触发定位

        aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
    }

    public static QjAqiMapFragment newInstance(ArrayList<QjAqiPositionBean> list,
                                               String aqiCityLatitude, String aqiCityLongitude) {
        QjAqiMapFragment fragment = new QjAqiMapFragment();

        // Storing the values as arguments rather than fields lets the fragment read them again in
        // onCreate after it is recreated.
        Bundle args = new Bundle();
        args.putParcelableArrayList(aqiPositionBeansKey, list);
        args.putString(aqiCityLatitudeKey, aqiCityLatitude);
        args.putString(aqiCityLongitudeKey, aqiCityLongitude);
        fragment.setArguments(args);

        return fragment;
    }

    private void setData() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty list returns early, leaving any markers already on the map untouched.
        if (mAqiPositionBeans == null || mAqiPositionBeans.isEmpty()) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})
                + mAqiPositionBeans.size());
        if (aMap != null) {
            // clear() removes every overlay, including the earlier city marker. The city marker is
            // then drawn again, followed by one AQI marker per bean in list order. Nothing is
            // drawn while aMap is null.
            aMap.clear();
            drawMarker();
            for (int i = 0; i < mAqiPositionBeans.size(); i++) {
                AqiMarkerHelper.addAqiMarker(mContext, aMap, mAqiPositionBeans.get(i));
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext holds the host activity, not the context parameter; every host check in this
        // class reads it.
        mContext = getActivity();
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            cameraZoomValue = 11;
        } else {
            cameraZoomValue = 14;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        // Without arguments, the list and coordinates stay null, so initMap skips centring and
        // setData draws nothing.
        if (bd != null) {
            mAqiPositionBeans = bd.getParcelableArrayList(aqiPositionBeansKey);
            aqiCityLatitude = bd.getString(aqiCityLatitudeKey);
            aqiCityLongitude = bd.getString(aqiCityLongitudeKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_aqi_map, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        if (mapView != null) {
            mapView.onDestroy();
        }
        // Stops the location client and drops the listener, options and map. A recreated view then
        // gets a new map configuration and a new client.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }
        markerOption = null;
        mListener = null;
        mLocationOption = null;
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Tracker is told about each visibility change before the superclass handles it.
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }

    @OnClick
    public void onClick(View view) {
        // Clicks arrive from the listeners set in QjAqiMapFragment_ViewBinding. The location
        // button recentres on the stored city coordinates, not on a device fix.
        switch (view.getId()) {
            case R.id.iv_aqi_map_location:
                String tempLatitude = aqiCityLatitude;
                String tempLongitude = aqiCityLongitude;
                if (!TextUtils.isEmpty(tempLatitude) && !TextUtils.isEmpty(tempLongitude)) {
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(tempLatitude),
                            Double.parseDouble(tempLongitude))));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
                }
                buryingMapAA(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case R.id.iv_aqi_map_refresh:
                try {
                    // Refresh acts only under QjAqiMapActivity. With a network, the loading dialog
                    // shows and 200 ms later is dismissed with a success toast; no data is
                    // requested here. Without a network, a no-network toast shows. Exceptions are
                    // printed, and the statistics call below runs in every case.
                    if (mContext != null && mContext instanceof QjAqiMapActivity) {
                        if (NetworkUtils2.isNetworkAvailable(mContext)) {
                            LoadingDialogUtils.show(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            QjMainApp.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialogUtils.dismiss();
                                    ToastUtil.showCenterToast(mContext.getResources()
                                            .getString(R.string.water_refresh_success));
                                }
                            }, 200);
                        } else {
                            ToastUtil
                                    .showCenterToast(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }

    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        if (!isPause) {
            mapView.onResume();
        }
        isPause = false;
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        isPause = true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding lets the map view save its state; onViewCreated hands the same Bundle back
        // through mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Callbacks are ignored before activate and after onDestroyView, both times when mListener
        // is null. Error code 0 means success.
        if (mListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                // Stops requests after the first successful fix, so the camera is moved once per
                // activation.
                mLocationClient.stopLocation();//获取到定位信息，关闭定位请求
                // 让地图中心点移到当前位置
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(),
                        amapLocation.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            } else {
                String errText = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + amapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + amapLocation.getErrorInfo();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map calls this once setMyLocationEnabled(true) is set. init builds the client on
        // first use, then a request starts.
        mListener = listener;
        init();
        mLocationClient.startLocation();
    }

    @Override
    public void deactivate() {
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mapView.onCreate must run before initMap calls getMap. initMap must come before setData,
        // which draws nothing while aMap is null.
        mapView.onCreate(savedInstanceState);
        initMap();
        setData();
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            ivAqiMapRefresh.setVisibility(View.VISIBLE);
            // The layout params object is changed in place, giving 45 dp on each side, before the
            // view is first laid out.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAqiMapLocation.getLayoutParams();
            layoutParams.width = DisplayUtils.dpToPx(QjMainApp.getContext(), 45);
            layoutParams.height = DisplayUtils.dpToPx(QjMainApp.getContext(), 45);
            mImageMapSigns.setImageResource(R.drawable.qj_aqi_level_list_big);
        } else {
            ivAqiMapRefresh.setVisibility(View.GONE);
        }

        // The location button is hidden when the permission check fails; no permission is
        // requested here.
        boolean aBoolean = PermissionHelper.getInstance().checkPermission(this,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!aBoolean) {
            ivAqiMapLocation.setVisibility(View.GONE);
        }
    }

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(
                getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    public void refreshData(ArrayList<QjAqiPositionBean> beanArrayList,
                            String aqiCityLatitude, String aqiCityLongitude) {
        // Acts only when the map exists and both new coordinates are non-empty.
        if (aMap != null && !TextUtils.isEmpty(aqiCityLatitude) && !TextUtils.isEmpty(aqiCityLongitude)) {
            // When both coordinates normalize to the current ones it returns early, and the new
            // bean list is ignored too. Otherwise it recentres, stores the new values and redraws
            // the markers.
            if (!isRefreshLocation(Double.parseDouble(aqiCityLatitude),
                    Double.parseDouble(aqiCityLongitude),
                    Double.parseDouble(this.aqiCityLatitude),
                    Double.parseDouble(this.aqiCityLongitude))) {
                return;
            }
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(aqiCityLatitude),
                    Double.parseDouble(aqiCityLongitude))));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            this.aqiCityLatitude = aqiCityLatitude;
            this.aqiCityLongitude = aqiCityLongitude;
            this.mAqiPositionBeans = beanArrayList;
            setData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Tracker receives each change to the visibility hint before the superclass does.
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }
}
