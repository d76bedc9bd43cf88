/*
 * Shows a home-screen video card built from a QjVideoWeatherBean: setData flattens its dated
 * groups into at most three VideoItem entries plus matching date-picker entries, and updateViews
 * fills the title, date, play count, publish time, cover and caption from the entry at
 * mCheckedIndex. The three click handlers all skip rapid repeat taps and record a statistic before
 * acting. The more button and the cover start playback through QjVideoService directly, while the
 * top bar opens a date popup whose selection updates mCheckedIndex and calls playVideo. Every
 * playback path also posts a HomeVideoGuideEvent.
 */
package com.module.video.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.event.HomeVideoGuideEvent
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoViewHomeBinding
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import com.taldalin.tianqi.R

import org.simple.eventbus.EventBus

import unnamed.ActionCallback
import unnamed.ActionCallback2
import unnamed.ChoosePopupManager
import unnamed.ClickGuard2
import unnamed.CornerTransformation
import unnamed.DisplayUtils
import unnamed.ImageLoader
import unnamed.IndexSelectListener
import unnamed.Logger3
import unnamed.NetworkUtil
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.ToastUtil

/**
 * 功能描述：视频组件
 */
class QjVideoView : LinearLayout {
    lateinit var mContext: Context
    /**
     * Null until initBinding runs; every view access goes through binding?, so a view built
     * without a bean stays empty.
     */
    var binding: QjVideoViewHomeBinding? = null
    var mTitle: String? = null // 标题
    var mVideoData: ArrayList<VideoItem>? = null // 视频集合
    var mDateChooseList: ArrayList<QjChooseBean>? = null // 日期集合
    var down = true
    /**
     * Counts videos taken by setData; it is also the position written into each picker entry.
     */
    var count = 0

    /**
     * Must stay below the size of mVideoData whenever updateViews runs, because it indexes that
     * list directly.
     */
    var mCheckedIndex = 0 // 当前选中的视频索引
    /**
     * May be null, so each playback call checks it first.
     */
    private val videoService: QjVideoService? = ServiceLocator2.instance().get(QjVideoService::class.java)


