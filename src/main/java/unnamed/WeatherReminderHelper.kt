/*
 * Shows a weather reminder dialog behind an ad request and reports through the callback whether
 * that dialog was shown and then closed. launchReminderCheck waits for the position's configured
 * delay, then showAdSuspended suspends until the ad listener decides the outcome. After a
 * successful ad, the dialog is built only if there is a default city and both temperature and rain
 * data; it then fills in the date, calendar text and images and loads two more ads through showAd.
 * The coroutine resumes true when the dialog is closed by its close button or by a click on either
 * embedded ad, and false on an ad error or missing city or data. Every resume checks isActive
 * first, so a late or repeated callback cannot resume the continuation a second time.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.airbnb.lottie.LottieAnimationView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.service.dbcitys.QjDBServerDelegateSub
import com.service.main.WeatherMainService
import com.service.user.QjUserService
import com.taldalin.tianqi.R

import java.util.Calendar
import java.util.Date

import kotlin.coroutines.resume

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * activity hosts the ad requests and the dialog; callback receives one Boolean per finished check.
 */
class WeatherReminderHelper(
    val activity: FragmentActivity,
    val callback: ListCallback,
) {

    private val mainService by lazy {
        ServiceLocator2.getInstance().getService(WeatherMainService::class.java)
    }
    private val userService by lazy {
        ServiceLocator2.getInstance().getService(QjUserService::class.java)
    }
    /**
     * Resolved lazily through ServiceLocator2; a null service is handled in showAdSuspended the
     * same way as having no default city.
     */
    val cityDbService by lazy {
        ServiceLocator2.getInstance().getService(QjDBServerDelegateSub::class.java)
    }

    /**
     * Converts the position's configured delay from seconds to milliseconds, so 3 seconds gives
     * 3000. With no config for the position it returns 0 and the request starts at once.
     */
    private fun getDelayMillis(position: String): Long {
        val config = AdManager4.getInstance().getPositionConfig(position) ?: return 0L
        return (config.delaySeconds!! * 1000).toLong()
    }

    /**
     * Fills parentView with the ad for position. The container is hidden on an error or on a
     * success without a view, and emptied and hidden when the ad closes. block runs whenever the
     * ad is clicked.
     */
    private fun showAd(parentView: ViewGroup, position: String, block: () -> Unit) {
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(position)
        AdManager4.getInstance().requestAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                block.invoke()
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                parentView.removeAllViews()
                parentView.visibility =
                    View.GONE
            }

            override fun onAdError(
                model: OsAdCommModel<*>?,
                errorCode: Int,
                errorMsg: String?
            ) {
                parentView.visibility = View.GONE
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {

            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val adView = model?.adView
                if (adView != null) {
                    parentView.visibility = View.VISIBLE
                    // Clearing the container before adding keeps a single ad view in it if success
                    // is reported again.
                    parentView.removeAllViews()
                    parentView.addView(adView)
                } else {
                    parentView.visibility = View.GONE
                }

            }
        })
    }

    /**
     * Cancelling the returned Job during the delay or while the check is suspended ends the
     * coroutine with a CancellationException, so callback.onResult is not called.
     */
    fun launchReminderCheck(): Job = AppScope.launch(SchedulerRegistry.getBridge()) {
            val position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            delay(getDelayMillis(position))
            val checkResult = showAdSuspended(position)
            callback.onResult(checkResult)
        }

    /**
     * Turns the listener-based ad API into a suspend call yielding a Boolean. Resuming a
     * continuation that has already been resumed throws IllegalStateException, which is why every
     * resume below is guarded by isActive.
     */
    private suspend fun showAdSuspended(position: String): Boolean = suspendCancellableCoroutine { coh ->
        val params = OsAdRequestParams()
        params.setActivity(activity)
            .setAdPosition(position)
        AdManager4.getInstance().requestAd(params, object : AdListener {
            override fun onAdClicked(model: OsAdCommModel<*>?) {
            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
            }

            // A failed ad means no dialog, so the check ends with false.
            override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                if (coh.isActive) {
                    coh.resume(false)
                }
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }

            // A successful ad leads on to the dialog only through two further checks, a default
            // city and a reminder result holding both temperature and rain data; each failing
            // branch resumes false.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                val defaultedCity = cityDbService?.queryDefaultedCity()
                if (defaultedCity != null) {
                    ReminderRepository.fetchWeatherReminder { result ->
                        val temperatureBean = result?.temperature
                        val rainBean = result?.rain
                        if (temperatureBean != null && rainBean != null) {
                            val dialog = BaseCenterDialogLife(
                                activity,
                                R.layout.dialog_home_weather_reminder
                            )
                            val contentView = dialog.dialogView
                            //关闭弹窗并返回 true
                            val closeOk: () -> Unit = {
                                dialog.dismiss()
                                if (coh.isActive) {
                                    coh.resume(true)
                                }
                            }

                            // closeOk is shared by the close button and both ad click handlers.
                            // Whichever fires first resumes true, and any later one only dismisses
                            // again because the continuation is no longer active.
                            val parent1 = contentView.findViewById<ViewGroup>(R.id.adContainer1)
                            showAd(
                                parent1,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                closeOk
                            )

                            val parent = contentView.findViewById<ViewGroup>(R.id.adContainer2)
                            showAd(
                                parent,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                closeOk
                            )

                            val text1 = dialog.findViewById<TextView>(R.id.text1)
                            val text2 = dialog.findViewById<TextView>(R.id.text2)
                            val ivFestival = dialog.findViewById<ImageView>(R.id.ivFestival)
                            val bgTemperature = dialog.findViewById<ImageView>(R.id.bgTemperature)
                            val ivTemperature = dialog.findViewById<ImageView>(R.id.ivTemperature)
                            val tvTemperature = dialog.findViewById<TextView>(R.id.tvTemperature)
                            val bgRain = dialog.findViewById<ImageView>(R.id.bgRain)
                            val ivRain = dialog.findViewById<ImageView>(R.id.ivRain)
                            val tvRain = dialog.findViewById<TextView>(R.id.tvRain)
                            val ivDianZan = dialog.findViewById<ImageView>(R.id.ivDianZan)
                            val lottieDianZan =
                                dialog.findViewById<LottieAnimationView>(R.id.lottieDianZan)
                            val tvDianZan = dialog.findViewById<TextView>(R.id.tvDianZan)
                            val vClose = dialog.findViewById<TextView>(R.id.vClose)

                            // Calendar months are zero-based, hence the +1. The two numbers are
                            // joined with no separator, so 15 March yields month 3, day 15 and the
                            // text "315".
                            val calendar = Calendar.getInstance()
                            val month = calendar.get(Calendar.MONTH) + 1
                            val day = calendar.get(Calendar.DAY_OF_MONTH)
                            text1.text = "${month}${day}"
                            // text2 and the festival icon are filled whenever this fetch answers;
                            // on a null result both keep what the layout gives them.
                            ReminderRepository.fetchCalendar { calendarResult ->
                                if (calendarResult != null) {
                                    text2.text =
                                        CalendarFormatter.lunarOf(Date(calendarResult.startTime)) +
                                                StringDecoder.decode(
                                                    byteArrayOf(),
                                                    byteArrayOf()
                                                ) +
                                                DateFormatter.formatDate(calendarResult.startTime)
                                    // The icon is chosen from nextHoliday and set only when
                                    // nextHolidayDay is 0.
                                    if (calendarResult.nextHolidayDay == 0)
                                        ivFestival.setImageResource(
                                            WeatherResources.getSolarTermIcon(
                                                calendarResult.nextHoliday
                                            )
                                        )
                                }
                            }

                            // Background and keyword images for temperature and rain come from the
                            // URLs in the reminder result.
                            ImageLoader.loadImage(
                                activity,
                                bgTemperature,
                                temperatureBean.backgroundUrl
                            )
                            ImageLoader.loadImage(
                                activity,
                                ivTemperature,
                                temperatureBean.keyWordUrl
                            )
                            tvTemperature.text = temperatureBean.desc

                            ImageLoader.loadImage(
                                activity,
                                bgRain,
                                rainBean.backgroundUrl
                            )
                            ImageLoader.loadImage(activity, ivRain, rainBean.keyWordUrl)
                            tvRain.text = rainBean.desc

                            // The selected flag makes the like act only once. The first tap swaps
                            // the static icon for the Lottie animation, changes the label and
                            // records a click statistic; later taps change nothing.
                            setOnClickListenerDebounced(ivDianZan) {
                                if (!it.isSelected) {
                                    it.isSelected = true
                                    ivDianZan.visibility = View.GONE
                                    lottieDianZan.visibility = View.VISIBLE
                                    lottieDianZan.playAnimation()
                                    tvDianZan.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    QjStatisticHelper.weatherWarnPopupClick(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    )
                                }
                            }
                            // The close button records its own click statistic before closeOk
                            // dismisses the dialog and ends the check with true.
                            setOnClickListenerDebounced(vClose) {
                                QjStatisticHelper.weatherWarnPopupClick(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                closeOk.invoke()
                            }

                            // With touch-outside and cancel turned off through the dialog's
                            // setters, the close button and ad clicks are the ways this code
                            // resumes the coroutine once the dialog is shown.
                            dialog.setTouchOutside(false)
                            dialog.setCancel(false)
                            dialog.show()
                            QjStatisticHelper.weatherWarnPopupShow()
                        } else {
                            // Missing temperature or rain data ends the check with false without
                            // showing anything.
                            if (coh.isActive) {
                                coh.resume(false)
                            }
                        }
                    }
                } else {
                    // No default city, or no city service, also ends the check with false.
                    if (coh.isActive) {
                        coh.resume(false)
                    }
                }
            }
        })
    }
}
