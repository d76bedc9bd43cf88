/*
 * Runs a vertical feed of video items: a view model loads the list, an adapter shows it in a
 * RecyclerView, and a VideoPlayManager watches scrolling to decide which visible item is active,
 * reporting back through activeOnScrolled and deactivate. The active item is tracked in
 * mCurPosition, mVideoView and mCommonHolder; most actions look up the holder at mCurPosition and
 * fall back to mCommonHolder when that position has no laid-out view. Moving to the next or
 * previous video goes through playNextWeather and playPreWeather, which may first show an ad
 * through AdController and then either let the holder switch its own video or scroll the list one
 * item. playType picks between replaying the finished video and continuing to the next one.
 * initView wires everything in a fixed order and starts the first load, and data reloads again on
 * pull-to-refresh, on resume and on EventBus events while resumed.
 */
package com.module.video.activity

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjQSVideoView
import com.module.video.adapter.QjVideoAdapter
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.module.video.helper.QjVideoControlHelper
import com.module.video.vm.QjVideoViewModel
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean
import com.taldalin.tianqi.R

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.NetworkUtil
import unnamed.AdController
import unnamed.AdLoader
import unnamed.ConfigCallback
import unnamed.ConfigLoader
import unnamed.DensityUtils
import unnamed.ImmersiveUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RefreshListener
import unnamed.RequestCallback
import unnamed.ServiceLocator
import unnamed.StatusBarHelper
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.TipsPresenter
import unnamed.ToastUtil
import unnamed.ToastUtils
import unnamed.VideoActionListener
import unnamed.VideoPlayManager
import unnamed.VideoPlayerCallback
import unnamed.VisibleItemProvider

/**
 * Acts as the refresh listener, the adapter's video callback, the player callback and the click
 * listener for the header, so every event in the feed ends up in one of its overrides.
 */