    /**
     * Delegates with null attributes and default style 0, and inflates and fills the layout only
     * when a bean is given.
     */
    constructor(context: Context, attrs: AttributeSet?, videoWeatherBean: QjVideoWeatherBean?) : this(context, null) {
        mContext = context
        if (mContext != null && videoWeatherBean != null) {
            initBinding() // 初始化视图
            bindData(videoWeatherBean) // 绑定数据
            bindClickListeners() // 绑定点击事件
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    fun initBinding() {
        // Attaches the inflated layout to this view.
        binding = QjVideoViewHomeBinding.inflate(LayoutInflater.from(mContext), this,true)
    }

    fun bindData(videoWeatherBean: QjVideoWeatherBean) {
        setData(videoWeatherBean)
        updateViews()
    }

    /**
     * 设置数据
     *
     * @param videoWeatherBean
     */
    private fun setData(videoWeatherBean: QjVideoWeatherBean) {
        count = 0
        mTitle = videoWeatherBean.title
        // A null content list returns before the lists are rebuilt, so any earlier lists stay in
        // place.
        val content = videoWeatherBean.content ?: return
        mVideoData = ArrayList()
        mDateChooseList = ArrayList()
        for (entity in content) {
            val publishBatchDate = entity.publishBatchDate
            // forEach and let are inline, so the return below leaves setData itself, not just this
            // lambda.
            entity.list?.forEach { video ->
                video?.let {
                    mVideoData!!.add(VideoItem(publishBatchDate, it))
                    val bean = QjChooseBean("$publishBatchDate/${it.property}")
                    // Entries are marked checked only here; changing mCheckedIndex later does not
                    // update these flags.
                    bean.isChecked = count == mCheckedIndex
                    bean.position = count
                    mDateChooseList!!.add(bean)
                    // Stops at the third video (count 2). With five videos, mVideoData holds 3
                    // items and the picker holds 4 entries, the last at position 3. With fewer
                    // than three, no extra entry is added.
                    if (count >= 2) {
                        val bean2 = QjChooseBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        bean2.isChecked = false
                        bean2.position = count + 1
                        mDateChooseList!!.add(bean2)
                        return
                    }
                    count++
                }
            }
        }
    }

    fun bindClickListeners() {
        // Tracker.onClick reports each tap before the handler runs.
        binding?.videoMore?.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            onVideoMoreClick(v)
        }
        binding?.videoCover?.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            onVideoCoverClick(v)
        }
        binding?.topRlyt?.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            onTopLayoutClick(v)
        }
    }

    private fun onVideoMoreClick(view: View?) {
        if (ClickGuard2.isFastClick()) {
            return
        }
        QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (videoService != null) {
            // Empty date and id with false open the general video entry rather than a specific
            // video.
            videoService.playVideo(mContext, "", "", false)
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
    }

    private fun onVideoCoverClick(view: View?) {
        if (ClickGuard2.isFastClick()) {
            return
        }
        QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (videoService != null) {
            // Always plays the first item, whatever mCheckedIndex holds.
            videoService.playVideo(mContext, mVideoData?.get(0)?.publishBatchDate, mVideoData?.get(0)?.videoBean?.id, true)
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
    }

    private fun onTopLayoutClick(view: View?) {
        if (ClickGuard2.isFastClick()) {
            return
        }
        QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The popup reads the list built by setData, so setData must have run before the top bar
        // is tapped.
        ChoosePopupManager.instance().setDateList(mDateChooseList)
        ChoosePopupManager.instance().show(mContext, binding?.videoTimeChooseFlyt,
                object : IndexSelectListener {
                    override fun onIndexSelected(index: Int) {
                        // Picker positions match mVideoData indices for the first three entries;
                        // position 3 is the extra entry.
                        mCheckedIndex = index
                        ChoosePopupManager.instance().dismiss()
                        playVideo()
                    }
                }, object : ActionCallback2 {
            override fun execute() {
                // These two callbacks swap the arrow icon between the down and up images as the
                // popup changes state.
                binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)
            }
        }, object : ActionCallback {
            override fun invoke() {
                binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_up)
            }
        })
        // Called after show so the popup reflects the current list.
        ChoosePopupManager.instance().updateSelection()
    }

    fun playVideo() {
        Logger3.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // 没有网络，直接结果返回
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showCenterToast(mContext.getString(R.string.toast_string_tips_no_net))
            return
        }
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        // Indices 0 to 2 play that video; the extra picker entry (3) opens the general video entry
        // instead.
        if (mCheckedIndex < 3) {
            if (videoService != null) {
                videoService.playVideo(mContext, mVideoData?.get(mCheckedIndex)?.publishBatchDate, mVideoData?.get(mCheckedIndex)?.videoBean?.id, true)
            }
        } else {
            if (videoService != null) {
                videoService.playVideo(mContext, "", "", false)
            }
        }
    }

    /**
     * 初始化UI
     */
    fun updateViews() {
        // Resets the arrow to its down image on every refresh.
        binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)
        if (!TextUtils.isEmpty(mTitle)) {
            binding?.title?.text = mTitle
        }
        // With no videos the title is still set but nothing else is filled.
        if (mVideoData.isNullOrEmpty()) {
            // 没有此组件
            return
        }

        val videoItem = mVideoData!![mCheckedIndex]
        if (videoItem.videoBean != null) {
            // 更新选中的日期
            binding?.topContent?.text = mDateChooseList!![mCheckedIndex].time
            // 热度
            binding?.playCount?.text = videoItem.videoBean!!.pageView + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 发布时间
            binding?.publishTime?.text = videoItem.publishBatchDate + videoItem.videoBean!!.subTitle

            // 封面
            val coverLp = binding?.videoCover?.layoutParams
            val converter = DisplayUtils.converter
            // Screen width minus 54 dp. On a 1080 px screen at density 3 that is 1080 − 162 = 918
            // px.
            val coverWidth = converter.screenWidth(mContext) - converter.dpToPx(mContext, 38F + 1F + 15F)
            // Keeps a 70:40 aspect ratio, so 918 px wide gives 918 / 1.75 = 524.57, cut to 524 px
            // high.
            coverLp?.height = (coverWidth / (70.0 / 40.0)).toInt()

            // 设置圆角
            val corners = CornerTransformation(mContext, converter.dpToPx(mContext, 8f).toFloat())
            corners.setCorners(true, true, true, true)
            // Crops to fill the view first, then rounds all four corners by 8 dp.
            val options = RequestOptions().transform(CenterCrop(), corners)
            ImageLoader.load(mContext, binding?.videoCover, videoItem.videoBean!!.videoCover, options)

            // 标题
            if (!TextUtils.isEmpty(videoItem.videoBean!!.description)) {
                binding?.videoTitle?.visibility = View.VISIBLE
                // With a media name the caption reads "name:description"; without one, only the
                // description.
                if (TextUtils.isEmpty(videoItem.videoBean?.mediaName)) {
                    binding?.videoTitle?.text = videoItem.videoBean!!.description
                } else {
                    binding?.videoTitle?.text = videoItem.videoBean!!.mediaName.toString() + ":" + videoItem.videoBean!!.description
                }
            } else {
                // An empty description hides the caption entirely.
                binding?.videoTitle?.visibility = View.GONE
            }
        }
    }

    /**
     * Pairs one video with the batch date of the group it came from.
     */
    class VideoItem(val publishBatchDate: String?, val videoBean: QjVideoBean?) {
        /**
         * Two items are equal when both the date and the video bean are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoItem) return false

            if (publishBatchDate != other.publishBatchDate) return false
            if (videoBean != other.videoBean) return false

            return true
        }

        override fun hashCode(): Int {
            var result = publishBatchDate?.hashCode() ?: 0
            // Combines both field hashes with the usual factor 31; a null field counts as 0.
            result = 31 * result + (videoBean?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + publishBatchDate +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoBean + ")"
        }
    }
}
