/*
 * Shows an AMap map that plays a timed sequence of ground-overlay images for one of four layers
 * (precipitation, temperature, wind, humidity), with a seek bar, a play/pause button, map clicks
 * and device location. Presenter callbacks setGraphicData and setMinutelyShowerImagesData fill
 * four MinutelyShowerImages holders, and entity points at the holder of the selected radio button.
 * A main-thread Runnable ticks every intervalTime and sends the current frame index to a
 * HandlerThread. There optionData loads the frame bitmap, then posts back to the main thread to
 * swap the overlay on the map. mHandleMarker stays true from the start of a frame until its
 * main-thread part ends, so ticks and seek-bar moves are dropped while a frame is in flight. Map
 * clicks and location fixes update mCurLatitude/mCurLongitude, request minute data through
 * requestMinuteWater and can show a description marker at that point.
 */
package com.module.meteorogram.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WaterEntity
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.marqueeview.MarqueeView
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.meteorogram.mvp.entity.QjMapImageEntity
import com.module.meteorogram.mvp.presenter.QjWeatherGraphicPresenter
import com.module.meteorogram.widget.QjMinWaterSeekView
import com.taldalin.tianqi.R
import unnamed.AdLoader
import unnamed.AdSwitchConfig
import unnamed.AddressResolver
import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.BitmapLoader
import unnamed.CityInfo
import unnamed.ClickGuard2
import unnamed.ConfigLoader
import unnamed.DaggerWeatherGraphicComponent
import unnamed.DialogCallback2
import unnamed.ImmersiveUtils
import unnamed.LoadingDialogUtil
import unnamed.Logger3
import unnamed.NamedThread
import unnamed.NumberRounding
import unnamed.PermissionDialogHelper4
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ThreadNameHelper
import unnamed.TimeFormatUtil
import unnamed.ToastUtil
import unnamed.WeatherDetailView
import unnamed.WeatherManager

/**
 * 天气图形页：按降水、温度、风速、湿度播放地图图层
 */
class QjWeatherGraphicActivity : BaseBusinessPresenterActivity<QjWeatherGraphicPresenter?>(), WeatherDetailView, LocationSource, AMapLocationListener, View.OnClickListener {
    /**
     * Tag of the selected layer; initChecked sets it from the intent and the radio listener sets
     * it per button, and requestMinuteWater, setTitle, setGraphicData and the description marker
     * branch on it.
     */
    private var checked: String? = StringDecoder.a(byteArrayOf(), byteArrayOf())
    /**
     * True until the first data callback for the selected layer starts playback; setGraphicData
     * and setMinutelyShowerImagesData each clear it after calling resumeWaterAnim.
     */
    var first = true
    /**
     * When false, drawLocationMarker removes the click marker and frame 0 does not redraw it; map
     * clicks and setMinWaterData set it true, location fixes set it false.
     */
    var showClickMarker = true //默认显示
    private val TAG = QjWeatherGraphicActivity::class.java.simpleName
    private val WRITE_COARSE_LOCATION_REQUEST_CODE = 5

    private var mWaterMarkerOption: MarkerOptions? = null
    private var mWaterMarker: Marker? = null
    private var mClickMarker: Marker? = null
    private var mClickMarkerOption: MarkerOptions? = null
    private var mGroundOverlayOptions: GroundOverlayOptions? = null
    private var mapView: MapView? = null
    private var backView: ImageView? = null
    private var location: ImageView? = null
    private var ivSeekbarStatus: ImageView? = null
    private var minWaterSeekView: QjMinWaterSeekView? = null
    private var seekBar: SeekBar? = null
    private var radioGroup: RadioGroup? = null
    private var waterRadio: RadioButton? = null
    private var tempRadio: RadioButton? = null
    private var windRadio: RadioButton? = null
    private var humidityRadio: RadioButton? = null
    private var aMap: AMap? = null
    private var markerOption: MarkerOptions? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    private var mCurLongitude //经度
            : String? = ""
    private var mCurLatitude //纬度
            : String? = ""
    private var mLocationLat  //定位获取的纬度
            = 0.0
    private var mLocationLon  //定位获取的经度
            = 0.0
    private var mHandlerThread //主要用于倒计时
            : HandlerThread? = null
    private var mChildHandler: Handler? = null
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    private var mShowDialog = false
    private var mLocationMarker: Marker? = null

    private var mIsFromNotification = false
    private var mIsRequest = false

