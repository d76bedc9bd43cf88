/*
 * Binds the home page's top card for one area: the realtime temperature and weather text, the
 * warning banners, the typhoon entry, the voice button with its one-time guide popup, and two
 * floating ad slots. bindData is the entry point. A full bind runs initData and the ad request
 * only when the bean's refresh flag is set, while payload binds refresh the data, the ads or the
 * satellite badge individually. All view clicks go through onClick, which matches the view id,
 * records a statistic and hands off to the fragment callback, a router or an activity. The
 * satellite flow uses a SafeHandler to post two delayed runnables: one switches the badge image,
 * and a later one starts alphaAnim.
 */
package com.taldalin.weather.main.holder

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.taldalin.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.taldalin.weather.databinding.ItemHome24HourWarnBinding
import com.taldalin.weather.databinding.QjLayoutItemHomeBinding
import com.taldalin.weather.entitys.QjRealTimeWeatherBean
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter.PayloadType
import com.taldalin.weather.main.bean.item.QjHomeItemBean
import com.taldalin.weather.main.view.QjVoiceGuidePopup

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import kotlin.math.roundToInt

import unnamed.ActivityTextOverlay
import unnamed.AdManager5
import unnamed.AdOperationRouter
import unnamed.ClickFilter
import unnamed.ContentHeightHelper
import unnamed.DelayedTaskUtils
import unnamed.FeatureFlags
import unnamed.FeatureSwitch
import unnamed.FragmentCallback
import unnamed.ImageLoader
import unnamed.LottieAssets
import unnamed.LottieFrameAnimator
import unnamed.LottieHelper
import unnamed.SafeHandler
import unnamed.StatisticListener
import unnamed.StringDecoder
import unnamed.VoiceGuideManager
import unnamed.setOnClickListenerDebounced

/**
 * The holder itself is the click listener, statistic listener and SafeHandler callback. The
 * fragment may be null, so every use of mFragment is null-guarded.
 */
class QjHomeItemHolder(binding: QjLayoutItemHomeBinding, fragment: Fragment?, fragmentCallback: FragmentCallback? ) : CommItemHolder<QjHomeItemBean>(binding.root, fragment), View.OnClickListener, StatisticListener, SafeHandler.Callback  {
    /**
     * Nullable, but init assigns it before any other member reads it.
     */
    internal var mBinding: QjLayoutItemHomeBinding? = null

    private var mFragmentCallback: FragmentCallback? = null
    private var mSkyconManager: ActivityTextOverlay? = null
    private var mSkyconView: View? = null

    /**
     * bindData captures these three values, and onClick and initListener read them later.
     */
    private var mHomeItemBean: QjHomeItemBean? = null
    private var mRealTimeBean: QjRealTimeWeatherBean? = null
    private var mAreaCode: String = ""
    private val dayDate: String = ""

    /**
     * Time of the last accepted call to isFastDoubleClick. Rejected calls leave it unchanged.
     */
    private var lastClickTime: Long = 0

    var voiceLottieHelper: LottieHelper? = null
        private set
    var beidouLottieHelper: LottieFrameAnimator? = null
        private set

    /**
     * Ensures the voice guide is requested at most once for the lifetime of this holder.
     */
    private var isShowVoiceGuide = false
    private var mHadler: Handler? = null

    /**
     * Posts the satellite runnables. handleMsg is empty, so only posted runnables do work.
     */
    val mHandler: SafeHandler =  SafeHandler(this)

