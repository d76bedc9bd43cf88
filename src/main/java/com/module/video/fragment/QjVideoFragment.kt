/*
 * Shows a vertically scrolling video feed in a fragment: the view model's responseData list is
 * handed to QjVideoAdapter inside a pull-to-refresh RecyclerView. A VideoPlayManager built over
 * the list's layout manager gets the fragment as its listener. Through activeOnScrolled and
 * deactivate, the fragment keeps mCurPosition, mVideoView and mCommonHolder, and most other
 * handlers read the current holder from them. Previous, next and replay requests from the control
 * helper and from playback completion all go through playPreWeather and playNextWeather. These
 * skip ad rows and, when AdController allows it, show an ad before the holder switches video. Data
 * is requested on lazy setup, refresh, retry, resume callbacks and bus events, but until initView
 * has run mVideoViewModel is null, so requestData then only checks the network.
 */
package com.module.video.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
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
import com.service.video.bean.QjVideoBean
import com.taldalin.tianqi.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.NetworkUtil
import unnamed.AdCallback2
import unnamed.AdController
import unnamed.AdExitTipManager
import unnamed.AdLoader
import unnamed.AppComponent
import unnamed.ConfigCallback
import unnamed.ConfigLoader
import unnamed.Destroyable
import unnamed.DensityUtils
import unnamed.FeatureFlags
import unnamed.Logger3
import unnamed.RecyclerEventHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RefreshListener
import unnamed.RequestCallback
import unnamed.ServiceLocator2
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

