/*
 * Implements the weather main service that other modules find through its ARouter path. Each call
 * is mapped onto the main screen, the widget updaters, the preferences, the dialog queue or the
 * upgrade check. Calls that act on the main screen look up the first QjMainActivity on the
 * activity stack and do nothing when there is none. The feedback view made by createBannerView is
 * held weakly, so that later activity results can reach it without keeping it alive.
 */
package com.obbevex.main.delegate

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.service.main.WeatherMainService
import com.obbevex.main.app.QjMainApp
import com.obbevex.main.main.activity.QjMainActivity
import com.obbevex.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity
import com.obbevex.main.modules.feedback.mvp.widght.QjFeedBackView

import java.lang.ref.WeakReference

import org.simple.eventbus.EventBus

import unnamed.ActivityStackManager
import unnamed.DialogCallback3
import unnamed.DialogManager
import unnamed.JsonParser2
import unnamed.NotificationState
import unnamed.PrefsStore
import unnamed.StringDecoder
import unnamed.UpgradeManager3
import unnamed.WeatherRefreshHelper
import unnamed.WeatherWidgetUpdater
import unnamed.WidgetUpdater

@Route(path = "/weatherMain/service")
class QjWeatherMainDelegateImpl : WeatherMainService {

    @JvmField
    var feedBackViewRef: WeakReference<QjFeedBackView>? = null


    override fun createBannerView(activity: FragmentActivity): ViewGroup {
        val view = QjFeedBackView(activity)
        feedBackViewRef = WeakReference(view)
        return view
    }

    override fun isNotificationEnabled(): Boolean {
        var isNotificationEnabled = NotificationState.getInstance().notificationEnabled
        return isNotificationEnabled
    }

    override fun openSettings(context: Context) {
        try {
            // Any exception from the widget update is printed and swallowed, so callers never see
            // a failure.
            WidgetUpdater.getInstance().dispatchUpdate(context, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openCityManager(context: Context, parentId: Int) {
        val cityIntent = Intent(context, QjFeedBackActivity::class.java)
        cityIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), parentId)

        context.startActivity(cityIntent)
    }

    override fun openWeatherPage(context: Context) {
        try {
            WeatherWidgetUpdater.updateIfWidgetsExist(context, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun openWeatherDetail(context: Context) {
        val intent = Intent(context, QjMainActivity::class.java)
        // A boolean extra under a decoded key is passed to the main activity.
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        context.startActivity(intent)

        // Subscribers receive a tab event selecting PERSONAL_RANK_TAB.
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB))
    }

    override fun onResume() {
        var mainActivity = getMainActivity()
        mainActivity?.requestSwitchToHomeTab()
    }

    override fun onAppStart() {
        // 标记未置为true时写入true
        val hadLaunched: Boolean = PrefsStore.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        if (!hadLaunched) {
            PrefsStore.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        }
    }

    override fun isFirstLaunch(): Boolean {
        var mainApp = QjMainApp.sInitialized
        return mainApp
    }

    override fun getCurrentAreaCode(): String {
        val currentSelectTab = QjMainActivity.currentSelectTab
        return currentSelectTab
    }

    override fun setTabValue(value: String?) {
        // This setter and getCurrentAreaCode share QjMainActivity's static currentSelectTab, so a
        // value set here is what the getter returns.
        QjMainActivity.currentSelectTab = value
    }

    override fun isCityListEmpty(): Boolean {
        // The answer is whatever the activity's voice-tab check reports.
        val hasVoiceTab = QjMainActivity.isHasVoiceTab()
        return hasVoiceTab
    }

    fun getMainActivity(): QjMainActivity? {
        // Takes the first QjMainActivity in the order ActivityStackManager lists activities. It
        // returns null when none is on the stack, which turns the callers below into no-ops.
        val activities = ActivityStackManager.getInstance().getActivities()
        val mainActs = activities.filterIsInstance<QjMainActivity>()
        return if (mainActs.isNotEmpty()) mainActs.first() else null
    }

    override fun setWeatherVisible(show: Boolean) {
        // The tab animation and the bottom bar visibility both follow the same flag.
        getMainActivity()?.run { tabViewAnim(show) }
        getMainActivity()?.run { setBottomTabVisible(show) }
    }


    override fun isLocationEnabled(): Boolean {
        // isPopupBlocked below always returns the negation of this value.
        return QjMainActivity.supportShowDialogInFragment()
    }

    override fun isPopupBlocked(): Boolean = !QjMainActivity.supportShowDialogInFragment()

    /**
     * True only when the queue holds an entry under 10011 whose shown flag is true; a missing
     * entry gives false.
     */
    override fun isUpgradeShowing(): Boolean = DialogManager.getInstance().queue[10011]?.shown == true


    override fun createLaunchIntent(context: Context): Intent {
        val intent = Intent(context, QjMainActivity::class.java)
        // NEW_TASK lets the intent be started from a context that is not an activity, such as the
        // application.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    override fun init(context: Context?) {
    }

    override fun checkAppUpdate(activity: FragmentActivity, isUserManualCheck: Boolean, callback: DialogCallback3) {
        // The manual-check flag and the callback pass unchanged to the lazily obtained upgrade
        // manager.
        UpgradeManager3.instanceLazy().checkUpgrade(activity, isUserManualCheck, callback)
    }

    override fun cacheWeatherData(areaCode: String, weatherJson: String) {
        try {
            // The JSON is parsed into D45WeatherX. A parse failure, or a null result that makes !!
            // throw, is caught and ignored, leaving the screen unchanged.
            getMainActivity()?.refreshTodayWeather(areaCode, JsonParser2.Converter2.fromJson(weatherJson, D45WeatherX::class.java)!!)
        } catch (e: Exception) {
        }
    }

    override fun refreshWeather() {
        WeatherRefreshHelper.refresh()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int) {
        // Forwards only while the view from createBannerView is still reachable; otherwise the
        // result is dropped.
        feedBackViewRef?.get()?.onActivityResult(requestCode, resultCode)
    }

    override fun initSdk(application: Application) {
        val appAunchTemperatureCache: String? = PrefsStore.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // TextUtils.isEmpty treats null and "" alike, so the widget data loads once whenever no
        // cached value is stored.
        if (TextUtils.isEmpty(appAunchTemperatureCache)) {
            WeatherWidgetUpdater.loadOnce(application)
        }
    }
}
