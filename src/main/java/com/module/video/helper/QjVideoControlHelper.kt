/*
 * Drives the video control overlay: it binds the overlay buttons and volume seek bar, keeps the
 * bar in step with the device volume, and forwards play, previous, next, tips and feedback actions
 * to a TipsPresenter set through setListener. Construction alone wires everything, since init
 * calls bindClickListeners, which first runs initVolumeControl to read the maximum volume, paint
 * the bar and register VolumeReceiver. Seek bar drags only store a position in seekProgress,
 * applied to the volume when the touch ends. updateControls takes the current QjVideoBean to
 * refresh enabled states, title and icon.
 */
package com.module.video.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.SeekBar

import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean
import com.taldalin.tianqi.R

import unnamed.ClickGuard2
import unnamed.FeedbackDialogListener
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.ServiceLocator2
import unnamed.TipsPresenter
import unnamed.TipsPresenterDefaults
import unnamed.ToastUtils
import unnamed.VolumeUtil

class QjVideoControlHelper(private var context: Context?, private val binding: QjActivityVideoLayoutBinding) : View.OnClickListener {

    /**
     * Latest position from the seek bar change listener; read back in onStopTrackingTouch to set
     * the volume.
     */
    private var seekProgress: Int = 0

    private var controlListener: TipsPresenter? = null

    /**
     * Filled once in initVolumeControl and stays 0 if context was null then; both percentage
     * conversions divide or multiply by it.
     */
    private var maxVolume: Int = 0

    private var volumeReceiver: VolumeReceiver? = null
    private var intentFilter: IntentFilter? = null

    init {
        bindClickListeners()
    }

    fun setSeekProgress(seekProgress: Int) {
        this.seekProgress = seekProgress
    }

    fun getSeekProgress() : Int {
        return seekProgress
    }

    fun setListener(listener: TipsPresenter?) {
        controlListener = listener
    }

