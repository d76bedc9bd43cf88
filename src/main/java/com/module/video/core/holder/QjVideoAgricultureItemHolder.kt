/*
 * Binds one farming-video feed card: a video player on top, a horizontal strip of video buttons
 * below it, and a date row that swaps which batch of videos the strip shows. bindData and
 * updateItem run the same chain: installData picks the batch at an index and its first video,
 * formatLoop sets each video's previous and next flags, initVideo loads the player and
 * initRecyclerView fills the strip. curPosition is the shared cursor into the current batch list
 * (mContent.list). The next, previous, reset and hasNext/hasPreview overrides move or read it, and
 * updateItemVideoStatus keeps it in step with the selected flags. Player events are forwarded to
 * mCallback, which may be null.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.module.video.QjSpaceItemDecoration
import com.module.video.adapter.QjAgBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoAgBean
import com.service.video.bean.QjVideoBean
import com.taldalin.tianqi.R
import unnamed.AdController
import unnamed.ActionCallback2
import unnamed.ChoosePopupManager
import unnamed.DensityUtils
import unnamed.IndexSelectListener
import unnamed.OnVideoClickListener
import unnamed.StringDecoder
import unnamed.VideoPlayerCallback

/**
 * The constructor arguments fill the fields below. autoPlay is used once, by the first initVideo
 * that finds a URL, and is then cleared.
 */
