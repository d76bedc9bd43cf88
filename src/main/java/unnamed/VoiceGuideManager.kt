/*
 * Decides whether the voice-assistant guide popup may appear, using a show limit and interval from
 * FeatureSwitch and a stored count and last-show time from PreferenceStore. showVoiceGuide either
 * increments the count, records the time and returns a new popup, or falls back to
 * scheduleTipsHide. That fallback hides the tips icon, or, when a stored flag is set, posts
 * markGuideShown after 10 seconds to clear a flag, store a time and post TsHomeGuideEvent.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.comm.common_res.entity.event.TsHomeGuideEvent
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.main.view.QjVoiceGuidePopup
import org.simple.eventbus.EventBus

/**
 * 语音助手引导逻辑管理类
 * 封装弹窗展示次数、时间间隔等判定逻辑
 */
class VoiceGuideManager {

    companion object {
        private var instance: VoiceGuideManager? = null

        /**
         * Synchronized so that concurrent first calls still create a single instance.
         */
        @Synchronized
        fun getInstance(): VoiceGuideManager {
            if (instance == null) {
                instance = VoiceGuideManager()
            }
            return instance!!
        }
    }

    /**
     * 检查并显示语音引导弹窗
     * @param anchorView 语音容器视图作为弹窗锚点
     * @param imageVoiceTips 语音提示图标
     * @return 需要显示的弹窗，不显示时返回 null
     */
    fun showVoiceGuide(anchorView: View?, imageVoiceTips: ImageView?): QjVoiceGuidePopup? {
        if (anchorView == null || imageVoiceTips == null) return null
        val prefs = PreferenceStore.getInstance()
        val firstVoiceUseTime = prefs.edit().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        val maxShowCount = FeatureSwitch.getVoiceGuideShowLimit()
        val intervalSeconds = FeatureSwitch.getVoiceGuideInterval()

        // maxShowCount <= 0 时不展示弹窗
        if (maxShowCount <= 0) {
            // A limit of 0 or below turns the popup off entirely, leaving only the tips handling.
            scheduleTipsHide(imageVoiceTips)
            return null
        }

        var showCount = prefs.edit().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

        val lastShowTime = prefs.edit().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)

        val currentTime = System.currentTimeMillis()
        val intervalPassed = TimeUtil.isIntervalPassed(currentTime, lastShowTime, intervalSeconds)

        // Example: with a limit of 3, a stored count of 2 and the interval passed, the count
        // becomes 3 and a popup is returned; the next call sees 3 < 3 as false and goes to the
        // else branch.
        if (showCount < maxShowCount && intervalPassed) {
            // 更新展示次数和时间
            showCount++
            prefs.edit().putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), showCount)
            // The caller receives the popup unshown and must display it itself.
            prefs.edit().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            // 创建弹窗
            return createPopup(anchorView)

        } else {
            // 不显示弹窗，处理语音提示图标
            scheduleTipsHide(imageVoiceTips)

            return null
        }
    }

    /**
     * 处理语音提示：需要引导时延迟 10 秒发送引导事件，否则隐藏提示图标
     */
    fun scheduleTipsHide(imageVoiceTips: ImageView?) {
        if (PreferenceStore.getInstance().edit().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            QjMainApp.postDelayed(Runnable {
                // The delay is 10000 ms, so the flag stays set and the event is deferred until
                // then.
                markGuideShown()
            }, 10000)
        } else {
            imageVoiceTips?.visibility = View.GONE
        }
    }

    /**
     * 创建语音引导弹窗
     */
    fun createPopup(voiceContainer: View): QjVoiceGuidePopup {
        return QjVoiceGuidePopup(voiceContainer.context)
    }

    /**
     * 标记引导已显示，发送事件
     */
    private fun markGuideShown() {
        val prefs = PreferenceStore.getInstance()
        prefs.edit().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        prefs.edit().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        // 发送首页引导事件
        EventBus.getDefault().post(TsHomeGuideEvent(true))
    }
}
