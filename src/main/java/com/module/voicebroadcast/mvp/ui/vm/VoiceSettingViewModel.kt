/*
 * Holds the state of the voice broadcast settings page as LiveData that the view observes. It
 * reads these values from VoiceConfig.store and writes changes back to it. Construction first
 * loads the timed-broadcast values and then the reminder type. The reminder options act as a
 * single-choice group: onChecked clears the previously selected flag through lastChecked, points
 * lastChecked at the new one, can record a statistic, and saves the type. Several Boolean fields
 * are one-shot signals: a click method sets them true, and the matching Finish or Complete method
 * resets them once the view has acted.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.component.statistic.helper.QjStatisticHelper
import unnamed.ReminderType
import unnamed.SelectableOption
import unnamed.StringDecoder
import unnamed.VoiceConfig
import unnamed.VoiceStatisticEvent

class VoiceSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {

    //城市的地区编码
    var areaCode: String? = null

    //上次勾选的项
    private var lastChecked: MutableLiveData<Boolean>? = null
    /**
     * pageFinish() sets this true and pageFinishComplete() sets it back to false, so a value that
     * LiveData redelivers to a new observer does not finish the page a second time.
     */
    var pageFinish: MutableLiveData<Boolean> = MutableLiveData()

    //不使用
    val notUseChecked: MutableLiveData<Boolean> = MutableLiveData()

    //每日提醒
    val everyDayChecked: MutableLiveData<Boolean> = MutableLiveData()

    //每次切换后台
    val everyTimeChecked: MutableLiveData<Boolean> = MutableLiveData()

    //闹钟提醒开关
    val timingAutoPlaySwitch: MutableLiveData<Boolean> = MutableLiveData()

    //定时播报勾选
    val timingPlayChecked: MutableLiveData<Boolean> = MutableLiveData()

    //播报时段
    val onClickPlayTime: MutableLiveData<Boolean> = MutableLiveData()

    //重复播报
    val onClickRepeatTime: MutableLiveData<Boolean> = MutableLiveData()

    //播报时段选中值
    var voicePlayTime = MutableLiveData<String?>()

    //重复播报选中值
    var voiceRepeatPlayTime = MutableLiveData<MutableList<SelectableOption>>()

    //播报内容
    val voicePlayContent = MutableLiveData<String?>()

    //定时提示
    var showTimingTipsDialog: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Runs initPlayTimeSetting before initCheckedStatus, and both read VoiceConfig.store
     * synchronously, so the timing and reminder fields hold values before the view first observes
     * them.
     */
    init {
        initPlayTimeSetting()
        initCheckedStatus()
    }

    /**
     * 初始提醒播报项
     */
    private fun initCheckedStatus() {
        // A null stored type counts as NOT_USE, so with nothing stored the not-use option shows as
        // selected and the alarm switch shows as off.
        val value = VoiceConfig.store.get().reminderType ?: ReminderType.NOT_USE
        when (value) {
            ReminderType.NOT_USE -> {
                notUseChecked.value =true
                timingAutoPlaySwitch.value = false
            }
            ReminderType.EVERY_DAY -> {
                everyDayChecked.value=true
            }
            ReminderType.EVERY_TIME -> {
                everyTimeChecked.value = true
            }
        }
        // Called with isInit left at true, so no statistic is sent. lastChecked is still null
        // here, so nothing is cleared and the fallback type is saved back to the store.
        onChecked(value)
    }

    private fun initPlayTimeSetting() {
        val checked = VoiceConfig.store.get().isTimingPlay
        timingPlayChecked.value = checked

        val playTime = VoiceConfig.store.get().playTime
        // A null or empty stored time falls back to a default string from StringDecoder. That
        // default is only published, not saved.
        val defaultPlayTime = playTime?.takeIf { it.isNotEmpty() }
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        voicePlayTime.value = defaultPlayTime

        //本地无数据,需要设置默认值
        VoiceConfig.store.get().repeatPlayTime
            .let {
                // A null or empty stored list is replaced by a new empty list. This list is
                // written back to the store before it is published to voiceRepeatPlayTime.
                val defaultList = it?.takeIf { it.isNotEmpty() }
                    ?: arrayListOf<SelectableOption>().apply {
                        VoiceConfig.store.get().repeatPlayTime = this
                    }

                voiceRepeatPlayTime.value = defaultList
            }
    }

    /**
     * 根据播报类型获得对应的勾选状态
     */
    fun isLayoutPlayChecked(type: Int): Boolean {
        // Type 0 asks about the reminder broadcast: it is true for EVERY_DAY or EVERY_TIME, and
        // false for NOT_USE or when nothing is stored. Any other type returns the stored
        // timed-broadcast flag.
        val checked =
        if (type == 0) {
            val value = VoiceConfig.store.get().reminderType ?: ReminderType.NOT_USE
            value != ReminderType.NOT_USE
        } else {
            VoiceConfig.store.get().isTimingPlay
        }
        return checked
    }

    /**
     * 播报类型勾选
     */
    fun onChecked(checked: ReminderType, isInit: Boolean = true) {
        // lastChecked holds the flag of the previously selected option; setting it false here and
        // repointing it below keeps at most one option true. It is null on the first call, so
        // nothing is cleared then. The new option's flag is not set in this method.
        lastChecked?.value = false
        //勾选提醒播报
        when (checked) {
            ReminderType.NOT_USE -> {
                lastChecked = notUseChecked
                // isInit defaults to true, so only callers that pass false, such as onTimeChecked,
                // record a click statistic.
                if (!isInit) {
                    val defaultEvent = VoiceStatisticEvent.NOT_USE
                    QjStatisticHelper.voiceSetPageClick(defaultEvent.eventId, defaultEvent.param)
                }
            }
            ReminderType.EVERY_DAY-> {
                lastChecked = everyDayChecked
                if (!isInit) {
                    val defaultEvent = VoiceStatisticEvent.EVERY_DAY
                    QjStatisticHelper.voiceSetPageClick(defaultEvent.eventId, defaultEvent.param)
                }
            }
            ReminderType.EVERY_TIME -> {
                lastChecked = everyTimeChecked
                if (!isInit) {
                    val defaultEvent = VoiceStatisticEvent.EVERY_TIME
                    QjStatisticHelper.voiceSetPageClick(defaultEvent.eventId, defaultEvent.param)
                }
            }
        }
        //保存播报设置
        VoiceConfig.store.get().reminderType = checked
    }

    /**
     * 弹出选择时间框
     */
    fun onPlayTimeClick() {
        // The view opens the time picker on true and must call onPlayTimeClickFinish to reset the
        // flag; otherwise a redelivered true would open the picker again.
        onClickPlayTime.value = true
    }

    fun onPlayTimeClickFinish() {
        onClickPlayTime.value = false
    }

    /**
     * 弹出选择重复天数框
     */
    fun onSetRepeatTimeClick() {
        // Same one-shot pattern as onClickPlayTime, reset by onSetRepeatTimeClickFinish.
        onClickRepeatTime.value = true
    }

    fun onSetRepeatTimeClickFinish() {
        onClickRepeatTime.value = false
    }

    /**
     * 选择定时播报开关
     */
    fun onTimeChecked(isChecked: Boolean, type: Int) {
        // Type 0 is the reminder switch. Turning it on publishes the every-day option as selected
        // without saving a type. Turning it off goes through onChecked, which saves NOT_USE and
        // sends a statistic.
        if (type == 0) {
            timingAutoPlaySwitch.value = isChecked
            if (isChecked) {
                everyDayChecked.value = true
            } else {
                onChecked(ReminderType.NOT_USE,isInit=false)
            }

        } else {
            // Any other type is the timed-broadcast switch. It is saved to the store first, so
            // that initPlayTimeSetting below reads the new value back into timingPlayChecked.
            val timingPlay = VoiceConfig.store
            timingPlay.get().isTimingPlay=isChecked
            if (isChecked) {
                val defaultEvent = VoiceStatisticEvent.TIMING_ON
                QjStatisticHelper.voiceSetPageClick(defaultEvent.eventId, defaultEvent.param)

                initPlayTimeSetting()
            } else {
                // Turning it off publishes false directly instead of reloading from the store.
                timingPlayChecked.value = false
                val defaultEvent = VoiceStatisticEvent.TIMING_OFF
                QjStatisticHelper.voiceSetPageClick(defaultEvent.eventId, defaultEvent.param)
                timingPlay.get().clearTimingPlay()
            }
        }
    }

    /**
     * 接收到返回点击事件
     */
    fun pageFinish() {
        pageFinish.value = true
    }

    /**
     * 已接收到返回点击事件
     */
    fun pageFinishComplete() {
        pageFinish.value = false
    }

    /**
     * Publishes the picker's result only; it is not written to VoiceConfig.store here.
     */
    fun setRepeatTime(resultList: MutableList<SelectableOption>) {
        voiceRepeatPlayTime.value = resultList
    }

    fun showTimingDialog() {
        // The tips dialog is requested only while the stored dismissed flag is false.
        showTimingTipsDialog.value = !VoiceConfig.store.get().isTimingTipsDismissed
    }
}
