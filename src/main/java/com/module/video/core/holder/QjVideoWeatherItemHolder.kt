/*
 * Binds one weather-video card in a list: a player view, a date popup listing content batches, and
 * a three-column grid of the videos in the chosen batch. bindData, or updateItem after a date is
 * picked, chooses a batch and a current video. It pads the batch with "await" placeholder entries
 * in formatData, sets preview/next flags in formatLoop, then loads the player in initVideo and
 * fills the grid. curPosition, mContent and mVideoBean are shared state that the
 * next/previous/reset callbacks move and read, so a reset call is expected before the following
 * onNextVideo or onPreVideo. Await entries show a static cover and are never played.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.module.video.QjGridSpaceItemDecoration
import com.module.video.adapter.QjBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import com.taldalin.tianqi.R
import unnamed.ActionCallback2
import unnamed.AdController
import unnamed.ChoosePopupManager
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.IndexSelectListener
import unnamed.OnVideoClickListener
import unnamed.StringDecoder
import unnamed.VideoPlayerCallback

/**
 * The constructor values mPublishDate, mVideoId and autoPlay decide which batch and video bindData
 * opens and whether playback starts by itself; update() replaces them.
 */
class QjVideoWeatherItemHolder(
    binding: QjLayoutItemVideoWeatherBinding,
    callback: VideoPlayerCallback?,
    private var mPublishDate: String?,
    private var mVideoId: String?,
    private var autoPlay: Boolean
) : QjVideoBaseItemHolder<QjVideoWeatherItemBean>(binding.root), View.OnClickListener {

    var mBinding: QjLayoutItemVideoWeatherBinding? = binding

    var mCallback: VideoPlayerCallback? = callback

    //外部数据
    private var mData: QjVideoWeatherBean? = null

    //当前视频下标
    private var curPosition = -1

    //内部数据
    private var startIndex = 0 //开始下标，判断是否是第一条数据

    fun onBackPressed() {
        mBinding?.videoCommonItemVideoview?.onBackPressed()
    }

    /**
     * The player is released first and then destroyed, both on the same view.
     */
    override fun onDestory() {
        mBinding?.let { binding ->
            binding.videoCommonItemVideoview.release()
            binding.videoCommonItemVideoview.destroy()
        }
    }

    override fun onPause() {
        mBinding?.let {
            // Remembers whether playback was running or still preparing, so onResume restarts only
            // a video that was active; a video the user had paused stays paused.
            playStatus = it.videoCommonItemVideoview?.isPlaying == true || it.videoCommonItemVideoview?.currentState == QjQSVideoView.STATE_PREPARING
            it.videoCommonItemVideoview?.pauseAuto()
        }
    }

    override fun onResume() {
        if (playStatus) {
            mBinding?.let {
                it.videoCommonItemVideoview?.play()
            }
        }
    }

    override fun isPlaying(): Boolean {
        return mBinding?.videoCommonItemVideoview?.isPlaying ?: false
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    /**
     * A statistic event is sent on every attach, so scrolling the card back into view counts
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bean = QjEventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onClick(bean)
    }

    override fun playVideo() {
        // autoPlay is used once: it is cleared on the first start, so later calls do nothing until
        // update() sets it again.
        if (autoPlay) {
            autoPlay = false
            mBinding?.let {
                it.videoCommonItemVideoview?.play()
            }
        }
    }

    /**
     * formatLoop passes flag = "entry is last in the list". Only the last entry of a card other
     * than the one at startIndex gets false. Example: card at layoutPosition 2 with 3 entries,
     * entry 2 gives flag true and result false; the same entry in the card at position 0 gives
     * true.
     */
    private fun hasNext(flag: Boolean): Boolean {
        return (layoutPosition == startIndex) || !flag
    }

    /**
     * Looks one step past curPosition without moving it. It returns null at the end of the list or
     * when the next entry is an await placeholder, so the caller cannot advance into a
     * placeholder.
     */
    override fun hasNext(): QjVideoBean? {
        val size = mContent?.getList()?.size ?: 0
        val nextIndex = curPosition + 1
        if (nextIndex < size) {
            //待更新的视频不作为下一个
            var nextVideoBean: QjVideoBean? = mContent?.getList()?.get(nextIndex)
            return if (nextVideoBean != null && nextVideoBean.isAwait) {
                null
            } else {
                nextVideoBean
            }
        }
        return null
    }

    /**
     * Returns the entry before curPosition. When that entry is an await placeholder, it decrements
     * curPosition and recurses, so the call moves curPosition past placeholders. Example:
     * curPosition 2 with entry 1 await makes curPosition 1, and the recursion returns entry 0. Any
     * exception from the list is printed and gives null.
     */
    override fun hasPreview(): QjVideoBean? {
        try {
            val preIndex = curPosition - 1
            if (preIndex < 0) {
                return null
            } else {
                val size = mContent?.getList()?.size ?: 0
                if (preIndex < size) {
                    var preBean = mContent?.getList()?.get(preIndex)
                    if (preBean != null && preBean.isAwait) {
                        curPosition--
                        if (curPosition < size) {
                            return hasPreview()
                        }
                    }
                    return preBean
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Writes the hasPreview/hasNext flags onto every entry. order comes from indexOf, the first
     * position equal to the entry. It runs after formatData, so placeholders are counted.
     */
    private fun formatLoop() {
        mContent?.getList()?.let { list ->
            list.forEach { bean ->
                var order = list.indexOf(bean)
                bean.hasPreview = hasPreview(order)
                var lastOrder = order == list.size - 1 //判断是否是最后一条
                bean.hasNext = hasNext(lastOrder)
            }
        }
    }

    /**
     * Only entry 0 of the card at startIndex reports no previous video; every other entry reports
     * true.
     */
    private fun hasPreview(order: Int): Boolean {
        return (layoutPosition != startIndex) || order != 0

    }

    private fun initVideo(video: QjVideoBean?) {
        video ?: return

        val smooth = video.videoUrl?.smooth
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + smooth
        )
        //播放器
        mBinding?.let { binding ->
            val videoView = binding.videoCommonItemVideoview ?: return
            //封面
            val awaitImg: ImageView? = binding.videoCommonItemAwait

            // For await placeholders, the videoCoverId image is shown instead of the player. The
            // player is still set up with the URL, if any, but hidden, and the callback is told
            // this item is active with status 5.
            if (video.isAwait) {
                Glide.with(mContext).load(video.videoCoverId).into(awaitImg!!)
                videoView.release()
                videoView.setDecodeMedia(QjAndroidMedia::class.java)
                //信息
                if (!smooth.isNullOrEmpty()) {
                    val build = QSVideo.Build(smooth).title(video.title).playCount(video.getPlayCount()).build()
                    videoView.setUp(build)
                }
                videoView.enterFullMode = 0
                videoView.visibility = View.INVISIBLE
                if (awaitImg != null) {
                    awaitImg.visibility = View.VISIBLE
                }

                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onPlayStatus(layoutPosition, 5, video)
            } else {
                awaitImg?.visibility = View.GONE
                videoView.visibility = View.VISIBLE
                //设置封面
                ImageLoader.display(context, videoView.coverImageView, video.videoCover)
                //信息
                videoView.release()
                videoView.setDecodeMedia(QjAndroidMedia::class.java)
                //信息
                if (!smooth.isNullOrEmpty()) {
                    val build = QSVideo.Build(smooth).title(video.title).playCount(video.getPlayCount()).build()
                    videoView.setUp(build)
                }
                videoView.enterFullMode = 0
                // PlayStatusListener receives the view, this holder and the video, so player state
                // events are tied back to this card.
                videoView.setPlayListener(PlayStatusListener(videoView, this, video))
                // Autoplay starts only when the view has a URL, autoPlay is set and
                // AdController.canShow returns exactly false. A null controller or a true result
                // leaves the video unplayed. autoPlay is cleared so it fires once.
                if (!TextUtils.isEmpty(videoView.url) && autoPlay) {
                    val result = AdController.getInstance()?.canShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (false == result) {
                        autoPlay = false
                        videoView.play()
                    }
                } else {
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }
    }

    /**
     * Only stores the values; nothing is reloaded until bindData runs again.
     */
    override fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        mPublishDate = videoPublishDate
        mVideoId = videoId
        autoPlay = videoAutoPlay
    }

    /**
     * The batch currently shown. curPosition indexes its list, which includes the placeholders
     * added by formatData.
     */
    private var mContent: QjContentEntity? = null
    /**
     * The video loaded into the player, set by installData, bindData or updateItemVideoStatus.
     */
    private var mVideoBean: QjVideoBean? = null

    /**
     * Rebuilds mDateList with one checked entry at index. It returns the batch at index plus the
     * entry at curPosition. An index outside the content leaves the batch null, so both results
     * are null.
     */
    private fun installData(data: QjVideoWeatherBean?, index: Int): Pair<QjContentEntity?, QjVideoBean?> {
        mDateList?.clear()
        var content: QjContentEntity? = null
        var videoBean: QjVideoBean? = null
        data?.getContent()?.let { bean ->
            bean.forEach {
                var indexOf = bean.indexOf(it)
                var bean = QjChooseBean(it.getPublishBatchDate())
                bean.setPosition(indexOf)
                if (indexOf == index) {
                    content = it
                    bean.setChecked(true)
                } else {
                    bean.setChecked(false)
                }
                mDateList?.add(bean)
            }
        }

        // Without autoplay the first entry becomes current; with autoplay the last one does. The
        // size is read before formatData adds placeholders, so with 2 real videos curPosition
        // becomes 1 and then indexes the padded list.
        if (!autoPlay) {
            curPosition = 0
        } else {
            //计算 下标
            val size = content?.getList()?.size
            size?.let { data ->
                curPosition = data - 1
            }
        }

        formatData(content)

        //设置全部 未选中
        content?.getList()?.forEach { bean ->
            bean.selected = false
        }
        content?.getList()?.let {
            videoBean = it.get(curPosition)
        }
        // Every entry is deselected first; only the card at startIndex highlights its current
        // video, so other cards show no highlight.
        if (layoutPosition == startIndex) {
            videoBean?.let {
                it.selected = true
            }
        }

        return Pair(content, videoBean)
    }

    /**
     * Pads the batch's list against three fixed property labels. Labels already used by an entry
     * are removed from the missing set. Each remaining label becomes an await placeholder with
     * that label, a title built from it, the publishTime of the last entry and a cover from
     * DensityUtils.getTimeOfDayIcon. It is inserted at index 0, 1 or 2, depending on which label
     * in the when it matches.
     */
    private fun formatData(content: QjContentEntity?) {
        var list: MutableList<String> = mutableListOf()
        list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        var publishDate: String? = null
        content?.let { contentEntity ->
            contentEntity.getList()?.let {
                //设置开始日期
                it.forEach { ent ->
                    publishDate = ent.publishTime
                    // publishDate ends as the last entry's publishTime. Removing a label that is
                    // already gone leaves the list unchanged.
                    ent.property?.let { str ->
                        list.remove(str)
                    }
                }

                //开始添加
                list.forEach { str ->
                    val videoBean = QjVideoBean()
                    videoBean.title = str + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    videoBean.property = str
                    videoBean.publishTime = publishDate
                    videoBean.isAwait = true
                    videoBean.videoCoverId = DensityUtils.getTimeOfDayIcon(str)

                    // add at an index beyond the list size throws; the catch drops that
                    // placeholder and the loop continues with the next label.
                    try {
                        when (str) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                it.add(0, videoBean)
                            }
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                it.add(1, videoBean)
                            }
                            else -> {
                                it.add(2, videoBean)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Picks the batch and current video, then runs formatLoop, initVideo, initRecyclerView and
     * initListener in that order: formatLoop needs the padded list, and initVideo needs
     * mVideoBean.
     */
    override fun bindData(item: QjVideoWeatherItemBean?, payloads: MutableList<Any>?) {
        super.bindData(item, payloads)
        item ?: return
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mData = item.getData()
        //标题
        mBinding?.videoWeatherItemTitle?.text = mData?.getTitle()
        mBinding?.videoWeatherItemTips?.setImageResource(R.mipmap.qj_video_common_item_tips)
        // With no publish date, the first batch is opened through installData. Otherwise the batch
        // whose getPublishBatchDate equals mPublishDate is used, and the video whose id equals
        // mVideoId becomes current.
        if (TextUtils.isEmpty(mPublishDate)) {
            var pair = installData(mData, 0)
            mContent = pair.first
            mVideoBean = pair.second
        } else {
            // If no batch matches mPublishDate, mContent keeps the value from an earlier bind.
            mDateList?.clear()

            //设置点击日期
            mData?.getContent()?.forEach {
                var bean = QjChooseBean(it.getPublishBatchDate())
                bean.setPosition(mData?.getContent()?.indexOf(it)!!)
                if (mPublishDate == it.getPublishBatchDate()) {
                    mContent = it
                    bean.setChecked(true)
                } else {
                    bean.setChecked(false)
                }

                mDateList?.add(bean)
            }

            formatData(mContent)

            //选中与 mVideoId 相同的视频
            mContent?.getList()?.forEach { bean ->
                val isCurrent = mVideoId != null && mVideoId == bean?.id
                // A null mVideoId selects nothing and leaves curPosition and mVideoBean as they
                // were.
                bean.selected = isCurrent
                if (isCurrent) {
                    curPosition = mContent?.getList()?.indexOf(bean)!!
                    mVideoBean = bean
                }
            }
        }

        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
        initListener()
    }

    /**
     * Forwards every player click, seek and full-screen event to mCallback; onFrameClick first
     * reports this card as the active item.
     */
    private fun initListener() {
        mBinding?.videoWeatherItemSelectrlyt?.setOnClickListener(this)

        mBinding?.videoCommonItemVideoview?.setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener {
            override fun onFrameClick(view: View?) {  //一级页面的点击
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onFrameClick(view)
            }

            override fun onPlayOrPauseClick(view: View?) {
                mCallback?.onPlayOrPauseClick(view)
            }

            override fun onOrderClick(view: View?, tips: View?) {
                mCallback?.onOrderClick(view, tips)
            }

            override fun onEnterFullClick(view: View?) {
                mCallback?.onEnterFullClick(view)
            }

            override fun onFullBackClick(view: View?) {
                mCallback?.onFullBackClick(view)
            }

            override fun onFullFrameClick(view: View?) {
                mCallback?.onFullFrameClick(view)
            }

            override fun onFullPlayOrPauseClick(view: View?) {
                mCallback?.onFullPlayOrPauseClick(view)
            }

            override fun onFeedbackClick(view: View?) {
                mCallback?.onFeedback()
            }

            override fun onQuitFullClick(view: View?) {
                mCallback?.onQuitFullClick(view)
            }

            override fun onSeekChanged(process: Int) {
                mCallback?.onVoiceSeek(process)
            }

            override fun onVideoSeekChanged(progress: Int) {
                mCallback?.onVideoSeekChanged(progress)
            }

            override fun onFullVideoSeekChanged(progress: Int) {
                mCallback?.onFullVideoSeekChanged(progress)
            }

            override fun onDefinitionClick(view: View?) {
                mCallback?.onDefinitionClick(view)
            }

            override fun onFullBackPressed() {
                mCallback?.onFullBackPressed()
            }
        })

        mBinding?.videoCommonItemVideoview?.setOnStateChangeListener(object : QjQSVideoView.OnStateChangeListener {
            override fun onEnterFull() {
                mCallback?.onEnterFull()
            }

            override fun onQuitFull() {
                mCallback?.onQuitFull()
            }
        })
    }

    /**
     * Choices for the date popup, one per content batch with its position; rebuilt by installData
     * and by bindData.
     */
    var mDateList: MutableList<QjChooseBean>? = ArrayList()

    /**
     * Only the date-selection area is handled. Picking an index reloads the card through
     * updateItem and closes the popup. The dismiss callback clears the tips view's selected state,
     * which is set just before display.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            mBinding?.videoWeatherItemSelectrlyt?.id -> {
                ChoosePopupManager.getInstance().run {
                    setData(mDateList)
                    show(mContext, mBinding?.videoWeatherItemPickflyt, object : IndexSelectListener {
                        override fun onIndexSelected(index: Int) {
                            QjStatisticHelper.videoPlayClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            updateItem(index)
                            ChoosePopupManager.getInstance().dismiss()
                        }
                    }, object : ActionCallback2 {
                        override fun execute() {
                            mBinding?.videoWeatherItemSelectTips?.isSelected = false
                        }
                    })
                    mBinding?.videoWeatherItemSelectTips?.isSelected = true
                    display()
                }
            }
        }
    }

    /**
     * Reloads the card for batch index the way bindData's first branch does, without registering
     * the listeners again.
     */
    fun updateItem(index: Int) {
        var pair = installData(mData, index)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    /**
     * The adapter and grid decoration are created only on first use. Later calls just replace the
     * list, so decorations do not pile up on repeated binds.
     */
    private fun initRecyclerView(content: QjContentEntity?) {
        mBinding?.videoWeatherItemRecyclerview?.let { recyclerView ->
            if (btnAdapter == null) {
                recyclerView.setLayoutManager(GridLayoutManager(mContext, 3))
                // Three columns with 8dp spacing between cells.
                var melonAllTopDecoration = QjGridSpaceItemDecoration(3, 1, DensityUtils.dp2px(mContext, 8))
                recyclerView.addItemDecoration(melonAllTopDecoration)

                btnAdapter = QjBtnItemAdapter(content?.getList()).apply {
                    setVideoCallback(object : OnVideoClickListener {
                        override fun onVideoClick(video: QjVideoBean?) {
                            val qf = AdController.getInstance()
                            val canPlay = qf?.canShowAny() ?: false
                            // When any ad can show, a real video goes through
                            // AdController.showFirstAvailable, with PlayClickCallback continuing
                            // afterwards. Placeholders, or no available ad, switch directly.
                            // mContext is cast to Activity here.
                            if (canPlay && video != null && !video.isAwait) {
                                AdController.getInstance()?.showFirstAvailable(mContext as Activity, video?.getAdDesc(), PlayClickCallback(video, this@QjVideoWeatherItemHolder))
                            } else {
                                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), video?.title)
                                updateItemVideo(video)
                            }
                        }
                    })
                }

                recyclerView.adapter = btnAdapter
            } else {
                btnAdapter?.replace(content?.getList())
            }
        }


        mBinding?.videoWeatherItemSelectDate?.text = content?.getPublishBatchDate()
    }

    /**
     * Marks the video as current and loads it. It plays only a real entry whose view got a URL;
     * placeholders only show their cover.
     */
    fun updateItemVideo(video: QjVideoBean?) {
        updateItemVideoStatus(video)

        if (video != null) {
            if (!video.isAwait) {
                mBinding?.let { binding ->
                    var videoView = binding.videoCommonItemVideoview ?: return
                    if (!TextUtils.isEmpty(videoView.url)) {
                        videoView.play()
                    } else {
                        Log.w(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }
        }
    }

    /**
     * Selection is matched by property, not identity, so every entry sharing the label is
     * highlighted and curPosition ends at the last match. A null video or property clears all
     * selection and leaves curPosition unchanged.
     */
    private fun updateItemVideoStatus(video: QjVideoBean?) {
        //只选中与 video 同属性的视频
        mContent?.getList()?.forEach { bean ->
            val property = video?.property
            val isCurrent = property != null && property == bean?.property
            bean.selected = isCurrent
            if (isCurrent) {
                curPosition = mContent?.getList()?.indexOf(bean)!!
                mVideoBean = bean
            }
        }
        initVideo(video)
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * Set by onPause and read by onResume to decide whether to restart playback.
     */
    var playStatus = false

    /**
     * Toggles play and pause for the current entry; does nothing when curPosition is out of range
     * or points to a placeholder.
     */
    override fun onPlayOrPause() {
        var bean = mContent?.getList()?.getOrNull(curPosition)
        if (bean == null) {
            return
        }

        if (bean.isAwait) {
            return
        }

        mBinding?.videoCommonItemVideoview?.let {
            if (it.isPlaying) {
                it.pauseAuto()
            } else {
                it.play()
            }
        }

    }

    /**
     * Advances curPosition and loads that entry. Example: with size 3, curPosition 2 becomes 3, is
     * clamped back to 2, and false is returned. A placeholder entry is loaded but not played by
     * updateItemVideo.
     */
    override fun onNextVideo(): Boolean {
        val size = mContent?.getList()?.size ?: 0
        curPosition++
        if (curPosition >= size) {
            curPosition = size - 1
            return false
        } else {
            mContent?.getList()?.get(curPosition)?.let {
                updateItemVideo(it)
            }
        }
        return true
    }

    /**
     * Puts curPosition one past the end, so the next onPreVideo lands on the last entry; with no
     * list it stays -1. Highlights are cleared.
     */
    override fun onResetPreVideo() {
        curPosition = -1
        mContent?.getList()?.let { list ->
            curPosition = list.size
            list.forEach {
                it.selected = false
            }
        }
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * Steps back and recurses over placeholders. Example: curPosition 2 with entry 1 await
     * recurses to 0 and loads entry 0. Going below 0 clamps to 0 and returns false; the outer call
     * returns true whatever the recursive call returned.
     */
    override fun onPreVideo(): Boolean {
        curPosition--
        if (curPosition < 0) {
            curPosition = 0
            return false
        } else {
            val size = mContent?.getList()?.size ?: 0
            if (curPosition < size) {
                var bean = mContent?.getList()?.get(curPosition)
                if (bean != null && bean.isAwait) {
                    onPreVideo()
                } else {
                    updateItemVideo(bean)
                }
            }
        }
        return true
    }

    /**
     * Re-applies selection for curPosition unless it is unset, out of range or already selected,
     * so an already current video is not reloaded.
     */
    override fun onUpdateVideo() {
        val size = mContent?.getList()?.size ?: 0
        if (curPosition == -1 || curPosition >= size) {
            return
        }
        var bean = mContent?.getList()?.get(curPosition)
        bean?.let {
            if (it.selected) {
                return
            }
            updateItemVideoStatus(bean)
        }
    }

    /**
     * Sets -1 so the next onNextVideo starts at entry 0, and clears every highlight.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        mContent?.getList()?.let {
            it.forEach { bean ->
                bean.selected = false
            }
        }
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * Clears the highlights but keeps curPosition.
     */
    override fun onResetVideo() {
        mContent?.getList()?.let {
            it.forEach { bean ->
                bean.selected = false
            }
        }
        mBinding?.videoWeatherItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun onPauseVideo() {
        mBinding?.videoCommonItemVideoview?.pauseAuto()
    }

    override fun onPlayVideo() {
        mBinding?.videoCommonItemVideoview?.play()
    }

    override fun onUpdateVoiceSeekbar() {
        mBinding?.videoCommonItemVideoview?.setSeekBarProgress(mContext)
    }

    override fun updatePlaytypeUI(fullBool: Boolean) {
        mBinding?.videoCommonItemVideoview?.updatePlaytypeUI(fullBool)
    }

    /**
     * Null until initRecyclerView first runs; whether it is set decides if the grid is built or
     * only refreshed.
     */
    var btnAdapter: QjBtnItemAdapter? = null

}
