/*
 * Runs the hot-start splash screen: it shows a random background, the date, lunar and holiday
 * info, suitable and avoid lists, live weather and an hourly focus line, then leaves for the main
 * screen. initMaster builds the UI, starts a first timer, preloads the popup ad and checks
 * location permission. The permission result starts the countdown timer again, this time with
 * showCountDown set. initMasterRequest fires the calendar, weather and focus requests, which fill
 * views when their callbacks arrive. Leaving happens on a Next click or through the ad flow, and
 * the fallback runnables on mHandler are cancelled in onDismiss or destroy.
 */
package com.obbevex.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CalendarBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.taldalin.tianqi.R
import com.obbevex.main.app.QjMainApp
import com.obbevex.main.databinding.QjActivityMasterBinding
import com.obbevex.main.modules.flash.vm.MasterModel
import java.util.Calendar
import java.util.Date
import java.util.Random
import unnamed.AdManager3
import unnamed.AdPopupLoader
import unnamed.AppScope
import unnamed.CalendarCallback
import unnamed.CalendarFormatter
import unnamed.CityCodeProvider
import unnamed.CoroutineLauncher
import unnamed.DialogAdLoader
import unnamed.FeatureSwitch
import unnamed.FinishCallback
import unnamed.FocusResultListener
import unnamed.ImageLoader
import unnamed.LocationResultListener
import unnamed.Logger3
import unnamed.LunarFormatter
import unnamed.PermissionDialogManager
import unnamed.RealtimeCallback
import unnamed.SchedulerRegistry
import unnamed.SplashDismissListener
import unnamed.StringDecoder
import unnamed.TimerHelper
import unnamed.WeatherData
import unnamed.WeatherRefresher
import unnamed.WeatherRepository
import unnamed.WeatherStore

/**
 * 热启动开屏页
 */
@Route(path = "/main/MasterHotActivity")
class QjMasterHotActivity : QjAbsBaseActivity<QjActivityMasterBinding>() {

    /**
     * Created in initPreLoadAd. loadRichAd uses it to show the popup and destroy uses it to
     * dismiss the dialog.
     */
    var adHelper: AdPopupLoader? = null
    /**
     * Assigned inside the loadAd coroutine and read right after with !!, so it is non-null on
     * every path that reads it.
     */
    var loadZyyAdPojo: DialogAdLoader.LoadResult? = null

    val mTime: Int = 5000
    /**
     * Reassigned on every initTimerAndStart call, so it holds the latest timer. The Next click
     * stops it and destroy releases it.
     */
    private var mTimerHelper: TimerHelper? = null

    /**
     * Kept as a field so the listener given to AdPopupLoader stays referenced for the activity's
     * lifetime.
     */
    private var adCallback: SplashDismissListener? = null

    /**
     * Replaced with a new MasterModel each time requestFestivalsAndYiJi runs.
     */
    private var model: MasterModel? = null

    /**
     * These constant overrides tell the base class that this screen is the hot-start splash and
     * that it skips the partial-config request.
     */
    override fun isMaster(): Boolean {
        return true
    }

    override fun isFlashHot(): Boolean {
        return true
    }

    override fun isRequestPartConfig(): Boolean {
        return false
    }

    /**
     * Left empty, so any call the base class makes to this step has no effect here.
     */
    override fun startNextMasterActivity() {
    }

    override fun currentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * The order matters. The first timer starts before the ad is preloaded, and initPermissions
     * comes last because its result restarts the timer with the countdown shown.
     */
    override fun initMaster() {
        super.initMaster()
        initMasterBg()
        initWeather()
        initTimerAndStart(false)
        initNext()
        initPreLoadAd()
        initPermissions()
    }

    /**
     * The three requests are independent. Each one updates its own views whenever its callback
     * arrives.
     */
    override fun initMasterRequest() {
        super.initMasterRequest()
        //节假日、万年历、黄历，请求接口
        requestFestivalsAndYiJi()
        //实时天气
        requestRealtimeData()
        //小时级焦点
        requestHourFocus()
    }

