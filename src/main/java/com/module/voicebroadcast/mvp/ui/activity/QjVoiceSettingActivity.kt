/*
 * Runs the voice-broadcast settings screen. It inflates a data-bound layout tied to
 * VoiceSettingViewModel, then observes the view model's LiveData to show or hide sections, open
 * pickers and dialogs, and close the page. Click events arrive as boolean flags. On each true
 * flag, the observer tells the view model the click was handled and then opens a dialog, whose
 * result goes to the view and to VoiceConfig. Page start and end are reported to QjStatistic in
 * onResume and onPause.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel
import com.taldalin.tianqi.R
import unnamed.RepeatSelectDialog
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.TimePickerDialog
import unnamed.TimingTipsDialog
import unnamed.VoiceConfig

class QjVoiceSettingActivity : BaseBusinessActivity() {

    private val viewModel: VoiceSettingViewModel by viewModels()
    /**
     * Indices of the selected repeat entries, filled by the voiceRepeatPlayTime observer and
     * handed to RepeatSelectDialog as its preselection; null until that LiveData delivers a
     * non-empty list.
     */
    private var selectRepeatTimeList: List<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarHelper.setColor(this, resources.getColor(R.color.app_theme_bg_color))
        binding.viewModel = viewModel
        // Lets the layout's binding expressions observe the view model's LiveData for this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        initObserver(binding)
    }

    private fun initObserver(binding: QjActivityVoiceSettingBinding) {
        viewModel.pageFinish.observe(this) {
            if (it) {
                finish()
                // Tells the view model the finish request was handled, after finish() is called.
                viewModel.pageFinishComplete()
            }
        }
        viewModel.timingAutoPlaySwitch.observe(this) {
            if (it) {
                binding.layoutAutoVoicePlay.visibility = View.VISIBLE
            } else {
                binding.layoutAutoVoicePlay.visibility = View.GONE
            }

        }

        viewModel.timingPlayChecked.observe(this, TimingPlayCheckedObserver(binding,this))

        viewModel.onClickPlayTime.observe(this) {
            if (it) {
                // Acknowledges the click to the view model before the picker opens.
                viewModel.onPlayTimeClickFinish()
                // The picker starts from the time currently shown; its result updates the label
                // and is stored through VoiceConfig.
                TimePickerDialog(this, binding.textPlayTime.text.toString()) { result ->
                    binding.textPlayTime.text = result
                    VoiceConfig.Companion.getInstance().setPlayTime(result)
                }.show()
            }
        }

        viewModel.onClickRepeatTime.observe(this) {
            if (it) {
                viewModel.onSetRepeatTimeClickFinish()
                RepeatSelectDialog(
                    this,
                    selectRepeatTimeList,
                    onCommit = { selectedList ->
                        if (selectedList.isEmpty()) {
                            binding.textRepeatTime.text = ""
                        } else {
                            viewModel.setRepeatTime(selectedList)
                            VoiceConfig.Companion.getInstance().setRepeatTime(selectedList)
                        }

                    }
                ).show()
            }
        }

        viewModel.voicePlayTime.observe(this, VoicePlayTimeObserver(binding))
        viewModel.voiceRepeatPlayTime.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // If the entries with index 1 and 3 report isSelected, the cache becomes [1, 3]; the
            // label below still joins the desc of every entry, selected or not.
            val selectedList = it.filter { data -> data.isSelected() }
            selectRepeatTimeList = selectedList.map { data -> data.index }
            binding.textRepeatTime.text = it.joinToString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) { data ->
                data.desc
            }
        }

        viewModel.showTimingTipsDialog.observe(this) {
            if (it) {
                TimingTipsDialog(this).show()
                // Recorded in VoiceConfig right after the tips dialog is shown.
                VoiceConfig.Companion.getInstance().setTimingTipsShown()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Page-end event paired with the start event sent in onResume.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.getInstance().lastPageId
        )
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the start event is sent.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