class QjVideoAgricultureItemHolder(
    binding: QjLayoutItemVideoAgBinding,
    callback: VideoPlayerCallback?,
    publishDate: String? = "",
    property: String? = "",
    autoPlay: Boolean = false
) : QjVideoBaseItemHolder<QjVideoAgItemBean>(
    binding.root
), View.OnClickListener {
    /**
     * Whole payload of the bound item; installData reads its content batches on every bind and
     * every date pick.
     */
    private var mData: QjVideoAgBean? = null
    /**
     * Batch currently shown, chosen by date; its list is what curPosition indexes.
     */
    private var mContent: QjContentEntity? = null
    /**
     * Video currently loaded. installData sets it, and updateItemVideoStatus sets it again when a
     * strip button or next/previous changes the choice.
     */
    private var mVideoBean: QjVideoBean? = null
    /**
     * Created once per holder in initRecyclerView. Later binds call replace on it instead of
     * building a new adapter and decoration.
     */
    var btnAdapter: QjAgBtnItemAdapter? = null
    /**
     * One entry per batch date, rebuilt by installData, with only the entry at the chosen index
     * checked. onClick hands it to the date popup.
     */
    var mDateList: MutableList<QjChooseBean>? = ArrayList()
    /**
     * Index of the current video in mContent.list; -1 means none. onResetPreVideo sets it to the
     * list size, so the next onPreVideo lands on the last item.
     */
    private var curPosition = -1
    /**
     * Recorded by onPause (playing or still preparing) so onResume restarts playback only if it
     * was running.
     */
    var playStatus: Boolean = false
    private var mBinding: QjLayoutItemVideoAgBinding? = binding
    internal var mCallback: VideoPlayerCallback? = callback
    private var mProperty = property
    private var mPublishDate = publishDate
    private var autoPlay: Boolean = autoPlay

    /**
     * Sets hasPreview and hasNext on each video of the current batch. Example on the second card
     * (layoutPosition 1) with three videos: all three get hasPreview true, the first two get
     * hasNext true and the last gets false. On card 0 the first video gets hasPreview false and
     * all three get hasNext true.
     */
    private fun formatLoop() {
        if (null != mContent) {
            if (null != mContent!!.list) {
                for (entity in mContent!!.list) {
                    val index = mContent!!.list.indexOf(entity)
                    entity.hasPreview = hasPreview(index)
                    if (index == mContent!!.list.size - 1) {
                        entity.hasNext = hasNext(true)
                    } else {
                        entity.hasNext = hasNext(false)
                    }
                }
            }
        }
    }

    // flag: whether the item is the last one in the list
    private fun hasNext(flag: Boolean): Boolean {
        // Any video on the first card counts as having a next one; on other cards only a video
        // that is not last does.
        return layoutPosition == 0 || !flag
    }

    /**
     * Only the first video of the first card has no previous one.
     */
    private fun hasPreview(index: Int): Boolean {
        var flag = true
        if (layoutPosition == 0 && index == 0) {
            flag = false
        }
        return flag
    }

    /**
     * Routes the date row click to onClick, and every player click and full-screen state event to
     * mCallback; each forward is skipped when mCallback is null. bindData calls it, so the
     * listeners are set again on each bind.
     */
    private fun initListener() {
        if (null != mBinding) {
            if (null != mBinding!!.videoCommonItemSelectrlyt) {
                mBinding!!.videoCommonItemSelectrlyt.setOnClickListener(this)
            }
        }
        if (null != mBinding) {
            if (null != mBinding!!.videoCommonItemVideoview) {
                mBinding!!.videoCommonItemVideoview.setOnVideoViewClickListener(object :
                    QjQSVideoView.OnVideoViewClickListener {
                    override fun onDefinitionClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onDefinitionClick(v)
                        }
                    }

                    override fun onEnterFullClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onEnterFullClick(v)
                        }
                    }

                    override fun onFeedbackClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onFeedback()
                        }
                    }

                    // A tap on the frame first tells the callback which card is active, then
                    // forwards the tap itself.
                    override fun onFrameClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onClickActiveItem(layoutPosition)
                        }
                        if (null != mCallback) {
                            mCallback!!.onFrameClick(v)
                        }
                    }

                    override fun onFullBackClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onFullBackClick(v)
                        }
                    }

                    override fun onFullBackPressed() {
                        if (null != mCallback) {
                            mCallback!!.onFullBackPressed()
                        }
                    }

                    override fun onFullFrameClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onFullFrameClick(v)
                        }
                    }

                    override fun onFullPlayOrPauseClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onFullPlayOrPauseClick(v)
                        }
                    }

                    override fun onFullVideoSeekChanged(progress: Int) {
                        if (null != mCallback) {
                            mCallback!!.onFullVideoSeekChanged(progress)
                        }
                    }

                    override fun onOrderClick(v: View, tips: View) {
                        if (null != mCallback) {
                            mCallback!!.onOrderClick(v, tips)
                        }
                    }

                    override fun onPlayOrPauseClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onPlayOrPauseClick(v)
                        }
                    }

                    override fun onQuitFullClick(v: View) {
                        if (null != mCallback) {
                            mCallback!!.onQuitFullClick(v)
                        }
                    }

                    // Seek changes reported here are forwarded as voice seeks, apart from
                    // onVideoSeekChanged below.
                    override fun onSeekChanged(process: Int) {
                        if (null != mCallback) {
                            mCallback!!.onVoiceSeek(process)
                        }
                    }

                    override fun onVideoSeekChanged(progress: Int) {
                        if (null != mCallback) {
                            mCallback!!.onVideoSeekChanged(progress)
                        }
                    }
                })
            }

            if (null != mBinding) {
                if (null != mBinding!!.videoCommonItemVideoview) {
                    // Full-screen entry and exit are forwarded separately from the click events
                    // above.
                    mBinding!!.videoCommonItemVideoview.setOnStateChangeListener(object :
                        QjQSVideoView.OnStateChangeListener {
                        override fun onEnterFull() {
                            if (null != mCallback) {
                                mCallback!!.onEnterFull()
                            }
                        }

                        override fun onQuitFull() {
                            if (null != mCallback) {
                                mCallback!!.onQuitFull()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Fills the button strip with the batch's videos and shows the batch date. The first call sets
     * a horizontal layout, an 8 dp spacing decoration and the adapter. Later calls only replace
     * the list, so the decoration is not added a second time.
     */
    private fun initRecyclerView(entity: QjContentEntity?) {
        if (null != mBinding) {
            if (null != mBinding!!.videoCommonItemRecyclerview) {
                if (null == btnAdapter) {
                    val layoutManager = LinearLayoutManager(mContext)
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    mBinding!!.videoCommonItemRecyclerview.setLayoutManager(layoutManager)
                    val spaces = DensityUtils.dp2px(mContext, 8)
                    mBinding!!.videoCommonItemRecyclerview.addItemDecoration(
                        QjSpaceItemDecoration(
                            spaces
                        )
                    )
                    btnAdapter = QjAgBtnItemAdapter(entity?.list)
                    btnAdapter?.setVideoCallback(object : OnVideoClickListener {
                        override fun onVideoClick(bean: QjVideoBean?) {
                            // When AdController can show something, the tap goes through
                            // showFirstAvailable with a FarmingPlayClickCallback that carries the
                            // bean. Otherwise the click is logged and the video switches at once.
                            if (AdController.getInstance()?.canShowAny() == true) {
                                // The cast requires the holder's context to be an Activity.
                                AdController.getInstance()?.showFirstAvailable(
                                    mContext as Activity,
                                    bean?.getAdDesc(),
                                    FarmingPlayClickCallback(bean, this@QjVideoAgricultureItemHolder)
                                )
                            } else {
                                // Logs the click with title and subTitle joined with no separator,
                                // before switching the player.
                                QjStatisticHelper.farmingPlayClick(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    bean?.title + bean?.subTitle
                                )
                                updateItemVideo(bean)
                            }
                        }
                    })
                    mBinding!!.videoCommonItemRecyclerview.setAdapter(btnAdapter)
                } else btnAdapter?.replace(entity?.list)
            }
        }

        if (null != mBinding) {
            if (null != mBinding!!.videoCommonItemSelectDate) {
                // The date label follows the batch; a null entity sets the text to null, which
                // shows it empty.
                mBinding!!.videoCommonItemSelectDate.text = entity?.publishBatchDate
            }
        }
    }

    /**
     * Prepares the player for one video, or shows a cover image instead when the video is awaiting
     * release. Both branches release the player, reset its decoder to QjAndroidMedia and set
     * full-screen mode to 0 before anything else uses it.
     */
    private fun initVideo(videoBean: QjVideoBean?) {
        if (null == videoBean) return
        val mediaUrl = videoBean.videoUrl
        // Only the smooth stream of videoUrl is used; a null videoUrl leaves smooth null.
        val smooth = if (null == mediaUrl) null else mediaUrl.smooth
        if (null != mBinding) {
            if (null != mBinding!!.videoCommonItemVideoview) {
                val instance = mBinding!!.videoCommonItemVideoview
                if (videoBean.isAwait == true) { // 待发布
                    Glide.with(mContext).load(videoBean.videoCoverId)
                        .into(mBinding!!.videoCommonItemAwait)
                    // The player is released and hidden, so the previous video stops while the
                    // cover is shown.
                    instance.release()
                    instance.setDecodeMedia(QjAndroidMedia::class.java)
                    instance.enterFullMode = 0
                    instance.visibility = View.INVISIBLE
                    if (null != mBinding) mBinding!!.videoCommonItemAwait.visibility = View.VISIBLE
                } else {
                    if (null != mBinding) mBinding!!.videoCommonItemAwait.visibility = View.GONE
                    instance.visibility = View.VISIBLE

                    try {
                        // Glide is skipped when the Activity is finishing or destroyed. Any
                        // exception from loading the cover is printed and ignored.
                        val mActivity =
                            if (context is Activity) (context as Activity).isDestroyed || (context as Activity).isFinishing else false
                        if (!mActivity && context != null) {
                            Glide.with(context!!).load(videoBean.videoCover)
                                .into(instance.getCoverImageView())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    instance.release()
                    instance.setDecodeMedia(QjAndroidMedia::class.java)
                    // setUp is skipped when there is no smooth URL. The title passed to the player
                    // is title plus subTitle.
                    if (!smooth.isNullOrEmpty()) {
                        instance.setUp(
                            QSVideo.Build(smooth)
                                .title(videoBean.title + videoBean.subTitle)
                                .playCount(videoBean.getPlayCount()).build()
                        )
                    }
                    instance.enterFullMode = 0
                    instance.setPlayListener(AgriculturePlayListener(instance, this, videoBean))
                    // autoPlay is cleared before play, so only the first video loaded with a URL
                    // starts by itself. Later loads wait for onPlayVideo, updateItemVideo or
                    // onPlayOrPause.
                    if (!TextUtils.isEmpty(instance.getUrl()) && autoPlay) {
                        autoPlay = false
                        instance.play()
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
     * Rebuilds mDateList from the payload's batches and returns the batch at index together with
     * its first video. Example: with three batches and index 1, mDateList gets positions 0 to 2
     * with only position 1 checked, and the pair is batch 1 and its video 0. An index outside the
     * batches leaves every entry unchecked and returns nulls. It also resets curPosition to 0.
     */
    private fun installData(
        data: QjVideoAgBean?,
        index: Int,
        isSelected: Boolean = false
    ): Pair<QjContentEntity?, QjVideoBean?> {
        var target: QjContentEntity? = null
        mDateList?.clear()
        if (null != data) {
            val list = data.getContent()
            if (null != list) {
                for (entity in list) {
                    val i = list.indexOf(entity)
                    val chooseBean = QjChooseBean(entity.publishBatchDate)
                    chooseBean.position = i
                    if (i == index) {
                        chooseBean.checked = true
                        target = entity
                    } else chooseBean.checked = false
                    mDateList?.add(chooseBean)
                }
            }
        }

        //设置默认选中视频
        curPosition = 0
        // All videos of the chosen batch are unselected before the default is picked, so a batch
        // shown earlier does not keep an old highlight.
        if (null != target) {
            if (null != target.list) {
                for (qjVideoBean in target.list) {
                    qjVideoBean.selected = false
                }
            }
        }

        var videoBean: QjVideoBean? = null
        if (null != target) {
            if (null != target.list) videoBean = target.list.get(curPosition)
        }
        // The first video is highlighted only on the first card, or when the user picked the
        // batch. On other cards a plain bind leaves it unhighlighted.
        if (0 == layoutPosition || isSelected) {
            if (null != videoBean) videoBean.selected = true
        }

        return Pair(target, videoBean)
    }

    override fun isPlaying(): Boolean
        {
            if (null != mBinding) {
                return mBinding!!.videoCommonItemVideoview.isPlaying()
            }
            return false
        }

    /**
     * Sends a statistic event whenever the base class reports the card as attached to the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bean = QjEventBean()
        bean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onClick(bean)
    }

    fun onBackPressed() {
        if (null != mBinding) mBinding!!.videoCommonItemVideoview.onBackPressed()
    }

    /**
     * Only the date row is handled. It loads mDateList into the shared popup, anchors the popup to
     * videoCommonItemPickflyt and marks the tips arrow selected while the popup is open. Picking
     * an index logs a click, calls updateItem with isSelected true so the new batch's first video
     * is highlighted, and dismisses the popup. The popup's closing callback clears the arrow.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        var view = v?.id
        var target = mBinding?.videoCommonItemSelectrlyt?.id
        if (view == target) {
            ChoosePopupManager.getInstance().setData(mDateList)
            ChoosePopupManager.getInstance().show(mContext,
                mBinding?.videoCommonItemPickflyt,
                object : IndexSelectListener {
                    override fun onIndexSelected(index: Int) {
                        QjStatisticHelper.farmingPlayClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        updateItem(index, true)
                        ChoosePopupManager.getInstance().dismiss()
                    }
                },
                object : ActionCallback2 {
                    override fun execute() {
                        mBinding?.videoCommonItemSelectTips?.isSelected = false
                    }
                })
            mBinding?.videoCommonItemSelectTips?.setSelected(true)
            ChoosePopupManager.getInstance().refresh()
        }
    }

    override fun onDestory() {
        if (null != mBinding) {
            val instance = mBinding!!.videoCommonItemVideoview
            instance.release()
            instance.destroy()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    /**
     * Advances curPosition and plays the next video in the batch. At the end it returns false and
     * leaves curPosition on the last index. Example: with three videos and curPosition 2, pos 3
     * fails and curPosition goes back to 2. After onResetNextVideo (curPosition -1) it starts at
     * index 0.
     */
    override fun onNextVideo(): Boolean {
        val size = if (null != mContent) if (null != mContent!!.list) mContent!!.list.size else 0 else 0
        var pos = curPosition + 1
        curPosition = pos
        if (pos < size) {
            val bean: QjVideoBean? = mContent!!.list[pos]
            updateItemVideo(bean)
        } else {
            curPosition = size - 1
            return false
        }
        return true
    }

    override fun onPause() {
        if (null != mBinding) {
            // A preparing player counts as playing, so onResume still restarts a video that had
            // not begun yet.
            playStatus = mBinding!!.videoCommonItemVideoview.isPlaying() || mBinding!!.videoCommonItemVideoview.currentState == QjQSVideoView.STATE_PREPARING
            mBinding!!.videoCommonItemVideoview.pauseAuto()
        }
    }

    override fun onPauseVideo() {
        if (null != mBinding) {
            mBinding!!.videoCommonItemVideoview.pauseAuto()
        }
    }

    /**
     * Toggles the player for the current video. Nothing happens when curPosition is outside the
     * batch or when that video is awaiting release.
     */
    override fun onPlayOrPause() {
        var pos = curPosition
        var videoBean: QjVideoBean? = null
        if (null != mContent) {
            if (null != mContent!!.list) videoBean = mContent!!.list.getOrNull(pos)
        }
        if (null == videoBean) return
        if (videoBean.isAwait == true) { // 待发布
            return
        }
        if (null != mBinding) {
            if (mBinding!!.videoCommonItemVideoview.isPlaying) {
                mBinding!!.videoCommonItemVideoview.pauseAuto()
            } else {
                mBinding!!.videoCommonItemVideoview.play()
            }
        }
    }

    override fun onPlayVideo() {
        if (null != mBinding) mBinding!!.videoCommonItemVideoview.play()
    }

    /**
     * Moves curPosition back one and plays that video. At the start it returns false and pins
     * curPosition to 0. Example: with a batch of 4 after onResetPreVideo (curPosition 4), the
     * first call plays index 3.
     */
    override fun onPreVideo(): Boolean {
        val size = if (null != mContent) if (null != mContent!!.list) mContent!!.list.size else 0 else 0
        var pos = curPosition - 1
        curPosition = pos
        if (pos < 0) {
            curPosition = 0
            return false
        } else {
            if (pos < size) {
                val bean: QjVideoBean? = mContent!!.list[pos]
                updateItemVideo(bean)
            }
        }
        return true
    }

    /**
     * Prepares for stepping forward into this card: it clears every highlight and sets curPosition
     * to -1, so the next onNextVideo plays index 0.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        if (null != mContent) {
            if (null != mContent!!.list) {
                for (qjVideoBean in mContent!!.list) {
                    qjVideoBean.selected = false
                }
            }
        }
        if (null != mBinding) {
            mBinding!!.videoCommonItemRecyclerview.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Prepares for stepping backward into this card: curPosition becomes the list size, or -1 when
     * there is no list, so onPreVideo next plays the last video.
     */
    override fun onResetPreVideo() {
        curPosition = -1
        if (null != mContent) {
            if (null != mContent!!.list) {
                curPosition = mContent!!.list.size
                for (qjVideoBean in mContent!!.list) {
                    qjVideoBean.selected = false
                }
            }
        }
        if (null != mBinding) {
            mBinding!!.videoCommonItemRecyclerview.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Clears the highlights only; curPosition stays where it was.
     */
    override fun onResetVideo() {
        if (null != mContent) {
            if (null != mContent!!.list) {
                for (qjVideoBean in mContent!!.list) {
                    qjVideoBean.selected = false
                }
            }
        }
        if (null != mBinding) {
            mBinding!!.videoCommonItemRecyclerview.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        if (playStatus) if (null != mBinding) mBinding!!.videoCommonItemVideoview.play()
    }

    /**
     * Reloads the current video only when curPosition points inside the batch and that video is
     * not already selected, so a highlighted video is not restarted.
     */
    override fun onUpdateVideo() {
        val size = if (null != mContent) if (null != mContent!!.list) mContent!!.list.size else 0 else 0
        if (curPosition != -1 && curPosition < size) {
            val bean: QjVideoBean? = mContent!!.list[curPosition]
            if (null != bean) {
                // 如果视频被选中，不再更新视频信息
                if (bean.selected) return

                updateItemVideoStatus(bean)
            }
        }
    }

    override fun onUpdateVoiceSeekbar() {
        if (null != mBinding) {
            mBinding!!.videoCommonItemVideoview.setSeekBarProgress(mContext)
        }
    }

    /**
     * Runs the same chain as bindData for a date picked in the popup. The title, tips image and
     * listeners are left as they are.
     */
    fun updateItem(index: Int, isSelected: Boolean) {
        val pair = installData(mData, index, isSelected)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()

        //视频 & 列表
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    /**
     * Switches to bean and plays it if the player has a URL. updateItemVideoStatus runs first even
     * for a null or awaiting bean, so the strip and player still update; only the play step is
     * skipped.
     */
    fun updateItemVideo(bean: QjVideoBean?) {
        updateItemVideoStatus(bean)

        //更新LoadUI
        if (null == bean || bean.isAwait) { // 待发布
            return
        }

        //加载视频
        if (null != mBinding) {
            val videoView = mBinding!!.videoCommonItemVideoview
            if (null != videoView) {
                if (!TextUtils.isEmpty(videoView.getUrl())) {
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

    override fun updatePlaytypeUI(playType: Boolean) {
        if (null != mBinding) {
            mBinding!!.videoCommonItemVideoview.updatePlaytypeUI(playType)
        }
    }

    /**
     * Matches bean against the batch by id. The match becomes mVideoBean and curPosition and is
     * the only selected entry. Then the player is reloaded, the strip scrolls to curPosition and
     * is redrawn. With no match, curPosition keeps its old value and initVideo still runs on bean.
     */
    private fun updateItemVideoStatus(bean: QjVideoBean?) {
        if (null != mContent) {
            if (null != mContent!!.list) {
                for (qjVideoBean in mContent!!.list) {
                    // A null bean or id matches nothing, so every entry ends up unselected.
                    val flag = bean?.id?.equals(qjVideoBean.id) == true
                    if (flag) {
                        curPosition = mContent!!.list.indexOf(qjVideoBean)
                        mVideoBean = qjVideoBean
                        qjVideoBean.selected = true
                    } else {
                        qjVideoBean.selected = false
                    }
                }
            }
        }

        //更新Control
        initVideo(bean)

        //更新UI
        if (null != mBinding) {
            mBinding!!.videoCommonItemRecyclerview.smoothScrollToPosition(curPosition)
        }
        if (null != mBinding) {
            mBinding!!.videoCommonItemRecyclerview.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fills the card for a new item: title and tips icon, then always the first batch (index 0),
     * then player, strip and listeners in that order. A null bean returns right after the base
     * call and leaves the previous content in place.
     */
    override fun bindData(bean: QjVideoAgItemBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        if (null == bean) {
            return
        }
        mData = bean.data
        if (null != mBinding) {
            if (null != mBinding!!.videoCommonItemTitle) {
                mBinding!!.videoCommonItemTitle.text = mData?.title
            }
        }
        if (null != mBinding) {
            if (null != mBinding!!.videoCommonItemTips) {
                mBinding!!.videoCommonItemTips.setImageResource(R.mipmap.qj_video_common_item_tips)
            }
        }

        // 数据解析
        val pair = installData(mData, 0)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()

        //视频 & 列表
        initVideo(mVideoBean)
        initRecyclerView(mContent)

        //事件监听
        initListener()
    }

    override fun playVideo() {
    }

    /**
     * Looks at the video after curPosition without moving it; returns null at or past the end of
     * the batch.
     */
    override fun hasNext(): QjVideoBean? {
        val size =
            if (null != mContent) if (null != mContent!!.list) mContent!!.list.size else 0 else 0
        val pos = curPosition + 1
        if (pos >= size) {
            return null
        } else {
            val bean: QjVideoBean? = mContent!!.list[pos]
            return bean
        }
    }

    /**
     * Looks at the video before curPosition without moving it. Returns null when curPosition is 0
     * or less, or when the previous index lies beyond the list.
     */
    override fun hasPreview(): QjVideoBean? {
        val pos = curPosition - 1
        if (pos < 0) {
            return null
        } else {
            val size =
                if (null != mContent) if (null != mContent!!.list) mContent!!.list.size else 0 else 0
            if (pos < size) {
                val bean: QjVideoBean? = mContent!!.list[pos]
                return bean
            }
        }
        return null
    }
}