    private fun initPreLoadAd() {
        // onDismiss removes mainRunnable and mAdCloseRunnable so neither can jump a second time.
        // Only when goToMain is true does it set canJump and navigate.
        adCallback = object : SplashDismissListener {
            override fun onShow() {
            }

            override fun onDismiss(goToMain: Boolean) {
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeFromMain(mAdCloseRunnable)
                if (goToMain) {
                    canJump = true
                    startMainActivityByAd()
                }
            }
        }
        //预加载广告
        adHelper = AdPopupLoader(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adCallback
        )
        // Preloading is skipped only when AdManager3 already holds the ad and the rich-ad switch
        // is on. In every other case the popup is preloaded.
        if (!(AdManager3.getInstance().hasAd(StringDecoder.decode(byteArrayOf(), byteArrayOf())) && FeatureSwitch.isRichAdOn())) {
            adHelper?.preloadAd()
        }
    }

    /**
     * 初始化计时器并开始计时
     */
    private fun initTimerAndStart(showCountDown: Boolean) {
        // The configured interval is used as the repeat period in every case, and it becomes the
        // first delay only when the countdown is shown.
        val mMasterTimeValue = FeatureSwitch.mMasterTimeValue
        mTimerHelper = TimerHelper("")
        // 未显示倒计时时首次延迟固定为 10 秒
        val firstDelay =
            if (showCountDown) mMasterTimeValue else 10000L
        // For example, with an interval of 3000 the first call (no countdown) waits 10000 ms
        // before its first tick, while the call after the permission result waits 3000 ms.
        mTimerHelper?.start(firstDelay, mMasterTimeValue, MasterHotCountdownCallback(showCountDown, this));
    }

    private fun initNext() {
        // Clearing first means a repeated call restarts the scale animation instead of stacking a
        // second one.
        binding.masterNextImg1.clearAnimation()
        val scale = AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        scale.interpolator = AccelerateDecelerateInterpolator()
        binding.masterNextImg1.startAnimation(scale)
    }