    private var detailAddress: String? = null
    var currentSelectCityInfo: CityInfo? = null
    /**
     * Replaced by each setMinutelyShowerImagesData call, so entity must be re-pointed to the new
     * object; the other three holders are val and are filled in place by setGraphicData.
     */
    private var waterEntity = MinutelyShowerImages() //分钟级降水
    private val tempEntity = MinutelyShowerImages() //温度
    private val windEntity = MinutelyShowerImages() //风速
    private val humidityEntity = MinutelyShowerImages() //湿度
    var lastGroundOverlay: GroundOverlay? = null
    /**
     * Holder currently being played; it is always one of the four holders above, never a copy.
     */
    private var entity: MinutelyShowerImages? = null //降水
    private var isResume = false
    /**
     * Next frame index the timer will send; sendUpdate wraps it to 0 once it reaches the image
     * count.
     */
    private var mCurIndex = 0 //当前的下标(0-24)
    private val totalTime = 6000L
    private var intervalTime = 0L
    private var isPlay = true //是否在播放
    /**
     * Set on the worker thread when a frame starts and cleared on the main thread after the
     * overlay is swapped; the timer and seek listener skip work while it is true.
     */
    private var mHandleMarker = false //是否在处理Marker
    /**
     * Number of seek-bar points before data arrives; also divides totalTime into the tick
     * interval.
     */
    private val mIndexSize = 25 //进度总点数
    /**
     * Whether playback should resume when a drag ends; only the play/pause button changes it.
     */
    private var preStatus = true
    private var isPause = false
    private val firstRequest = true
    private var tvDetailAddress //地址位置
            : MarqueeView? = null
    private val lat1 = 17.0
    private val lat2 = 53.95
    private val lng1 = 73.0
    private val lng2 = 135.95

    var pattern: String = StringDecoder.a(byteArrayOf(), byteArrayOf())
    private val isFontSize = AdSwitchConfig.getInstance().isBigFontEnabled()
    private var canShowWaterMarker = false

