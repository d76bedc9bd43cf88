/*
 * Plays an animated weather map: the image frames of the selected MinutelyShowerImages entity are
 * shown one at a time as a ground overlay on an AMap map view. A repeating Runnable on the shared
 * main-thread handler fires every intervalTime ms and sends the current frame index to a
 * background HandlerThread. That thread loads the frame bitmap, builds overlay options, then posts
 * back to the main thread to swap the visible overlay. mHandleMarker is raised while a frame is in
 * flight, so timer ticks don't advance the index until the previous frame has been placed. The tab
 * callback and refreshData choose which of the four entities feeds the animation and restart it
 * from frame 0, while onResume and onPause start and stop the timer.
 */
package com.module.meteorogram.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.MinutelyShowerImages
import com.component.statistic.helper.QjStatisticHelper
import com.service.graphic.QjWeatherGraphicService
import com.taldalin.tianqi.R
import unnamed.BitmapLoader
import unnamed.ClickGuard2
import unnamed.NamedHandlerThread
import unnamed.NamedThread
import unnamed.ServiceLocator2
import unnamed.StringDecoder

/**
 * Built through newInstance, which puts the four entities and the description into the arguments
 * bundle that onCreate reads back.
 */
class QjWeatherGraphicFragment : Fragment() {

    private var isPlay = true//是否播放动画
    private var isPause = false//是否暂停
    /**
     * Checked by optionData on the worker thread, so frame messages that arrive while paused are
     * dropped instead of drawn.
     */
    private var isResume = false//fragment是否处于显示状态
    /**
     * Index of the next frame to send; sendUpdate resets it to 0 when it runs past the image list,
     * and a tab switch or refreshData also sets it back to 0.
     */
    private var mCurIndex = 0 //下标
    private val totalTime = 6000 //总时间
    /**
     * Stays 0 until initData sets it to totalTime / mIndexSize, which is 6000 / 25 = 240 ms per
     * frame.
     */
    private var intervalTime: Long = 0 //间隔
    /**
     * Set on the worker thread when a frame starts and cleared on the main thread once the overlay
     * swap has run; while it is true, the timer keeps ticking but neither sends a frame nor
     * advances mCurIndex.
     */
    private var mHandleMarker = false //是否正在处理图标

    /**
     * Bound to mHandlerThread's looper in initData; while it is null, sendUpdate sends nothing.
     */
    private var mChildHandler: Handler? = null
    private var countDownTimer: Runnable? = null //计时器
    private var entity: MinutelyShowerImages? = null //云图实体
    private var mHandlerThread: HandlerThread? = null
    /**
     * Written on the worker thread by drawAllOverlay and read on the main thread by the posted
     * swap; if a frame's bitmap can't be loaded, the options built for an earlier frame are still
     * held here.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null

    /**
     * Sent to openGraphicPage and compared in refreshData and showDescText to tell which data set
     * is selected.
     */
    private var checked = StringDecoder.decode(byteArrayOf(), byteArrayOf()) //当前选择的标记
    private var weatherTabView: HomeHealthTabView? = null
    private var mDesc: String? = null
    /**
     * The four data sets handed in through arguments or refreshData; entity always points to one
     * of them or stays null.
     */
    private var waterEntity: MinutelyShowerImages? = null
    private var tempEntity: MinutelyShowerImages? = null
    private var windEntity: MinutelyShowerImages? = null
    private var humidityEntity: MinutelyShowerImages? = null

    private var mMapView: TextureMapView? = null
    private var aMap: AMap? = null
    private var plusImg: ImageView? = null
    private var clickView: View? = null//地图点击跳转详情
    private var mWeatherTextDesc: TextView? = null
    private var mWeatherWaterDescView: View? = null


    private var radioGroup: RadioGroup? = null

    //初始化地图视角位置
    private val lat: Double = 36.03
    private val lng: Double = 103.73

    /**
     * Used only for the interval length and the check in optionData; the number of frames actually
     * cycled comes from entity.images.size.
     */
    private val mIndexSize = 25//动画帧数
    /**
     * The overlay currently on the map; it is removed and destroyed after the next frame's overlay
     * has been added.
     */
    var lastGroundOverlay: GroundOverlay? = null

