/*
 * Shows an ad inside a list item and keeps it refreshed. bindData sizes the container, installs
 * window and lifecycle listeners, and requests the ad once for the item's ad position. requestAd
 * asks the ad service, then puts the returned view into the container, or hides the container on
 * error. A countdown timer calls requestAd on each tick; the first request creates it, and it
 * restarts when the view attaches or regains focus while visible. Flags shared between the
 * callbacks decide when to reload: attach and detach track exposure, a resume after leaving the
 * page reloads the ad, and an EventBus item event forces one reload per attachment.
 */
package com.taldalin.weather.main.holder.living

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.taldalin.weather.databinding.QjItemLivingHolderAdBinding
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdEventDefaults
import unnamed.AdListener
import unnamed.AdViewStatusListener
import unnamed.CountdownTimerHelper
import unnamed.DisplayUtils
import unnamed.FeatureSwitch
import unnamed.Logger3
import unnamed.ServiceLocator2
import unnamed.StringDecoder
import unnamed.ViewSizeUtils

/**
 * mLifecycle is the page lifecycle that gets the resume and pause observer while the ad view is
 * attached to a window.
 */
class QjLivingInnerItemAdHolder(
    private val bindView: QjItemLivingHolderAdBinding,
    val mLifecycle: Lifecycle
) : CommItemHolder<CommItemBean?>(bindView.getRoot()) {

    /**
     * Set to the binding's ad container in bindData. requestAd dereferences it, so no request may
     * run before a bind with a non-null context and entity.
     */
    private var mViewGroup: AdRelativeLayoutContainer? = null

    /**
     * Ad position of the last bound item that had a non-empty position. Resume-triggered and
     * event-triggered requests use it, while timer ticks use the position the timer passes back.
     */
    private var mAdPosition = ""

    // 当前页面状态
    private var mState = 0

    // 窗口可见性，默认为8
    var visibility = View.GONE
    private var isFirst = true

    //是否需要切后台刷新
    var isNeedBackRefresh = true

    //是否是首次进入
    private var isFirstIn = true

    /**
     * Allows one event-driven reload per attachment. receiveItemEvent clears it when it reloads,
     * and detaching sets it again.
     */
    private var hasRefresh = true

    /** 广告信息流是否暴露 **/
    private var isExpose = true

    /**
     * Lets bindData request only on its first call with a usable ad position. Later rebinds of
     * this holder rely on the timer and the other triggers.
     */
    private var isFirstLoadAd = true

    /**
     * 用户界面所在的页面是否正在交互  true为交互状态，false为不交互状态
     */
    private var isOnResume = false

    /**
     * 广告刷新控制
     */
    var mTimerHelper: CountdownTimerHelper? = null

    /**
     * 是否重置定时器
     */
    private var isResetTimer = false

    /**
     * 广告状态监听
     */
    private var mViewStatusListener: AdViewStatusListener? = null

    /**
     * 生命周期监听
     */
    private var mLifecycleEventObserver: LifecycleEventObserver? = null

    init {
        // Registered once per holder instance, so receiveItemEvent gets CommItemAdEvent posts on
        // the main thread.
        EventBus.getDefault().register(this)
    }

    /**
     * 广告关闭或加载失败回调
     */
    private var onAdLoadErrorListener: (() -> Unit)? = null

    private fun addListener() {
        // The lifecycle observer is built only once per holder, so attach and detach add and
        // remove the same instance every time.
        if (this.mLifecycleEventObserver == null) {
            this.mLifecycleEventObserver = LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger3.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition,
                    )
                    // Adding an observer to an already resumed lifecycle replays ON_RESUME. The
                    // first resume after each attach, which sets isFirstIn to true, is therefore
                    // swallowed so the ad is not reloaded right after attaching. The early return
                    // also leaves isOnResume unchanged.
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    } else {
                        //暴露在窗口时刷新广告
                        if (isExpose && isNeedBackRefresh) {
                            requestAd(mAdPosition)
                            Logger3.debug(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition,
                            )
                        }
                    }
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger3.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    isOnResume = false
                }
            }
        }

        // Rebuilt on every bindData and handed to the container, which reports focus, window
        // visibility and attach state.
        this.mViewStatusListener = object : AdViewStatusListener {
            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // visibility starts as GONE, so gaining focus starts the timer only after a window
                // visibility callback has reported VISIBLE. Losing focus or any other visibility
                // stops the countdown.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else if (mTimerHelper != null) {
                    mTimerHelper!!.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLivingInnerItemAdHolder.visibility = visibility
            }

            override fun onAttachToWindow() {
                isExpose = true
                var timeHelperId = ""
                if (mTimerHelper != null) {
                    timeHelperId = mTimerHelper.toString()
                }
                Logger3.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ) + timeHelperId
                )
                // This does nothing until the first requestAd has created the timer.
                startTimer()

                isFirstIn = true
                // Removing before adding keeps a single registration when attach fires more than
                // once.
                if (mLifecycleEventObserver != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver!!)
                    mLifecycle.addObserver(mLifecycleEventObserver!!)
                }
            }

            override fun onDetachFromWindow() {
                // Detaching re-arms the one event-driven reload and stops timer ticks and
                // lifecycle callbacks until the next attach.
                hasRefresh = true
                isExpose = false
                Logger3.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                )
                if (mTimerHelper != null) {
                    Logger3.warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    mTimerHelper!!.cancel()
                }
                if (mLifecycleEventObserver != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver!!)
                }
            }
        }
        if (mViewGroup != null) {
            mViewGroup!!.setViewStatusListener(mViewStatusListener)
        }
    }

    /**
     * 初始化定时器
     */
    private fun initTimer(adPosition: String, isVisible: Boolean): Boolean {
        // Returns true when requestAd should skip loading. With no timer yet, it creates one for
        // adPosition and returns false, so the first request always loads. With a timer and
        // isResetTimer set, a running countdown is cancelled and restarted only when visible, and
        // loading goes ahead. Otherwise loading is skipped only when off screen. For example, a
        // tick while the item is scrolled away gives isVisible false and returns true.
        if (mTimerHelper != null) {
            Logger3.error(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResetTimer + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + adPosition + StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ) + isVisible
            )
            if (isResetTimer) {
                if (mTimerHelper != null && mTimerHelper!!.isRunning()) {
                    Logger3.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )
                    if (mTimerHelper != null) {
                        mTimerHelper!!.cancel()
                    }
                    if (isVisible) {
                        startTimer()
                    }
                }
            } else if (!isVisible) {
                Logger3.warn(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                )
                return true
            }
        } else {
            mTimerHelper = CountdownTimerHelper(adPosition)
        }
        return false
    }

    /**
     * 请求广告
     */
    private fun requestAd(adPosition: String) {
        val localVisibleRect = Rect()
        // getGlobalVisibleRect returns false when no part of the container is visible on screen.
        // Only that result is used, not the rect.
        val isVisible = mViewGroup!!.getGlobalVisibleRect(localVisibleRect)
        Logger3.info(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility
        )
        if (initTimer(adPosition, isVisible)) {
            return
        }
        Logger3.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )
        // mContext must be an Activity, or the cast throws.
        val adRequestParams = OsAdRequestParams()
            .setActivity(mContext as Activity)
            .setAdPosition(adPosition)
        // Without a registered ad service the request is dropped quietly, after initTimer has
        // already created or restarted the timer.
        val adLibService = ServiceLocator2.getInstance()
            .getService(OsAdLibService::class.java) ?: return
        adLibService.loadAd(adRequestParams, object : AdListener {
            override fun onAdAnimShowNext(adInfo: OsAdCommModel<*>?) {
                AdEventDefaults.onAdShow(this, adInfo)
            }

            override fun onAdExposed(adInfo: OsAdCommModel<*>?) {}
            override fun onAdNext(adInfo: OsAdCommModel<*>?) {
                AdEventDefaults.onAdExpose(this, adInfo)
            }

            override fun onImageLoadEnd(adInfo: OsAdCommModel<*>?) {
                AdEventDefaults.onAdFinish(this, adInfo)
            }

            override fun onStartActivity(
                adInfo: OsAdCommModel<*>?,
                clickX: String?,
                clickY: String?,
                ts: String?
            ) {
                AdEventDefaults.onAdError(this, adInfo, clickX, clickY, ts)
            }

            override fun onAdClose(adInfo: OsAdCommModel<*>?) {
                if (adInfo != null) {
                    // Close and error callbacks from the ad source equal to this decoded string
                    // are ignored. Any other source, or a null adInfo, reaches the close callback.
                    if (TextUtils.equals(adInfo.adSource, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        return
                    }
                }
                if (onAdLoadErrorListener != null) {
                    onAdLoadErrorListener!!.invoke()
                }
            }

            override fun onAdError(adInfo: OsAdCommModel<*>?, code: Int, msg: String?) {
                if (adInfo != null) {
                    if (TextUtils.equals(adInfo.adSource, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        return
                    }
                }
                // Unlike close, an error also hides the container before notifying.
                bindView.commAdContainer.visibility = View.GONE
                if (onAdLoadErrorListener != null) {
                    onAdLoadErrorListener!!.invoke()
                }
            }

            override fun onAdClicked(adInfo: OsAdCommModel<*>?) {}
            override fun onAdSuccess(adInfo: OsAdCommModel<*>?) {
                if ((adInfo == null) || adInfo.adView == null) {
                    return
                }
                // Old ad views are removed first, so each success leaves exactly one ad in the
                // container. A null adInfo or view leaves the current content as it is.
                bindView.commAdContainer.removeAllViews()
                bindView.commAdContainer.visibility = View.VISIBLE
                bindView.commAdContainer.addView(adInfo.adView)
            }

            override fun onAdVideoComplete(adInfo: OsAdCommModel<*>?) {
                AdEventDefaults.onAdSkip(this, adInfo)
            }
        })
    }

    /**
     * 启动定时器
     */
    private fun startTimer() {
        // Needs the timer that initTimer creates, so before the first request this is a no-op.
        if (mTimerHelper != null) {
            var time = FeatureSwitch.getAdRefreshInterval()
            // A non-positive configured interval falls back to 15; for example, 0 or -1 becomes
            // 15. The same value is passed as both start arguments.
            if (time <= 0) {
                time = 15
            }
            // Cancelling first keeps a single countdown when startTimer is called again from
            // attach, focus or initTimer.
            if (mTimerHelper != null) {
                mTimerHelper!!.cancel()
            }
            Logger3.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time
            )
            if (mTimerHelper != null) {
                mTimerHelper!!.start(
                    time.toLong(),
                    time.toLong(),
                    object : CountdownTimerHelper.CountdownTimerListener {
                        override fun onTick(adPosition: String) {
                            Logger3.debug(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition + " " + mTimerHelper
                            )
                            // Clearing isResetTimer sends the tick's request through the
                            // visibility check in initTimer, so a tick while off screen loads
                            // nothing.
                            isResetTimer = false
                            requestAd(adPosition)
                        }
                    })
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        // State 0 while exposed reloads at most once per attachment. isResetTimer makes initTimer
        // restart a running countdown and let this request load even when the container is off
        // screen.
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false
            isResetTimer = true
            Logger3.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            requestAd(mAdPosition)
        }
    }


    /**
     * 设置广告关闭监听
     */
    fun setOnAdCloseListener(close: () -> Unit) {
        // The same callback runs on ad close and on ad load error.
        this.onAdLoadErrorListener = close
    }

    override fun bindData(entity: CommItemBean?, payloads: MutableList<Any>?) {
        super.bindData(entity, payloads)
        // Without a context or entity nothing is set up, and mViewGroup stays unset for later
        // requests.
        if (mContext == null || entity == null) {
            return
        }
        mViewGroup = bindView.commAdContainer
        // The placeholder view and the ad container are both sized from 60 dp, through two
        // different helpers.
        ViewSizeUtils.setViewSize(
            mContext,
            bindView.viewDefault,
            DisplayUtils.dpToPx(mContext, 60f)
        )
        ViewSizeUtils.adjustSize(
            mContext, bindView.commAdContainer,
            DisplayUtils.convertDpToPx(mContext, 60f)
        )
        // Listeners are installed before the position check, so an item without a position still
        // gets window callbacks. Those callbacks then use the previous or empty mAdPosition.
        addListener()

        val adPosition = entity.adPosition
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        mAdPosition = adPosition
        Logger3.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads
        )
        // Only the first bind with a position requests directly. For example, a rebind for a
        // payload update returns here and keeps the current ad.
        if (isFirstLoadAd) {
            isFirstLoadAd = false
        } else {
            return
        }
        requestAd(adPosition)
    }
}
