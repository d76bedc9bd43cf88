/*
 * Shows an ad inside a list item. It sizes the ad container, registers lifecycle and view-status
 * listeners, and asks OsAdLibService to load an ad for the bean's ad position. A load can start
 * from four places: the first bindData, a CommItemAdEvent with state 0, an ON_RESUME after the
 * page is left and re-entered, and a repeating CountdownTimerHelper. Attaching to the window and
 * gaining focus start the timer, and detaching or losing focus cancel it. initTimer decides
 * whether each request goes ahead. On a load error or a close, the container can be hidden and the
 * bound bean is passed to the callback given to setOnAdCloseListener.
 */
package com.module.livinindex.holder

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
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
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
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
 * 生活指数页广告条目
 */
class QjLifeIndexTabItemAdHolder(private val bindView: QjViewLifeHolderItemAdLayoutBinding, val mLifecycle: Lifecycle) : CommItemHolder<CommItemBean>(bindView.root) {

    init {
        // Registering in the constructor means receiveItemEvent can run for this holder from the
        // moment it is created.
        EventBus.getDefault().register(this)
    }

    /**
     * Holds the last state received from CommItemAdEvent. Only state 0 triggers a refresh.
     */
    private var mState = 0

    /**
     * Stays null until the first requestAd reaches initTimer. Until then, startTimer does nothing.
     */
    var mTimerHelper: CountdownTimerHelper? = null

    private var commItemBean: CommItemBean? = null
    private var mViewGroup: AdRelativeLayoutContainer? = null
    private var mViewStatusListener: AdViewStatusListener? = null
    private var mAdPosition = ""
    private var isFirst = true
    private var isOnResume = false
    /**
     * Set again on each detach and used up by the event path. As a result, at most one
     * event-driven refresh happens per detach cycle.
     */
    private var hasRefresh = true
    /**
     * True while the container is attached to a window. The event and resume refresh paths require
     * it.
     */
    private var isExpose = true
    /**
     * Makes bindData request an ad only on the first bind of this holder. Later binds of a
     * recycled holder rely on the timer, event and resume paths.
     */
    private var isFirstLoadAd = true
    /**
     * When true, initTimer restarts a running timer and lets the request through whether or not
     * the container is visible. A timer tick sets it back to false.
     */
    private var isResetTimer = false//是否重置定时器时间刷新广告

    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    /**
     * Set to true on every attach. The observer is re-added at that point, and the ON_RESUME
     * replayed by an already resumed lifecycle is skipped because of it.
     */
    private var isFirstIn = true

    /**
     * Lets outside code turn off the refresh that runs when the page resumes.
     */
    var isNeedBackRefresh = true//控制返回刷新广告

    /**
     * Receives the bound bean when an ad fails to load or is closed.
     */
    private var onAdLoadErrorListener: ((CommItemBean) -> Unit)? = null