    companion object {
        const val MSG_UPDATE = 456
        private const val originalZoom = 3f //初始化地图视角缩放级数

        /**
         * onCreate reads the fragment arguments with these keys.
         */
        private val WATER_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val TEMP_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val WIND_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val HUMIDITY_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private val WEATHER_DESC_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        //公用 handler
        private val sHandler = Handler(Looper.getMainLooper())

        /**
         * The listener is stored on the instance, not in the bundle; goToDetailActivity passes it
         * a function that opens the graphic page, so the caller decides whether and when to run
         * it.
         */
        fun newInstance(
            waterEntity: MinutelyShowerImages?,
            tempEntity: MinutelyShowerImages,
            windEntity: MinutelyShowerImages,
            humidityEntity: MinutelyShowerImages,
            desc: String?,
            onItemClick: (() -> Unit) -> Unit,
        ): QjWeatherGraphicFragment {
            val fragment = QjWeatherGraphicFragment()
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), waterEntity)
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tempEntity)
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), windEntity)
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), humidityEntity)
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), desc)
            fragment.setOnItemListener(onItemClick)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Each of these helpers ignores a null runnable, so they can be called with countDownTimer
         * before it exists or after onDestroyView clears it.
         */
        fun postRunnable(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.post(runnable)
            }
        }

        fun postDelayedRunnable(runnable: Runnable?, delayTime: Long) {
            if (sHandler != null && runnable != null) {
                sHandler.postDelayed(runnable, delayTime)
            }
        }

        fun removeRunnable(runnable: Runnable?) {
            if (sHandler != null && runnable != null) {
                sHandler.removeCallbacks(runnable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The casts are to nullable types, so a missing key leaves the field null instead of
            // throwing.
            waterEntity =
                args.getSerializable(WATER_KEY) as MinutelyShowerImages?
            tempEntity =
                args.getSerializable(TEMP_KEY) as MinutelyShowerImages?
            windEntity =
                args.getSerializable(WIND_KEY) as MinutelyShowerImages?
            humidityEntity =
                args.getSerializable(HUMIDITY_KEY) as MinutelyShowerImages?
            mDesc = args.getString(WEATHER_DESC_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.qj_view_weather_graphic_tab, container,
            false
        )
        mMapView = view.findViewById(R.id.weather_graphic_tab_map)
        weatherTabView = view.findViewById(R.id.weatherTabView)

        plusImg = view.findViewById(R.id.weather_graphic_tab_plus)
        clickView = view.findViewById(R.id.weather_graphic_tab_view)
        mWeatherTextDesc = view.findViewById(R.id.textDesc)
        mWeatherWaterDescView = view.findViewById(R.id.weather_graphic_tab_desc_view)
        return view
    }

    /**
     * countDownTimer is nulled after the final stop so that initMap builds a fresh one when the
     * view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mMapView != null) {
            mMapView!!.onDestroy()
        }
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
    }

    /**
     * Clearing isResume makes frame messages already queued on the worker thread return without
     * drawing, and stopTimer removes the pending tick.
     */
    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        isResume = false
        if (mMapView != null) {
            mMapView!!.onPause()
        }
        stopTimer()
    }

    /**
     * showImage restarts the timer only if an entity with an image list is selected.
     */
    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isResume = true
        if (mMapView != null) {
            mMapView!!.onResume()
        }
        showImage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view needs its saved state forwarded as part of its lifecycle; this assumes
        // onCreateView has already assigned mMapView.
        mMapView!!.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mMapView.onCreate must run before initMap reads the map, and initMap must create
        // countDownTimer before initData calls resumeWaterAnim, which starts the timer only when
        // it exists.
        mMapView!!.onCreate(savedInstanceState)
        initMap()
        initData()
        setListener()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun initMap() {
        //每隔 intervalTime 毫秒发送一次消息，切换到下一帧
        if (countDownTimer == null) {
            // run reposts itself before doing any work, so the loop continues even on ticks it
            // skips. Example with 10 images: mCurIndex goes 0..9; at 10, sendUpdate sends 0 and
            // resets mCurIndex to 0, which then becomes 1.
            countDownTimer = object : Runnable {
                override fun run() {
                    postDelayedRunnable(this, intervalTime)
                    if (!isEmpty && !mHandleMarker) {
                        sendUpdate(mCurIndex)
                        mCurIndex += 1
                    }
                }
            }
        }

        aMap = mMapView!!.map

        // Posted to the view so it runs after the view is attached: it sends the first frame once,
        // centres the camera on lat and lng at zoom level 3, and hides the location and zoom
        // buttons.
        mMapView!!.post {
            if (!mHandleMarker) {
                sendUpdate(mCurIndex)
            }
            if (aMap != null) {
                val latLng = LatLng(lat, lng)
                aMap!!.animateCamera(
                    CameraUpdateFactory.changeLatLng(
                        latLng
                    )
                )
                aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))

                //隐藏定位按钮和放大放小按钮
                aMap!!.uiSettings.isMyLocationButtonEnabled = false //隐藏定位按钮
                aMap!!.uiSettings.isZoomControlsEnabled = false //隐藏放大放小按钮
            }
        }
    }

    private fun initData() {
        intervalTime = (totalTime / mIndexSize).toLong()
        mHandlerThread = NamedHandlerThread(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The thread must be started before its looper is read for mChildHandler;
        // HandlerThread.getLooper waits until the looper is ready.
        NamedThread.setThreadName(mHandlerThread!!, StringDecoder.decode(byteArrayOf(), byteArrayOf())).start()
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == MSG_UPDATE) {
                    // MSG_UPDATE messages must carry the frame index as an Int; a null obj throws
                    // on the worker thread.
                    val obj = msg.obj ?: throw NullPointerException(
                        StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    )
                    optionData(obj as Int)
                }
            }
        }

        // The first data set shown is precipitation (waterEntity), matching tab 0.
        entity = waterEntity
        showDescText()
        resumeWaterAnim()
    }

    private fun setListener() {
        // The map area and the plus icon both lead to goToDetailActivity.
        clickView!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }
        plusImg!!.setOnClickListener {
            Tracker.onClick(it)
            goToDetailActivity()
        }

        // Tabs 0 to 3 select water, temperature, wind and humidity; any other value records
        // nothing and leaves entity unchanged but still restarts the animation.
        weatherTabView!!.callback = {
            when (it) {
                0 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = waterEntity
                }
                1 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = tempEntity
                }
                2 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = windEntity
                }
                3 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    checked =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    entity = humidityEntity
                }
            }
            if (it == 0) {
                if (!TextUtils.isEmpty(mDesc)) {
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                }
            } else {
                mWeatherWaterDescView!!.visibility = View.GONE
            }
            resumeWaterAnim()
            mCurIndex = 0
        }

    }

    /**
     * Runs on the main thread and only forwards work; clamping here means the worker never
     * receives an index outside entity.images, and a missing entity or list also resets to 0.
     */
    private fun sendUpdate(index: Int) {
        var index = index
        //避免没得更新或越界崩溃
        if (index < 0 || entity == null || entity!!.images == null || index >= entity!!.images.size) {
            index = 0
            mCurIndex = 0
        }
        if (mChildHandler != null) {
            val message = Message()
            message.what = MSG_UPDATE
            message.obj = index
            mChildHandler!!.sendMessage(message)
        }
    }

    /**
     * Runs on the worker thread; mHandleMarker is cleared right away on the early return, because
     * no main-thread swap will be posted to clear it.
     */
    private fun optionData(index: Int) {
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        drawAllOverlay(index)
        if (isPlay && index >= mIndexSize) {
            isPlay = true
            isPause = false
        }
    }

    /**
     * 绘制全部图层
     */
    private fun drawAllOverlay(index: Int) {
        // The load with the extra suffix is tried first, and the plain URL only if that throws.
        // The two corner points form the overlay bounds, with the image anchored at its centre and
        // drawn fully opaque.
        if (!isEmpty && entity!!.images[index] != null) {
            val mCurBean = entity!!.images[index]
            var bitmap: Bitmap? = null
            try {
                bitmap = BitmapLoader.load(
                    context, (
                            mCurBean!!.url +
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
            } catch (e: Exception) {
                bitmap = BitmapLoader.load(context, mCurBean!!.url)
            }
            if (bitmap != null) {
                val bitmapDescriptorFramePoint = BitmapDescriptorFactory.fromBitmap(bitmap)
                val boundsFrameLatLng = LatLngBounds.Builder()
                    .include(LatLng(mCurBean.lat1, mCurBean.lng1))
                    .include(LatLng(mCurBean.lat2, mCurBean.lng2))
                    .build()
                mGroundOverlayOptions = GroundOverlayOptions()
                mGroundOverlayOptions!!
                    .anchor(0.5f, 0.5f)
                    .image(bitmapDescriptorFramePoint)
                    .transparency(0f)
                    .positionFromBounds(boundsFrameLatLng)
                bitmap.recycle()
            }
        }

        // The swap runs on the main thread. Frame 0 clears the map so each loop starts empty; the
        // new overlay is added before the old one is removed, and mHandleMarker is cleared even
        // after an exception so the timer can advance again.
        postRunnable(Runnable {
            try {
                if (aMap != null) {
                    //先清除所有的旧图层
                    if (index == 0) {
                        aMap!!.clear()
                    }
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay =
                            aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            mHandleMarker = false
        })

    }

    /**
     * True when no entity is selected or it has no images; the timer and resumeWaterAnim use it to
     * skip work.
     */
    private val isEmpty: Boolean
        get() = entity == null || entity!!.images == null || entity!!.images.size <= 0

    /**
     * 设置点击回调
     */
    private fun setOnItemListener(listener: ((() -> Unit) -> Unit)?) {
        // Only newInstance calls this, before the arguments are set.
        onItemClick = listener;
    }

    private var onItemClick: ((() -> Unit) -> Unit)? = null

    /**
     * 开始播放云图
     */
    private fun showImage() {
        // Starts the timer only once initMap has created countDownTimer; isPlay is never cleared
        // in the code shown.
        if (entity != null && entity!!.images != null && isPlay && countDownTimer != null) {
            startTimer()
        }
    }

    /**
     * 开始动画
     */
    private fun resumeWaterAnim() {
        // If the selected entity has no frames, the timer is not restarted; a tick that is already
        // running keeps going but sends nothing while isEmpty holds.
        if (isEmpty) return
        try {
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 启动计时器
     */
    private fun startTimer() {
        // Removing first ensures only one copy of the tick is queued; without it, each extra start
        // would add another loop and shorten the frame interval.
        removeRunnable(countDownTimer)
        postRunnable(countDownTimer)
    }

    /**
     * 关闭计时器
     */
    private fun stopTimer() {
        removeRunnable(countDownTimer)
    }

    /**
     * 跳转到详情页
     */
    private fun goToDetailActivity() {
        // Rapid repeat taps are ignored, and nothing happens beyond the statistic call when no
        // onItemClick was set.
        if (ClickGuard2.isFastClick()) {
            return
        }
        QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        try {
            onItemClick?.let {
                // The listener receives this function and may call it later; it opens the graphic
                // page for the selected data set, using checked as it is when the function runs.
                it {
                    context?.let { it1 ->
                        try {
                            ServiceLocator2.getInstance().get(QjWeatherGraphicService::class.java).openGraphicPage(
                                it1,
                                checked
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces all four data sets, then points entity at the one matching checked; if checked
     * matches none of the compared keys, entity keeps its previous object.
     */
    fun refreshData(
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?,
        desc: String?
    ) {
        this.waterEntity = waterEntity//降水
        this.tempEntity = tempEntity//气温
        this.windEntity = windEntity//风速
        this.humidityEntity = humidityEntity//湿度
        mDesc = desc
        //选中降水
        if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = waterEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = tempEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = windEntity
        } else if (TextUtils.equals(checked, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            entity = humidityEntity
        }
        // The description is refreshed before the animation restarts, and mCurIndex returns to 0
        // so the new data plays from its first frame.
        showDescText()
        resumeWaterAnim()
        mCurIndex = 0
    }

    private fun showDescText() {
        // The text and panel are updated only when checked equals this key; for any other
        // selection the panel is left as it is.
        if (checked == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (mWeatherTextDesc != null) {
                mWeatherTextDesc!!.text = mDesc
                if (!TextUtils.isEmpty(mDesc)) {
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                } else {
                    mWeatherWaterDescView!!.visibility = View.GONE
                }
            }
        }
    }
}