class QjVideoFragment : AppBaseFragment<Destroyable?>(), RefreshListener, VideoActionListener,
    VideoPlayerCallback, View.OnClickListener {

    /**
     * Created in initView; its responseData LiveData is the only source of list contents, observed
     * in initObserver.
     */
    var mVideoViewModel: QjVideoViewModel? = null

    /**
     * Created in initRecyclerView, so it is null until lazyFetchData has run, which is why nearly
     * every use is null-safe.
     */
    var mVideoAdapter: QjVideoAdapter? = null

    /**
     * Decides which row is active and calls back into this fragment; it is reset 50 ms after each
     * non-null response.
     */
    var mCalculator: VideoPlayManager? = null

    /**
     * Set in getBindView; every view access in the fragment goes through it.
     */
    private var binding: QjActivityVideoLayoutBinding? = null

    /**
     * Starts empty, is passed to the adapter's constructor and is replaced by each non-null
     * response before adapter.replace.
     */
    private var mList: MutableList<CommItemBean> = ArrayList()

    /**
     * Adapter position of the last active row that contains a QjQSVideoView; rows without one
     * (such as ad rows) leave it unchanged.
     */
    var mCurPosition = 0;
    /**
     * Video view of that same row; onStop releases it, and deactivate falls back to it when given
     * no item view.
     */
    var mVideoView: QjQSVideoView? = null
    /**
     * Holder at the last position passed to activeOnScrolled, whatever its type; it is used as a
     * fallback whenever findViewHolderForAdapterPosition returns null for a row that is detached
     * or not laid out.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null

    /**
     * True only between onResume and onPause; the bus subscribers reload data only while it is
     * set.
     */
    var isResume = false

    /**
     * Built in initView with mControlListener as its listener; every call on it is null-safe
     * because it is absent before lazy fetch.
     */
    var mControlHelper: QjVideoControlHelper? = null

    /**
     * Receives commands from the control helper and resolves the current holder from mCurPosition
     * each time. In most methods it falls back to mCommonHolder only when that lookup yields null.
     */
    private val mControlListener = object : TipsPresenter {
        // Only refreshes the voice seek bar; it has no mCommonHolder fallback.
        override fun init(context: Context) {
            var holder: RecyclerView.ViewHolder? =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                holder.onUpdateVoiceSeekbar()

            }
        }

        // Steps back with isSetNext false and isCompleteLoop false, so playPreWeather skips
        // onResetPreVideo and goes straight to checkAdPreview for the holder's own layout
        // position.
        override fun show() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            var holder: RecyclerView.ViewHolder? =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (holder != null) {
                if (holder is QjVideoBaseItemHolder<*>) {
                    playPreWeather(holder.getLayoutPosition(), false, false)
                }
            }
            // Runs only when the lookup at mCurPosition found nothing, so at most one of the two
            // branches acts.
            if (holder == null && mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    playPreWeather(mCommonHolder!!.getLayoutPosition(), false, false)
                }
            }
        }

        // Mirror of show for the forward direction: playNextWeather with the same flags ends in
        // checkAdNext.
        override fun hide() {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            var holder: RecyclerView.ViewHolder? =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (holder != null) {
                if (holder is QjVideoBaseItemHolder<*>) {
                    playNextWeather(holder.getLayoutPosition(), false, false)
                }
            }
            if (holder == null && mCommonHolder != null) {
                if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                    playNextWeather(mCommonHolder!!.getLayoutPosition(), false, false)
                }
            }
        }

        // Toggles play/pause on the current holder. The statistic is sent only for user actions,
        // and its second argument is picked from isPlaying before the toggle.
        override fun setCanClose(fromUser: Boolean) {
            var holder: RecyclerView.ViewHolder? =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
            )
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                if (fromUser) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (holder.isPlaying()) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                }
                // The toggle comes after the statistic, so the event records the state the user
                // acted on, not the resulting one.
                holder.onPlayOrPause()
            }
            if (holder == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (fromUser) {
                    QjStatisticHelper.operationClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), if ((mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    )
                }
                (mCommonHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
            }
        }

        // Reports whether the current holder is playing; it returns false when neither the
        // looked-up holder nor the fallback is a QjVideoBaseItemHolder.
        override fun isReady(): Boolean {
            var holder: RecyclerView.ViewHolder? =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                return holder.isPlaying()
            } else if (holder == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                return (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()
            }
            return false
        }

        // Flips playType between 1 and 2. For example, with playType 2, isOrderSeq is false, so
        // playType becomes 1 and the helper and holder UI receive true; with playType 1, it
        // becomes 2 and they receive false.
        override fun bindTips(orderView: View?, orderTips: View?) {
            var isOrderSeq = this@QjVideoFragment.playType == 1
            if (!isOrderSeq) {
                QjStatisticHelper.operationClick(
                    if (orderView?.id == R.id.ll_order_desc) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastUtils
                    .showShortDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                this@QjVideoFragment.playType = 1
                mControlHelper?.setPlayType(!isOrderSeq)
                updatePlayTypeUi(!isOrderSeq)
            } else {
                QjStatisticHelper.operationClick(
                    if (orderView?.id == R.id.ll_order_desc) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }, StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                ToastUtils
                    .showShortDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                this@QjVideoFragment.playType = 2
                mControlHelper?.setPlayType(!isOrderSeq)
                updatePlayTypeUi(!isOrderSeq)
            }
        }

        // Pushes the loop flag only to the holder found at mCurPosition, with no fallback, so a
        // row that is not laid out keeps its old UI.
        fun updatePlayTypeUi(isOrderSeq: Boolean) {
            var holder: RecyclerView.ViewHolder? =
                binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
            if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                holder?.updatePlaytypeUI(isOrderSeq)
            }
        }

    }
    /**
     * Read by onPlayComplete as isCompleteLoop (playType == 1) and by onClickActiveItem to refresh
     * the holder's play-type UI.
     */
    var playType = 2//1：播放完成后重播当前视频；2：播放完成后播放下一个
    /**
     * Forwards the requested date, id and autoplay flag to the adapter, then arms needLoadAd and
     * reloads. The list scrolls to the top unless the adapter exists and is empty. The observer
     * shows the dialog ad only if needLoadAd is still true when the response arrives, and refresh
     * and the resume callbacks clear it.
     */
    override fun initCurrentData(
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        StatusBarHelper.setTransparent(requireActivity())
        mVideoAdapter?.setPublishDate(videoPublishDate)
        mVideoAdapter?.setVideoId(videoId)
        mVideoAdapter?.setAutoPlay(videoAutoPlay)
        needLoadAd = true
        if (mVideoAdapter == null || mVideoAdapter?.itemCount != 0) {
            binding?.videoActRecyclerview?.scrollToPosition(0)
        }
        requestData()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        Logger3.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * View setup is deferred to this lazy callback, which is the only caller of initView shown
     * here.
     */
    override fun lazyFetchData() {
        Logger3.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        initView()
    }

    override fun setupView(rootView: View?) {
        Logger3.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initData(savedInstanceState: Bundle?) {
        Logger3.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Inflates through the binding with the fragment's own layoutInflater and without the
     * container, so the root is not attached here. The binding exists from this point on.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            QjActivityVideoLayoutBinding.inflate(layoutInflater)
        return binding!!.getRoot()
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Hides the control overlay and sets AdController.videoFull, which toKeyCodeBack reads to send
     * the back key to the holder instead of the exit ad.
     */
    override fun onEnterFull() {
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility = View.GONE
        AdController.getInstance()?.videoFull = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Only records a statistic: weather rows report through videoPlayClick and agriculture rows
     * through farmingPlayClick, while other holder types send nothing.
     */
    override fun onEnterFullClick(view: View?) {
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Records the click and then asks the control helper to show feedback.
     */
    override fun onFeedback() {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.showFeedback()
    }

    /**
     * Same holder-type split as onEnterFullClick; the frame click itself changes no playback.
     */
    override fun onFrameClick(view: View?) {
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    override fun onFullBackClick(view: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Reached only from toKeyCodeBack when not in full screen; the key-back callback is wrapped in
     * QjVideoExitTipListener and handed to the exit-ad manager.
     */
    private fun back(callback: AppBaseFragment.KeyBackListener?) {
        AdExitTipManager.showExitAdWithCallback(
            activity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            QjVideoExitTipListener(callback)
        )

    }

    override fun onFullBackPressed() {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onFullFrameClick(view: View?) {
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Only records a statistic whose second argument depends on isPlaying; no playback call is
     * made here.
     */
    override fun onFullPlayOrPauseClick(view: View?) {
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null && holder is QjVideoBaseItemHolder<*>) {
            QjStatisticHelper.operationClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (holder.isPlaying()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            )
        }
    }

    override fun onFullVideoSeekChanged(p: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Passes both views to the control helper, which owns showing the ordering tips.
     */
    override fun onOrderClick(orderView: View?, orderTips: View?) {
        mControlHelper?.showControlTips(orderView, orderTips)
    }

    /**
     * Clears isResume so bus events stop triggering reloads, ends the page statistic and pauses
     * the holder through mCommonHolder, not through a lookup at mCurPosition.
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        Logger3.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onPause()
        }
    }

    /**
     * isSetNext is false and isCompleteLoop follows playType. For example, with playType 1 and
     * curPos 4, playNextWeather finds holder 4 and calls checkAdPlay, which replays the same row.
     * With playType 2, it calls checkAdNext(holder, 4) and moves forward.
     */
    override fun onPlayComplete(curPos: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + curPos
        )
        playNextWeather(curPos, false, playType == 1)
    }

    /**
     * Statistic only, split by holder type; the second argument is chosen from isPlaying at click
     * time.
     */
    override fun onPlayOrPauseClick(view: View?) {
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), if (holder.isPlaying()) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (holder.isPlaying()) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                )
            }
        }
    }

    /**
     * Statuses 0, 4, 5 and 6 pass false to updateControls, and every other status passes true,
     * together with the video bean.
     */
    override fun onPlayStatus(playPosition: Int, playStatus: Int, videoBean: QjVideoBean?) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + playStatus
        )
        if (playStatus == 0 ||
            playStatus == 4 ||
            playStatus == 5 ||
            playStatus == 6
        ) {
            mControlHelper?.updateControls(false, videoBean)
        } else {
            mControlHelper?.updateControls(true, videoBean)
        }
    }

    /**
     * Undoes onEnterFull: shows the overlay again, clears videoFull and ends the full-screen page
     * statistic.
     */
    override fun onQuitFull() {
        binding?.includeCtrlLayout?.videoActCtlRootview?.visibility = View.VISIBLE
        AdController.getInstance()?.videoFull = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onQuitFullClick(view: View?) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Clears needLoadAd right after requesting, so a pull refresh does not lead the observer to
     * call loadAd.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
        needLoadAd = false
    }

    /**
     * Set to true by initCurrentData and the status-view retries; set to false by refresh and the
     * resume callbacks; read once per non-null response in the observer.
     */
    var needLoadAd = false
    /**
     * Marks the page active and resumes the fallback holder. Both the config fetch and the ad load
     * request data and clear needLoadAd on success and failure alike, so one resume leads to two
     * requestData calls once both finish.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        Logger3.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onResume()
        }
        ConfigLoader.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {
                requestData()
                needLoadAd = false
            }

            override fun onConfigFailed(code: Int) {
                requestData()
                needLoadAd = false
            }
        })
        AdLoader.getInstance().load(mContext, "", object : RequestCallback {
            override fun onSuccess() {
                requestData()
                needLoadAd = false
            }

            override fun onFailed(code: Int, message: String?) {
                requestData()
                needLoadAd = false
            }
        })
    }

    /**
     * Fills pageId and elementContent on the shared VIDEO_TAB item before reporting the tab click.
     */
    override fun onStatisticResume(pageId: String?, elementContent: String?) {
        val item = QjMainTabItem.VIDEO_TAB
        item.pageId = pageId
        item.elementContent = elementContent
        QjStatisticHelper.tabClick(item)
    }

    /**
     * Releases only the video view recorded by activeOnScrolled; other rows are handled in
     * deactivate.
     */
    override fun onStop() {
        super.onStop()
        mVideoView?.release()
    }

    /**
     * Statistic only, split by holder type like the other click handlers; the progress value is
     * not used.
     */
    override fun onVideoSeekChanged(progress: Int) {
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
        if (holder != null) {
            if (holder is QjVideoWeatherItemHolder) {
                QjStatisticHelper.videoPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else if (holder is QjVideoAgricultureItemHolder) {
                QjStatisticHelper.farmingPlayClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Records the event and passes the progress to the control helper to apply.
     */
    override fun onVoiceSeek(progress: Int) {
        QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        mControlHelper?.seekToProgress(progress)
    }

    /**
     * Delivered on the main thread; the event's content is ignored, and a reload happens only
     * while the fragment is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        if (isResume) {
            requestData()
        }
    }

    /**
     * Same rule as updateAd: a config update reloads only while resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent?) {
        if (isResume) {
            requestData()
        }
    }


    /**
     * Order matters: the control helper needs a non-null binding, initRecyclerView creates the
     * adapter and play manager used by the listeners, and the observer is attached before
     * autoRefresh fires onRefresh and the first request.
     */
    private fun initView() {
        EventBus.getDefault().register(this)
        // The cast to a non-null type throws if the binding or the placeholder's params are null,
        // so this needs getBindView to have run.
        val layoutParams =
            binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = StatusBarHelper.getStatusBarHeight(this.requireActivity())
        binding?.weatherPlaceholderLeft?.setLayoutParams(layoutParams)
        StatusBarHelper.setTransparent(activity!!)
        mVideoViewModel = ViewModelProvider(this).get(
            QjVideoViewModel::class.java
        )
        mControlHelper = QjVideoControlHelper(activity, binding!!)
        mControlHelper?.setListener(mControlListener)
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        initObserver()
        binding?.videoActRefreshlayout?.autoRefresh()
    }


    /**
     * Called when a row becomes active. mCurPosition and mVideoView move only if the row contains
     * a QjQSVideoView, while mCommonHolder always takes the holder at position. After an ad row
     * becomes active, mCurPosition still points at the previous video row while mCommonHolder is
     * the ad holder.
     */
    override fun activeOnScrolled(view: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view
        )
        var holder: RecyclerView.ViewHolder? = null
        view?.findViewById<View>(R.id.video_common_item_videoview)?.let {
            if (it is QjQSVideoView) {
                mCurPosition = position
                mVideoView = it
            }
        }
        holder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        mCommonHolder = holder
        Logger3.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
        )
        // Only video holders are asked to update; ad and other holders are just recorded.
        if (holder != null && holder is QjVideoBaseItemHolder<*>) {

            holder.onUpdateVideo()
        }
    }

    override fun activeOnScrolling(view: View?, position: Int) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view
        )
    }

    /**
     * Releases playback off the main thread for the given row, or for the stored video view when
     * no row view is passed, then resets the row's holder, falling back to mCommonHolder when the
     * lookup is null.
     */
    override fun deactivate(currentItemView: View?, position: Int) {
        if (currentItemView != null) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentItemView
            )
            var view = currentItemView.findViewById<View>(R.id.video_common_item_videoview)
            if (view is QjQSVideoView) {
                view.releaseInThread()
            }
        } else {
            mVideoView?.releaseInThread()
        }
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder
        )
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                holder.onResetVideo()
            }
        } else if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onResetVideo()
        }
    }

    override fun setData(o: Any?) {
        Logger3.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Ignored while the activity is finishing. In full screen, weather and agriculture holders
     * handle back themselves; otherwise the exit-ad flow runs and receives the callback.
     */
    override fun toKeyCodeBack(callback: AppBaseFragment.KeyBackListener?) {
        if (!requireActivity().isFinishing) {
            if (AdController.getInstance()?.videoFull == true) {
                var holder: RecyclerView.ViewHolder? =
                    binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                if (holder != null) {
                    if (holder is QjVideoWeatherItemHolder) {
                        holder.onBackPressed()
                    } else if (holder is QjVideoAgricultureItemHolder) {
                        holder.onBackPressed()
                    }
                }
            } else {
                back(callback)
            }
        }
    }

    /**
     * The click goes to the tracker first. Only the refresh view is handled, by starting an
     * automatic refresh and scrolling to the top; the back view registered in initListener reaches
     * only the tracker here.
     */
    override fun onClick(view: View?) {
        Tracker.onClick(view)
        if (view?.id == binding?.videoActRefreshrlyt?.id) {
            binding?.videoActRefreshlayout?.autoRefresh()
            binding?.videoActRecyclerview?.smoothScrollToPosition(0);
        }
    }

    /**
     * Reports news visibility from the last visible row's type and sets the adapter's news
     * background from the first visible row's type; type 3 counts as news. For example, first row
     * type 1 and last row type 3 give setNewsVisible(..., true) and setNewsBackground(false).
     */
    private fun initListener() {
        binding?.videoActRecyclerview?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            var newState = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns a negative value when nothing is laid out,
                // so there is no type to read.
                if (firstVisibleItem < 0) {
                    return
                }
                if (mVideoAdapter == null) {
                    return
                }
                val type = mVideoAdapter!!.getItemViewType(firstVisibleItem)
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val lastType = mVideoAdapter!!.getItemViewType(lastVisibleItem)
                ServiceLocator2.getInstance().get(
                    QjNewsServerDelegate::class.java
                )
                    .setNewsVisible(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3 == lastType)
                // 类型 3 为新闻
                if (type == 3) {
                    mVideoAdapter!!.setNewsBackground(true)
                } else {
                    mVideoAdapter!!.setNewsBackground(false)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                this.newState = newState
            }
        })
        binding?.videoActRefreshrlyt?.setOnClickListener(this)
        binding?.videoActBack?.setOnClickListener(this)
    }

    /**
     * A null response finishes the refresh as failed and, if the list is empty, switches the
     * status view. A non-null response replaces the list, finishes as success, shows the dialog ad
     * if armed, and resets the play manager.
     */
    private fun initObserver() {
        mVideoViewModel?.responseData?.observe(this) { videoBeans ->
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + videoBeans?.toString()
            )
            if (videoBeans == null) {
                complete(false)
                if (mVideoAdapter != null && mVideoAdapter!!.getItemCount() <= 0) {
                    StatusViewManager.getInstance()
                        .showEmpty(false, binding?.videoActNetworkErrorview)
                    StatusViewManager.getInstance()
                        .showContent(true, binding?.videoActNetworkErrorview)
                }
                return@observe
            }
            StatusViewManager.getInstance().showContent(false, binding?.videoActNetworkErrorview)
            mList = videoBeans
            mVideoAdapter?.replace(mList)
            complete(true)
            if (needLoadAd) {
                loadAd()
            }
            // Posted 50 ms later, so the play manager re-evaluates only after the adapter has been
            // given the new list.
            mHandler?.postDelayed(Runnable { reset() }, 50)
        }
    }

    /**
     * Shows the dialog ad through AdController; when it calls back, playback starts on the holder
     * at mCurPosition if it is a video holder.
     */
    private fun loadAd() {
        AdController.getInstance()?.showDialogAd(
            requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false,
            object : AdCallback2 {
                override fun onCallback() {
                    var holder: RecyclerView.ViewHolder? =
                        binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                    if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                        holder?.playVideo()
                    }
                }
            })
    }

    private fun reset() {
        mCalculator?.reset()
    }

    /**
     * Sets up the list's own layout manager and gives it the adapter's current child list. It
     * keeps up to five off-screen views, and the cast throws if the layout manager is null. The
     * play manager gets the fragment as its listener, and scroll state changes go to
     * mMainCallback.
     */
    private fun initRecyclerView() {
        binding?.videoActRecyclerview?.initLayoutManager(requireActivity())
        binding?.videoActRecyclerview?.setEnableListener { mVideoAdapter?.getCurrentChildRecyclerView() }

        binding?.videoActRecyclerview?.setItemViewCacheSize(5)
        mVideoAdapter = QjVideoAdapter(requireActivity(), mList, this)
        mVideoAdapter?.setVideoCallback(this)
        binding?.videoActRecyclerview?.adapter = mVideoAdapter
        val layoutManager = binding?.videoActRecyclerview?.layoutManager as LinearLayoutManager?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val d1 = VisibleItemProvider(layoutManager, binding?.videoActRecyclerview)
        mCalculator = VideoPlayManager(d1, this)
        binding?.videoActRecyclerview?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                mMainCallback?.scrollStateChanged(newState)
            }
        })
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; it runs the 50 ms delayed
     * play and reset steps.
     */
    var mHandler: Handler? = Handler()


    /**
     * Both retry buttons request data and re-arm needLoadAd, so a successful retry also shows the
     * dialog ad; the empty view is shown until the first response.
     */
    private fun initStatusView() {
        StatusViewManager.getInstance().init(
            requireActivity(), binding?.videoActNetworkErrorview, object : StatusViewListener {
                override fun clickEmptyRetry() {
                    requestData()
                    needLoadAd = true
                }

                override fun clickErrorRetry() {
                    requestData()
                    needLoadAd = true
                }
            })
        StatusViewManager.getInstance().showEmpty(true, binding?.videoActNetworkErrorview)
    }

    /**
     * Sizes the placeholder to the status bar height and makes the status bar transparent, the
     * same steps initView does inline.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun setStatusBar() {
        val layoutParams = binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        layoutParams.height = StatusBarHelper.getStatusBarHeight(requireActivity())
        binding?.weatherPlaceholderLeft?.setLayoutParams(layoutParams)
        StatusBarHelper.setTransparent(activity!!)
    }

    /**
     * Blocks touches on the content while refreshing and routes refresh gestures to onRefresh.
     */
    private fun initSmartRefresh() {
        binding?.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
        binding?.videoActClassheader?.setDotColor(R.color.app_theme_text_color_40)
        binding?.videoActClassheader?.setIsNeedSuccessLogo(false)
        binding?.videoActRefreshlayout!!.setDisableContentWhenRefresh(true)
        binding?.videoActRefreshlayout!!.setOnRefreshListener(this)
    }

    /**
     * When offline, shows a toast and, if the adapter exists, shows the error view for an empty
     * list and ends the refresh as failed. When online, hides the error view and asks the view
     * model, which does nothing before initView has created it.
     */
    private fun requestData() {
        val connected = NetworkUtil.isNetworkAvailable(requireActivity())
        if (!connected) { //没网
            ToastUtil.showLongToast(resources.getString(R.string.comm_network_error_tips))
            if (mVideoAdapter != null) {
                if (mVideoAdapter!!.getItemCount() <= 0) {
                    StatusViewManager.getInstance().showError(true, binding?.videoActNetworkErrorview)
                }
                binding?.videoActRefreshlayout?.finishRefresh(false)
            }
        } else {
            StatusViewManager.getInstance().showError(false, binding?.videoActNetworkErrorview)
            mVideoViewModel?.requestData(requireActivity())
        }
    }

    /**
     * Rechecks the network rather than trusting isSuccess: offline always ends the refresh as
     * failed, while online re-enables refresh and ends it with the given result.
     */
    private fun complete(isSuccess: Boolean) {
        val connected = NetworkUtil.isNetworkAvailable(requireActivity())
        if (!connected) { //没网
            ToastUtil.showLongToast(resources.getString(R.string.comm_network_error_tips))
            binding?.videoActRefreshlayout?.finishRefresh(false)
        } else {
            binding?.videoActRefreshlayout?.setEnableRefresh(true)
            binding?.videoActRefreshlayout?.finishRefresh(isSuccess)
        }
    }

    /**
     * Makes the view full width and content height and sets only a bottom margin, either the
     * common dimension or dp_140 depending on the feature flag. The cast throws if the params are
     * not margin params.
     */
    fun setTabBottomMargin(viewGroup: ViewGroup) {
        val layoutParams =
            viewGroup.layoutParams as ViewGroup.MarginLayoutParams ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        val commonSbm = requireActivity().resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()

        val bottomMargin6 = requireActivity().resources.getDimension(R.dimen.dp_140).toInt()

        if (FeatureFlags.useCommonBottomMargin()) {
            layoutParams.setMargins(0, 0, 0, commonSbm)

        } else {
            layoutParams.setMargins(0, 0, 0, bottomMargin6)

        }
        viewGroup.setLayoutParams(layoutParams)
    }

    //播放当前视频的上一个
    private fun playPreWeather(pos: Int, isSetNext: Boolean = true, isCompleteLoop: Boolean = false) {

        // Ad rows make it scroll to pos - 1 and retry 50 ms later with default flags. For example,
        // with an ad at 5 and a video at 4, show calls playPreWeather(5), which scrolls to 4; then
        // playPreWeather(4) calls onResetPreVideo on holder 4 and checkAdPreview(holder, 4).
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(pos)
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                if (isSetNext) {
                    (holder as QjVideoBaseItemHolder<*>)?.onResetPreVideo()
                }
                if (isCompleteLoop) {
                    checkAdPlay(holder)
                } else {
                    checkAdPreview(holder, pos)
                }
            } else if (holder is CommItemAdHolder) {
                binding?.videoActRecyclerview?.scrollToPosition(pos - 1)
                mHandler?.postDelayed(Runnable { playPreWeather(pos - 1) }, 50)
            }
        }
        // Used only when no holder exists at pos; the fallback holder is still handled with the
        // same pos.
        if (holder == null && mCommonHolder != null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (isSetNext) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>)?.onResetPreVideo()
                }
                if (isCompleteLoop) {
                    checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                } else {
                    checkAdPreview(mCommonHolder as QjVideoBaseItemHolder<*>, pos)
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                binding?.videoActRecyclerview?.scrollToPosition(pos - 1)
                mHandler?.postDelayed(Runnable { playPreWeather(pos - 1) }, 50)
            }
        }
    }

    //播放当前视频的下一个
    private fun playNextWeather(pos: Int, isSetNext: Boolean = true, isCompleteLoop: Boolean = false) {
        // Forward counterpart of playPreWeather, ending in checkAdPlay or checkAdNext. An ad row
        // found by lookup is skipped with a smooth scroll to pos + 1 and an immediate call; the
        // fallback path waits 50 ms before the call.
        var holder: RecyclerView.ViewHolder? =
            binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(pos)
        if (holder != null) {
            if (holder is QjVideoBaseItemHolder<*>) {
                if (isSetNext) {
                    (holder as QjVideoBaseItemHolder<*>)?.onResetNextVideo()
                }
                if (isCompleteLoop) {
                    checkAdPlay(holder)
                } else {
                    checkAdNext(holder, pos)
                }
            } else if (holder is CommItemAdHolder) {
                binding?.videoActRecyclerview?.smoothScrollToPosition(pos + 1)
                playNextWeather(pos + 1)
            }
        }
        if (holder == null && mCommonHolder != null) {
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                if (isSetNext) {
                    (mCommonHolder as QjVideoBaseItemHolder<*>)?.onResetNextVideo()
                }
                if (isCompleteLoop) {
                    checkAdPlay(mCommonHolder as QjVideoBaseItemHolder<*>)
                } else {
                    checkAdNext(mCommonHolder as QjVideoBaseItemHolder<*>, pos)
                }
            } else if (mCommonHolder is CommItemAdHolder) {
                binding?.videoActRecyclerview?.smoothScrollToPosition(pos + 1)
                mHandler?.postDelayed(Runnable { playNextWeather(pos + 1) }, 50)
            }
        }
    }

    /**
     * Tells the play manager which row the user tapped, then refreshes the voice seek bar and the
     * play-type UI for mCurPosition.
     */
    override fun onClickActiveItem(pos: Int) {
        mCalculator?.setActivePosition(pos)
        mControlListener.init(requireActivity())
        mControlListener.updatePlayTypeUi(playType == 1)
    }

    /**
     * Smooth-scrolls to the last visible position; for example, with rows 3 to 4 visible it
     * scrolls to 4, and nothing happens without a layout manager.
     */
    override fun onClickTabForMore() {
        var lastPos: Int = 0;
        if (binding?.videoActRecyclerview?.layoutManager != null) {
            lastPos = (binding?.videoActRecyclerview?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding?.videoActRecyclerview?.smoothScrollToPosition(lastPos);
        }
    }

    override fun onScrollStateChanged(state: Int) {
        RecyclerEventHelper.dispatchScrollState(this, state)
    }

    /**
     * No layout resource is used, since the view comes from the binding in getBindView.
     */
    override fun getLayoutId(): Int {
        return 0
    }


    /**
     * With ads allowed, hasNext's config selects an ad shown with QjNextVideoListener. The run
     * block runs whenever the let expression yields null, including a null config. Then
     * agriculture rows stop, and other rows advance to pos + 1 after 50 ms. Without ads, a
     * non-null hasNext lets the holder switch itself.
     */
    private fun checkAdNext(holder: QjVideoBaseItemHolder<*>, pos: Int) {
        if (AdController.getInstance()?.canShowAny() == true) {
            var adConfig = holder.hasNext()
            adConfig?.let { AdController.getInstance()?.showFirstAvailable(requireActivity(), it.getAdDesc(), QjNextVideoListener(holder)) }
                ?: kotlin.run {
                    if (holder is QjVideoAgricultureItemHolder) {
                        return
                    }
                    binding?.videoActRecyclerview?.smoothScrollToPosition(pos + 1)
                    mHandler?.postDelayed(Runnable { playNextWeather(pos + 1) }, 50)
                }
        } else {
            if (holder?.hasNext() != null) {
                holder?.onNextVideo()
            } else {
                binding?.videoActRecyclerview?.smoothScrollToPosition(pos + 1)
                mHandler?.postDelayed(Runnable { playNextWeather(pos + 1) }, 50)
            }
        }
    }

    /**
     * Replays the given holder: either through an ad whose listener plays it afterwards, or
     * directly when no ad may be shown; a null holder does nothing in the direct case.
     */
    fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {
        if (AdController.getInstance()?.canShowAny() == true) {
            AdController.getInstance()?.showFirstAvailable(requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPlayVideoListener(holder))
        } else {
            holder?.onPlayVideo()
        }
    }

    /**
     * Like checkAdNext backwards, but with no agriculture exception, and the retry at pos - 1 is
     * posted without delay. Without ads, onPreVideo reports whether the holder handled the step
     * itself, and only a false result moves to the previous row.
     */
    private fun checkAdPreview(holder: QjVideoBaseItemHolder<*>, pos: Int) {
        if (AdController.getInstance()?.canShowAny() == true) {
            val adConfig = holder.hasPreview()
            adConfig?.let { AdController.getInstance()?.showFirstAvailable(requireActivity(), it.getAdDesc(), QjPreVideoListener(holder)) }
                ?: kotlin.run {
                    binding?.videoActRecyclerview?.scrollToPosition(pos - 1)
                    mHandler?.post { playPreWeather(pos - 1) }
                }
        } else {
            var consumed = holder.onPreVideo()
            if (!consumed) {
                binding?.videoActRecyclerview?.scrollToPosition(pos - 1)
                mHandler?.post { playPreWeather(pos - 1) }
            }
        }
    }

}