    private fun initMasterBg() {
        try {
            // nextInt(15) yields 0 to 14, which is appended to the name prefix to look up a
            // resource.
            val nextInt = (Random().nextInt(15))
            var masterBgResId = resources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextInt,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                packageName
            )
            // getIdentifier returns 0 when no resource matches, so the screen falls back to
            // os_master_bg_0.
            if (masterBgResId <= 0) {
                masterBgResId = R.mipmap.os_master_bg_0
            }
            ImageLoader.load(this, binding.masterImage, masterBgResId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 初始化天气信息：每跨一天计数加 1，超过 29 后重置为 0
     */
    private fun initWeather() {
        // The day counter is advanced only on a new day. A missing stored time defaults to now, so
        // the first run counts as the same day and does not increment.
        WeatherStore
            .let {
                var count = it.getInt(WeatherStore.KEY_COUNT)
                val time = it.getLong(
                    WeatherStore.KEY_TIME, System.currentTimeMillis()
                )
                val isSameDay = CityCodeProvider
                    .isSameDay(time, System.currentTimeMillis())
                if (!isSameDay) {
                    // Example: a stored count of 29 becomes 30 on a new day, which exceeds 29, so
                    // 0 is saved.
                    count++
                    if (count > 29) {
                        count = 0
                    }
                    it.putInt(WeatherStore.KEY_COUNT, count)
                    // 天气每日刷新一次
                    WeatherRefresher.refresh()
                }
                // The timestamp is rewritten on every launch, so the next comparison is against
                // this visit.
                it.putLong(WeatherStore.KEY_TIME, System.currentTimeMillis())
            }


        binding.masterNextClyt.setOnClickListener { view ->
            Tracker.onClick(view)
            // 埋点：点击下一步
            QjStatisticHelper.nextClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Stopping the timer keeps its callback from navigating again after the user has
            // already moved on.
            mTimerHelper?.takeIf { it != null }?.stop()
            startMainActivity()
        }
    }

    /**
     * 权限检查
     */
    private fun initPermissions() {
        // Either way the result restarts the timer. When location is available, the area code is
        // updated first and its callback requests the weather again.
        PermissionDialogManager
            .checkLocation(
                this,
                object : LocationResultListener {
                    override fun onResult(
                        hasLocation: Boolean,
                        locationCityInfo: OsLocationCityInfo?
                    ) {
                        Logger3.logDebug(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hasLocation
                        )
                        if (hasLocation) {
                            // This updates the area code; its FinishCallback decides which weather
                            // requests run next.
                            requestAreaCode(locationCityInfo)
                        }
                        //权限处理完成，开启倒计时
                        initTimerAndStart(true)
                    }
                }
            )
    }

    /**
     * mainRunnable is posted with the configured delay as a fallback jump and the popup is then
     * shown. If the popup is dismissed, onDismiss removes that runnable.
     */
    private fun loadRichAd() {
        Logger3.logInfo(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val adChapinDelay =
            AdManager3.getInstance().getAdDelay(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        Logger3
            .logWarn(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adChapinDelay
            )

        mHandler.postDelayed(mainRunnable, adChapinDelay)
        adHelper?.showAd()
    }

    /**
     * 请求区域代码
     */
    private fun requestAreaCode(osLocationCityInfo: OsLocationCityInfo?) {
        // On success, both the realtime weather and the hourly focus are requested again. On
        // failure, only the realtime weather is requested, so the focus line keeps whatever it
        // had.
        WeatherRepository.getInstance()
            .updateAreaCode(
                this, osLocationCityInfo,
                object : FinishCallback {
                    override fun onFinish(result: Boolean) {
                        if (result) {
                            requestRealtimeData()
                            requestHourFocus()
                        } else {
                            requestRealtimeData()
                        }
                    }
                }
            )
    }

    /**
     * 获取节假日、万年历、黄历
     */
    private fun requestFestivalsAndYiJi() {
        model = MasterModel(application)
        model?.requestCalendarInfo(object : CalendarCallback {
            override fun onCalendarInfo(calendarBean: CalendarBean?) {
                // A null result leaves every calendar view unchanged.
                if (null == calendarBean) return
                try {
                    calendarBean.startTime.let {
                        Calendar.getInstance().let {
                            it.timeInMillis = calendarBean.startTime
                            // Calendar.MONTH is zero-based, hence the +1. The parts are not
                            // zero-padded, so month index 0 and day 5 appear as 1 and 5 after the
                            // year.
                            binding.masterDate.setText(
                                "" + it[Calendar.YEAR] + "." + (1 + it.get(
                                    Calendar.MONTH
                                )) + "." + it.get(
                                    Calendar.DAY_OF_MONTH
                                )
                            )
                            binding.masterWeek.setText(CalendarFormatter.weekOf(it))
                        }
                    }

                    //节假日
                    if (calendarBean.nextHolidayDay == 0) {
                        binding.masterFestival.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        binding.masterDay.visibility = View.GONE
                        binding.masterCount.visibility = View.GONE
                        binding.masterHoliday.visibility = View.VISIBLE
                        binding.masterHoliday.setText(calendarBean.nextHoliday.toString())
                    } else {
                        binding.masterFestival.setText("" + calendarBean.nextHoliday + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        binding.masterDay.setText(calendarBean.nextHolidayDay.toString())
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterCount.visibility = View.VISIBLE
                        binding.masterHoliday.visibility = View.GONE
                    }

                    //农历
                    binding.masterLunar.setText(
                        CalendarFormatter.lunarOf(Date(calendarBean.startTime)) + StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + LunarFormatter.format(calendarBean.startTime)
                    )

                    //宜
                    if (calendarBean.suitList.isEmpty() || calendarBean.suitList.size == 0) {
                        binding.masterYiTextview.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        // Items are added until the next one would push the buffer past 11
                        // characters. Example: items of lengths 2, 2 and 6 give 3, then 6
                        // characters, and then 6+6=12 stops the loop. The trailing space is cut by
                        // the substring.
                        val buffer = StringBuffer()
                        for (s in calendarBean.suitList) {
                            if (buffer.length + s.length > 11) {
                                break
                            }
                            buffer.append(s).append(" ")
                        }
                        binding.masterYiTextview.setText(
                            buffer.substring(
                                0,
                                buffer.length - 1
                            )
                        )
                    }

                    //忌
                    if (calendarBean.avoid.isEmpty() || calendarBean.avoid.size == 0) {
                        binding.masterJiTextview.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        val buffer = StringBuffer()
                        for (s in calendarBean.avoid) {
                            if (buffer.length + s.length > 11) {
                                break
                            }
                            buffer.append(s).append(" ")
                        }
                        binding.masterJiTextview.setText(
                            buffer.substring(
                                0,
                                buffer.length - 1
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }


    /**
     * 请求实时天气信息
     */
    private fun requestRealtimeData() {
        // On success the weather block replaces the welcome view. The location marker appears only
        // when the data reports a located city.
        WeatherRepository.getInstance().loadRealtime(this, object : RealtimeCallback {
            override fun onSuccess(model: WeatherData) {
                try {
                    binding?.masterWeatherClyt?.visibility = View.VISIBLE
                    binding?.masterWelcome?.visibility = View.GONE
                    binding.masterWeatherAddress.text = model.address
                    binding.masterWeatherSkycon.setImageDrawable(model.skycon)
                    binding.masterWeatherDesc.text = model.temperature + " " + model.description
                    //是否定位
                    if (model.isLocated) {
                        binding.masterWeatherLocation?.visibility = View.VISIBLE
                    } else {
                        binding.masterWeatherLocation?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On failure the welcome view is shown in place of the weather block.
            override fun onFailed() {
                binding?.masterWeatherClyt?.visibility = View.GONE
                binding?.masterWelcome?.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 小时级焦点一句话
     */
    private fun requestHourFocus() {
        WeatherRepository.getInstance()
            .loadHourFocus(this, true, object : FocusResultListener {
                override fun onSuccess(focus: String?) {
                    // A null focus string is set as-is on the text view. onFailed leaves the
                    // current text untouched.
                    binding.masterFocus.text = focus
                }

                override fun onFailed() {
                }
            })
    }

    /**
     * pause and resume mark the end and start of this page's view time for statistics.
     */
    override fun pause() {
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 加载广告
     */
    override fun loadAd() {
        // The coroutine waits for showAdDialog's result before choosing a path.
        CoroutineLauncher.launch(AppScope, SchedulerRegistry.getBridge()) {
            loadZyyAdPojo = DialogAdLoader.showAdDialog(
                this@QjMasterHotActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // 加载成功且开关打开时直接跳转，否则展示广告
            if (!loadZyyAdPojo!!.success || !FeatureSwitch.isRichAdOn()) {
                // The lifecycle observer that receives the result is added only when AdManager3
                // has no ad cached. loadRichAd runs on this path either way.
                if (!AdManager3.getInstance().hasAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    lifecycle.addObserver(QjMasterHotActivityLoadAdClosure1x1(loadZyyAdPojo!!))
                }
                loadRichAd()
            } else {
                startMainActivityByAd()
            }
        }
    }

    /**
     * Clearing every callback on mHandler also drops the pending mainRunnable. After that the
     * timer is released and any open ad dialog is dismissed.
     */
    override fun destroy() {
        if (binding.masterContainer != null) {
            binding.masterContainer.removeAllViews()
        }

        if (mHandler != null) {
            mHandler?.removeCallbacksAndMessages(null)
        }

        if (mTimerHelper != null) {
            mTimerHelper?.release()
        }
        adHelper?.dismissDialog()
    }
}
