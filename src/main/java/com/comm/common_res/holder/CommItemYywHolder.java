/*
 * Shows either one ad in a single container or two ads side by side inside a list item, and keeps
 * them refreshed. bindData picks the layout from which ad positions are open, installs a view
 * status listener on the chosen container and, when the bound model is flagged for refresh, calls
 * requestAd, which debounces and routes each position through loadAd into its container. Later
 * refreshes come from a countdown timer started on window attach or focus, from the host
 * lifecycle's resume events and from CommItemAdEvent posts on the event bus. Flags such as
 * isExpose, hasRefresh and isFirstIn, set by the attach and detach callbacks, gate those refresh
 * paths.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdConstraintLayoutContainer;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.taldalin.tianqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdViewStatusListener;
import unnamed.CountdownTimerHelper;
import unnamed.FeatureSwitch;
import unnamed.LogUtils;
import unnamed.ServiceLocator2;
import unnamed.StatisticCallback;

public class CommItemYywHolder extends CommItemHolder<CommItemBean> {

    /**
     * Built lazily on the first addListener call and reused afterwards, so it can be removed and
     * re-added to mLifecycle without piling up copies.
     */
    private LifecycleEventObserver mLifecycleEventObserver;

    private AdViewStatusListener mViewStatusListener;

    /**
     * Holds the state of the last CommItemAdEvent; only state 0 can trigger a refresh there.
     */
    private int mState = 0;

    /**
     * Set when the container detaches and cleared when a request is made from bindData or the
     * event, so the event path refreshes once per detach.
     */
    private boolean hasRefresh = false;
    /**
     * Starts true so an event arriving before any attach callback is not blocked on exposure;
     * afterwards it follows attach and detach.
     */
    private boolean isExpose = true;


    /**
     * Only assigned on the single-ad path; here it is used only as text in log output.
     */
    private String mAdPosition = "";
    /**
     * Chooses which path the no-argument requestAd takes when the timer, a resume or an event
     * refreshes the item.
     */
    private boolean isOpenBigYyw = false;



    private CommItemBean mCommItemBean = null;
    private StatisticCallback mStatisticCallback = null;

    private AdRelativeLayoutContainer mViewGroup = null;
    private AdConstraintLayoutContainer mYywGroup = null;
    private FrameLayout mLeftGroup = null;
    private FrameLayout mRightGroup = null;


    private boolean mIsNews;
    private boolean mIsNeedAnimation;
    private boolean mSpecalAnimation = false;

    public CommItemYywHolder(@NonNull View view) {
        super(view);
        // Registers this holder on the default event bus so receiveItemEvent gets CommItemAdEvent
        // posts.
        EventBus.getDefault().register(this);
        mIsNeedAnimation = true;
        // The single-ad container; it doubles as its own outer container when one position is
        // shown.
        mViewGroup = view.findViewById(R.id.comm_ad_container);
        // The outer container for the two-ad layout, holding the left and right frames below.
        mYywGroup = view.findViewById(R.id.comm_yyw_container);
        mLeftGroup = view.findViewById(R.id.comm_left_container);
        mRightGroup = view.findViewById(R.id.comm_right_container);
    }

    /**
     * Time in milliseconds of the last request that passed the debounce; 0 lets the first request
     * through.
     */
    private long lastTime = 0;
    /**
     * Last value reported by onWindowVisibilityChanged; starting at GONE means a focus gain does
     * not start the timer until VISIBLE has been reported.
     */
    public int visibility = View.GONE;
    private boolean isOnResume = false;

    /**
     * Runs on the main thread because it may load ads and touch views.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {

        mState = event.getState();
        // Refreshes only if the item was detached since the last request and is now attached
        // again; for example detach sets hasRefresh true, reattach sets isExpose true, and a later
        // state-0 event requests once, then hasRefresh is false and further events do nothing
        // until the next detach.
        if (mState == 0 && hasRefresh && isExpose) {

            hasRefresh = false;
            isResetTimer = true;
            LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd();
        }

    }
    /**
     * Skips the first ON_RESUME after each attach, since adding the observer to a resumed
     * lifecycle delivers a resume that is not a real return to the screen.
     */
    private boolean isFirstIn = true;
    /**
     * A new status listener is built on every call and handed to the container picked by isBigYyw,
     * so the layout chosen in bindData also decides which container drives the timer.
     */
    private void addListener(boolean isBigYyw) {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (owner, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);

                    if (isFirstIn) {
                        isFirstIn = false;
                    } else {
                        // A real return to the screen refreshes only while the item is attached
                        // and the owner has not turned this off through setNeedBackRefresh.
                        if (isExpose && isNeedBackRefresh) {
                            requestAd();
                            LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                        }
                        isOnResume = true;
                    }
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;

                }
            };
        }
        AdViewStatusListener viewStatusListener = new AdViewStatusListener() {

            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String s = mTimerHelper != null ? mTimerHelper.toString() : "";
                LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // Attaching restarts the countdown so the ad keeps refreshing while on screen.
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    // Removing before adding keeps exactly one registration of the observer even
                    // when attach fires several times.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks the item so the next state-0 event may refresh it after it comes back.
                hasRefresh = true;
                isExpose = false;
                LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    LogUtils.debug(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    // Detached items stop hearing resume and pause so they do not request ads
                    // while off screen.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + hasFocus + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility);
                // The timer runs only when the window has focus and was last reported VISIBLE; any
                // other combination cancels it.
                if (hasFocus && (visibility == View.VISIBLE)) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visib) {
                visibility = visib;
                LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + visib);
            }
        };

        mViewStatusListener = viewStatusListener;
        if (isBigYyw) {
            mViewGroup.setViewStatusListener(viewStatusListener);
        } else {
            mYywGroup.setViewStatusListener(viewStatusListener);
        }
    }

    /**
     * Loads one ad position into container; doubleContainer is the outer view shown on success and
     * hidden on failure or close, which equals container itself on the single-ad path.
     */
    private void loadAd(String adPosition, ViewGroup container, ViewGroup doubleContainer) {
        LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);

        // The cast assumes mContext is an Activity; any other context type throws here.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(((Activity) mContext)).setAdPosition(adPosition);

        OsAdLibService osAdLibService = ServiceLocator2.getInstance().getService(OsAdLibService.class);
        // With no ad service registered the request ends silently and the current content stays.
        if (osAdLibService == null) {
            return;
        }
        osAdLibService.loadAd(osAdRequestParams,new AdListener() {


            /**
             * 广告请求成功时触发
             */
            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {

                if (mTimerHelper != null) {
                    LogUtils.e(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                LogUtils.e(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(container));

                // A missing container or an ad with no view leaves the previous content untouched
                // instead of clearing it.
                if (container == null) {
                    return;
                }
                if (adCommModel == null || adCommModel.getAdView() == null) {
                    return;
                }
                container.removeAllViews();

                setYywVisible(doubleContainer);
                LogUtils.e(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                container.setVisibility(View.VISIBLE);
                View adView = adCommModel.getAdView();
                // Views with no id get a generated one before being added to the container.
                if (adView.getId() == View.NO_ID) {
                    adView.setId(View.generateViewId());
                }
                container.addView(adView);
                if (mStatisticCallback != null) {

                    mStatisticCallback.onShow(adPosition);
                }
            }

            /**
             * 广告请求失败时触发
             */
            @Override
            public void onAdError(OsAdCommModel adCommModel, int i, String s) {
                if (mTimerHelper != null) {
                    LogUtils.e(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + i + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + s + " " + mTimerHelper);
                    // A failed load stops the countdown, so automatic refreshes halt until attach
                    // or focus starts it again.
                    mTimerHelper.cancel();
                }
                // Errors from one particular ad source return here, leaving the current views and
                // visibility as they are.
                if (adCommModel != null && TextUtils.equals(adCommModel.getAdSource(), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                container.removeAllViews();
                // For other sources the slot is emptied and the outer container hidden.
                settYywViewGone(doubleContainer);
            }

            @Override
            public void onStartActivity(OsAdCommModel adCommModel, String s, String s1, String s2) {
                AdEventDefaults.onAdError(this,adCommModel, s, s1, s2);
            }

            /**
             * 广告曝光时触发
             */
            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {
                if (mTimerHelper != null) {
                    LogUtils.e(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            /**
             * 广告点击时触发
             */
            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {

                if (mStatisticCallback != null) {
                    mStatisticCallback.onClick(adPosition, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告关闭时触发
             */
            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                // Closes from that same ad source are ignored, keeping the slot and timer as they
                // are.
                if (adCommModel != null && TextUtils.equals(adCommModel.getAdSource(), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mStatisticCallback != null) {
                    // A close is reported through onClick with a different second argument than a
                    // real click.
                    mStatisticCallback.onClick(adPosition, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (mTimerHelper != null) {

                    // After a close the countdown resumes, so a later tick can load a new ad.
                    mTimerHelper.resume();
                }
                if (doubleContainer != null) {
                    settYywViewGone(doubleContainer);
                }

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {

                AdEventDefaults.onAdShow(this,model);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdEventDefaults.onAdExpose(this,model);
            }

            /**
             * 广告视频播放完成
             */
            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdEventDefaults.onAdSkip(this,model);
            }

            /**
             * 广告素材加载完成
             */
            @Override
            public void onImageLoadEnd(OsAdCommModel model) {

                AdEventDefaults.onAdFinish(this,model);
            }


        });
    }



    /**
     * Lets resume events refresh the ad by default; setNeedBackRefresh switches that off.
     */
    private boolean isNeedBackRefresh = true;

    /**
     * Debounces, then shows the single container when adPosition2 is empty or the two-ad container
     * otherwise, and loads each position into its slot.
     */
    private void requestAd(String adPosition1, String adPosition2, ViewGroup adViewGroup) {
        long currentTime = System.currentTimeMillis();
        LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTime - lastTime));
        // 1 秒内的重复请求直接忽略
        if (currentTime - lastTime <= 1000) {
            LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = currentTime;
        // Whether any part of the container is on screen; it is only passed to initTimer.
        boolean isShow = adViewGroup.getGlobalVisibleRect(new Rect());
        LogUtils.print(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + adViewGroup.getVisibility());
        // initTimer returns false, so this check never stops the request.
        if (initTimer(adPosition1, isShow)) {
            return;
        }
        if (TextUtils.isEmpty(adPosition2)) {
            mYywGroup.setVisibility(View.GONE);
            mViewGroup.setVisibility(View.VISIBLE);
            loadAd(adPosition1, mViewGroup, mViewGroup);
        } else {
            mViewGroup.setVisibility(View.GONE);
            mYywGroup.setVisibility(View.VISIBLE);
            // Both slots share the outer two-ad container, so a failure or close in either slot
            // hides the whole pair.
            loadAd(adPosition1, mLeftGroup, mYywGroup);
            loadAd(adPosition2, mRightGroup, mYywGroup);
        }
    }



    /**
     * Nothing in this class assigns it, so until a caller sets it startTimer does nothing and no
     * timed refresh happens.
     */
    public CountdownTimerHelper mTimerHelper = null;
    private boolean isResetTimer = false;
    /**
     * Restarts the refresh countdown; a missing or non-positive interval from FeatureSwitch falls
     * back to 15, and the old countdown is cancelled first so only one is active.
     */
    private void startTimer() {

        try {
            if (mTimerHelper != null) {
                int time = FeatureSwitch.getAdRefreshInterval();
                if (time <= 0) {
                    time = 15;
                }
                mTimerHelper.cancel();
                LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + time);
                mTimerHelper.start(time, time, new CountdownTimerHelper.OnCompleteListener() {
                    @Override
                    public void onComplete(String tag) {

                        LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + " " + mTimerHelper.toString());
                        // Each completed countdown clears the reset flag and requests a fresh ad
                        // through the stored model.
                        isResetTimer = false;
                        requestAd();

                    }

                });

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    @Override
    public void bindData(CommItemBean model, List payloads) {
        super.bindData(model, payloads);
        // Without a context or a model nothing is bound and no listener is attached.
        if (mContext == null) {
            return;
        }
        if (model == null) {
            return;
        }
        mCommItemBean = model;

        String adPosition = model.getAdPosition();
        boolean isBigYyw = false;
        if (!TextUtils.isEmpty(adPosition)) {

            // The single-ad layout is chosen only when the item's own position is non-empty and
            // open; otherwise the two-position fields are tried.
            isBigYyw = AdLoader.getInstance().isAdOpen(adPosition);
        }

        // The listener must be installed before any request so the chosen container reports
        // attach, detach and focus.
        addListener(isBigYyw);

        if (isBigYyw) {
            isOpenBigYyw = true;
            mAdPosition = adPosition;
            LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
            // The refresh flag is consumed here, so rebinding the same model, such as on a payload
            // update, does not request again until something sets it back to true.
            if (model.refresh) {
                model.refresh = false;
                hasRefresh = false;
                requestAd(adPosition, "", mViewGroup);
            }
        } else {
            isOpenBigYyw = false;
            String adPosition11 = model.getAdPosDouble1();
            String adPosition12 = model.getAdPosDouble2();

            // Both positions must be non-empty and open; if either fails, no request is made and
            // the containers keep whatever visibility they had.
            if (!TextUtils.isEmpty(adPosition11) && !TextUtils.isEmpty(adPosition12)) {
                LogUtils.i(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
                boolean isRight1Show = AdLoader.getInstance().isAdOpen(adPosition11);
                boolean isRight2Show = AdLoader.getInstance().isAdOpen(adPosition12);
                if (isRight1Show && isRight2Show) {
                    if (model.refresh) {
                        model.refresh = false;
                        hasRefresh = false;
                        requestAd(adPosition11, adPosition12, mYywGroup);
                    }
                }
            }
        }

    }



    /**
     * Refreshes from the stored model for the timer, resume and event paths, so it needs bindData
     * to have stored a model first.
     */
    private void requestAd() {
        if (isOpenBigYyw) {
            requestAd(mCommItemBean.getAdPosition(), "", mViewGroup);
        } else {
            String adPosition11 = mCommItemBean.getAdPosDouble1();
            String adPosition12 = mCommItemBean.getAdPosDouble2();
            // Both positions are checked again on every refresh, so closing either one stops
            // refreshing the pair.
            boolean ready1 = AdLoader.getInstance().isAdOpen(adPosition11);
            boolean ready2 = AdLoader.getInstance().isAdOpen(adPosition12);
            if (ready1 && ready2) {
                requestAd(adPosition11, adPosition12, mYywGroup);
            }
        }

    }
    private Lifecycle mLifecycle;
    /**
     * Turning this off keeps the timer and event refreshes but stops reloading when the host
     * lifecycle resumes.
     */
    public void setNeedBackRefresh(boolean isNeedBackRefresh) {
        this.isNeedBackRefresh = isNeedBackRefresh;
    }

    public CommItemYywHolder(@NonNull View itemView, Lifecycle lifecycle, StatisticCallback statisticCallback) {
        this(itemView);
        // With no lifecycle given, the resume observer is never registered and back-to-screen
        // refreshes cannot happen.
        this.mLifecycle = lifecycle;
        this.mStatisticCallback = statisticCallback;

    }

    // 目前不拦截请求
    private boolean initTimer(String adPosition, boolean isShow) {
        // Always lets the request continue; isShow is currently ignored.
        return false;
    }
}