    /**
     * Uses mapView, tvDetailAddress and minWaterSeekView, which initData binds; if they are still
     * null here the !! calls throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView!!.onCreate(savedInstanceState)
        tvDetailAddress!!.setSelectColor(true)
        tvDetailAddress!!.setContentGravity(Gravity.CENTER)
        seekBar = minWaterSeekView!!.seekBar
        initListener()
        // 6000 / 25 = 240 ms between frames, so one pass over 25 images takes about six seconds.
        intervalTime = totalTime / mIndexSize
        minWaterSeekView!!.setInterval(mIndexSize)
        mHandlerThread = NamedThread(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
        ThreadNameHelper.setThreadName(mHandlerThread!!, StringDecoder.a(byteArrayOf(), byteArrayOf())).start()
        // Handler bound to the worker thread's looper, so optionData and the bitmap loading it
        // triggers run off the main thread.
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_UPDATE) {
                    // sendUpdate always puts a boxed Int in obj, so this cast holds for MSG_UPDATE
                    // messages.
                    optionData(msg.obj as Int)
                }
            }
        }
    }

    /**
     * Runs on the worker thread for one frame index; it sets mHandleMarker first so no second
     * frame is queued while this one is loading.
     */
    private fun optionData(curIndex: Int) {
        mHandleMarker = true
        // While paused nothing is drawn, and the flag is cleared at once so the next tick after
        // onResume is not blocked.
        if (!isResume) {
            mHandleMarker = false
            return
        }
        try {
            drawAllOverlay(curIndex)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The progress bar follows the drawn frame only while playing; during a drag the user
        // controls it.
        if (isPlay) {
            if (null != minWaterSeekView) {
                minWaterSeekView!!.setProgress(curIndex)
                if (curIndex >= mIndexSize) {
                    isPlay = true
                    isPause = false
                }
            }
        }
    }

    /**
     * 画出热力图
     */
    private fun drawAllOverlay(curIndex: Int) {
        // An index past the end of images draws nothing new, but the main-thread part below still
        // runs and clears mHandleMarker.
        if (entity != null && entity!!.images != null && entity!!.images.size > 0 && entity!!.images.size > curIndex) {
            //确保list有数据并且总数大于当前播放的图片
            val imageBean = entity!!.images[curIndex]
            if (imageBean != null) {
                var bitmap: Bitmap? = null
                try {
                    // First tries the URL with a decoded suffix appended, and falls back to the
                    // plain URL if that load throws.
                    bitmap = BitmapLoader.loadBitmap(this, imageBean.url + StringDecoder.a(byteArrayOf(), byteArrayOf()))
                } catch (e: Exception) {
                    bitmap = BitmapLoader.loadBitmap(this, imageBean.url)
                }
                if (bitmap != null) {
                    // The image is stretched over the rectangle between the two corners (lat1,
                    // lng1) and (lat2, lng2) supplied with each frame.
                    val bounds = LatLngBounds.Builder()
                            .include(LatLng(imageBean.lat1, imageBean.lng1))
                            .include(LatLng(imageBean.lat2, imageBean.lng2))
                            .build()
                    mGroundOverlayOptions = GroundOverlayOptions()
                    mGroundOverlayOptions!!.anchor(0.5f, 0.5f)
                            .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                            .transparency(0.0f)
                            .positionFromBounds(bounds)
                }
            }
        }
        // Map objects are only touched on the main thread; this runnable finishes the frame and
        // releases mHandleMarker even if adding the overlay throws.
        postOnMain(Runnable {
            try {
                if (null != aMap) {
                    if (curIndex == 0) {
                        // Frame 0 starts a new pass: clear removes every overlay and marker, which
                        // is why the markers are redrawn further down for the same index.
                        aMap!!.clear()
                    }
                    //实时显示雷达图
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    if (lastGroundOverlay != null) {
                        //当前帧延后一帧清除，避免闪烁
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                    // Redraw what clear removed at frame 0: the click marker if wanted, the
                    // location marker and the precipitation description marker.
                    if (curIndex == 0) {
                        if (showClickMarker) {
                            drawClickMarker()
                        }
                        drawLocationMarker()
                        showWaterDescriptionDialog()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.w(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()) + e.message)
            }
            mHandleMarker = false
        })
    }

    fun killMyself() {
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.weather_graphic_map)
        location = findViewById(R.id.weather_graphic_location)
        backView = findViewById(R.id.weather_graphic_back)
        ivSeekbarStatus = findViewById(R.id.weather_graphic_iv_seekbar_status)
        minWaterSeekView = findViewById(R.id.weather_graphic_min_water_seek_view)
        tvDetailAddress = findViewById(R.id.weather_graphic_title)
        radioGroup = findViewById(R.id.weather_graphic_radio_group)
        waterRadio = findViewById(R.id.weather_graphic_radio_water)
        tempRadio = findViewById(R.id.weather_graphic_radio_wendu)
        windRadio = findViewById(R.id.weather_graphic_radio_fengsu)
        humidityRadio = findViewById(R.id.weather_graphic_radio_shidu)
        //init start
        currentSelectCityInfo = WeatherManager.getInstance().getLocation()
        if (null != currentSelectCityInfo) {
            mCurLongitude = currentSelectCityInfo!!.longitude
            mCurLatitude = currentSelectCityInfo!!.latitude
            setTitle(currentSelectCityInfo!!.cityName, false)
        }
        AddressResolver.getInstance()!!.bind(this)
        initMap()
        setClickListener()
        // Order matters: initChecked must set checked before requestMinuteWater, which returns
        // early unless checked matches its tag.
        requestRefreshData(true)
        initChecked()
        requestMinuteWater()
    }

    /**
     * Stops with a toast when there is no network and does nothing once the activity is finishing;
     * otherwise asks the presenter for graphic images and resolves the address of the current
     * point.
     */
    private fun requestRefreshData(showDl: Boolean) {
        if (!QjWeatherGraphicPresenter.isNetworkAvailable(this)) {
            showMessage(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        if (isFinishing || isDestroyed) {
            return
        }
        mShowDialog = showDl
        if (mShowDialog) {
            LoadingDialogUtil.show(this, StringDecoder.a(byteArrayOf(), byteArrayOf()))
        }
        // Set here and cleared by waterRunnable.
        mIsRequest = true
        mPresenter!!.requestGraphicShowerImages()
        getLocationAddress(mCurLongitude, mCurLatitude)
    }

    /**
     * 选中某个单选按钮请求对应数据
     */
    private fun requestMinuteWater() {
        // Minute data is requested only when checked matches this tag; every other layer returns
        // here.
        if (!TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
            return
        }
        // The first request uses the selected city: by area code for a city that is not the
        // location city, otherwise by that city's coordinates; later requests use the last clicked
        // or located point.
        if (firstRequestWater) {
            //第一次进来选择定位城市还是点击城市
            if (null != currentSelectCityInfo && !currentSelectCityInfo!!.isLocationCity) {
                //点击城市
                mPresenter!!.requestWaterForM(currentSelectCityInfo!!.areaCode, "", "", 0)
                firstRequestWater = false
                return
            }
            //定位城市
            mPresenter!!.requestWaterForM("", currentSelectCityInfo?.longitude ?: "", currentSelectCityInfo?.latitude ?: "",
                    0)
        } else {
            //这个要传入经纬度
            mPresenter!!.requestWaterForM("", mCurLongitude ?: "", mCurLatitude ?: "", 0)
        }
        firstRequestWater = false
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getBindingView(savedInstanceState: Bundle?): View {
        return BindingViewFactory.inflate(this, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_weather_graphic
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWeatherGraphicComponent.builder().appComponent(appComponent)?.setView(this)?.build()?.inject(this)
    }

    override fun setStatusBar() {
        StatusBarHelper.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        ImmersiveUtils.setDarkMode(this, true, isUseFullScreenMode)
    }

    override fun showLoading() {}
    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ToastUtil.show(message)
    }

    fun launchActivity(intent: Intent) {}

    /**
     * Dismisses the loading dialog, then builds one ImagesBean list per layer from the response
     * and stores each list in its holder; entity already points at one of these holders, so no
     * re-pointing is needed.
     */
    override fun setGraphicData(data: TsGraphicBean?) {
        LoadingDialogUtil.dismiss()
        if (null == data) {
            return
        }
        val rh2mList: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        val t2mList: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        val windList: MutableList<MinutelyShowerImages.ImagesBean> = ArrayList()
        // Each list shares the response's bounds and differs only in time and URL, e.g. three wind
        // items give three beans with the same lat1/lng1/lat2/lng2.
        for (dto in data.windList) {
            val time = dto.time.toString() + ""
            val url = dto.url
            windList.add(assembleBean(data, time, url))
        }
        for (dto in data.t2mList) {
            val time = dto.time.toString() + ""
            val url = dto.url
            t2mList.add(assembleBean(data, time, url))
        }
        for (dto in data.rh2mList) {
            val time = dto.time.toString() + ""
            val url = dto.url
            rh2mList.add(assembleBean(data, time, url))
        }
        humidityEntity.images = rh2mList
        tempEntity.images = t2mList
        windEntity.images = windList
        //是否是第一次进来
        if (first && !TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
            //第一次进来开启定时器来播放图片
            resumeWaterAnim()
            first = false
        }
        // Seek-bar labels are rebuilt from this data only when the selected layer uses it.
        if (!TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
            setGraphicSeekView()
        }
    }

    /**
     * The String-to-Double conversions throw if the bounds are not numeric; date keeps the time
     * formatted with pattern.
     */
    private fun assembleBean(graphicBean: TsGraphicBean, time: String, url: String): MinutelyShowerImages.ImagesBean {
        val bean = MinutelyShowerImages.ImagesBean()
        bean.lat1 = graphicBean.lat1.toDouble()
        bean.lat2 = graphicBean.lat2.toDouble()
        bean.lng1 = graphicBean.lng1.toDouble()
        bean.lng2 = graphicBean.lng2.toDouble()
        bean.url = url
        //时间显示，不显示日期
        bean.date = TimeFormatUtil.format(time, pattern)
        return bean
    }

    /**
     * Handles a one-shot location result; it acts only while the map and the LocationSource
     * listener are both present.
     */
    override fun onLocationChanged(aMapLocation: AMapLocation) {
        if (mListener != null && aMap != null) {
            if (aMapLocation.errorCode == AMapLocation.LOCATION_SUCCESS) {
                closeWaterDescriptionDialog()
                mClickMarkerOption = null
                // Stops the client after each result, so every location button press yields one
                // fix.
                mLocationClient!!.stopLocation()
                // The camera pans only when the new fix differs from the stored one under
                // isRefreshLocation; the zoom is reset either way.
                if (isRefreshLocation(aMapLocation.latitude, aMapLocation.longitude, mLocationLat, mLocationLon)) {
                    aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(aMapLocation.latitude, aMapLocation.longitude))))
                }
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                mCurLongitude = aMapLocation.longitude.toString() + ""
                mCurLatitude = aMapLocation.latitude.toString() + ""
                mLocationLat = aMapLocation.latitude
                mLocationLon = aMapLocation.longitude
                // A location fix replaces the clicked point: the click marker is hidden and minute
                // data and address are fetched for the fix.
                showClickMarker = false //不显示标记
                requestMinuteWater()
                drawLocationMarker()
                //定位成功获取详细地址
                getLocationAddress(mCurLongitude, mCurLatitude)
            } else {
                mLocationClient!!.stopLocation()
                val errText = (StringDecoder.a(byteArrayOf(), byteArrayOf()) + aMapLocation.errorCode
                        + StringDecoder.a(byteArrayOf(), byteArrayOf())
                        + aMapLocation.errorInfo)
                Log.e(StringDecoder.a(byteArrayOf(), byteArrayOf()), errText)
                if (null != resources) {
                    ToastUtil.show(resources.getString(R.string.xt_water_location_failed))
                }
            }
        }
    }

    /**
     * isResume must be set before showImage, because frames queued by the restarted timer are
     * dropped while it is false.
     */
    public override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.a(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = (StringDecoder.a(byteArrayOf(), byteArrayOf()))
        mapView!!.onResume()
        isResume = true
        showImage()
        startShowAd()
    }

    private fun startShowAd() {
        ConfigLoader.getInstance().fetchConfig(this, ConfigCallback())
        AdLoader.getInstance().load(this, "", ResultCallback())
    }

    /**
     * Restarts the frame timer only when a layer with an images list is selected and playback is
     * not paused by the user.
     */
    private fun showImage() {
        if (entity == null) {
            return
        }
        if (entity!!.images != null && isPlay) {
            if (countDownTimer != null) {
                startTimer()
            }
            Logger3.log(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Stops the timer and sets isResume false so a frame already queued on the worker thread
     * returns without drawing.
     */
    public override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(StringDecoder.a(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
        mapView!!.onPause()
        isResume = false
        stopTimer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * 初始化
     */
    private fun init() {
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true)
                AMapLocationClient.updatePrivacyAgree(this, true)
                mLocationClient = AMapLocationClient(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mLocationOption = AMapLocationClientOption()
            mLocationClient!!.setLocationListener(this)
            //设置定位模式为高精度模式
            mLocationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            mLocationOption!!.setOnceLocationLatest(true)
            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
        }
    }

    /**
     * 延迟500毫秒开始定位
     */
    fun startLocation() {
        if (null != aMap) {
            mChildHandler!!.postDelayed({
                if (mLocationClient != null) {
                    mLocationClient!!.startLocation()
                }
            }, 500)
        }
    }

    /**
     * Called through the LocationSource registered in initMapConfig; keeps the listener that
     * onLocationChanged checks and builds the client.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        mListener = onLocationChangedListener
        init()
    }

    override fun deactivate() {}

    /**
     * Besides the map, the activity must quit the worker thread and remove its runnables from the
     * shared static main handler, which would otherwise keep running them after destroy.
     */
    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHandlerThread!!.quitSafely()
        } else {
            mHandlerThread!!.quit()
        }
        mHandlerThread = null
        if (null != mChildHandler) {
            mChildHandler!!.removeCallbacksAndMessages(null)
            mChildHandler = null
        }
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
        if (null != mLocationClient) {
            mLocationClient!!.stopLocation()
            mLocationClient = null
        }
        removeFromMain(waterRunnable)
        markerOption = null
        mListener = null
        mLocationOption = null
        mClickMarkerOption = null
        if (null != aMap) {
            aMap!!.clear()
            aMap = null
        }
    }

    fun setMapShowerImagesData(data: List<QjMapImageEntity>?) {}

    /**
     * Dismisses the loading dialog, stores the minute data and shows a refresh toast on every call
     * after the first one.
     */
    override fun setMinutelyShowerImagesData(entity: MinutelyShowerImages?) {
        //隐藏掉弹框
        val mContext = resources
        LoadingDialogUtil.dismiss()
        if (entity == null) {
            return
        }
        waterEntity = entity
        if (!firstRefreshFlag) {
            if (null != minWaterSeekView) {
                minWaterSeekView!!.resetTimeStrings()
                if (null != mContext) {
                    ToastUtil.show(mContext.getString(R.string.xt_water_refresh_success))
                }
            }
        }
        firstRefreshFlag = false
        // The first minute data while the minute layer is selected points entity at it and starts
        // playback; later updates replace waterEntity without changing entity.
        if (first && TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
            //第一次进来开启定时器来播放图片
            this.entity = waterEntity
            resumeWaterAnim()
            first = false
        }
        if (TextUtils.equals(StringDecoder.a(byteArrayOf(), byteArrayOf()), checked)) {
            setWaterSeekView()
        }
    }

    private var firstRefreshFlag = true

    /**
     * Without a description or location it shows the description marker with decoded fallback text
     * at the current point, if one is known; otherwise it moves to the returned point.
     */
    override fun setMinWaterData(entity: WaterEntity?, showClickMarker: Boolean) {
        if (null == entity || TextUtils.isEmpty(entity.description) || null == entity.location) {
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                showWaterDescription(detailAddress, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            }
            return
        }
        // Index 0 of location is used as latitude and index 1 as longitude.
        val lng = entity.location
        mCurLatitude = "" + lng[0]
        mCurLongitude = "" + lng[1]
        if (null != aMap) {
            aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(lng[0], lng[1]))))
        }
        // The description marker is shown 500 ms later; the click branch labels it with the
        // selected city's name, the other branch with the resolved detailAddress.
        if (showClickMarker) {
            this.showClickMarker = true
            setClickMarkerOption(LatLng(lng[0], lng[1]))
            drawClickMarker()
            Handler().postDelayed({ //参数2 ：（毫秒）延时时间
                val locationAddress = currentSelectCityInfo!!.cityName
                showWaterDescription(locationAddress, entity.description)
            }, 500)
        } else {
            Handler().postDelayed({ //参数2 ：（毫秒）延时时间
                showWaterDescription(detailAddress, entity.description)
            }, 500)
        }
    }

    /**
     * Builds hour labels for the seek bar from the first and last image times of the selected
     * layer.
     */
    fun setGraphicSeekView() {
        if (entity == null) {
            return
        }
        val list = entity!!.images
        if (null == list || list.size == 0) {
            return
        }
        minWaterSeekView!!.setInterval(list.size)
        val firstHours = TimeFormatUtil.getHour(list[0].date) //第一个的小时
        var timeStrings: Array<String?>? = null
        // With fewer than six images each point gets its own hour, e.g. three images starting at
        // 14 give 14, 15, 16.
        if (list.size < 6) {
            timeStrings = arrayOfNulls(list.size)
            timeStrings[0] = firstHours.toString()
            for (i in 1 until timeStrings.size) {
                timeStrings[i] = (firstHours + i).toString()
            }
            minWaterSeekView!!.setDatas(timeStrings)
            return
        }
        // Otherwise five labels are spaced evenly: first hour 8 and last 20 give start 7, end 20,
        // step ceil(13/4) = 4, labels 7, 11, 15, 19, 23.
        val startHours: Int = 0.coerceAtLeast(firstHours - 1)
        val endHours: Int = 24.coerceAtMost(TimeFormatUtil.getHour(list[list.size - 1].date))
        var index: Int = Math.ceil((endHours - startHours) / 4.toDouble()).toInt()
        // 防止最后一个刻度超过24
        if (index * 4 + startHours > 24) {
            index -= 1
        }
        // A zero step, when start and end hours are equal or reversed, keeps the default labels.
        if (index <= 0) {
            minWaterSeekView!!.resetTimeStrings()
        } else {
            timeStrings = arrayOf(startHours.toString(), (startHours + index).toString(),
                    (startHours + (index * 2)).toString(),
                    (startHours + (index * 3)).toString(), (startHours + (index * 4)).toString())
            minWaterSeekView!!.setDatas(timeStrings)
        }
    }

    /**
     * 地图相关
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = mapView!!.getMap()
            if (aMap != null) {
                aMap!!.isTrafficEnabled = false //是否显示交通路况
                aMap!!.showBuildings(false) //是否显示楼块
            }
            initMapConfig()
            mLocationLat = NumberRounding.parseRounded(mCurLatitude!!)
            mLocationLon = NumberRounding.parseRounded(mCurLongitude!!)
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                // Posting to the map view delays the camera move until the view's queue runs; the
                // strings are parsed again there and throw if not numeric.
                mapView!!.post(Runnable {
                    if (null != aMap) {
                        val mLatitude = mCurLatitude!!.toDouble()
                        val mLongitude = mCurLongitude!!.toDouble()
                        aMap!!.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(LatLng(mLatitude, mLongitude))))
                        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
                    }
                })
            }
        }
    }

    private fun initMapConfig() {
        aMap!!.setLocationSource(this) //设置定位监听
        aMap!!.uiSettings.isMyLocationButtonEnabled = false //设置默认定位按钮是否显示
        aMap!!.uiSettings.isZoomControlsEnabled = false
        // Enabling the location layer together with setLocationSource lets AMap call activate on
        // this activity.
        aMap!!.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
        setupLocationStyle()
        aMap!!.setOnCameraChangeListener(CameraChangeListener())
    }

    /**
     * 自定义定位样式
     */
    private fun setupLocationStyle() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(this.layoutInflater.inflate(R.layout.location_circle_layout, null))) // 自定义精度范围的圆形边框颜色
                .strokeColor(STROKE_COLOR) // 自定义精度范围的圆形边框宽度
                .strokeWidth(5f) // 设置圆形的填充颜色
                .radiusFillColor(FILL_COLOR)
        aMap!!.setMyLocationStyle(myLocationStyle)
    }

    /**
     * Dragging pauses playback and each new index is sent as a frame; changes are ignored while
     * playing, with no data, or while a frame is in flight.
     */
    private val mSeekBarListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (isEmpty || isPlay || mHandleMarker) {
                return
            }
            val tempIndex = minWaterSeekView!!.getProgressIndex()
            // Only a change of index sends a frame, so small moves within one step cost nothing.
            if (tempIndex != mCurIndex) {
                mCurIndex = tempIndex
                sendUpdate(tempIndex)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            Log.w(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
            pauseWaterAnim()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Tracker.onStopTrackingTouch(seekBar)
            Log.w(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
            // pauseWaterAnim does not touch preStatus, so releasing resumes playback unless the
            // play/pause button had paused it.
            if (preStatus) {
                resumeWaterAnim()
            }
        }
    }

    /**
     * Must run after initData has bound the views, since each one is dereferenced with !!.
     */
    private fun initListener() {
        seekBar!!.setOnSeekBarChangeListener(mSeekBarListener)
        backView!!.setOnClickListener(this)
        ivSeekbarStatus!!.setOnClickListener(this)
        findViewById<View>(R.id.weather_graphic_refresh)?.setOnClickListener(this)
        findViewById<View>(R.id.weather_graphic_plus)?.setOnClickListener(this)
        findViewById<View>(R.id.weather_graphic_minus)?.setOnClickListener(this)
        // Ignores rapid repeat taps, then asks for location permission and starts a location fix
        // only when it is granted.
        location!!.setOnClickListener { view ->
            Tracker.onClick(view)
            if (ClickGuard2.isFastClick()) {
                return@setOnClickListener
            }
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            PermissionDialogHelper4.getInstance().checkLocationPermission(this, object : DialogCallback2 {
                override fun onPermissionGranted() {
                    startLocation()
                }

                fun onBindView(view: View) {}
            })
        }
        // Each branch sets checked and points entity at the chosen holder; only the minute branch
        // fetches data, the others hide the description marker.
        radioGroup!!.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, i ->
            Tracker.onCheckedChanged(group, i)
            if (i == R.id.weather_graphic_radio_water) {
                //降水
                QjStatisticHelper.minuteClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.a(byteArrayOf(), byteArrayOf())
                entity = waterEntity
                setWaterSeekView()
                requestMinuteWater()
            } else if (i == R.id.weather_graphic_radio_wendu) {
                //温度
                QjStatisticHelper.minuteClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.a(byteArrayOf(), byteArrayOf())
                entity = tempEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (i == R.id.weather_graphic_radio_fengsu) {
                //风速
                QjStatisticHelper.minuteClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.a(byteArrayOf(), byteArrayOf())
                entity = windEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            } else if (i == R.id.weather_graphic_radio_shidu) {
                //湿度
                QjStatisticHelper.minuteClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                checked = StringDecoder.a(byteArrayOf(), byteArrayOf())
                entity = humidityEntity
                setGraphicSeekView()
                closeWaterDescriptionDialog()
            }
            // resumeWaterAnim reads the progress index into mCurIndex, and the reset to 0 after it
            // makes the next tick start the new layer from its first frame.
            resumeWaterAnim()
            mCurIndex = 0
            setTitle(detailAddress, false)
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Map clicks select a new point: the old click marker is replaced, the camera pans there, and
     * minute data and address are fetched; resolved addresses update the title.
     */
    private fun setClickListener() {
        aMap!!.setOnMapClickListener { ceshi -> //点击地图某个点
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            if (null == ceshi || aMap == null) {
                return@setOnMapClickListener
            }
            showClickMarker = true //开启
            //关闭提示弹框
            closeWaterDescriptionDialog()
            mCurLongitude = "" + ceshi.longitude
            mCurLatitude = "" + ceshi.latitude
            //显示点击Marker
            if (null != mClickMarker) {
                mClickMarker!!.remove()
            }
            setClickMarkerOption(ceshi)
            drawClickMarker()
            val cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(ceshi))
            aMap!!.animateCamera(cameraUpdate)
            requestMinuteWater()
            getLocationAddress(mCurLongitude, mCurLatitude)
        }
        AddressResolver.getInstance()!!.setOnAddressListener(this) { locationAddress ->
            if (null != tvDetailAddress) {
                setTitle(locationAddress, false)
            }
        }
    }

    /**
     * 显示详细地址，如月坛，下面的字
     */
    private fun setTitle(address: String?, dingwei: Boolean) {
        detailAddress = address
        if (null == tvDetailAddress) {
            return
        }
        if (TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
            tvDetailAddress?.setText2(StringDecoder.a(byteArrayOf(), byteArrayOf()), dingwei)
        } else {
            tvDetailAddress?.setText2(address, dingwei)
        }
        tvDetailAddress?.setTextColor(R.color.app_theme_text_color, false)
    }

    /**
     * 根据选中的单选按钮设置seekbar相应样式（降水）
     */
    private fun setWaterSeekView() {
        minWaterSeekView!!.resetTimeStrings()
        if (null != waterEntity.images && waterEntity.images.size > 0) {
            minWaterSeekView!!.setInterval(waterEntity.images.size)
        }
    }

    /**
     * 初始化选中状态
     */
    private fun initChecked() {
        val intent = intent
        if (null != intent && null != intent.extras) {
            checked = intent.extras!!.getString(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            if (TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
                waterRadio!!.isChecked = true
                entity = waterEntity
            } else if (TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
                tempRadio!!.isChecked = true
                entity = tempEntity
            } else if (TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
                windRadio!!.isChecked = true
                entity = windEntity
            } else if (TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
                humidityRadio!!.isChecked = true
                entity = humidityEntity
            }
        }
    }

    override fun onClick(view: View) {
        Tracker.onClick(view)
        val id = view.id
        if (id == R.id.weather_graphic_back) {
            //返回
            QjStatisticHelper.backClick(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            finish()
        } else if (id == R.id.weather_graphic_refresh) {
            //刷新
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            requestRefreshData(true)
            //刷新降水
            requestMinuteWater()
        } else if (id == R.id.weather_graphic_iv_seekbar_status) {
            //播放暂停降水播放
            if (!isPlay) { //播放暂停时
                ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_pause)
                isPlay = true
                if (!isPause) {
                    mCurIndex = 0
                }
                preStatus = true
                showImage()
            } else { //正在播放时
                // Pausing only happens while the timer Runnable exists; onDestroy sets it to null.
                if (countDownTimer != null) {
                    isPause = true
                    ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_play)
                    isPlay = false
                    preStatus = false
                    stopTimer()
                }
            }
        } else if (id == R.id.weather_graphic_plus) {
            //放大
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            aMap!!.animateCamera(CameraUpdateFactory.zoomIn())
        } else if (id == R.id.weather_graphic_minus) {
            //缩小
            QjStatisticHelper.minuteClick(detailAddress, StringDecoder.a(byteArrayOf(), byteArrayOf()))
            aMap!!.animateCamera(CameraUpdateFactory.zoomOut())
        }
    }

    /**
     * 获取地图要移动到的点，目前直接返回传入的点
     */
    private fun getCameraLocation(knotTrend: LatLng): LatLng {
        return knotTrend
    }

    /**
     * 根据经纬度获取详细地址
     */
    private fun getLocationAddress(longitude: String?, latitude: String?) {
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            AddressResolver.getInstance()!!.resolveAddress(this, longitude!!.toDouble(), latitude!!.toDouble())
        }
    }

    /**
     * 画出点击选中的Marker点
     */
    private fun drawClickMarker() { //画出当前点击的Marker点
        // Adds nothing until setClickMarkerOption has run, and after a location fix, which nulls
        // the options.
        if (null != mClickMarkerOption) {
            mClickMarker = aMap!!.addMarker(mClickMarkerOption)
        }
    }

    /**
     * 设置点击选中Marker点的MarkerOption
     */
    private fun setClickMarkerOption(pKnotTrend: LatLng?) {
        if (null == mClickMarkerOption) {
            mClickMarkerOption = MarkerOptions()
            mClickMarkerOption!!.draggable(false)
            mClickMarkerOption!!.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.ic_map_marker)))
        }
        mClickMarkerOption!!.position(pKnotTrend)
    }

    /**
     * 画出当前定位的Marker点
     */
    private fun drawLocationMarker() {
        if (!showClickMarker) {
            if (null != mClickMarker) {
                mClickMarker!!.remove()
            }
        }
        if (null != mLocationMarker) {
            mLocationMarker!!.remove()
        }
        if (null == markerOption) {
            markerOption = MarkerOptions()
            markerOption!!.draggable(true) //设置Marker可拖动
            markerOption!!.icon(BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(resources, R.mipmap.min_water_current_location_bg)))
        }
        markerOption!!.position(LatLng(mLocationLat, mLocationLon))
        mLocationMarker = aMap!!.addMarker(markerOption)
    }

    /**
     * Renders a layout with address and description into a marker icon at the current point;
     * canShowWaterMarker lets later frame-0 redraws show it again.
     */
    private fun showWaterDescription(locationAddress: String?, description: String?) {
        canShowWaterMarker = true
        val view = LayoutInflater.from(this)
                .inflate(R.layout.qj_weather_graphic_water_description_layout, null)
        val addressText = view.findViewById<TextView>(R.id.water_description_address)
        addressText?.text = locationAddress
        if (isFontSize) {
            addressText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        }
        view.findViewById<TextView>(R.id.water_description_content)?.text = description
        initWaterMarkerOption(view)
        showWaterDescriptionDialog()
    }

    /**
     * 渲染Marker的view
     */
    private fun initWaterMarkerOption(view: View) {
        if (null == mWaterMarkerOption) {
            mWaterMarkerOption = MarkerOptions().draggable(false) //这里是设置不可移动
        }
        mWaterMarkerOption?.icon(BitmapDescriptorFactory.fromView(view))
        mWaterMarkerOption?.position(LatLng(mCurLatitude!!.toDouble(), mCurLongitude!!.toDouble()))
    }

    private fun showWaterDescriptionDialog() {
        // The marker is added only when the map and options exist, checked matches this tag and no
        // close has happened since the last showWaterDescription.
        if (null != aMap && mWaterMarkerOption != null && TextUtils.equals(checked, StringDecoder.a(byteArrayOf(), byteArrayOf()))) {
            if (canShowWaterMarker) {
                //            只有降水才会展示弹框
                mWaterMarker = aMap?.addMarker(mWaterMarkerOption)
                mWaterMarker?.isClickable = false
            }
        }
    }

    /**
     * Clearing the flag also keeps frame 0 from redrawing the marker after aMap.clear.
     */
    private fun closeWaterDescriptionDialog() {
        mWaterMarker?.remove()
        canShowWaterMarker = false
    }

    /**
     * 通过经纬度判断是否刷新当前定位点
     */
    fun isRefreshLocation(firstLat: Double, firstLon: Double, secondLat: Double, secondLon: Double): Boolean {
        if (NumberRounding.roundToOneDecimal(firstLat) != NumberRounding.roundToOneDecimal(secondLat)) {
            return true
        }
        if (NumberRounding.roundToOneDecimal(firstLon) != NumberRounding.roundToOneDecimal(secondLon)) {
            return true
        }
        return false
    }

    /**
     * 当前图层是否没有图片数据
     */
    private val isEmpty: Boolean
        private get() = if (entity == null || entity!!.images == null || entity!!.images.size <= 0) {
            true
        } else {
            false
        }

    /**
     * 暂停播放
     */
    private fun pauseWaterAnim() {
        isPlay = false
        isPause = true
        Glide.with(getActivity()).load(R.mipmap.ic_water_play).into(ivSeekbarStatus!!)
        if (countDownTimer != null) {
            stopTimer()
        }
    }

    /**
     * 继续播放
     */
    private fun resumeWaterAnim() {
        if (isEmpty) {
            return
        }
        try {
            mCurIndex = minWaterSeekView!!.getProgressIndex()
            isPlay = true
            ivSeekbarStatus!!.setImageResource(R.mipmap.ic_water_pause)
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Out-of-range indices wrap to 0 and reset mCurIndex, e.g. index 25 with 25 images sends frame
     * 0; the message goes to the worker thread.
     */
    private fun sendUpdate(curIndex: Int) {
        var curIndex = curIndex
        if (curIndex < 0 || entity == null || entity!!.images == null || curIndex >= entity!!.images.size) {
            curIndex = 0
            mCurIndex = curIndex
        }
        if (null != mChildHandler) {
            val message = Message()
            message.obj = curIndex
            message.what = MSG_UPDATE
            mChildHandler!!.sendMessage(message)
        }
    }

    /**
     * Reposts itself every intervalTime on the main thread, and only sends the next index when
     * data exists and no frame is in flight; stopTimer breaks the chain by removing it.
     */
    private var countDownTimer: Runnable? = object : Runnable {
        override fun run() {
            postDelayedOnMain(this, intervalTime)
            if (!isEmpty && !mHandleMarker) {
                // After a wrap sendUpdate sets mCurIndex to 0, and this increment then makes the
                // next tick send frame 1.
                sendUpdate(mCurIndex)
                mCurIndex++
            }
        }
    }

    private fun startTimer() {
        // Removing first keeps a second start from running two chains and doubling the speed.
        removeFromMain(countDownTimer)
        postOnMain(countDownTimer)
    }

    private fun stopTimer() {
        removeFromMain(countDownTimer)
    }

    /**
     * Resets the request flag and resumes playback unless the user paused it.
     */
    var waterRunnable: Runnable = Runnable {
        mIsRequest = false
        if (preStatus) {
            resumeWaterAnim()
        }
    }
    var firstRequestWater = true

    companion object {
        const val MSG_UPDATE = 456
        var lastZoom = 4.9f
        private const val originalZoom = 4.9f
        private val STROKE_COLOR = Color.argb(180, 3, 145, 255)
        private val FILL_COLOR = Color.argb(180, 3, 145, 255)
        /**
         * Main-looper handler shared by all instances, so runnables posted through it must be
         * removed in onDestroy.
         */
        private val sHandler = Handler(Looper.getMainLooper())
        fun postOnMain(runnable: Runnable?) {
            if (null != sHandler && null != runnable) {
                sHandler.post(runnable)
            }
        }

        fun postDelayedOnMain(runnable: Runnable?, delayTime: Long) {
            if (null != sHandler && null != runnable) {
                sHandler.postDelayed(runnable, delayTime)
            }
        }

        fun removeFromMain(runnable: Runnable?) {
            if (null != sHandler && null != runnable) {
                sHandler.removeCallbacks(runnable)
            }
        }
    }
}