    /**
     * Built on first access, so it targets whatever homeItemSatelliteRlyt the binding holds at
     * that moment. It animates a float property from 1.0 to 0 over 300 ms, and
     * HideSatelliteListener reacts to its lifecycle.
     */
    val alphaAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(
            mBinding?.homeItemSatelliteRlyt,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1.0f,
            0f
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 300
            addListener(HideSatelliteListener(this@QjHomeItemHolder))
        }
    }

    /**
     * Lets the first temperature be set directly and every later one go through flipToText.
     */
    var isFirst = true

    init {
        mBinding = binding
        mFragmentCallback = fragmentCallback
        // Raises the card's elevation order so it draws above sibling views.
        binding.root.z = 100f
        // Registers the holder so that voiceRedRemindTvState receives string events on the main
        // thread.
        EventBus.getDefault().register(this)
        mHadler = Handler()
        // Casts mContext to Activity, which throws ClassCastException if the holder is created
        // with any other kind of context.
        mSkyconManager = ActivityTextOverlay(mContext as Activity)
        mSkyconView = mSkyconManager?.view

        // The voice animation and the root height are set once at construction, before any
        // bindData call.
        initVoice()
        setHeight()
    }

    /**
     * Configures the voice Lottie to play once (repeat count 0), starting from frame 8, with
     * images taken from the voice asset folder.
     */
    private fun initVoice() {
        voiceLottieHelper = LottieHelper(mBinding?.homeItemVoiceLottie)
        val voiceJson = LottieAssets.voiceAnimationFile()
        val imagePath = LottieAssets.voiceAssetFolder()
        voiceLottieHelper?.repeatCount = 0
        voiceLottieHelper?.setStartFrame(8)
        voiceLottieHelper?.setAssetFolder(imagePath)
        voiceLottieHelper?.loadAnimation(QjMainApp.getContext(), null, voiceJson)
    }

    /**
     * Sizes the root layout to the content height that ContentHeightHelper reports for the
     * activity. When the layout params are null, nothing is changed.
     */
    private fun setHeight() {
        var rootLayoutParams = mBinding?.layoutHomeRoot?.layoutParams
        if (rootLayoutParams != null) rootLayoutParams.height = ContentHeightHelper.getContentHeight(mContext as Activity)
        mBinding?.layoutHomeRoot?.layoutParams = rootLayoutParams
    }


    /**
     * A null bean is ignored. Payload types are handled in list order.
     */
    override fun bindData(bean: QjHomeItemBean?, payloads: List<Any>) {
        bean?.let {
            mHomeItemBean = bean
            mAreaCode = bean.areaCode
            mRealTimeBean = bean.realTime
            // On a full bind, work happens only when refresh is true. Clearing the flag stops the
            // next full bind of the same bean from reloading the data and the ads.
            if (payloads.isEmpty()) {
                if (bean.refresh) {
                    initData(mHomeItemBean!!)
                    bean.refresh = false
                    requestAd()
                }
            } else {
                try {
                    var index = 0
                    val size = payloads.size
                    // Walks through every payload. A null entry returns immediately and skips any
                    // entries after it.
                    while (index <= size - 1) {
                        // A payload that is not a PayloadType throws ClassCastException here,
                        // which the catch below absorbs, abandoning the rest of the list.
                        val payLoadType = payloads[index] as PayloadType? ?: return
                        when (payLoadType) {
                            PayloadType.REFRESH_DATA -> {
                                initData(mHomeItemBean ?: return)
                            }
                            PayloadType.REFRESH_AD -> {
                                requestAd()
                            }
                            PayloadType.SATELLITE_OPENED -> {
                                // Sets status 2, which shows the opened satellite image.
                                updateSatellite(2)
                            }
                            else -> {}
                        }
                        index++
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns true when the previous accepted call was 1 to 799 ms ago. For example, with the last
     * call at 1000, a call at 1500 gives 500, so it returns true and the stamp stays 1000. A call
     * at 1900 gives 900, so it returns false and the stamp moves to 1900. A gap of 0 ms counts as
     * not fast.
     */
    private fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastClickTime
        if (timeD in 1..799) {
            return true
        }
        lastClickTime = time
        return false
    }

    private fun initBaseInfo(homeItemBean: QjHomeItemBean, isPartRefresh: Boolean) {
    }

    /**
     * Runs in this order: base info, realtime values, click listeners, warnings and typhoon entry,
     * then the voice guide.
     */
    private fun initData(bean: QjHomeItemBean) {
        initBaseInfo(bean, false)
        initRealTimeData(bean)
        initListener()
        initWarn(bean)
        initVoiceTips()
    }

    /**
     * setOnClickListener replaces any previous listener, so calling this on every refresh does not
     * stack listeners. llWeatherDesc uses the debounced variant.
     */
    private fun initListener() {
        mBinding?.layoutVoice?.setOnClickListener(this)
        mBinding?.homeItemRealtimeLlyt?.setOnClickListener(this)
        mBinding?.imageVoiceTips?.setOnClickListener(this)
        mBinding?.typhoonImage?.setOnClickListener(this)
        mBinding?.llWeatherDesc?.setOnClickListenerDebounced(this)
    }

    /**
     * Because of the isFastDoubleClick guard, a refresh within 800 ms of the last accepted one
     * leaves the temperature and description unchanged. The temperature is rounded before display,
     * so 23.5 shows as "24".
     */
    private fun initRealTimeData(bean: QjHomeItemBean) {
        if (isFastDoubleClick()) return
        bean.realTime?.let {
            if (isFirst) {
                mBinding?.homeItemRealtimeTemp?.setTextImmediately(it.temperature.roundToInt().toString())
                isFirst = false
            } else {
                mBinding?.homeItemRealtimeTemp?.flipToText(it.temperature.roundToInt().toString())
            }
            mBinding?.homeItemTopRealtimeTempDu?.visibility = View.VISIBLE
            mBinding?.homeItemRealtimeSkycon?.text = it.weatherDesc
        }
    }

    /**
     * ClickFilter rejects rapid repeat clicks across all views before the id is matched. An
     * unmatched id does nothing.
     */
    override fun onClick(v: View) {
        if (ClickFilter.isFastClick()) return
        val id = v.id
        val areaName = mRealTimeBean?.cityName ?: ""
        // The voice layout and the red tip image trigger the same voice action.
        if (id == mBinding?.layoutVoice?.id || id == mBinding?.imageVoiceTips?.id) {
            mFragmentCallback?.onVoiceClick(mAreaCode, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val visible = mBinding?.imageVoiceTips?.visibility == View.VISIBLE
            QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (id == mBinding?.homeItemRealtimeLlyt?.id) {
            QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdOperationRouter.route(context, mAreaCode, areaName, dayDate)
        } else if (id == mBinding?.llWeatherDesc?.id) {
            QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdOperationRouter.route(context, mAreaCode, areaName, dayDate)
        } else if (id == mBinding?.typhoonImage?.id) {
            // 跳转台风详情页
            mContext?.startActivity(Intent(mContext, QjTyphoonDetailActivity::class.java))
            QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Hides the voice tip only when the event string equals the decoded tag. Any other string is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun voiceRedRemindTvState(tag: String) {
        if (TextUtils.equals(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
            mBinding?.imageVoiceTips?.visibility = View.GONE
        }
    }

    /**
     * The satellite Lottie loops, starting from frame 36. Tapping the satellite area asks the
     * fragment callback for the permission only when openLocationPermission is false.
     */
    private fun initSatellite() {
        beidouLottieHelper = LottieFrameAnimator(mBinding?.homeItemSatelliteView)
        val voiceJson = LottieAssets.beidouAnimationFile()
        val imagePath = LottieAssets.beidouAssetFolder()
        beidouLottieHelper?.repeat = true
        beidouLottieHelper?.setStartFrame(36.0f)
        beidouLottieHelper?.setAssetFolder(imagePath)
        beidouLottieHelper?.setAssetFolder(imagePath)
        beidouLottieHelper?.loadAnimation(QjMainApp.getContext(), voiceJson)
        mBinding?.homeItemSatelliteRlyt?.setOnClickListener {
            if (openLocationPermission()) {
                QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mFragmentCallback?.onLocationPermissionRequest()
            }
        }

        // Pending runnables are cleared and the view is reset first, so a repeat call restarts the
        // timeline instead of running two at once. With permission, the loading image shows,
        // switches to the opened image after 5 s, and alphaAnim starts at 8 s.
        if (openLocationPermission()) {
            updateSatellite(0)
            mHandler.removeCallbacks(changeRunnable)
            mHandler.removeCallbacks(animRunnable)
            resetSatellite()
            mHandler.scheduleDelayed(changeRunnable, 5000L)
            mHandler.scheduleDelayed(animRunnable, 8000L)
        } else {
            updateSatellite(1)
        }
    }

    /**
     * Returns true if either of the two permissions is granted. Without a fragment or activity,
     * both checks yield false.
     */
    private fun openLocationPermission(): Boolean {
        val firstGranted: Boolean = mFragment?.activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        val secondGranted: Boolean = mFragment?.activity?.let {
            ContextCompat.checkSelfPermission(
                it,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false
        return firstGranted || secondGranted
    }

    /**
     * Maps status 0 to the loading image, 1 to the finish image and 2 to the opened image. Any
     * other value passes 0 to setImageResource.
     */
    private fun updateSatellite(status: Int) {
        val value = when (status) {
            0 -> R.mipmap.qj_satellite_loading
            1 -> R.mipmap.qj_satellite_finish
            2 -> R.mipmap.qj_satellite_opened
            else -> 0
        }
        mBinding?.homeItemSatelliteTips?.setImageResource(value)
    }

    /**
     * Cancels a running alphaAnim and restores the satellite layout to visible and fully opaque.
     */
    fun resetSatellite() {
        alphaAnim.cancel()
        mBinding?.homeItemSatelliteRlyt?.visibility = View.VISIBLE
        mBinding?.homeItemSatelliteRlyt?.alpha = 1.0f
    }

    /**
     * Replaces the container's children with mSkyconView, then configures the overlay one second
     * later. The delayed block reads bean.realTime at run time and skips if it is null. Exceptions
     * thrown while attaching are caught and printed.
     */
    private fun initWeatherAnim(bean: QjHomeItemBean) {
        try {
            mBinding?.homeItemSkyconviewFlyt?.removeAllViews()
            mBinding?.homeItemSkyconviewFlyt?.addView(mSkyconView)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mSkyconView)
            DelayedTaskUtils.postDelayed({
                if (mSkyconManager != null && bean.realTime != null) {
                    mSkyconManager!!.isRunning = true
                    mSkyconManager!!.setIconSize(24f)
                    mSkyconManager!!.setSkycon(bean.realTime!!.skycon, bean.realTime!!.isNight)
                }
            }, 1000L)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * These are held as fields so that removeCallbacks in initSatellite can cancel the exact
     * instances that were posted.
     */
    val animRunnable = Runnable {
        alphaAnim.start()

    }
    val changeRunnable = Runnable {
        updateSatellite(2)
    }

    /**
     * The StatisticListener hooks are empty in this holder.
     */
    override fun showStatistic() {
    }

    override fun slidStatistic() {
    }

    override fun clickStatistic(position: Int) {
    }

    override fun handleMsg(msg: Message) {
    }

    /**
     * Shows the guide popup through the fragment callback only when VoiceGuideManager returns one.
     * The non-null assertion on mBinding throws if the binding is absent.
     */
    private fun initVoiceTips() {
        if(!isShowVoiceGuide){
            isShowVoiceGuide = true
            val guidePopup: QjVoiceGuidePopup? = VoiceGuideManager.getInstance().showVoiceGuide(mBinding!!.layoutVoice, mBinding?.imageVoiceTips)
            guidePopup?.let{ popup ->
                mFragmentCallback?.showVoiceGuidePopup(mBinding?.layoutVoice, popup)
            }
        }
    }

    /**
     * A null or empty warning list hides the warning block. Otherwise the flipper is cleared and
     * refilled.
     */
    private fun initWarn(bean: QjHomeItemBean) {
        val weatherWarnList = bean.warnList
        if (weatherWarnList.isNullOrEmpty()) {
            mBinding?.homeItemWarningClyt?.visibility = View.GONE
        } else {
            mBinding?.homeItemWarningClyt?.visibility = View.VISIBLE
            mBinding?.homeItemViewflipperTmp?.removeAllViews()
            // Each warning inflates a row attached to the flipper. Tapping a row's icon opens the
            // detail screen at that index, with the full list and that warning's area code.
            weatherWarnList?.forEachIndexed { index, weatherWarn ->
                val item = ItemHome24HourWarnBinding.inflate(LayoutInflater.from(mContext), mBinding?.homeItemViewflipperTmp, true)
                ImageLoader.load(mContext, item.ivIcon, weatherWarn.iconSlicesUrl)
                item.ivIcon.setOnClickListenerDebounced {
                    QjAlertWarnDetailActivity.launch(mContext, index, weatherWarnList, weatherWarn.areaCode)
                    QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                mBinding?.homeItemViewflipperTmp?.apply {
                    // This is checked after every inflate, so the final state is stopped for one
                    // warning and flipping for two or more.
                    if (childCount > 1) {
                        startFlipping()
                    } else {
                        stopFlipping()
                    }
                }
            }
        }
        // 功能开关
        val isTyphoonEnabled = FeatureSwitch.isTyphoonEnabled()
        // 台风入口显示
        if (bean.typhoonJson.isNullOrEmpty() || !isTyphoonEnabled) {
            // The typhoon entry is visible only when typhoonJson is non-empty and the feature
            // switch is on.
            mBinding?.typhoonImage?.visibility = View.GONE
        } else {
            mBinding?.typhoonImage?.visibility = View.VISIBLE
        }
    }

    /**
     * A null weatherDesc hides the row. Otherwise the row shows its text and loads its keyword
     * image.
     */
    private fun initWeatherDesc(bean: QjHomeItemBean) {
        val weatherDesc = bean.weatherDesc
        mBinding?.apply {
            if (weatherDesc == null) {
                llWeatherDesc.visibility = View.GONE
            } else {
                llWeatherDesc.visibility = View.VISIBLE
                tvDesc.text = weatherDesc.desc
                ImageLoader.load(mContext, ivKeyWord, weatherDesc.keyWordUrl)
            }
        }
    }

    /**
     * Requests floating ads into the left and right slots, each with its own pair of decoded
     * identifiers.
     */
    private fun requestAd() {
        AdManager5.getInstance().showFloatAd(mContext as Activity, mBinding?.adLeft, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager5.getInstance().showFloatAd(mContext as Activity, mBinding?.adRight, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