class QjVideoActivity : BaseBusinessActivity<QjActivityVideoLayoutBinding>(), RefreshListener,
    VideoActionListener, VideoPlayerCallback, View.OnClickListener {

    // 视频适配器
    var mVideoAdapter: QjVideoAdapter? = null

    // 视频数据ViewModel
    var mVideoViewModel: QjVideoViewModel? = null

    // 计算视频动作辅助类
    var mCalculator: VideoPlayManager? = null

    // 当前视频播放的postion
    var mCurPosition = 0

    // 当前视频播放的视频实例对象
    var mVideoView: QjQSVideoView? = null

    // 当前正在播放的holder
    var mCommonHolder: RecyclerView.ViewHolder? = null

    // activity上下文
    private var mContext: FragmentActivity? = null

    // 视频列表数据
    private var mList: MutableList<CommItemBean> = ArrayList()

    // 视频控制器：连播，个性流
    var mControlHelper: QjVideoControlHelper? = null

    /**
     * Created when the activity is built, so posted work runs on that thread's looper; it delays
     * play calls until after a scroll has moved the list.
     */
    var mHandler: Handler? = Handler()

    // 视频控制器监听器
    private val mControlListener = object : TipsPresenter {
        // Steps to the previous video without resetting the current item (isReset false). It looks
        // up the holder at mCurPosition and, only when that lookup returns null, uses
        // mCommonHolder instead; a non-null holder of another type does nothing.
        override fun show() {
            QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder)
            holder?.let {
                if (it is QjVideoBaseItemHolder<*>) {
                    playPreWeather(holder.getLayoutPosition(), false)
                }
            }
            if (holder == null && mCommonHolder != null) {
                mCommonHolder?.let {
                    if (it is QjVideoBaseItemHolder<*>) {
                        playPreWeather(it.getLayoutPosition(), false)
                    }
                }
            }
        }

        // Mirror of show() that steps to the next video, with the same holder lookup and the same
        // mCommonHolder fallback, and also passes isReset false.
        override fun hide() {
            QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder)
            holder?.let {
                if (it is QjVideoBaseItemHolder<*>) {
                    playNextWeather(holder.getLayoutPosition(), false)
                }
            }
            if (holder == null && mCommonHolder != null) {
                mCommonHolder?.let {
                    if (it is QjVideoBaseItemHolder<*>) {
                        playNextWeather(it.getLayoutPosition(), false)
                    }
                }
            }
        }

        // Only the holder at mCurPosition that is currently laid out is updated; there is no
        // mCommonHolder fallback here.
        override fun init(context: Context) {
            val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                holder.onUpdateVoiceSeekbar()
            }
        }

        // Toggles playType between 1 and 2. The statistic label depends on whether the tapped view
        // is ll_order_desc. After the toggle, the new mode goes to mControlHelper and to the
        // visible holder's UI. For example, with playType 1 it becomes 2, and setPlayType(false)
        // and updatePlayTypeUi(false) are called.
        override fun bindTips(view: View?, tips: View?) {
            // Mode 1 switches to 2 and the else branch switches 2 to 1, so each call flips the
            // mode exactly once.
            if (playType == 1) {
                var isClick = false
                if (view != null && view.id == R.id.ll_order_desc) {
                    isClick = true
                }
                if (!isClick) {
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }else{
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                ToastUtils.showShortDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 2
                mControlHelper?.setPlayType(playType == 1)
                updatePlayTypeUi(playType == 1)
            } else {
                var isClick = false
                if (view != null && view.id == R.id.ll_order_desc) {
                    isClick = true
                }
                if (!isClick) {
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }else{
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                ToastUtils.showShortDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                playType = 1
                mControlHelper?.setPlayType(playType == 1)
                updatePlayTypeUi(playType == 1)
            }
        }

        // Toggles play and pause on the active holder. The statistic is sent only for user
        // actions, and its label is chosen from isPlaying() before onPlayOrPause() flips the
        // state. mCommonHolder is tried only when no holder is laid out at mCurPosition.
        override fun setCanClose(fromUser: Boolean) {
            val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                if (fromUser) {
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (holder.isPlaying()) StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                holder.onPlayOrPause()
            }
            if (holder == null && mCommonHolder != null) {
                mCommonHolder?.let {
                    if (it is QjVideoBaseItemHolder<*>) {
                        if (fromUser) {
                            QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (it.isPlaying()) StringDecoder.decode(
                                byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        it.onPlayOrPause()
                    }
                }
            }
        }


        // Reports whether the active item is playing. If nothing is laid out at mCurPosition, it
        // answers from mCommonHolder. A laid-out holder that is not a video holder yields false.
        override fun isReady(): Boolean {
            // 查找当前位置的视频item，返回其是否正在播放
            val holder = binding!!.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
            // This branch covers both a missing holder and a holder of another type, but the
            // mCommonHolder fallback applies only in the missing case.
            if (holder == null || (holder !is QjVideoBaseItemHolder<*>)) {
                if (holder == null && mCommonHolder != null) {
                    mCommonHolder?.let {
                        if (it is QjVideoBaseItemHolder<*>) {
                            return it.isPlaying()
                        }
                    }
                }
                return false
            }
            return holder.isPlaying()
        }

        // The argument is true when looping the current video (playType 1) and false when
        // continuing to the next one.
        fun updatePlayTypeUi(playType:Boolean){
            val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                holder.updatePlaytypeUI(playType)
            }
        }

    }

    // 播放类型：1 时播放完成后循环当前视频，2 时连播下一个
    var playType = 2

    // 是否自动播放
    var mAutoPlay = false

    // 视频发布日期和Id
    var mPublishDate: String? = null
    /**
     * Together with mPublishDate, this comes from the launching intent and is handed to the
     * adapter in initRecyclerView.
     */
    var mVideoId: String? = null

    /**
     * True between onResume and onPause; the EventBus handlers only reload data while this is set.
     */
    var isResume: Boolean = false

    // 返回统一处理
    private fun back() {
        // Shared exit path for the header back button and for the hardware back key when not in
        // full screen. It shows an interstitial ad through AdController.
        AdController.getInstance()?.showInterstitial(this@QjVideoActivity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 下一个视频
    private fun checkAdNext(it: QjVideoBaseItemHolder<*>, position: Int) {
        // When an ad may be shown, a non-null hasNext() result supplies the ad to show before
        // NextVideoListener advances the holder. A null result means the list must move on, except
        // for agriculture holders, which stop here. The scroll goes to position + 1, and the 50 ms
        // delay lets the next item be laid out before playNextWeather looks it up. For example,
        // with position 3 the list scrolls to 4 and item 4 is played 50 ms later with a reset.
        if (AdController.getInstance()?.canShowAny() == true) {
            val adConfig = it.hasNext()
            if (adConfig != null) {
                AdController.getInstance()?.showFirstAvailable(this,adConfig.getAdDesc(),NextVideoListener(it))
            } else {
                if (it is QjVideoAgricultureItemHolder){
                    return
                }
                val targetPoint = position + 1
                binding!!.videoActRecyclerview?.smoothScrollToPosition(targetPoint)
                mHandler?.postDelayed({ playNextWeather(targetPoint) }, 50)
            }
        } else {
            // Without ads, a non-null hasNext() is treated as the holder having another video of
            // its own, so onNextVideo() switches inside the item; null moves the list to the next
            // item as above.
            val ret = it.hasNext()
            if (ret == null) {
                val targetPoint = position + 1
                binding!!.videoActRecyclerview?.smoothScrollToPosition(targetPoint)
                mHandler?.postDelayed({ playNextWeather(targetPoint) }, 50)
            } else {
                it.onNextVideo()
            }
        }
    }

    // 上一个视频
    private fun checkAdPreview(it: QjVideoBaseItemHolder<*>, position: Int) {
        // Same decision as checkAdNext but backwards. It uses the instant scrollToPosition and an
        // undelayed post, because a jump is laid out by the next frame and needs no smooth-scroll
        // time. Without ads, onPreVideo() returning false means the holder could not step back
        // itself, so the list moves to position - 1.
        if (AdController.getInstance()?.canShowAny() == true) {
            val adConfig = it.hasPreview()
            if (adConfig != null) {
                AdController.getInstance()?.showFirstAvailable(this,adConfig.getAdDesc(),PreVideoListener(it))
            } else {
                val targetPoint = position - 1
                binding!!.videoActRecyclerview?.scrollToPosition(targetPoint)
                mHandler?.post { playPreWeather(targetPoint) }
            }
        } else {
            val ret = it.onPreVideo()
            if (!ret) {
                val targetPoint = position - 1
                binding!!.videoActRecyclerview?.scrollToPosition(targetPoint)
                mHandler?.post { playPreWeather(targetPoint) }
            }
        }
    }

    /**
     * Ends the refresh animation. When the network is down it reports failure whatever isScucess
     * says. Otherwise it re-enables pull-to-refresh and reports the given result.
     */
    private fun complete(isScucess: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(resources.getString(R.string.comm_network_error_tips))
            binding?.videoActRefreshlayout?.finishRefresh(false)
        } else {
            binding?.videoActRefreshlayout?.apply {
                setEnableRefresh(true)
                finishRefresh(isScucess)
            }
        }
    }

    /**
     * Must run before initRecyclerView, because the publish date, video id and auto-play flag read
     * here are passed into the adapter there. Missing extras leave null strings and auto-play
     * false.
     */
    private fun initIntent() {
        val intent = intent
        intent?.let {
            mPublishDate = it.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mVideoId = it.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mAutoPlay = it.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
    }

    private fun initListener() {
        // 列表滚动监听
        binding!!.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Keeps the latest scroll state reported by RecyclerView for this listener.
            var newState = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }

            // Runs on every scroll step. It tells the news service whether the last visible item
            // has view type 3, and when the first visible item is type 3 it switches the adapter's
            // news background on and asks the feedback service to show its page.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is visible, and getItemViewType must not be called with it.
                if (firstVisibleItemPosition < 0) {
                    return
                }
                if (null == mVideoAdapter) {
                    return
                }
                val itemViewType = mVideoAdapter!!.getItemViewType(firstVisibleItemPosition)
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val itemViewTypeLast = mVideoAdapter!!.getItemViewType(lastVisibleItemPosition)
                // 类型3为资讯卡片
                ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java).setNewsVisible(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3 == itemViewTypeLast)
                // Because this sits in onScrolled, showFeedbackPage is called again on each scroll
                // step while a type-3 item is first on screen.
                if (itemViewType == 3) {
                    mVideoAdapter!!.setNewsBackground(true)
                    val service = ServiceLocator.getInstance().getService(QjFeedbackService::class.java)
                    if (service != null) {
                        service.showFeedbackPage(this@QjVideoActivity)
                    }
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }
        })

        // 头部点击回到顶部刷新
        binding!!.videoActRefreshrlyt?.setOnClickListener(this)

        // 头部back返回
        binding!!.videoActBack?.setOnClickListener(this)
    }

    /**
     * A null list counts as a failed load: the refresh stops as failed, and the error view is
     * shown only when the adapter is empty, so content already on screen stays. A non-null list
     * hides the error, replaces the adapter data and schedules reset() 50 ms later, so the play
     * manager recomputes the active item once the new rows are laid out.
     */
    private fun initObserver() {
        mVideoViewModel?.responseData?.observe(this, Observer<MutableList<CommItemBean>> {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it?.toString())
            if (it == null) {
                complete(false)
                if (mVideoAdapter != null && mVideoAdapter!!.itemCount <= 0) {
                    StatusViewManager.getInstance().showError(true, binding!!.videoActNetworkErrorview)
                }
                return@Observer
            }
            StatusViewManager.getInstance().showError(false, binding!!.videoActNetworkErrorview)
            // mList is replaced by the delivered list rather than filled in place.
            mList = it
            mVideoAdapter?.replace(it)
            complete(true)
            mHandler?.postDelayed({ reset() }, 50)
        })
    }

    /**
     * The order matters: initLayoutManager must install the layout manager before it is cast
     * below, and the adapter must be configured with the intent values before it is attached.
     * setItemViewCacheSize(5) keeps up to five off-screen item views ready for reuse without
     * rebinding, which helps when scrolling back to a nearby video.
     */
    private fun initRecyclerView() {
        binding!!.videoActRecyclerview.initLayoutManager(this)
        binding!!.videoActRecyclerview.setEnableListener { mVideoAdapter?.getCurrentChildRecyclerView() }
        binding!!.videoActRecyclerview.setItemViewCacheSize(5)
        mVideoAdapter = QjVideoAdapter(this, mList)
        mVideoAdapter!!.setVideoCallback(this)
        mVideoAdapter?.setPublishDate(mPublishDate)
        mVideoAdapter?.setVideoId(mVideoId)
        mVideoAdapter?.setAutoPlay(mAutoPlay)
        binding!!.videoActRecyclerview.adapter = mVideoAdapter
        // This cast throws if initLayoutManager installed anything other than a
        // LinearLayoutManager.
        val layoutManager = binding!!.videoActRecyclerview.layoutManager as LinearLayoutManager
        mCalculator =
            VideoPlayManager(VisibleItemProvider(layoutManager, binding!!.videoActRecyclerview),
                this)
    }

    /**
     * Styles the refresh header and makes this activity the refresh listener, so a pull or
     * autoRefresh() leads to onRefresh and then requestData.
     */
    private fun initSmartRefresh() {
        binding!!.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
        binding!!.videoActClassheader?.setDotColor(R.color.app_theme_text_color_40)
        binding!!.videoActClassheader?.setIsNeedSuccessLogo(false)

        binding!!.videoActRefreshlayout.apply {
            // disable content when Refreshing
            setDisableContentWhenRefresh(true)
            setOnRefreshListener(this@QjVideoActivity)
        }
    }

    /**
     * Both retry actions call requestData. The loading state shown at the end stays until the
     * observer or requestData replaces it.
     */
    private fun initStatusView() {
        StatusViewManager.getInstance()
            .init(this, binding!!.videoActNetworkErrorview, object : StatusViewListener {
                override fun clickEmptyRetry() {
                    requestData()
                }

                override fun clickErrorRetry() {
                    requestData()
                }
            })
        StatusViewManager.getInstance().showLoading(true, binding!!.videoActNetworkErrorview)
    }

    // 播放广告
    private fun loadAd() {
        // Shows a dialog ad. Its completion callback starts playback on the holder at
        // mCurPosition, but only if that holder is laid out and is a video holder.
        AdController.getInstance()?.showDialogAd(this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false
        ) {
            val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                holder.playVideo()
            }
        }
    }

    /**
     * Resolves the holder at position. A video holder is optionally reset, then either replayed
     * through checkAdPlay (isLoop) or advanced through checkAdNext. An ad holder is skipped by
     * moving one item further. When no holder is laid out, mCommonHolder is used with the same
     * requested position, so the next target is still computed from position.
     */
    private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    holder.onResetNextVideo()
                }
                if (isLoop) {
                    checkAdPlay(holder)
                } else {
                    checkAdNext(holder, position)
                }
            } else if (holder is CommItemAdHolder) {
                // Ad items are stepped over; for example, if position 5 is an ad, the list scrolls
                // to 6 and playNextWeather(6) runs right away with the default reset.
                val targetPoint = position + 1
                binding!!.videoActRecyclerview?.smoothScrollToPosition(targetPoint)
                playNextWeather(targetPoint)
            }
        }
        if (holder == null && mCommonHolder != null) {
            mCommonHolder?.let {
                if (it is QjVideoBaseItemHolder<*>) {
                    if (isReset) {
                        it.onResetNextVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(it)
                    } else {
                        checkAdNext(it, position)
                    }
                } else if (it is CommItemAdHolder) {
                    // In the fallback path the skip waits 50 ms, so the lookup for the new target
                    // happens after the scroll has started laying it out.
                    val targetPoint = position + 1
                    binding!!.videoActRecyclerview?.smoothScrollToPosition(targetPoint)
                    mHandler?.postDelayed({ playNextWeather(targetPoint) }, 50)
                }
            }
        }
    }

    // @param isReset 是否需要重置当前item信息
    // @param isLoop 是否重新播放当前视频（播放前判断广告弹框）
    private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
        // Backward counterpart of playNextWeather. It resets the item with onResetPreVideo,
        // advances through checkAdPreview and skips ad items by jumping to position - 1. When no
        // holder is laid out, mCommonHolder stands in and the requested position is kept.
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                if (isReset) {
                    holder.onResetPreVideo()
                }
                if (isLoop) {
                    checkAdPlay(holder)
                } else {
                    checkAdPreview(holder, position)
                }
            } else if (holder is CommItemAdHolder) {
                val targetPoint = position - 1
                binding!!.videoActRecyclerview?.scrollToPosition(targetPoint)
                mHandler?.postDelayed({ playPreWeather(targetPoint) }, 50)
            }
        }
        if (holder == null && mCommonHolder != null) {
            mCommonHolder?.let {
                if (it is QjVideoBaseItemHolder<*>) {
                    if (isReset) {
                        it.onResetPreVideo()
                    }
                    if (isLoop) {
                        checkAdPlay(it)
                    } else {
                        checkAdPreview(it, position)
                    }
                } else if (it is CommItemAdHolder) {
                    val targetPoint = position - 1
                    binding!!.videoActRecyclerview?.scrollToPosition(targetPoint)
                    mHandler?.postDelayed({ playPreWeather(targetPoint) }, 50)
                }
            }
        }
    }

    /**
     * Offline: it shows a toast, shows the network error view only while the adapter is empty and
     * stops the refresh; nothing else happens if the adapter has not been created yet. Online: it
     * hides the network error and asks the view model to load, and the result arrives in the
     * observer set up by initObserver.
     */
    private fun requestData() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(resources.getString(R.string.comm_network_error_tips))
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.itemCount <= 0) {
                    StatusViewManager.getInstance().showNetworkError(true, binding!!.videoActNetworkErrorview)
                }
                binding?.videoActRefreshlayout?.finishRefresh(false)
            }
        } else {
            StatusViewManager.getInstance().showNetworkError(false, binding!!.videoActNetworkErrorview)
            mVideoViewModel?.requestData(this)
        }
    }

    /**
     * Asks the play manager to reset its state; this is a no-op before initRecyclerView has
     * created it.
     */
    private fun reset() {
        if (mCalculator != null) {
            mCalculator!!.reset()
        }
    }

    /**
     * Colours the status bar with the app theme background (the last argument is 0) and enables
     * immersive mode.
     */
    private fun setStatus() {
        // 状态栏使用app主题背景色
        StatusBarHelper.setColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        ImmersiveUtils.setImmersive(this, true, false)
    }

    /**
     * Called by the play manager when an item becomes active. mCurPosition and mVideoView change
     * only if the item view contains a QjQSVideoView. mCommonHolder is always replaced with
     * whatever holder is at position, even null or a non-video holder, and it is the fallback that
     * the other methods use when a lookup finds nothing.
     */
    override fun activeOnScrolled(activeView: View?, position: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView)
        val videoView = activeView?.findViewById<View>(R.id.video_common_item_videoview)
        if (videoView != null && videoView is QjQSVideoView) {
            mCurPosition = position
            mVideoView = videoView
        }
        mCommonHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onUpdateVideo()
        }
    }

    /**
     * Only logs; no state changes while the active item is still scrolling.
     */
    override fun activeOnScrolling(activeView: View?, position: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView)
    }

    /**
     * Replays the current video. When an ad can be shown, PlayVideoListener starts playback after
     * it; otherwise onPlayVideo() runs at once. A null holder only matters in the no-ad path,
     * where the safe call skips it.
     */
    fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {
        if (AdController.getInstance()?.canShowAny() == true) {
            AdController.getInstance()?.showFirstAvailable(this,StringDecoder.decode(byteArrayOf(), byteArrayOf()),PlayVideoListener(holder))
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * Called when an item stops being active. It releases the player found in the given view, or
     * the last active mVideoView when no view is given. It then resets the holder at position, or
     * mCommonHolder if nothing is laid out there.
     */
    override fun deactivate(currentView: View?, position: Int) {
        if (currentView != null) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView)
            val videoView = currentView.findViewById<View>(R.id.video_common_item_videoview)
            if (videoView is QjQSVideoView) {
                videoView.releaseInThread()
            }
        } else if (mVideoView != null) {
            mVideoView!!.releaseInThread()
        }
        val holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder)
        if (holder == null) {
            if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                (mCommonHolder as QjVideoBaseItemHolder<*>).onResetVideo()
            }
        } else {
            if (holder is QjVideoBaseItemHolder<*>) {
                holder.onResetVideo()
            }
        }
    }

    /**
     * Setup order: register for EventBus first so its handlers are live, then create the view
     * model and control helper, read the intent before building the list, initialise the status
     * view before any request can update it, and attach the refresh, scroll and observer wiring
     * before autoRefresh() triggers the first load. The dialog ad is requested last.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        setStatus()
        mVideoViewModel = ViewModelProvider(this).get(QjVideoViewModel::class.java)
        mControlHelper = QjVideoControlHelper(this, binding)
        mControlHelper?.setListener(mControlListener)
        mContext = this
        initIntent()
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        initObserver()
        // Starts the first data load through the refresh listener set in initSmartRefresh, which
        // calls onRefresh and then requestData.
        binding!!.videoActRefreshlayout.autoRefresh()
        loadAd()
        // Clears any padding on the root view so the immersive layout starts at the very top edge.
        binding!!.root.setPadding(0, 0, 0, 0)
    }

    /**
     * Tracker.onClick reports the click to the app-log tracker before it is handled. The header
     * row scrolls to the top and refreshes; the back button goes through back().
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            binding!!.videoActRefreshrlyt?.id -> {
                // 回到顶部刷新
                binding!!.videoActRefreshlayout?.autoRefresh()
                binding!!.videoActRecyclerview?.smoothScrollToPosition(0)
            }

            binding!!.videoActBack?.id -> {
                back()
            }
        }
    }

    /**
     * Makes the tapped item the active one in the play manager, then syncs the voice seek bar and
     * the play-type UI of the holder at mCurPosition.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.clickPosition(position)
        mControlListener.init(this)
        mControlListener.updatePlayTypeUi(playType == 1)
    }

    /**
     * Smooth-scrolls to the last item that is currently visible, bringing it fully on screen.
     */
    override fun onClickTabForMore() {
        binding?.videoActRecyclerview?.layoutManager?.let {
            val findLastVisibleItemPosition =
                (it as LinearLayoutManager).findLastVisibleItemPosition()
            binding?.videoActRecyclerview?.smoothScrollToPosition(findLastVisibleItemPosition)
        }
    }

    /**
     * Only shows a toast and records a statistic; no definition is changed here.
     */
    override fun onDefinitionClick(v: View?) {
        ToastUtils.showShortDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Releases and destroys the last active player and unregisters from EventBus, pairing with the
     * registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView?.release()
        mVideoView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hides the control bar and sets AdController.videoFull. onKeyDown reads that flag to send the
     * back key to the player instead of leaving the page.
     */
    override fun onEnterFull() {
        binding!!.includeCtrlLayout.videoActCtlRootview.visibility = View.GONE
        AdController.getInstance()?.videoFull = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Records a statistic that depends on whether the active item is a weather or an agriculture
     * holder; playback itself is not touched here.
     */
    override fun onEnterFullClick(v: View?) {
        mCurPosition?.let {
            val holder = binding!!.videoActRecyclerview.findViewHolderForAdapterPosition(it)
            holder?.let {
                if (holder is QjVideoWeatherItemHolder) {
                    QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else if (holder is QjVideoAgricultureItemHolder) {
                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Records the tap, then lets the control helper show the feedback UI.
     */
    override fun onFeedback() {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mControlHelper?.showFeedback()
    }

    /**
     * Statistic only, chosen by the active holder's type in the same way as onEnterFullClick.
     */
    override fun onFrameClick(v: View?) {
        mCurPosition?.let {
            val holder = binding!!.videoActRecyclerview.findViewHolderForAdapterPosition(it)
            holder?.let {
                if (holder is QjVideoWeatherItemHolder) {
                    QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else if (holder is QjVideoAgricultureItemHolder) {
                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * The three full-screen handlers here only report page statistics; leaving full screen itself
     * is handled in onQuitFull.
     */
    override fun onFullBackClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullBackPressed() {
        // 全屏下点击物理返回键返回
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullFrameClick(v: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Statistic only; the label reflects whether the active holder is playing at the moment of the
     * tap.
     */
    override fun onFullPlayOrPauseClick(v: View?) {
        mCurPosition?.let {
            val holder = binding!!.videoActRecyclerview.findViewHolderForAdapterPosition(it)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (holder.isPlaying()) StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Records the seek in full screen; the seek position is not used here.
     */
    override fun onFullVideoSeekChanged(progress: Int) {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The menu key is consumed and ignored. The first back press (repeatCount 0) on a page that is
     * not finishing is consumed: in full screen, the active weather or agriculture holder handles
     * it; otherwise back() runs. Repeated back events from a held key, and back while finishing,
     * go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (!this.isFinishing) {
                if (AdController.getInstance()?.videoFull == true) {
                    mCurPosition?.let {
                        val holder = binding!!.videoActRecyclerview.findViewHolderForAdapterPosition(it)
                        holder?.let {
                            if (holder is QjVideoWeatherItemHolder) {
                                holder.onBackPressed()
                            } else if (holder is QjVideoAgricultureItemHolder) {
                                holder.onBackPressed()
                            }
                        }
                    }
                } else {
                    back()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Forwards the tapped view and its tips view to the control helper, which shows the control
     * tips.
     */
    override fun onOrderClick(view: View?, tips: View?) {
        mControlHelper?.showControlTips(view, tips)
    }

    /**
     * Clearing isResume stops EventBus-driven reloads while paused. The active video holder is
     * paused so playback stops with the page.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (null != mCommonHolder && mCommonHolder!! is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onPause()
        }
    }

    /**
     * In playType 1, isLoop is true, so the finished item is replayed through checkAdPlay; in
     * playType 2 the feed moves on through checkAdNext. isReset is false in both cases. For
     * example, when item 2 completes in mode 2, the holder's hasNext() decides between an inner
     * switch and scrolling to item 3.
     */
    override fun onPlayComplete(position: Int) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
        // 视频播放完成：循环当前视频或滚动到下一个视频播放
        playNextWeather(position, false, playType == 1)
    }

    /**
     * Statistic only; the label is chosen from isPlaying() of a weather or agriculture holder at
     * the time of the click.
     */
    override fun onPlayOrPauseClick(v: View?) {
        mCurPosition?.let {
            val holder = binding!!.videoActRecyclerview.findViewHolderForAdapterPosition(it)
            holder?.let {
                if (holder is QjVideoWeatherItemHolder) {
                    QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),if (holder.isPlaying()) StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else if (holder is QjVideoAgricultureItemHolder) {
                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),if (holder.isPlaying()) StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Status codes 0, 4, 5 and 6 update the controls with false, and every other code with true,
     * together with the bean of the reporting item.
     */
    override fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        if (status == 0 || status == 4 || status == 5 || status == 6) {
            mControlHelper?.updateControls(false, bean)
        } else {
            mControlHelper?.updateControls(true, bean)
        }
    }

    /**
     * Undoes onEnterFull: shows the control bar again, clears the full-screen flag and ends the
     * full-screen page statistic.
     */
    override fun onQuitFull() {
        binding!!.includeCtrlLayout.videoActCtlRootview.visibility = View.VISIBLE
        AdController.getInstance()?.videoFull = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    /**
     * Statistic only; leaving full screen is handled in onQuitFull.
     */
    override fun onQuitFullClick(v: View?) {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Pull-to-refresh and autoRefresh() both end here and share the same load path.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * Marks the page as resumed, reports page statistics and resumes the active holder. It then
     * starts a config fetch and an ad request, and each calls requestData whether it succeeds or
     * fails, so every resume leads to up to two reloads once both callbacks return.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (null != mCommonHolder && mCommonHolder!! is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onResume()
        }
        ConfigLoader.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {
                requestData()
            }
            override fun onConfigFailed(errorCode: Int) {
                requestData()
            }

        })

        AdLoader.getInstance().request(mContext, "", object : RequestCallback{

            override fun onSuccess() {
               requestData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                requestData()
            }

        })
    }

    /**
     * Only the last active player is released here; it is destroyed later in onDestroy.
     */
    override fun onStop() {
        super.onStop()
        mVideoView?.release()
    }

    /**
     * Records the seek with a statistic chosen by the active holder's type; the progress value is
     * not used.
     */
    override fun onVideoSeekChanged(progress: Int) {
        (binding as QjActivityVideoLayoutBinding).let {
            mCurPosition?.let {
                val holder = binding!!.videoActRecyclerview.findViewHolderForAdapterPosition(it)
                holder?.let {
                    if (holder is QjVideoWeatherItemHolder) {
                        QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else if (holder is QjVideoAgricultureItemHolder) {
                        QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        }
    }

    /**
     * Records the change and passes the new volume progress to the control helper.
     */
    override fun onVoiceSeek(curProcess: Int) {
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mControlHelper?.seekToProgress(curProcess)
    }

    /**
     * Delivered on the main thread. Events that arrive while paused are dropped, because onResume
     * reloads anyway.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * Same rule as updateAd: a config update reloads the feed only while the page is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent?) {
        if (isResume) {
            requestData()
        }
    }
}
