/*
 * Runs a splash screen registered under a route path: it shows a random background, the date,
 * lunar text, suitable and avoid items, weather and a broadcast line, then moves on to the main
 * screen. The base activity calls initMaster for setup and initMasterRequest for data loading.
 * Three paths lead away from the screen: the countdown helper, the next button (which cancels the
 * timer first) and the ad path. On the ad path, loadAd shows a dialog ad, falls back to a popup ad
 * and posts mainRunnable on mHandler as a timeout that the popup's dismiss callback removes.
 * destroy clears the handler, timer and dialog.
 */
package com.obbevex.main.modules.flash

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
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
import unnamed.CoroutineLauncher
import unnamed.DateCompareUtil
import unnamed.DialogAdLoader
import unnamed.FeatureSwitch
import unnamed.FocusResultListener
import unnamed.ImageLoader
import unnamed.Logger3
import unnamed.PermissionDialogManager
import unnamed.SchedulerRegistry
import unnamed.SplashDismissListener
import unnamed.StringDecoder
import unnamed.WeatherCallback
import unnamed.WeatherData
import unnamed.WeatherRepository
import unnamed.WeatherPrefs
import unnamed.WeatherCacheRefresher
import unnamed.DateFormatUtil
import unnamed.LunarFormatter
import unnamed.TimerHelper

@Route(path = "/main/MasterActivity")
class QjMasterActivity : QjAbsBaseActivity<QjActivityMasterBinding>() {

    /**
     * Holds the result of the last dialog ad request made in loadAd, and stays null until that
     * coroutine assigns it.
     */
    var loadZyyAdPojo: DialogAdLoader.LoadResult? = null
    /**
     * Built in initPreLoadAd, preloaded there only under its switch check, and shown later by
     * loadRichAd.
     */
    var adHelper: AdPopupLoader? = null
    val mTime = 5000
    /**
     * Replaced on every initTimerAndStart call, cancelled by the next button and released in
     * destroy.
     */
    private var mTimerHelper: TimerHelper? = null
    /**
     * Assigned only when the suitable/avoid block is enabled, and recreated on each
     * requestFestivalsAndYiJi call.
     */
    private var model: MasterModel? = null

