/*
 * Shows a feed advertisement inside a list row and keeps it fresh. bindData stores the ad position
 * and, when the bean's refresh flag is set, calls requestAd. requestAd throttles repeat calls,
 * makes sure a countdown timer exists and hands the request to the ad service, whose listener
 * fills or hides the container. Window attach, detach and focus callbacks from the container start
 * and cancel the timer, and the timer's completion calls requestAd again. Attach also registers a
 * lifecycle observer that re-requests on resume, and an EventBus item event with state 0 refreshes
 * a row that was detached and is showing again.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.taldalin.tianqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdViewStatusListener;
import unnamed.CountdownTimerHelper;
import unnamed.DisplayUtils;
import unnamed.FeatureSwitch;
import unnamed.Logger3;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.ViewSlideAnimator;

public class CommItemAdHolder extends CommItemHolder<CommItemBean>{

    /**
     * Last state received through receiveItemEvent; only the value 0 can lead to a refresh.
     */
    private int mState = 0;

    /**
     * Set when the container leaves the window and cleared when a refresh happens, so a state-0
     * event refreshes only rows that were detached at some point.
     */
    private boolean hasRefresh = false; // 是否刷新过
    /**
     * Follows attach and detach of the container; both the resume refresh and the state-0 refresh
     * require it to be true.
     */
    private boolean isExpose = true; // 是否可见
    private String mAdPosition = ""; // 信息流广告的id
    private boolean isFirstLoadAd = true; // 第一次是否加载广告
    private AdRelativeLayoutContainer mViewGroup = null; // 广告展示view
    private final View lineNews = null; // 横线分割line

    private LifecycleEventObserver mLifecycleEventObserver; // 生命周路监测器
    private AdViewStatusListener mViewStatusListener;
    /**
     * Lets the lifecycle observer ignore the ON_RESUME that androidx dispatches at once when an
     * observer is added to an already resumed lifecycle; onAttachToWindow resets it before
     * re-adding the observer.
     */
    private boolean isFirstIn = true; //  是否是第一次进入当前界面
    private boolean mIsNeedAnimation = true; // 是否需要开启动画
    private boolean mSpecalAnimation = false; // 是否是更加特殊的动画
    /**
     * When false, returning to a resumed screen does not request a new ad.
     */
    private boolean isNeedBackRefresh = true;

    public CountdownTimerHelper mTimerHelper = null;
    /**
     * Set by a state-0 event so that initTimer restarts a running timer; cleared when the timer
     * completes.
     */
    private boolean isResetTimer = false;
    /**
     * Time of the last accepted requestAd call in milliseconds; starting at 0 lets the first call
     * through.
     */
    private long lastTime = 0;
    /**
     * Latest window visibility reported by the container; onWindowFocusChanged restarts the timer
     * only while this equals VISIBLE.
     */
    public int visibility = View.GONE;
    /**
     * Left null by the itemView-only and Fragment constructors, and then the resume/pause observer
     * is never added.
     */
    private Lifecycle mLifecycle;
    private boolean isOnResume = false;
    private boolean mIsNews;


    /**
     * Registers with EventBus so receiveItemEvent gets item events, and looks up the container
     * that every ad view is placed in.
     */
    public CommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public void setFirstLoadAd(boolean isFirstLoadAd) {
        this.isFirstLoadAd = isFirstLoadAd;
    }

    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        mLifecycle = lifecycle;
    }

    /**
     * isSpecalAnimation true skips the slide-in on show and always slides out on close; isNews
     * selects the news visibility helper and adds a divider under the ad.
     */
    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isSpecalAnimation, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        mIsNeedAnimation = isNeedAnimation;
        mSpecalAnimation = isSpecalAnimation;
        mIsNews = isNews;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        mIsNeedAnimation = isNeedAnimation;
        mIsNews = isNews;
    }

    /**
     * Passes the fragment to the base class and does not set mLifecycle.
     */
    public CommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }


    @Override
    public void bindData(CommItemBean homeNewsBean, List listPositions) {
        super.bindData(homeNewsBean, listPositions);

        // Without a context or a bean nothing is bound, not even the listeners.
        if (mContext == null || homeNewsBean == null){
            return;
        }
        // Listeners are attached before the position check, so a row without an ad position still
        // reacts to attach and detach.
        addListener();

        String adPosition = homeNewsBean.getAdPosition();
        if (TextUtils.isEmpty(adPosition)){
            return;
        }
        mAdPosition = adPosition;
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + listPositions);

        // The bean's refresh flag is consumed here, so binding the same bean again does not
        // request again.
        if (homeNewsBean.refresh){
            homeNewsBean.refresh = false;
            hasRefresh = false;
            requestAd(adPosition);
        }
    }

    /**
     * 给广告添加一根分割线
     */
    private void addBottomDivider(View view){
        // A new divider is made on each call; onAdSuccess has already removed the container's old
        // children, including any earlier divider.
        View lineNews = new View(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPxRounded(mContext, 0.5f));
        layoutParams.addRule(RelativeLayout.BELOW, view.getId());
        layoutParams.setMargins(DisplayUtils.dpToPx(mContext, 8), DisplayUtils.dpToPx(mContext, 12), DisplayUtils.dpToPx(mContext, 8), 0);
        lineNews.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(lineNews, layoutParams);
    }

    private void addListener() {
        // 生命周期监听
        if (mLifecycleEventObserver == null){
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME){
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    if (isFirstIn){
                        isFirstIn = false;
                        return;
                    }
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition);
                        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    }
                    isOnResume = true;
                    return;
                }

                if (event == Lifecycle.Event.ON_PAUSE){
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                    return;
                }
            };
        }
        // A new status listener is built on every bind and replaces the previous one on the
        // container; its callbacks read the holder's fields at call time.
        mViewStatusListener = new AdViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String s = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // startTimer does nothing until requestAd has created the timer through initTimer.
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null){
                    // Removing before adding keeps the observer registered only once even when
                    // attach fires repeatedly.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }

            }

            @Override
            public void onDetachFromWindow() {
                // Marking hasRefresh here lets a later state-0 event refresh this row once it is
                // exposed again.
                hasRefresh = true;
                isExpose = false;
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null){
                    Logger3.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null){
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                // The timer runs only with focus and VISIBLE together; for example, focus true
                // with visibility GONE cancels it.
                if (hasFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged( int visibility) {
                CommItemAdHolder.this.visibility = visibility;
            }
        };

        mViewGroup.setViewStatusListener( mViewStatusListener);
    }

    /**
     * Creates the timer for this position on the first call without starting it. On later calls it
     * acts only when a state-0 event set isResetTimer and the timer is running: it cancels the
     * timer and starts it again if the container is partly on screen. Every branch returns false,
     * so requestAd goes on to the request.
     */
    private boolean initTimer(String adPosition, boolean visibleRect) {
        if (mTimerHelper != null){
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibleRect );
            if (isResetTimer){
                // 重置定时器
                if (mTimerHelper.isRunning()){
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    mTimerHelper.cancel();
                    if (visibleRect){
                        startTimer();
                    }
                }
            }
        } else {
            mTimerHelper = new CountdownTimerHelper(adPosition);
        }
        return false;
    }


    private void requestAd(String adPosition){
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTimeMillis - lastTime));
        // 一秒内的重复请求直接忽略
        if (currentTimeMillis - lastTime <= 1000){
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // lastTime is updated before the request is sent, so a failed request still blocks another
        // for a second.
        lastTime = currentTimeMillis;
        Rect visibleRect = new Rect();
        // True when any part of the container is on screen; initTimer uses it to restart a reset
        // timer only for a visible row.
        boolean localVisibleRect = mViewGroup.getGlobalVisibleRect(visibleRect);
        Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());

        boolean b = initTimer(adPosition, localVisibleRect);
        if (b){
            return;
        }
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        // The cast requires mContext to be an Activity; any other context type throws
        // ClassCastException here.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity((Activity) mContext)
                .setAdPosition(adPosition);

        OsAdLibService service = ServiceLocator2.getInstance().get(OsAdLibService.class);
        // Without a registered ad service the request is dropped, and the timer stays as initTimer
        // left it.
        if (service == null) return;

        service.L1( osAdRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null){
                    Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString() );
                }
                // A result with no view leaves the container as it was.
                if (mViewGroup == null || osAdCommModel == null || osAdCommModel.getAdView() == null) return;

                // 开始展示广告
                mViewGroup.removeAllViews();
                if (mIsNews){
                    setHomeNewsViewVisible(mViewGroup);
                }else {
                    setHomeViewVisible(mViewGroup);
                }
                mViewGroup.setVisibility(View.VISIBLE);
                final View view = osAdCommModel.getAdView();
                // The ad view needs an id because addBottomDivider places the line below it by id.
                if (view.getId() == View.NO_ID) {
                    view.setId(View.generateViewId());
                }
                mViewGroup.addView(view);
                if (!mSpecalAnimation && mIsNeedAnimation){
                    ViewSlideAnimator.showWithDefaults(mViewGroup);
                }
                if (mIsNews){
                    addBottomDivider(view);
                }

            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int code, String message) {
                if(mTimerHelper != null){
                    Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + adPosition + " " + mTimerHelper.toString());
                    // A failed request stops the countdown; attach or regained focus starts it
                    // again.
                    mTimerHelper.cancel();
                }
                // For one particular ad source the container is kept as it is; any other source,
                // or a null model, hides it.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))){

                } else {
                    setHomeViewGone(mViewGroup);
                }
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdExpose(this, osAdCommModel);
            }

            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
                if(mTimerHelper != null){
                    Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                // A close from that same ad source is ignored entirely: the timer is not resumed
                // and the container stays.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    return;
                }
                if (mTimerHelper != null){
                    mTimerHelper.resume();
                }

                // 隐藏广告
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation){
                        ViewSlideAnimator.hideWithDefaults(mViewGroup);
                    }else {
                        setHomeViewGone(mViewGroup);
                    }
                }else {
                    ViewSlideAnimator.hideWithDefaults(mViewGroup);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdShow(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdVideoComplete(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String action, String url, String extra) {
                AdEventDefaults.onStartActivity(this, osAdCommModel, action, url, extra);
            }
        });
    }


    private void startTimer() {
        try {
            // Before initTimer has created the timer, this method does nothing.
            if (mTimerHelper != null){
                int timerInterval = FeatureSwitch.getTimerInterval();
                // A zero or negative interval from FeatureSwitch falls back to 15, and the same
                // value is passed as both start arguments.
                if (timerInterval <= 0){
                    timerInterval = 15;
                }
                // Cancelling first keeps a single countdown per holder, even if attach and focus
                // gain both call this.
                mTimerHelper.cancel();
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerInterval);
                mTimerHelper.start(timerInterval, timerInterval, new CountdownTimerHelper.OnCompleteListener() {
                    @Override
                    public void onComplete(String adPositon) {
                        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositon + " " + mTimerHelper.toString() );
                        // Clearing isResetTimer keeps initTimer from cancelling and restarting
                        // this timer during the refresh it triggers.
                        isResetTimer = false;

                        requestAd(adPositon);
                    }
                });
            }
        } catch (Exception e){
            // Exceptions from the interval lookup or the timer are printed and swallowed, so a
            // failure leaves the row without a countdown.
            e.printStackTrace();
        }

    }

    /**
     * Runs on the main thread; every registered holder gets each event.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent commItemAdEvent){
        mState = commItemAdEvent.getState();
        if (mState == 0){
            // Example: a row scrolled off, so hasRefresh is true, and back on, so isExpose is
            // true, refreshes once on a state-0 event; a second state-0 event does nothing until
            // it is detached again.
            if (hasRefresh && isExpose){

                hasRefresh = false;
                isResetTimer = true;
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestAd(mAdPosition);
            }
        }
    }

}
