/*
 * Shows the active typhoons on an AMap map, plays their tracks back, and reports the user's
 * distance from the latest typhoon position. The presenter's requestTyphoonInfos result arrives in
 * getTyphoonInfo. That method clears the map, stores the list in mTyphoonSingleList, fills the
 * seek bar's day labels, draws the history and forecast paths, and starts one SmoothMoveMarker per
 * typhoon while mHandler advances the progress bar. User location comes from an AMapLocationClient
 * built in activate/init, and geocoded addresses come back through GeocodeManager into the title.
 * Map taps and marker taps clear and redraw the overlays from the stored list and rewrite the info
 * panel. Playback state (isPlay, isRestart, mCount) and the coordinates
 * (mCurLatitude/mCurLongitude as strings, mLocationLat/mLocationLon as doubles) are shared across
 * all these paths.
 */
package com.taldalin.weather.business.typhoon.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.widget.ShadowLayout;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjStatisticItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjForecastBean;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjHistoryBean;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjLandInfoBean;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjPointBean;
import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.taldalin.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.taldalin.weather.main.view.QjMarqueeTextView;
import com.taldalin.weather.main.view.QjNewsFlipperChildView;
import com.taldalin.weather.widget.QjFixViewFlipper;
import com.taldalin.weather.widget.QjMinWaterSeekView1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AdSwitchConfig;
import unnamed.AppComponent;
import unnamed.AreaStore;
import unnamed.BindingViewFactory;
import unnamed.CityInfo;
import unnamed.ClickGuard2;
import unnamed.CollectionUtils;
import unnamed.ComponentHolder;
import unnamed.DialogCallback2;
import unnamed.DisplayUtils;
import unnamed.GeocodeManager;
import unnamed.ImmersiveUtils;
import unnamed.LoadingDialogHelper;
import unnamed.NewsItem;
import unnamed.PermissionDialogHelper2;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.TextSpanHelper;
import unnamed.TimeUtils;
import unnamed.ToastUtil;
import unnamed.TyphoonView;
import unnamed.WeatherManager;

public class QjTyphoonDetailActivity extends QjBaseWaterActivity<QjTyphoonDetailPresenter> implements TyphoonView, LocationSource, AMapLocationListener {

    /**
     * Alpha 180 of 255, so about 70 percent opaque; setupLocationStyle uses this for the border of
     * the location accuracy circle.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Same colour and alpha as STROKE_COLOR, used as the fill of the accuracy circle.
     */
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Zoom level applied when the map is set up and again after every successful location fix; it
     * is also the starting value of mZoom.
     */
    private static final float originalZoom = 3.0f;

    /**
     * Panel shown or hidden by the expand toggle in initData.
     */
    @BindView
    public RelativeLayout bottom_view;
    @BindView
    public ImageView expandImageView;
    @BindView
    public View info_view;
    @BindView
    public ImageView ivAlertWarnDetailBack;
    @BindView
    public ImageView ivSeekbarStatus;
    @BindView
    public View landscape_line;
    @BindView
    public ImageView location;
    @BindView
    public QjFixViewFlipper mFixViewFlipper;
    @BindView
    public TextView mLocationAddressTv;
    @BindView
    public TextView mMineLocation;
    @BindView
    public TextView mMostTyphoonLevel;
    @BindView
    public LinearLayout mSaleWeatherLL;
    @BindView
    public ImageView mMinusIV;
    @BindView
    public ImageView mPlusIV;
    @BindView
    public ShadowLayout mNewsTipsRl;
    @BindView
    public TextView mTyphoonLocation;
    @BindView
    public TextView mTyphoonPublishTv;
    @BindView
    public TextView mTyphoonShare;
    @BindView
    public TextView mTyphoonStrong;
    @BindView
    public TextView mWindDirection;
    @BindView
    public LinearLayout no_permission_view;
    @BindView
    public QjMarqueeTextView tvTitle;
    @BindView
    public MapView mapView;
    @BindView
    public RelativeLayout rlPlay;
    private AMap aMap;
    /**
     * True while bottom_view is visible; each click on expandImageView flips it and swaps the icon
     * and height.
     */
    private boolean expand = true;
    /**
     * Empty means no known position. Non-empty values are fed to Double.parseDouble in several
     * places, so they must hold plain decimal numbers.
     */
    private String mCurLongitude = "";
    private String mCurLatitude = "";
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Only used to delay the start of location updates by 500 ms; onDestroy clears its callbacks
     * and sets it to null, so startLocation then does nothing.
     */
    private Handler mChildHandler = new Handler();
    /**
     * Starts true, so the first getTyphoonInfo schedules progress ticks without a press on the
     * play button.
     */
    private boolean isPlay = true;
    /**
     * Set by a map tap, which wipes the animated markers; the next play press then refetches data
     * instead of resuming.
     */
    private boolean isRestart = false;
    /**
     * Last typhoon list received; getTyphoonInfo replaces its contents, and taps, location fixes
     * and redraws read from it.
     */
    private final ArrayList<QjTyphoonSingleNew> mTyphoonSingleList = new ArrayList<>();
    private MarkerOptions mLocationMarkerOption;
    private LatLng mMineLatng;
    /**
     * Typhoon point used as the far end of the distance shown in the panel; set by marker clicks
     * and read by map clicks.
     */
    private LatLng mTyphoonLatng;
    private LocationSource.OnLocationChangedListener mListener;
    private final int UPDATE_UI = 1;
    /**
     * Playback progress from 0 to 100 in steps of 10, mirrored into the seek bar.
     */
    private int mCount = 0;
    /**
     * Compared with the request code in onRequestPermissionsResult to react to a denied location
     * permission.
     */
    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;
    /**
     * One sliding marker per typhoon, kept so pause, resume and reset can reach them; cleared
     * whenever new data arrives.
     */
    private final List<SmoothMoveMarker> smoothMoveMarkersList = new ArrayList<>();
    /**
     * Zoom at the end of the last camera change, updated by the listener in initMapConfig.
     */
    private float mZoom = originalZoom;
    public @BindView
    QjMinWaterSeekView1 seekBar;
    /**
     * 播放进度，每秒前进10，超过100后停止
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trace: ticks set mCount to 10, 20, and so on up to 100, each shown on the bar. The
            // eleventh tick makes 110, which exceeds 100, so the count drops to 0, ticking stops
            // and the play icon returns. A full run therefore takes about eleven seconds.
            if (msg.what == UPDATE_UI) {
                mCount += 10;
                if (mCount > 100) {
                    mCount = 0;
                    mHandler.removeMessages(UPDATE_UI);
                    isPlay = false;
                    Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
                    seekBar.getSeekBar().setProgress(mCount);
                    return;
                }
                seekBar.getSeekBar().setProgress(mCount);
                // Rescheduling depends on isPlay, so setting it to false stops the chain after the
                // current tick even if removeMessages was not called.
                if (isPlay) {
                    mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
                } else {
                    mHandler.removeMessages(UPDATE_UI);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Slides a marker along one typhoon's history points and adds it to smoothMoveMarkersList so
     * pause, resume and reset can control it. When the marker finishes, it is replaced by a static
     * rotating marker and a wind circle at the typhoon's current location. typhoonList is passed
     * so the end step can search every typhoon's history for the radius.
     */
    private void MarkMove(List<LatLng> list, final QjTyphoonSingleNew typhoon, final ArrayList<QjTyphoonSingleNew> typhoonList) {
        final SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // 设置滑动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory
                .fromResource(R.mipmap.qj_typhoon_mark));