    override fun isMaster(): Boolean = true
    override fun currentPageId(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * The timer is started here with showCountDown false and started again from the permission
     * callback with true. initPreLoadAd must run before any ad callback is needed because it
     * assigns the lateinit adCallback.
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

    override fun initMasterRequest() {
        super.initMasterRequest()
        // When the block is disabled, the date line comes from the device clock and no calendar
        // request is made.
        if (FeatureSwitch.isYijiEnabled()) {
            getBinding().masterYijiClyt.visibility = View.VISIBLE
            requestFestivalsAndYiJi()
        } else {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, so index 0 is printed as 1, giving a year.month.day
            // string.
            getBinding().masterDate.text = calendar[Calendar.YEAR].toString() + "." +
                    (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.DAY_OF_MONTH]
            getBinding().masterWeek.text = DateFormatUtil.formatWeek(calendar)
            getBinding().masterYijiClyt.visibility = View.GONE
        }
        requestRealtimeData()
        requestHourFocus()
    }

    // 请求时间 ，农历， 黄历，日历数据
    private fun requestFestivalsAndYiJi() {
        // Each call builds a fresh model bound to the application.
        model = MasterModel(application)
        model!!.requestCalendarInfo(object : CalendarCallback {
            override fun onCalendarInfo(calendarInfo: CalendarBean?) {
                // A null answer leaves every calendar view with whatever it showed before.
                if (calendarInfo == null) return
                try {
                    // 公历日期
                    val calendar = Calendar.getInstance()
                    // startTime feeds both the Gregorian line here and the lunar line further
                    // down.
                    calendar.timeInMillis = calendarInfo.startTime
                    getBinding().masterDate.text = calendar[Calendar.YEAR].toString() + "." +
                            (calendar[Calendar.MONTH] + 1) + "." + calendar[Calendar.DAY_OF_MONTH]
                    getBinding().masterWeek.text = DateFormatUtil.formatWeek(calendar)
                    // 节日和几天
                    if (calendarInfo.nextHolidayDay == 0) {       //今天
                        getBinding().masterFestival.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        getBinding().masterDay.visibility = View.GONE
                        getBinding().masterCount.visibility = View.GONE
                        getBinding().masterHoliday.visibility = View.VISIBLE
                        getBinding().masterHoliday.text = calendarInfo.nextHoliday.toString()
                    } else {
                        // Otherwise the holiday name is followed by decoded text, and the day
                        // count goes into masterDay.
                        getBinding().masterFestival.text = calendarInfo.nextHoliday.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        getBinding().masterDay.text = calendarInfo.nextHolidayDay.toString() + ""
                        getBinding().masterCount.visibility = View.VISIBLE
                        getBinding().masterCount.visibility = View.VISIBLE
                        getBinding().masterHoliday.visibility = View.GONE
                    }

                    // 农历
                    getBinding().masterLunar.text = DateFormatUtil.formatDate(Date(calendarInfo.startTime)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            LunarFormatter.format(calendarInfo.startTime)

                    // 宜
                    if (calendarInfo.suitList.isNotEmpty() && calendarInfo.suitList.size != 0) {
                        val sb = StringBuffer()
                        for (item in calendarInfo.suitList) {
                            // Items are added while the buffer plus the next item fits in 11
                            // characters, and the loop stops at the first one that doesn't. With
                            // two-character items, lengths run 3, 6, 9 and 12, and a fifth item
                            // fails because 12+2=14, so four items are kept.
                            if (sb.length + item.length <= 11) {
                                sb.append(item).append(" ")
                            } else {
                                break
                            }
                        }
                        // Dropping the last character removes the trailing space left by the final
                        // append, so four two-character items end at 11 characters.
                        getBinding().masterYiTextview.text = sb.substring(0, sb.length - 1)
                    } else {
                        getBinding().masterYiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }

                    // 忌
                    if (calendarInfo.avoid.isNotEmpty() && calendarInfo.avoid.size != 0) {
                        val sb = StringBuffer()
                        for (item in calendarInfo.avoid) {
                            if (sb.length + item.length <= 11) {
                                sb.append(item).append(" ")
                            } else {
                                break
                            }
                        }
                        getBinding().masterJiTextview.text = sb.substring(0, sb.length - 1)
                    } else {
                        getBinding().masterJiTextview.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // 请求播报数据
    private fun requestHourFocus() {
        WeatherRepository.getInstance()
            .requestFocus(this, true, object : FocusResultListener {
                // The text is set as delivered, and a failure leaves the previous broadcast text
                // in place.
                override fun onSuccess(focus: String?) {
                    getBinding().masterFocus.text = focus
                }
                override fun onFailed() {}
            })
    }

    // 请求天气数据
    private fun requestRealtimeData() {
        WeatherRepository.getInstance()
            .requestRealtime(this, object : WeatherCallback {
                // A success swaps the welcome view for the weather block.
                override fun onSuccess(model: WeatherData) {
                    try {
                        getBinding()?.masterWeatherClyt?.visibility = View.VISIBLE
                        getBinding()?.masterWelcome?.visibility = View.GONE
                        getBinding().masterWeatherAddress.text = model.address
                        getBinding().masterWeatherSkycon.setImageDrawable(model.skycon)
                        getBinding().masterWeatherDesc.text = model.temperature + " " + model.wind + ""
                        // The location marker is shown only when the repository reports the
                        // address as located.
                        if (model.isLocated) {
                            getBinding().masterWeatherLocation.visibility = View.VISIBLE
                        } else {
                            getBinding().masterWeatherLocation.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailed() {
                    // A failure does the reverse: it hides the weather block and shows the welcome
                    // view.
                    getBinding()?.masterWeatherClyt?.visibility = View.GONE
                    getBinding()?.masterWelcome?.visibility = View.VISIBLE
                }
            })
    }
    private fun initNext() {
        getBinding().masterNextImg1.clearAnimation()
        // The animation comes from a resource, and the code overrides its duration and repeat
        // settings so it loops endlessly at 500 ms per cycle.
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.qj_master_button)
        animation.duration = 500
        animation.interpolator = AccelerateDecelerateInterpolator()//加速减速
        animation.repeatMode = Animation.RESTART
        animation.repeatCount = Animation.INFINITE
        getBinding().masterNextImg1.startAnimation(animation)
    }

    /**
     * The first argument is totalMillis when showCountDown is true and 10000 otherwise, while the
     * second argument is totalMillis in both cases.
     */
    private fun initTimerAndStart(showCountDown: Boolean) {
        val totalMillis = FeatureSwitch.getCountdownMillis()
        mTimerHelper = TimerHelper("")
        mTimerHelper?.startCountdown(
            if (showCountDown) totalMillis else 10000L,
            totalMillis,
            MasterCountdownCallback(showCountDown, this)
        )
    }

    private fun initPermissions() {
        // The callback logs whether permission was granted and fetches the area code only when it
        // was.
        PermissionDialogManager.getInstance().requestLocation(this) { isGrantPermission: Boolean, locationCityInfo: OsLocationCityInfo? ->
            Logger3.instance.logValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isGrantPermission)
            if (isGrantPermission) {
                requestAreaCode(locationCityInfo)
            }
            // The timer is restarted with showCountDown true whether or not permission was
            // granted.
            initTimerAndStart(true)
        }
    }

    private fun requestAreaCode(locationCityInfo: OsLocationCityInfo?) {
        // On success both the weather and broadcast lines are refreshed, and on failure only the
        // weather line is.
        WeatherRepository.getInstance().requestArea(this, locationCityInfo) { isSuccess ->
            if (isSuccess) {
                requestRealtimeData()
                requestHourFocus()
            } else {
                requestRealtimeData()
            }
        }
    }

    private fun initMasterBg() {
        try {
            // nextInt(7) yields 0 to 6, which is appended to the decoded name prefix.
            val index = Random().nextInt(7)
            var masterBgResId = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index, StringDecoder.decode(byteArrayOf(), byteArrayOf()), packageName)
            // getIdentifier returns 0 when no resource matches, so the code falls back to the
            // fixed first background.
            if (masterBgResId <= 0) {
                masterBgResId = R.mipmap.os_master_bg_0
            }
            ImageLoader.load(this, getBinding().masterImage, masterBgResId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 跨天时计数加一（超过29归零）并刷新，再记录本次时间
    private fun initWeather() {
        // The day index cycles through 0 to 29 and moves forward once per new calendar day.
        var count = WeatherPrefs.getInt(WeatherPrefs.KEY_DAY_INDEX)
        // The default is the current time, so the first run counts as the same day and does not
        // advance the index.
        val lastTime = WeatherPrefs.getLong(WeatherPrefs.KEY_LAST_TIME, System.currentTimeMillis())
        if (!DateCompareUtil.isSameDay(lastTime, System.currentTimeMillis())) {
            count++
            WeatherPrefs.putInt(WeatherPrefs.KEY_DAY_INDEX, if (count > 29) 0 else count)
            WeatherCacheRefresher.refresh()
        }
        // Written on every start, so the next comparison is always against this visit.
        WeatherPrefs.putLong(WeatherPrefs.KEY_LAST_TIME, System.currentTimeMillis())
        getBinding().masterNextClyt.setOnClickListener { view ->
            Tracker.onClick(view)
            QjStatisticHelper.nextClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // The countdown is stopped before navigating by hand.
            mTimerHelper?.cancel()
            startMainActivity()
        }
    }

    /**
     * Assigned in initPreLoadAd, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adCallback: SplashDismissListener

    private fun initPreLoadAd() {
        adCallback = object : SplashDismissListener {
            override fun onDismiss(isPermission: Boolean) {
                // Removing the timeout runnable and the close runnable first keeps them from
                // firing after the popup has closed.
                mHandler.removeCallbacks(mainRunnable)
                QjMainApp.removeFromMain(mAdCloseRunnable)
                // Only a dismissal with permission sets canJump and moves to the main screen.
                if (isPermission) {
                    canJump = true
                    startMainActivityByAd()
                }
            }

            override fun onAdFailed() {}
        }
        adHelper = AdPopupLoader(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            adCallback
        )
        // The preload runs when the decoded ad switch is off or when ads are disabled by the
        // feature switch.
        if (!AdManager3.getInstance().isAdSwitchOn(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            || !FeatureSwitch.isAdEnabled()) {
            adHelper?.preloadAd()
        }
    }

    override fun loadAd() {
        // The coroutine runs on AppScope.scope with the context taken from
        // SchedulerRegistry.getBridge().
        CoroutineLauncher.launch(AppScope.scope, SchedulerRegistry.getBridge()) {
            loadZyyAdPojo = DialogAdLoader.showAdDialog(
                this@QjMasterActivity,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // A local copy of the mutable property lets the null check smart-cast it.
            val loadZyyAdPojo = this@QjMasterActivity.loadZyyAdPojo
            if (loadZyyAdPojo != null) {
                // A successful dialog ad moves on only if ads are also enabled, and every other
                // outcome falls through to the popup ad.
                if ((loadZyyAdPojo.success && FeatureSwitch.isAdEnabled())) {
                    startMainActivityByAd()
                } else {
                    if(!AdManager3.getInstance().isAdSwitchOn(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )){
                        // When the decoded switch is off, an observer holding this result is
                        // attached to the activity lifecycle.
                        this@QjMasterActivity.lifecycle.addObserver(QjMasterActivityLoadAdClosure1x1(loadZyyAdPojo))
                    }
                    loadRichAd()
                }
            }
        }
    }

    private fun loadRichAd() {
        Logger3.instance.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The delay comes from AdManager3's timeout for the decoded key, not from the mTime field.
        var mTime = AdManager3.getInstance().getTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        Logger3.instance.logDuration(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTime)
        // mainRunnable is posted before the popup is shown so it acts as a timeout, and onDismiss
        // removes it when the popup closes first.
        mHandler.postDelayedRunnable(mainRunnable, mTime)
        adHelper?.showAd()
    }

    override fun startNextMasterActivity() = Unit
    override fun isRequestPartConfig(): Boolean = false
    override fun isFlashHot() = false

    /**
     * Ends the page-view statistic that resume starts.
     */
    override fun pause() {
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            ""
        )
    }

    override fun resume() {
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun destroy() {
        // Passing null to removeCallbacksAndMessages removes every pending runnable and message,
        // including a posted mainRunnable.
        getBinding().masterContainer?.removeAllViews()
        mHandler?.removeCallbacksAndMessages(null)
        mTimerHelper?.release()
        adHelper?.dismissDialog()
    }

}