    /**
     * 广告回调状态
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        if (mState == 0) {
            // Example: both flags start true, so the first state-0 event requests an ad and clears
            // hasRefresh. Further events do nothing until onDetachFromWindow sets hasRefresh
            // again, and nothing happens while detached because isExpose is false then.
            if (hasRefresh && isExpose) {
                hasRefresh = false
                isResetTimer = true
                requestAd(mAdPosition)
            }
        }
    }

    fun setOnAdCloseListener(close: (CommItemBean) -> Unit) {
        this.onAdLoadErrorListener = close
    }

    override fun bindData(bean: CommItemBean?, payload: MutableList<Any>?) {
        super.bindData(bean, payload)
        // With a null context or bean, the method returns and keeps all earlier state, including
        // the previous ad position.
        if (mContext == null) return

        if (bean == null) return

        this.commItemBean = bean
        mViewGroup = bindView.commAdContainer

        // The sizes are given in dp and converted to pixels for the current screen density.
        ViewSizeUtils.adjustSize(mContext, bindView.viewDefault, DisplayUtils.densityConverter.dipToPx(mContext, 30f))
        mContext?.let {
            ViewSizeUtils.adjustBounds(it, bindView.commAdContainer,
                    DisplayUtils.densityConverter.dipToPxAlt(it, 83f),
                    DisplayUtils.densityConverter.dipToPxAlt(it, 30f))
        }

        // Runs on every bind. The lifecycle observer is built only once, but each call creates a
        // new view-status listener and installs it on the container.
        addListener()

        val adPosition = bean.adPosition
        // An empty position skips the request and leaves mAdPosition unchanged.
        if (TextUtils.isEmpty(adPosition)) return
        mAdPosition = adPosition
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payload)
        if (isFirstLoadAd) {
            isFirstLoadAd = false
            requestAd(adPosition)
        }
    }

    /**
     * 添加监听
     */
    private fun addListener() {

        if (mLifecycleEventObserver == null) {
            this.mLifecycleEventObserver = LifecycleEventObserver { lifecycleOwner, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger3.logger.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)


                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    // A real return to the page refreshes only while the container is attached and
                    // the owner allows it.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition)
                        Logger3.logger.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition)
                    }
                    // isOnResume is set only after the refresh check, so the skipped first resume
                    // leaves it unchanged.
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger3.logger.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    isOnResume = false
                }
            }
        }

        mViewStatusListener = object : AdViewStatusListener {
            override fun onWindowVisibilityChanged(visibility: Int) {
                // Stores the window visibility in the holder's visibility field, which
                // onWindowFocusChanged reads.
                this@QjLifeIndexTabItemAdHolder.visibility = visibility
            }

            override fun onAttachToWindow() {
                this@QjLifeIndexTabItemAdHolder.isExpose = true
                if (mTimerHelper != null) {
                    mTimerHelper.toString()

                }

                // Does nothing if no request has created the timer yet.
                startTimer()
                isFirstIn = true
                // Removing and then adding the observer keeps a single registration. Adding it
                // makes the lifecycle replay events up to its current state, and isFirstIn, set
                // just above, makes the replayed ON_RESUME be ignored.
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                    mLifecycle.addObserver(it)
                }

            }

            override fun onDetachFromWindow() {
                // Re-arms the event refresh and blocks both the resume and event paths until the
                // next attach.
                hasRefresh = true
                isExpose = false
                if (mTimerHelper != null) {
                    Logger3.logger.logWarning(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )

                    mTimerHelper?.cancel()
                }
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                }
            }

            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // The timer runs only while the window has focus and was last reported VISIBLE.
                // Anything else cancels it.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }
        }

        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }

    /**
     * 请求广告
     */
    private fun requestAd(adPosition: String) {
        //获取广告容器在屏幕上的可见区域
        val rect = Rect()

        // getGlobalVisibleRect returns false when no part of the container is visible on screen.
        // mViewGroup must already be set by bindData.
        val visibility: Boolean = mViewGroup!!.getGlobalVisibleRect(rect)
        Log.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility)

        // A true result means the container is off screen on a request that is not a reset, so the
        // load is skipped.
        if (initTimer(adPosition, visibility)) return

        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)


        //请求广告
        val adRequestParams = OsAdRequestParams()
        // The holder's context must be an Activity. A null context throws before the request is
        // built.
        val requestParams = adRequestParams.setActivity(
                mContext as Activity?
                        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                .setAdPosition(adPosition)

        // If the ad service is not registered, the request quietly does nothing.
        val adService = ServiceLocator2.getInstance().getService(OsAdLibService::class.java)
                ?: return
        adService.loadAd(requestParams, object : AdListener {
            override fun onAdError(
                    model: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String
            ) {
                // Errors reported with this particular ad source are ignored, so the container
                // stays as it is.
                if (model != null && TextUtils.equals(model.adSource,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return

                bindView.commAdContainer.visibility = (View.GONE)
                commItemBean?.let {
                    onAdLoadErrorListener?.invoke(it)
                }

            }

            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                if (model == null || model.adView == null) return

                // Clears the old views first, so a refresh replaces the previous ad instead of
                // stacking a second one.
                bindView.commAdContainer.removeAllViews()
                bindView.commAdContainer.visibility = (View.VISIBLE)
                bindView.commAdContainer.addView(model.adView)
            }

            override fun onAdNext(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdNext(this, model)
            }

            override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdShow(this, model)
            }

            override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdSkip(this, model)
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
            }

            override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
                AdEventDefaults.onAdFinish(this, model)
            }

            override fun onAdClicked(model: OsAdCommModel<*>?) {

            }

            override fun onAdClose(model: OsAdCommModel<*>?) {
                // Uses the same source filter as onAdError. A close only notifies the callback and
                // does not hide the container.
                if (model != null && TextUtils.equals(model.adSource,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return

                commItemBean?.let {
                    onAdLoadErrorListener?.invoke(it)
                }
            }

            override fun onStartActivity(model: OsAdCommModel<*>?, first: String?, second: String?, third: String?) {
                AdEventDefaults.onAdError(this, model, first, second, third)
            }
        })
    }

    /**
     * 初始化定时器
     */
    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        // Example cases: the timer exists, isResetTimer is true and the timer is running, so it is
        // cancelled, restarted if visible, and the request proceeds. The timer exists,
        // isResetTimer is false and the container is not visible, so it returns true and the
        // request is skipped. There is no timer, so one is created and the request proceeds
        // whatever the visibility.
        if (mTimerHelper != null) {
            Log.e(StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResetTimer + StringDecoder.decode(byteArrayOf(),
                    byteArrayOf()) + adPosition + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility)

            if (isResetTimer) {
                if (mTimerHelper?.isRunning == true) {
                    Logger3.logger.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)

                    mTimerHelper?.cancel()
                    if (visibility) startTimer()
                }
            } else if (!visibility) {
                Logger3.logger.logWarning(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition)

                return true//不显示不获取
            }
        } else {
            // Creating the helper does not start it. Starting happens in startTimer, on attach or
            // focus.
            mTimerHelper = CountdownTimerHelper(adPosition)
        }
        return false
    }

    /**
     * Starts as GONE, so gaining focus does not start the timer until a VISIBLE window visibility
     * has been reported.
     */
    var visibility = View.GONE

    /**
     * 开启定时器刷新广告
     */
    private fun startTimer() {
        if (mTimerHelper != null) {
            var refreshInterval = FeatureSwitch.getTimerInterval()
            // A value of zero or less falls back to 15. Example: 0 becomes 15, and 15 is used both
            // as the first delay and as the period.
            if (refreshInterval <= 0) {
                refreshInterval = 15
            }

            // Cancelling first keeps at most one schedule running.
            mTimerHelper?.cancel()
            mTimerHelper?.start(refreshInterval.toLong(), refreshInterval.toLong()) { adPosition ->
                isResetTimer = false
                this@QjLifeIndexTabItemAdHolder.requestAd(adPosition)
            }
        }
    }


}