        smoothMarker.setPoints(list);
        smoothMarker.setTotalDuration(10);
        smoothMarker.startSmoothMove();
        smoothMoveMarkersList.add(smoothMarker);
        smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(final double distance) {
                // The move callback hands its work to the UI thread before it touches the map or
                // its markers.
                QjTyphoonDetailActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // A remaining distance of zero marks the end of the path; intermediate
                        // callbacks do nothing.
                        if (distance == 0) {
                            Double[] location = typhoon.getLocation();
                            drawTyphoonLocationMaker(location);
                            for (int i = 0; i < typhoonList.size(); i++) {
                                QjTyphoonSingleNew q = typhoonList.get(i);
                                List<QjHistoryBean> qjHistoryBeans = q.getHistory();
                                for (int j = 0; j < qjHistoryBeans.size(); j++) {
                                    QjHistoryBean qjHistoryBean = qjHistoryBeans.get(j);
                                    // Points are matched by substring on the string forms. For
                                    // example, a location latitude of 21.5 gives "21.5", which a
                                    // stored latitude "21.5" contains. The break leaves only the
                                    // inner loop, so a matching point in another typhoon's history
                                    // can add a further circle.
                                    if (qjHistoryBean.getLatitude().contains(location[0].toString()) && qjHistoryBean.getLongitude().contains(location[1].toString())) {
                                        // The radius is taken from the first non-empty list, in
                                        // the order radius7, radius10, radius12, and only its
                                        // first element is used.
                                        if (qjHistoryBean.getRadius7().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(qjHistoryBean.getRadius7()[0]));
                                            break;
                                        } else if (qjHistoryBean.getRadius10().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(qjHistoryBean.getRadius10()[0]));
                                            break;
                                        } else if (qjHistoryBean.getRadius12().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(qjHistoryBean.getRadius12()[0]));
                                            break;
                                        }
                                    }
                                }
                            }
                            // The slider is stopped and made fully transparent rather than
                            // removed, so its entry in smoothMoveMarkersList stays usable by reset
                            // and pause.
                            smoothMarker.stopMove();
                            Marker marker = smoothMarker.getMarker();
                            if (marker != null) marker.setAlpha(0);
                        }
                    }
                });
            }
        });
    }

    /**
     * 用当前定位城市名作为标题
     */
    private void applyCityLocation() {
        // When no located city is stored, the title keeps its current text.
        CityInfo cityInfo = WeatherManager.Companion.getInstance().getLocation();
        if (cityInfo != null) {
            tvTitle.setText(cityInfo.getCityName());
        }
    }

    /**
     * Moves the camera instantly, with no animation; the plus and minus buttons use it.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    /**
     * 台风位置的风圈
     */
    private void drawMarLocationCircle(Double[] location, double Radius) {
        // Draws the wind circle. The radius arrives in kilometres and the map circle takes metres,
        // so 300 becomes 300000; fill and stroke share a colour at alpha 153.
        if (aMap == null) {
            return;
        }
        LatLng centreLatLng = new LatLng(location[0], location[1]);
        aMap.addCircle(new CircleOptions().center(centreLatLng).radius(Radius * 1000)
                .fillColor(Color.argb(153, 30, 157, 255))
                .strokeColor(Color.argb(153, 30, 157, 255)).strokeWidth(1));
    }

    /**
     * 预计路线上的marker
     */
    private void drawMarkCircleDotMark(List<QjPointBean> list) {
        // Draws one icon per forecast point, chosen by power. Power up to 8 and power exactly 12
        // keep yellow, 9 gives red, 10 and 11 give purple, and 13 or more give pink. A power or
        // coordinate that is not numeric throws out of this method.
        for (int i = 0; i < list.size(); i++) {
            QjPointBean qinPoint = list.get(i);
            int qinPower = Integer.parseInt(qinPoint.getPower());
            int res = R.mipmap.qj_level_yellow;
            if (qinPower >= 8) {
                if (qinPower > 8 && qinPower < 10) {
                    res = R.mipmap.qj_level_red;
                } else if (qinPower >= 10 && qinPower < 12) {
                    res = R.mipmap.qj_level_purple;
                } else if (qinPower > 12) {
                    res = R.mipmap.qj_level_pink;
                }
            }
            LatLng qingPointLat = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
            MarkerOptions option = new MarkerOptions();
            option.draggable(false);
            option.anchor(0.5f, 0.5f);
            // Centre anchor plus a flat icon place the dot exactly on the path point, lying on the
            // map plane.
            option.setFlat(true);
            option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), res)));
            option.position(qingPointLat);
            aMap.addMarker(option);
        }
    }

    /**
     * 台风路径的marker
     */
    private void drawMarkCircleMark(List<QjHistoryBean> list) {
        // Uses the same power-to-colour mapping as drawMarkCircleDotMark for history points. Here
        // a power that fails to parse is caught and leaves the yellow icon, while bad coordinates
        // still throw.
        for (int i = 0; i < list.size(); i++) {
            int res = R.mipmap.qj_level_yellow;
            try {
                QjHistoryBean typhoonHistory = list.get(i);
                int typhoonHistoryPower = Integer.parseInt(typhoonHistory.getPower());
                if (typhoonHistoryPower >= 8) {
                    if (typhoonHistoryPower > 8 && typhoonHistoryPower < 10) {
                        res = R.mipmap.qj_level_red;
                    } else if (typhoonHistoryPower >= 10 && typhoonHistoryPower < 12) {
                        res = R.mipmap.qj_level_purple;
                    } else if (typhoonHistoryPower > 12) {
                        res = R.mipmap.qj_level_pink;
                    }
                }
            } catch (Exception e) {
            }
            // Parsed outside the try block, so only the power parse is protected.
            LatLng typhoonHistoryLat = new LatLng(Double.parseDouble(list.get(i).getLatitude()), Double.parseDouble(list.get(i).getLongitude()));
            MarkerOptions option = new MarkerOptions();
            option.draggable(false);
            option.anchor(0.5f, 0.5f);
            option.setFlat(true);
            option.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), res)));
            option.position(typhoonHistoryLat);
            aMap.addMarker(option);
        }
    }

    /**
     * Re-adds the user's position pin and, when allowed, the tapped-point pin, first removing the
     * previous instances so they are not duplicated. The pin sits at mLocationLat/mLocationLon,
     * which come from stored area data or the last location fix.
     */
    private void drawMarker() {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        if (clickMarker != null) {
            clickMarker.remove();
        }
        // The option for the location pin is built once and reused; only its position changes
        // between calls.
        if (mLocationMarkerOption == null) {
            mLocationMarkerOption = new MarkerOptions();
            mLocationMarkerOption.draggable(false);
            mLocationMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.min_water_current_location_bg)));
        }
        mLocationMarkerOption.position(new LatLng(mLocationLat, mLocationLon));
        locationMarker = aMap.addMarker(mLocationMarkerOption);
        // The tapped-point option exists only after the first map tap has created it.
        if (mClickMarkerOption != null) {
            mClickMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.ic_map_marker)));
        }
        // A map tap sets this flag and a successful location fix clears it, so the tapped pin
        // shows only if the tap came after the last fix.
        if (showClickMarker) {
            clickMarker = aMap.addMarker(mClickMarkerOption);
        }

    }

    /**
     * 预计路线
     */
    private void drawPhoonMark(List<QjPointBean> list) {
        // Draws the forecast track as dotted lines. Each pass adds a polyline over the points
        // gathered so far, so three points produce lines over one, two and three points, and the
        // last one covers the whole forecast.
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < list.size(); i++) {
            QjPointBean qinPoint = list.get(i);
            points.add(new LatLng(Double.parseDouble(qinPoint.getLatitude()), Double.parseDouble(qinPoint.getLongitude())));
            aMap.addPolyline(new PolylineOptions().
                    addAll(points).width(6).color(Color.argb(255, 35, 153, 254)).setDottedLine(true));
        }
    }

    /**
     * 台风路劲
     */
    private void drawTyphoonLine(List<QjHistoryBean> list) {
        // Draws one solid polyline through every history point, in list order.
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i < list.size(); i++) {
            QjHistoryBean typhoonHistory = list.get(i);
            points.add(new LatLng(Double.parseDouble(typhoonHistory.getLatitude()), Double.parseDouble(typhoonHistory.getLongitude())));
        }
        //绘制台风路径
        aMap.addPolyline(new PolylineOptions().
                addAll(points).width(6).color(Color.argb(255, 35, 153, 254)));
    }

    //旋转的台风位置Marker
    private void drawTyphoonLocationMaker(Double[] location) {
        // location[0] is the latitude and location[1] the longitude, as in every caller.
        if (aMap == null) {
            return;
        }
        LatLng latLng = new LatLng(location[0], location[1]);
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.setInfoWindowOffset(0, 0);
        markerOption.anchor(0.5f, 0.5f);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.qj_typhoon_mark)));
        markerOption.setFlat(true);
        final Marker marker = aMap.addMarker(markerOption);

        // One full turn in 1000 ms with linear timing; the end callback restarts the same
        // animation, so the marker keeps spinning while it stays on the map.
        Animation animation = new RotateAnimation(0, 360f, 0, 0, 0);
        long duration = 1000L;
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {
            }

            @Override
            public void onAnimationEnd() {
                marker.startAnimation();
            }
        });
        marker.setAnimation(animation);
        marker.startAnimation();

    }

    /**
     * 绘制台风路径
     */
    private void drawTyphoonPath(ArrayList<QjTyphoonSingleNew> list) {
        //台风路径
        for (int i = 0; i < list.size(); i++) {
            // All history lines and dots are drawn before any forecast, so forecast overlays are
            // added after the history ones.
            QjTyphoonSingleNew qTyphoonSingle = list.get(i);
            drawTyphoonLine(qTyphoonSingle.getHistory());
            drawMarkCircleMark(qTyphoonSingle.getHistory());
        }

        //预计路径
        for (int i = 0; i < list.size(); i++) {
            List<QjForecastBean> forecast = list.get(i).getForecast();
            // Only the first forecast is drawn, and a typhoon with an empty forecast list throws
            // here.
            List<QjPointBean> points = forecast.get(0).getPoints();
            drawPhoonMark(points);
            drawMarkCircleDotMark(points);
        }
    }

    private LatLng getCameraLocation(LatLng latLng2) {
        if (rlPlay != null && mapView != null) {
            mapView.getHeight();
            return latLng2;
        } else {
            return latLng2;
        }
    }

    /**
     * Takes longitude first and latitude second, and passes them in that order to reverseGeocode.
     * Empty input is ignored. The resulting address arrives through the callback set in
     * initGeocoderSearch.
     */
    private void getLocationAddress(String longitude2, String dimensionality) {
        if (TextUtils.isEmpty(dimensionality) || TextUtils.isEmpty(longitude2)) return;
        GeocodeManager geocodeManager = GeocodeManager.getInstance();
        geocodeManager.reverseGeocode(this, Double.parseDouble(longitude2), Double.parseDouble(dimensionality));
    }

    /**
     * 位置变化监听
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // AMap calls this because initMapConfig registers the activity as its location source and
        // enables the location layer. The listener must be stored before any fix, since
        // onLocationChanged ignores fixes while it is null.
        mListener = listener;
        init();

    }

    /**
     * Creates the location client once. It is configured here but started only later by
     * startLocation.
     */
    private void init() {
        if (mLocationClient == null) {
            try {
                // Both privacy flags are set before the client is constructed.
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks the client for the most recent fix in single-fix mode; onLocationChanged also
            // stops the client after its first successful fix.
            mLocationOption.setOnceLocationLatest(true);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * The interval arrives in seconds and is converted to milliseconds. Zero or negative falls
     * back to 3, so 0 gives 3000 ms and 5 gives 5000 ms.
     */
    private void initFlipper(int duration) {
        if (duration <= 0) {
            duration = 3;
        }
        mFixViewFlipper.setFlipInterval(duration * 1000);
    }

    /**
     * Routes every reverse-geocoded address into the title, skipping the write if the title view
     * is no longer bound.
     */
    private void initGeocoderSearch() {
        GeocodeManager geocodeManager = GeocodeManager.getInstance();
        geocodeManager.setAddressCallback(this, s -> {
            if (tvTitle != null) {
                tvTitle.setText(s);
            }
        });
    }

    /**
     * Position of the user's pin in degrees, set from rounded stored coordinates in initMap or
     * from a location fix.
     */
    private double mLocationLat;
    private double mLocationLon;
    /**
     * Created on the first map tap; drawMarker adds it to the map only while showClickMarker is
     * true.
     */
    private MarkerOptions mClickMarkerOption;

    /**
     * Dereferences aMap, so initMap must already have obtained the map.
     */
    private void initListener() {
        // Consuming every touch makes the seek bar display-only; its progress moves only through
        // mHandler.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Checks the network before showing the permission dialog. When permission is granted, a
        // loading dialog is shown, and onLocationChanged dismisses it on success.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_LOCATION);
                if (!TsNetworkUtils.isNetworkAvailable(QjTyphoonDetailActivity.this)) {
                    ToastUtil.showCenterToast(getString(R.string.comm_network_error_tips));
                    return;
                }
                startLocationWithPermission(true);
            }
        });

        // Same flow as the locate button but without the network check or the click statistic.
        no_permission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startLocationWithPermission(true);
            }
        });
        // Returning true consumes the click, so AMap does not apply its own marker-click handling.
        // With no typhoon data, taps are swallowed and nothing changes.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (mTyphoonSingleList.isEmpty())
                    return true;
                LatLng position = marker.getPosition();
                // A tap is treated as the user's own pin when either coordinate's string contains
                // the other, since the check uses OR. In that case the distance target becomes the
                // first typhoon's latest history point.
                if (String.valueOf(mLocationLat).contains(position.latitude + "") || String.valueOf(mLocationLon).contains(position.longitude + "")) {
                    QjHistoryBean qjHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    double lat = Double.valueOf(qjHistoryBean.getLatitude());
                    double lon = Double.valueOf(qjHistoryBean.getLongitude());
                    mTyphoonLatng = new LatLng(lat, lon);
                } else {
                    // Any other marker becomes the distance target. If it matches a typhoon's
                    // first history point, that typhoon's day labels replace the ones on the seek
                    // bar.
                    mTyphoonLatng = new LatLng(position.latitude, position.longitude);
                    String latitude1 = String.valueOf(position.latitude);
                    String longitude1 = String.valueOf(position.longitude);
                    for (int i = 0; i < mTyphoonSingleList.size(); i++) {
                        QjTyphoonSingleNew qjTyphoonSingleNew = mTyphoonSingleList.get(i);
                        List<QjHistoryBean> histories = qjTyphoonSingleNew.getHistory();
                        // This break ends the scan over typhoons, so typhoons after one with an
                        // empty history are not checked.
                        if (histories.isEmpty()) {
                            break;
                        }
                        if (histories.size() > 0) {
                            QjHistoryBean q = histories.get(0);
                            if (q.getLatitude().contains(latitude1) && q.getLongitude().contains(longitude1)) {
                                List<QjHistoryBean> list = qjTyphoonSingleNew.getHistory();
                                List<String> list1 = new ArrayList<>();
                                for (int j = 0; j < list.size(); j++) {
                                    QjHistoryBean qjHistoryBean = list.get(j);
                                    final long time = qjHistoryBean.getTime();
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(time);
                                    // Labels are the day of the month in the device's default time
                                    // zone, without duplicates. For example, points over the 30th,
                                    // 31st and 1st give "30", "31" and "1".
                                    String date = calendar.get(Calendar.DATE) + "";
                                    if (!list1.contains(date)) {
                                        list1.add(date);
                                    }
                                }
                                try {
                                    String[] arrWave;
                                    // Keeps at most five labels: seven distinct days give the
                                    // first five, and three give three.
                                    if (!list1.isEmpty() && list1.size() > 5) {
                                        arrWave = new String[5];
                                    } else {
                                        arrWave = new String[list1.size()];
                                    }
                                    for (int j = 0; j < arrWave.length; j++) {
                                        arrWave[j] = list1.get(j) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    }
                                    seekBar.setTimes(arrWave);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }
                // Runs for every handled tap, including taps on the user's own pin.
                updataLocationTyphoonInfo(position);
                return true;
            }
        });
        // A map tap moves the pin, stops playback, and redraws everything in a static final state:
        // paths, rotating markers with wind circles, and the distance. The map is cleared before
        // redrawing, so earlier overlays and sliding markers are not left behind or duplicated.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng == null) return;
                // Lets drawMarker show the tapped pin until the next successful location fix.
                showClickMarker = true;
                mCurLongitude = latLng.longitude + "";
                mCurLatitude = latLng.latitude + "";
                if (mClickMarkerOption == null) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false);
                }
                // The tapped point also becomes mCurLatitude/mCurLongitude, so later distance
                // updates and refreshes measure from here.
                mClickMarkerOption.position(latLng);
                CameraUpdate updateCamera = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(updateCamera);
                if (aMap != null) {
                    aMap.clear();
                }
                drawMarker();
                getLocationAddress(mCurLongitude, mCurLatitude);
                // initLocationMark then places the end markers directly, without replaying the
                // slide animation.
                drawTyphoonPath(mTyphoonSingleList);
                initLocationMark(mTyphoonSingleList);
                // Until a marker has been tapped, the distance target is the first typhoon's
                // latest history point.
                if (mTyphoonLatng == null && !mTyphoonSingleList.isEmpty()) {
                    QjHistoryBean qjHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    double lat = Double.valueOf(qjHistoryBean.getLatitude());
                    double lon = Double.valueOf(qjHistoryBean.getLongitude());
                    setDistanceMethod(latLng, new LatLng(lat, lon));
                } else if (mTyphoonLatng != null) {
                    setDistanceMethod(latLng, mTyphoonLatng);
                }
                // Playback is reset to 0 with the play icon shown, and isRestart makes the next
                // play press refetch the data.
                mHandler.removeMessages(UPDATE_UI);
                isPlay = false;
                isRestart = true;
                mCount = 0;
                seekBar.getSeekBar().setProgress(mCount);
                Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
            }
        });
        // Consuming touches on this panel keeps them from being handed on to views behind it.
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 地图上默认标记
     */
    private void initLocationMark(ArrayList<QjTyphoonSingleNew> list) {
        // For each typhoon with a known location, draws the rotating marker and one wind circle,
        // using the same radius search as the end of MarkMove. Typhoons whose location is null are
        // skipped.
        for (int i = 0; i < list.size(); i++) {
            QjTyphoonSingleNew qTyphoonSingle = list.get(i);
            Double[] location = qTyphoonSingle.getLocation();
            if (location == null) continue;
            drawTyphoonLocationMaker(location);
            for (int k = 0; k < list.size(); k++) {
                QjTyphoonSingleNew q = list.get(k);
                List<QjHistoryBean> qjHistoryBeans = q.getHistory();
                for (int j = 0; j < qjHistoryBeans.size(); j++) {
                    QjHistoryBean qjHistoryBean = qjHistoryBeans.get(j);
                    if (qjHistoryBean.getLatitude().contains(location[0].toString()) && qjHistoryBean.getLongitude().contains(location[1].toString())) {
                        if (qjHistoryBean.getRadius7().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(qjHistoryBean.getRadius7()[0]));
                            break;
                        } else if (qjHistoryBean.getRadius10().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(qjHistoryBean.getRadius10()[0]));
                            break;
                        } else if (qjHistoryBean.getRadius12().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(qjHistoryBean.getRadius12()[0]));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs its body once, the first time aMap is null. It configures the map and loads the stored
     * position: AreaStore.getExtra gives the latitude and getBackup the longitude. It then starts
     * locating only if permission is already granted.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false);
            initMapConfig();
            mCurLatitude = AreaStore.getExtra();
            mCurLongitude = AreaStore.getBackup();
            // With no stored position, the title shows the located city name instead.
            if (TextUtils.isEmpty(mCurLatitude) && TextUtils.isEmpty(mCurLongitude)) {
                applyCityLocation();
            } else {
                mMineLatng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
            }
            // Rounded values feed the user's pin, while the raw strings are kept for distance and
            // geocoding.
            mLocationLat = TimeUtils.parseRounded(mCurLatitude);
            mLocationLon = TimeUtils.parseRounded(mCurLongitude);
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mCurLatitude),
                        Double.parseDouble(mCurLongitude))));

                // The camera is recentred with an animation, then the zoom is reset to the default
                // level.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            }
            startLocationWithoutPermission();
        }
    }

    /**
     * 初始化地图配置
     */
    private void initMapConfig() {
        // Together with setMyLocationEnabled(true), this registration makes AMap call activate,
        // which creates the location client.
        aMap.setLocationSource(this);// 设置定位监听
        UiSettings uiSettings = aMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        uiSettings.setZoomControlsEnabled(false);

        // The built-in locate button and zoom controls are hidden because the layout provides its
        // own locate, plus and minus buttons.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));

        setupLocationStyle();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The listener only records the final zoom in mZoom.
                float zoom = cameraPosition.zoom;
                if (mZoom == 0 || zoom > mZoom) {
                    //放大
                } else if (zoom < mZoom) {
                    //缩小
                }
                mZoom = zoom;
            }
        });
    }

    /**
     * 绘制移动
     */
    private void initMove(ArrayList<QjTyphoonSingleNew> list) {
        // Builds each typhoon's history as a list of map points and starts its sliding marker.
        // Sliders for all typhoons start in the same pass, so they move at the same time.
        for (int i = 0; i < list.size(); i++) {
            List<LatLng> list1 = new ArrayList<>();
            QjTyphoonSingleNew qinTyphoonSingle = list.get(i);
            List<QjHistoryBean> histories = qinTyphoonSingle.getHistory();
            for (int k = 0; k < histories.size(); k++) {
                QjHistoryBean q = histories.get(k);
                list1.add(new LatLng(Double.parseDouble(q.getLatitude()), Double.parseDouble(q.getLongitude())));
            }
            MarkMove(list1, list.get(i), list);
        }
    }

    /**
     * Public flag read by drawMarker; it starts true and is changed by map taps and location
     * fixes.
     */
    public boolean showClickMarker = true;

    /**
     * 定位是否更新
     */
    public boolean isRefreshLocation(double latitude, double longitude, double latitudeNew, double longitudeNew) {
        // Returns true as soon as either coordinate differs after TimeUtils.normalize, and false
        // only when both match.
        if (TimeUtils.normalize(latitude) != TimeUtils.normalize(latitudeNew)) {
            return true;
        }
        if (TimeUtils.normalize(longitude) != TimeUtils.normalize(longitudeNew)) {
            return true;
        }
        return false;
    }

    /**
     * Uses only the first landfall entry's time. With no landfall data, the field gets the fixed
     * StringDecoder text instead of a time.
     */
    private void setArriveTime(List<QjLandInfoBean> landfall) {
        if (landfall != null && !landfall.isEmpty()) {
            QjLandInfoBean l = landfall.get(0);
            final long time = l.getTime();
            setArriveTime(time);
        } else {
            mTyphoonPublishTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Measures the straight-line distance between the two points and writes it into mMineLocation.
     * It also switches the panel between the info view and the no-permission prompt, based on the
     * permission check.
     */
    private void setDistanceMethod(LatLng latLng, LatLng latLng1) {
        float distance = AMapUtils.calculateLineDistance(latLng, latLng1);
        // The distance is in metres and is rounded to whole kilometres. For example, 1234567 m
        // becomes 1234.567, which rounds to 1235.
        int distanceKM = Math.round(distance / 1000);
        android.util.Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), distanceKM + "");
        String distance1;
        // Without the permission, the info views are hidden and the prompt is shown. The distance
        // text is then built without the measured value.
        if (ContextCompat.checkSelfPermission(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            landscape_line.setVisibility(View.GONE);
            info_view.setVisibility(View.GONE);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            no_permission_view.setVisibility(View.VISIBLE);
            distance1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            landscape_line.setVisibility(View.VISIBLE);
            info_view.setVisibility(View.VISIBLE);
            no_permission_view.setVisibility(View.GONE);
            distance1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + distanceKM + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(distance1);
        // The span covers characters 0 to 4 of the built text, so that text needs at least four
        // characters.
        TextSpanHelper.applySpan(QjTyphoonDetailActivity.this, sb, 0, 4, mMineLocation);
    }

    /**
     * 设置一些amap的属性
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The blue-dot icon comes from an inflated layout rather than a bitmap resource.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(getLayoutInflater().inflate(R.layout.location_circle_layout, null)));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);

        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Shows the app's location permission dialog and starts locating only after
     * onPermissionGranted. Clicks inside the dialog are ignored here.
     */
    private void startLocationWithPermission(final boolean showLoading) {
        PermissionDialogHelper2.getInstance().showLocationPermissionDialog(this, new DialogCallback2() {
            @Override
            public void onPermissionGranted() {
                // The loading dialog is dismissed by onLocationChanged after a successful fix.
                if (showLoading) {
                    LoadingDialogHelper.show(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                startLocation();
            }

            @Override
            public void onViewClick(View view) {
            }
        });
    }

    /**
     * Hands the activity to the presenter side.
     */
    @Override
    public Activity getActivity() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * 使用地图Mark实现台风动态
     */
    @Override
    public void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> list) {
        // The map is cleared before the result is checked, so an empty or null result leaves a
        // blank map plus a toast.
        if (aMap != null) {
            aMap.clear();
        }
        // The path runs in this order: seek bar labels, stored list, distance, info panel, arrival
        // time, paths, sliding markers, and finally the user pin. The pin comes last because the
        // clear above removed it.
        if (list != null && !list.isEmpty()) {
            mTyphoonSingleList.clear();
            smoothMoveMarkersList.clear();
            // Day labels come only from the first typhoon's history.
            if (list.size() > 0) {
                QjTyphoonSingleNew qjTyphoonSingleNew = list.get(0);
                List<QjHistoryBean> histories = qjTyphoonSingleNew.getHistory();
                List<String> list1 = new ArrayList<>();
                if (!histories.isEmpty()) {
                    for (int i = 0; i < histories.size(); i++) {
                        final long time = histories.get(i).getTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);
                        String date = calendar.get(Calendar.DATE) + "";
                        if (!list1.contains(date)) {
                            list1.add(date);
                        }
                    }
                    try {
                        String[] arrWave;
                        // Caps the labels at five; any failure while setting them is swallowed,
                        // and the map drawing continues.
                        if (!list1.isEmpty() && list1.size() > 5) {
                            arrWave = new String[5];
                        } else {
                            arrWave = new String[list1.size()];
                        }
                        for (int i = 0; i < arrWave.length; i++) {
                            arrWave[i] = list1.get(i) + StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        seekBar.setTimes(arrWave);
                    } catch (Exception e) {
                    }
                }
            }
            // The new list replaces the old one before any drawing, so taps during or after
            // drawing see this data.
            mTyphoonSingleList.addAll(list);

            // The distance is measured from the user's coordinates to the first typhoon's latest
            // history point.
            QjHistoryBean qjHistoryBean = list.get(0).getLastHistoryBean();
            double lat = Double.valueOf(qjHistoryBean.getLatitude());
            double lon = Double.valueOf(qjHistoryBean.getLongitude());
            LatLng latLng2 = new LatLng(lat, lon);
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                LatLng latLng1 = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
                setDistanceMethod(latLng1, latLng2);
            } else {
                // With no stored coordinates, null is passed as the start point.
                setDistanceMethod(null, latLng2);
            }

            writeTyphoonInfo(list.get(0));
            setArriveTime(list.get(0).getLand());
            drawTyphoonPath(list);
            initMove(list);
            drawMarker();
        } else {
            // Shows the StringDecoder text as a toast; this path also closes any loading dialog
            // left by a refresh.
            ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LoadingDialogHelper.dismiss();
            return;
        }
        LoadingDialogHelper.dismiss();
        // With isPlay still true from a reset or from start-up, the first progress tick comes one
        // second after the data arrives.
        if (isPlay) {
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
        }
    }

    /**
     * initMap must run first, because drawMarker and the listeners need aMap. The geocode callback
     * is installed before the first reverse geocode of the stored coordinates, so the address can
     * reach the title.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initMap();
        // Registers the activity with GeocodeManager; reverseGeocode and setAddressCallback are
        // given this same activity.
        GeocodeManager.getInstance().register(this);
        drawMarker();
        initGeocoderSearch();
        getLocationAddress(mCurLongitude, mCurLatitude);
        mTyphoonShare.setOnClickListener(v -> Tracker.onClick(v));
        // Collapsed, the panel is hidden and the toggle becomes 27 dp high; expanded, the panel is
        // shown and the toggle becomes 23 dp.
        expandImageView.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Repeated fast clicks are ignored so the panel does not flip twice.
            if (ClickGuard2.isFastClick()) return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandImageView.getLayoutParams();
            if (expand) {
                expand = false;
                bottom_view.setVisibility(View.GONE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand);
                layoutParams.height = DisplayUtils.dp2px(QjTyphoonDetailActivity.this, 27);
                expandImageView.setLayoutParams(layoutParams);
            } else {
                expand = true;
                bottom_view.setVisibility(View.VISIBLE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand1);
                layoutParams.height = DisplayUtils.dp2px(QjTyphoonDetailActivity.this, 23);
                expandImageView.setLayoutParams(layoutParams);
            }
        });

        // When AdSwitchConfig reports enabled, the title text size is set to 24 dp.
        if (AdSwitchConfig.Companion.getInstance().isEnabled()){
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,24);
        }
    }

    /**
     * Nothing is stopped here; the client stops itself after a successful fix and is stopped again
     * in onDestroy.
     */
    @Override
    public void deactivate() {

    }

    /**
     * Closes the screen by finishing the activity.
     */
    public void killMyself() {
        finish();
    }

    /**
     * Kept so drawMarker can remove the previous pins before adding new ones.
     */
    private Marker locationMarker = null;
    private Marker clickMarker = null;

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored until activate has stored the listener and the map exists.
        if (mListener != null && aMapLocation != null) {
            if (aMap != null) {
                // An error code of 0 means success; the client is stopped at once, so each start
                // yields one successful fix.
                if (aMapLocation.getErrorCode() == 0) {
                    showClickMarker = false;
                    // Hides the tapped pin on the next redraw, because the user's position takes
                    // over as the measuring point.
                    mLocationClient.stopLocation();
                    CameraUpdate cameraSteerTop = CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    aMap.animateCamera(cameraSteerTop);

                    // After centring on the fix, the zoom returns to the default level.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
                    mCurLongitude = aMapLocation.getLongitude() + "";
                    mCurLatitude = aMapLocation.getLatitude() + "";

                    mLocationLat = aMapLocation.getLatitude();
                    mLocationLon = aMapLocation.getLongitude();

                    getLocationAddress(mCurLongitude, mCurLatitude);

                    if (!mTyphoonSingleList.isEmpty()) {
                        QjHistoryBean qjHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                        double lat = Double.valueOf(qjHistoryBean.getLatitude());
                        double lon = Double.valueOf(qjHistoryBean.getLongitude());

                        setDistanceMethod(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), new LatLng(lat, lon));
                    }

                    // Closes the dialog opened by the locate button or the refresh button.
                    if (LoadingDialogHelper.isShowing()) {
                        LoadingDialogHelper.dismiss();
                    }
                    // Redraws the user pin at the new coordinates; the typhoon overlays are left
                    // untouched.
                    drawMarker();

                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                    String errText = StringDecoder.decode(new byte[]{}, new byte[]{}) + aMapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + aMapLocation.getErrorInfo();
                    // Failed fixes are only logged, with the error code and message; the screen is
                    // left unchanged.
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);
                }
            }
        }
    }

    /**
     * Releases everything this screen started. Handlers are cleared and nulled so no delayed
     * location start or progress tick runs after teardown. EventBus unregistration matches the
     * registration in onCreate.
     */
    @Override
    public void onDestroy() {
        // The MapView must receive the destroy event to release its map resources.
        if (mapView != null) {
            mapView.onDestroy();
        }
        // After this, startLocation finds a null handler and does nothing.
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient = null;
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mLocationMarkerOption = null;
        mListener = null;
        mLocationOption = null;
        // Setting aMap to null also makes the drawing helpers that check it return early.
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
        // Unregisters the activity from the default EventBus, matching the registration in
        // onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Starts the map lifecycle, installs the listeners, and requests typhoon data when the network
     * is up. Without a network, it shows a toast, sets the title, and returns before requesting
     * data or padding the seek bar.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventBus.getDefault().register(this);
        // MapView needs the saved bundle here before the map is used.
        mapView.onCreate(bundle);
        initListener();
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterToast(getString(R.string.comm_network_error_tips));
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The response arrives later in getTyphoonInfo.
        mPresenter.requestTyphoonInfos();

        // Adds 30 px of horizontal padding inside the seek bar.
        seekBar.getSeekBar().setPadding(30, 0, 30, 0);
    }

    /**
     * Forwards the pause to MapView and closes the statistics page view opened in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Forwards the resume to MapView, then sets the page id and opens a statistics page view.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 绑定ButterKnife
     */
    @OnClick()
    public void onViewClicked(View view) {
        // Handles clicks for every bound id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_water_detail_back:
                QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
                break;
            // A refresh stops and hides the current sliders, resets playback, refetches data, and
            // re-geocodes the current point. The loading dialog it opens is closed in
            // getTyphoonInfo.
            case R.id.iv_refresh:
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_REFRESH);
                if (!TsNetworkUtils.isNetworkAvailable(this)) {
                    ToastUtil.showCenterToast(getString(R.string.comm_network_error_tips));
                    return;
                }
                resetTyphoonPath();
                mPresenter.requestTyphoonInfos();
                getLocationAddress(mCurLongitude, mCurLatitude);
                LoadingDialogHelper.show(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            // Playing means pause. After a map tap, the press resets and refetches. Otherwise it
            // resumes or restarts via startTyphoonPath.
            case R.id.iv_seekbar_status:
                if (isPlay) {
                    pauseTyphoonPath();
                } else {
                    if (isRestart) {
                        resetTyphoonPath();
                        mPresenter.requestTyphoonInfos();
                        isRestart = false;
                    } else {
                        startTyphoonPath();
                    }
                }
                break;
            // Zoom buttons move the camera by one zoom step without animation.
            case R.id.plus_iv:
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_PLUS);
                changeCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.minus_iv:
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_MINUS);
                changeCamera(CameraUpdateFactory.zoomOut());
                break;
        }
    }

    /**
     * Starts locating silently, only when the permission named by the StringDecoder text is
     * already granted; no dialog is shown.
     */
    public void startLocationWithoutPermission() {
        if (ContextCompat.checkSelfPermission(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}))
                == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * The start is delayed by 500 ms and needs both the map and a client; the client exists only
     * after AMap has called activate.
     */
    public void startLocation() {
        if (aMap != null) {
            if (mChildHandler != null) {
                mChildHandler.postDelayed(() -> {
                    if (mLocationClient != null) {
                        mLocationClient.startLocation();
                    }
                }, 500);
            }
        }
    }

    /**
     * Always passes the result on to super, after handling a denial for its own request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On denial, the locate button is hidden and the title falls back to the located city
        // name.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            location.setVisibility(View.GONE);
            applyCityLocation();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.createView(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_typhoon_detail;
    }

    /**
     * Passes 0 as the status bar height, then applies immersive mode according to
     * isUseFullScreenMode.
     */
    @Override
    public void setStatusBar() {
        int statusBarHeight = 0;
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), statusBarHeight);
        ImmersiveUtils.setImmersive(this, true, isUseFullScreenMode());
    }

    /**
     * Builds the component with the app component and this activity, then injects this activity's
     * dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ComponentHolder.getBuilder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * A null body is ignored and the news strip keeps its current visibility.
     */
    @Override
    public void showFlipperNews(@Nullable NewsItem body) {
        if (body != null) {
            mNewsTipsRl.setVisibility(View.VISIBLE);
            refreshFlipperData(body);
        }
    }

    /**
     * Reuses the existing child views when their count matches the item count, setting data by
     * index. Otherwise it rebuilds all of them. For example, 3 children with 3 items are reused,
     * while 2 children with 4 items are rebuilt.
     */
    private void refreshFlipperData(@Nullable NewsItem newsBean) {
        if (mFixViewFlipper == null) return;
        int childCount = mFixViewFlipper.getChildCount();
        int listSize = newsBean.items.size();
        if (childCount != listSize) {
            mFixViewFlipper.removeAllViews();
            for (NewsItem.Entry bean : newsBean.items) {
                QjNewsFlipperChildView childView = new QjNewsFlipperChildView(this, 9876, StringDecoder.decode(new byte[]{}, new byte[]{}));
                childView.setData(bean);
                mFixViewFlipper.addView(childView);
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                QjNewsFlipperChildView childView = (QjNewsFlipperChildView) mFixViewFlipper.getChildAt(i);
                if (childView != null) {
                    childView.setData(newsBean.items.get(i));
                }
            }
        }
        // Rotation is configured only for more than one item; a single item stops it, since there
        // is nothing to flip to.
        if (newsBean.items.size() > 1) {
            initFlipper(newsBean.interval);
        } else {
            stopFlipping();
        }
        startFlipping(newsBean.items);
    }

    /**
     * Does nothing for an empty list or a single item, or when the flipper is already running.
     */
    public void startFlipping(List<? extends NewsItem.Entry> list) {
        if (CollectionUtils.isEmpty(list) || list.size() <= 1) {
            return;
        }
        if (mFixViewFlipper != null && !mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.startFlipping();
        }
    }

    /**
     * Stops the flipper only if it is currently flipping.
     */
    private void stopFlipping() {
        if (mFixViewFlipper != null && mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.stopFlipping();
        }
    }

    /**
     * mCount is kept, so a later startTyphoonPath resumes from the same progress instead of
     * refetching.
     */
    private void pauseTyphoonPath() {
        isPlay = false;
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            SmoothMoveMarker smoothMarker = smoothMoveMarkersList.get(i);
            smoothMarker.stopMove();
        }
        mHandler.removeMessages(UPDATE_UI);
    }

    /**
     * A count of 0 means playback never ran or finished its last pass (the tick handler resets the
     * count to 0). In that case the data is refetched and getTyphoonInfo restarts everything;
     * otherwise the ticks and each slider resume.
     */
    private void startTyphoonPath() {
        isPlay = true;
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        if (mCount == 0) {
            mPresenter.requestTyphoonInfos();
        } else {
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
            for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
                smoothMoveMarkersList.get(i).startSmoothMove();
            }
        }
    }

    /**
     * Stops and hides every slider and clears pending ticks, leaving the state ready for new data.
     * The pause icon is shown in advance because the next getTyphoonInfo will start playback.
     */
    private void resetTyphoonPath() {
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            SmoothMoveMarker smoothMarker = smoothMoveMarkersList.get(i);
            smoothMarker.stopMove();
            Marker marker = smoothMarker.getMarker();
            if (marker != null) marker.setAlpha(0);
        }
        mHandler.removeMessages(UPDATE_UI);
        // With isPlay true and mCount 0, the next getTyphoonInfo schedules ticks from the start.
        isPlay = true;
        mCount = 0;
    }

    /**
     * 点击台风点后更新对应的台风信息
     */
    private void updataLocationTyphoonInfo(LatLng latLng) {
        // Compares the tapped marker with every typhoon's points by substring of the coordinate
        // strings. Forecast points are checked first, then history, so a point found in both ends
        // up showing the history data. It needs mCurLatitude/mCurLongitude to hold numbers.
        String latitude = String.valueOf(latLng.latitude);
        String longitude = String.valueOf(latLng.longitude);
        for (int i = 0; i < mTyphoonSingleList.size(); i++) {
            QjTyphoonSingleNew qjTyphoonSingleNew = mTyphoonSingleList.get(i);
            List<QjHistoryBean> histories = qjTyphoonSingleNew.getHistory();
            // Only the first forecast of each typhoon is searched.
            List<QjPointBean> points = qjTyphoonSingleNew.getForecast().get(0).getPoints();
            for (int j = 0; j < points.size(); j++) {
                QjPointBean qjPointBean = points.get(j);
                // The distance is refreshed on every forecast point visited, before the match
                // test, measuring to mTyphoonLatng.
                setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                if (qjPointBean.getLatitude().contains(latitude) && qjPointBean.getLongitude().contains(longitude)) {
                    writeTyphoonInfo(qjTyphoonSingleNew);
                    setArriveTime(qjPointBean.getTime());
                    writeSingleTyphoonInfo(qjPointBean);
                    break;
                }
            }
            for (int j = 0; j < histories.size(); j++) {
                QjHistoryBean qjHistoryBean = histories.get(j);
                // A history match also refreshes the move direction, which a forecast match leaves
                // at the latest history value.
                if (qjHistoryBean.getLatitude().contains(latitude) && qjHistoryBean.getLongitude().contains(longitude)) {
                    writeTyphoonInfo(qjTyphoonSingleNew);
                    setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                    setArriveTime(qjHistoryBean.getTime());
                    writeSingleTyphoonInfo(qjHistoryBean);
                    break;
                }
            }
        }
    }

    /**
     * Writes power, strength and move direction from a history point.
     */
    private void writeSingleTyphoonInfo(QjHistoryBean bean) {
        mMostTyphoonLevel.setText(bean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(bean.getStrong());
        mWindDirection.setText(bean.getMoveDirection());
    }

    /**
     * A forecast point supplies only power and strength; the direction text keeps its previous
     * value.
     */
    private void writeSingleTyphoonInfo(QjPointBean bean) {
        mMostTyphoonLevel.setText(bean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(bean.getStrong());
    }

    /**
     * The name comes from the typhoon itself, while power, strength and direction come from its
     * latest history point.
     */
    private void writeTyphoonInfo(QjTyphoonSingleNew qjTyphoonSingleNew) {
        mLocationAddressTv.setText(qjTyphoonSingleNew.getName());
        QjHistoryBean qjHistoryBean = qjTyphoonSingleNew.getLastHistoryBean();
        mMostTyphoonLevel.setText(qjHistoryBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(qjHistoryBean.getStrong());
        mWindDirection.setText(qjHistoryBean.getMoveDirection());
    }

    /**
     * Builds the time text piece by piece, using the device's default time zone: month, day, hour,
     * minute, each followed by a StringDecoder text.
     */
    private void setArriveTime(long time) {
        mTyphoonPublishTv.setText("");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar months count from 0, so January reads 0 and is shown as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        mTyphoonPublishTv.append(month + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonPublishTv.append(calendar.get(Calendar.DAY_OF_MONTH) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours and minutes below 10 take an extra StringDecoder prefix. For example, 09:05 goes
        // through both prefixed branches, while 14:30 takes neither.
        if (hour < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int minute = calendar.get(Calendar.MINUTE);
        if (minute < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + minute
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