    fun initVolumeControl() {
        // Any exception from reading the volume, registering the receiver or binding the bar is
        // caught and printed, so construction still completes.
        try {
            context?.let {
                maxVolume = VolumeUtil.getMaxVolume(it)
            }
            // Paints the bar from the current volume at once, before any broadcast arrives.
            refreshVolumeBar(context)

            volumeReceiver = VolumeReceiver()
            intentFilter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }

            // From here each matching broadcast reaches VolumeReceiver.onReceive, which repaints
            // the bar.
            context?.registerReceiver(volumeReceiver, intentFilter)


            binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only records the position, including the non-user updates caused by
                    // refreshVolumeBar setting progress; the volume is not touched while the thumb
                    // moves.
                    this@QjVideoControlHelper.setSeekProgress(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    Tracker.onStopTrackingTouch(seekBar)
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Applies the stored position once per drag; e.g. with maxVolume 15, a release
                    // at 50 sets 50 * 15 / 100 = 7.
                    seekToProgress(getSeekProgress())
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Maps the absolute volume to a percentage with integer division; e.g. volume 7 of max 15
     * gives 700 / 15 = 46. VolumeReceiver passes the broadcast's context here.
     */
    fun refreshVolumeBar(context: Context?) {
        context?.let {
            val c = VolumeUtil.getVolume(it)
            // current volume as a percentage of the maximum
            binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.progress =  c * 100 / maxVolume
        }
    }

    /**
     * Steps by one raw volume unit, not one percent; no bounds are checked here.
     */
    fun increaseVolume() {
        context?.let {
            VolumeUtil.setVolume(it, VolumeUtil.getVolume(it) + 1)
        }
    }

    fun decreaseVolume() {
        context?.let {
            VolumeUtil.setVolume(it, VolumeUtil.getVolume(it) - 1)
        }
    }

    /**
     * Inverse of refreshVolumeBar's mapping, also rounding down: with max 15, 46 gives 690 / 100 =
     * 6, so volume 7 can come back as 6.
     */
    fun seekToProgress(curProcess: Int) {
        context?.let {
            val absProgress = curProcess * maxVolume / 100
            VolumeUtil.setVolume(it, absProgress)
        }
    }

    fun bindClickListeners() {
        // Runs before the button wiring, so the receiver and seek bar listener are part of
        // construction.
        initVolumeControl()
        binding?.includeCtrlLayout?.videoActCtlRootview?.setOnClickListener(null)
        binding?.includeCtrlLayout?.videoActCtlVideoPre?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlVideoPlay?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlVideoNext?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlFeedback?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlDefinition?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlPlaytype?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlVolumeDown?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.setOnClickListener(this)
        binding?.includeCtrlLayout?.videoActCtlVolumeUp?.setOnClickListener(this)
    }

    /**
     * true selects the tips view and shows one description text, false deselects it and shows
     * another.
     */
    fun setPlayType(playType : Boolean){
        if (playType){
            binding?.includeCtrlLayout?.videoActCtlPlaytypeTips?.isSelected  = true
            binding?.includeCtrlLayout?.videoActCtlPlaytypeDesc?.text  =StringDecoder.decode(byteArrayOf(),byteArrayOf())
        }else{
            binding?.includeCtrlLayout?.videoActCtlPlaytypeTips?.isSelected  = false
            binding?.includeCtrlLayout?.videoActCtlPlaytypeDesc?.text  =StringDecoder.decode(byteArrayOf(),byteArrayOf())
        }
    }

    fun updateControls(playStatus: Boolean, bean: QjVideoBean?) {

        // A bean that is not selected leaves the controls untouched; a null bean falls through and
        // enables play, previous and next.
        if (bean != null && !bean.selected) return
        // isAwait is nullable, so only an explicit true disables play with the disabled image;
        // otherwise the selector image is used and its selected state mirrors playStatus.
        if (bean != null && bean.isAwait == true) {
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.isEnabled = false
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.setImageResource(R.mipmap.qj_video_ctl_play_disable)
        } else {
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.isEnabled = true
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.isSelected = playStatus
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.setImageResource(R.drawable.qj_btn_video_play_selector)

        }

        // Disabled only when a bean exists and reports no next item; previous below follows the
        // same rule with hasPreview.
        binding?.includeCtrlLayout?.videoActCtlVideoNext?.isEnabled = !(
                bean != null && !bean.hasNext)

        binding?.includeCtrlLayout?.videoActCtlVideoPre?.isEnabled = !(
                bean != null && !bean.hasPreview)


        // With a null bean both the title and the icon source are null.
        binding?.includeCtrlLayout?.videoActCtlVideoTitle?.text = bean?.getCtlDesc()
        ImageLoader.loadImage(context,
            binding.includeCtrlLayout.videoActCtlVideoIcon, bean?.videoIcon)


    }

    override fun onClick(v: View?) {
        // Tracking is reported for every click, including ids not matched below.
        Tracker.onClick(v)
        binding?.includeCtrlLayout?.let {
            when (v?.id) {
                // Previous maps to show, next to hide and play to
                // TipsPresenterDefaults.onPlayClick with fixed arguments; all three are skipped
                // while no presenter is set.
                binding.includeCtrlLayout.videoActCtlVideoPre.id -> controlListener?.show()
                binding.includeCtrlLayout.videoActCtlVideoPlay.id -> controlListener?.let { TipsPresenterDefaults.onPlayClick(it, false, 1, null) }
                binding.includeCtrlLayout.videoActCtlVideoNext.id -> controlListener?.hide()
                binding.includeCtrlLayout.videoActCtlFeedback.id ->{
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    showFeedback()
                }
                binding.includeCtrlLayout.videoActCtlDefinition.id -> {
                    ToastUtils.showShortDefault(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                binding.includeCtrlLayout.videoActCtlPlaytype.id ->{ showControlTips(null, null)
                }
                binding.includeCtrlLayout.videoActCtlVolumeDown.id -> {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    decreaseVolume()
                }
                binding.includeCtrlLayout.videoActCtlVolumeSeekbar.id -> {
                    // handled by the seek bar change listener
                }
                binding.includeCtrlLayout.videoActCtlVolumeUp.id -> {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    increaseVolume()
                }


            }

        }

    }

    /**
     * Inner so it can reach the helper's bar and presenter; intents whose action differs from the
     * filtered one are ignored.
     */
    inner class VolumeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == StringDecoder.decode(byteArrayOf(),byteArrayOf())) {
                refreshVolumeBar(context)
                // Reinitialises the presenter with the broadcast's context after each matching
                // event.
                controlListener?.init(context)
            }
        }
    }

    fun showControlTips(anchor: View?, parent: View?) {
        controlListener?.bindTips(anchor, parent)
    }

    fun showFeedback( ) {
        // Records whether the presenter was ready when feedback was requested, so the dismiss
        // callback can act on that earlier state.
        var autoShowTips = false
        controlListener?.let {
            if (it.isReady() == true) {
                autoShowTips = true
                it.setCanClose(false)
            }
        }
        // This check comes after the presenter update, so a rapid repeat click still calls
        // setCanClose(false) but opens no dialog.
        if (ClickGuard2.isFastClick()) return
        context?.let {
            // Nothing opens if context is null or the locator returns no QjFeedbackService.
            ServiceLocator2.getInstance().getService(QjFeedbackService::class.java)?.showFeedbackDialog(it, object :
                FeedbackDialogListener {
                override fun onDismiss() {
                    controlListener?.let { tip ->
                        if (autoShowTips) {
                            // setCanClose(false) runs again only when the presenter was ready at
                            // open time and is no longer ready at dismiss.
                            if (tip.isReady() != true) {
                                tip.setCanClose(false)
                            }
                        }
                    }
                }

            })
        }
    }
}
