/*
 * Loads and refreshes an ad inside a list item's ad container, for the ad position that the bound
 * item carries. bindData records the position, installs a view-status listener on the container
 * and requests an ad only when the item's refresh flag is set. While the container is attached, a
 * countdown timer keeps re-requesting the ad, and an optional lifecycle observer re-requests it on
 * each real resume; detaching cancels the timer and removes the observer. requestAd drops calls
 * made within a second of the last one, then asks the ad service. On success the ad view replaces
 * the container's children; on close or error the container is hidden. An event-bus event with
 * state 0 re-requests the ad once the container has been detached and attached again.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.ADInterface;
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


public class BrvahCommItemAdHolder extends BrvahCommItemHolder<CommItemBean> {

    /**
     * Last state received in receiveItemEvent; only state 0 can trigger a refresh there.
     */
    private int mState = 0;
    /**
     * Set on detach and cleared whenever bindData or receiveItemEvent issues a request, so it
     * marks a refresh owed since the container left the window.
     */
    private boolean hasRefresh = false;
    /**
     * True while the container is attached. It starts true, so a resume or state-0 event before
     * any attach report is not blocked.
     */
    private boolean isExpose = true;
    /**
     * Position from the last bindData with a non-empty position, read later by the lifecycle
     * observer and the event handler, which have no item of their own.
     */
    private String mAdPosition = "";
    private boolean isFirstLoadAd = true;
    private AdRelativeLayoutContainer mViewGroup = null;
    private final View lineNews = null;
    /**
     * Guards against the replayed ON_RESUME. Adding an observer to a lifecycle that is already
     * resumed makes the lifecycle deliver the events up to RESUMED at once, so the first ON_RESUME
     * after each attach is a catch-up event, not a return to the page.
     */
    private boolean isFirstIn = true;
    /**
     * When true (and the special flag is off), a loaded ad slides in and a closed ad slides out.
     * When false, close only calls setHomeViewGone.
     */
    private boolean mIsNeedAnimation = true;

    /**
     * When true, success never slides in, while close always slides out, whatever mIsNeedAnimation
     * says.
     */
    private boolean mSpecalAnimation = false;

    /**
     * Lets the lifecycle observer re-request on resume; the setter turns this off per holder.
     */
    private boolean isNeedBackRefresh = true;
    /**
     * News rows use setHomeNewsViewVisible and get a divider below the ad view.
     */
    private boolean mIsNews;
    private AdViewStatusListener mViewStatusListener;
    /**
     * Created by the first request that passes the one-second guard (see initTimer). Until then
     * startTimer and the cancel calls do nothing.
     */
    public CountdownTimerHelper mTimerHelper = null;
    /**
     * Set by a state-0 event and cleared when the countdown completes. While it is set, initTimer
     * restarts a running timer instead of skipping invisible requests.
     */
    private boolean isResetTimer = false;
    /**
     * Built once in addListener and reused, so each remove/add pair in the attach and detach
     * callbacks acts on the same instance.
     */
    private LifecycleEventObserver mLifecycleEventObserver;
    private Lifecycle mLifecycle;
    /**
     * Epoch milliseconds of the last request that passed the one-second guard; 0 lets the very
     * first call through.
     */
    private long lastTime = 0L;
    /**
     * Last window visibility reported for the container. It starts at GONE, so a focus gain before
     * any visibility report does not start the timer.
     */
    public int visibility = View.GONE;
    private boolean isOnResume = false;

    /**
     * Registers with the event bus so receiveItemEvent receives CommItemAdEvent. The layout must
     * contain comm_ad_container, because addListener and requestAd use mViewGroup without a null
     * check.
     */
    public BrvahCommItemAdHolder(@NonNull View view) {
        super(view);
        EventBus.getDefault().register(this);
        mViewGroup = view.findViewById(R.id.comm_ad_container);
    }

    /**
     * With a lifecycle, the holder also re-requests on resume; the single-view constructor leaves
     * mLifecycle null, and then no observer is ever added.
     */
    public BrvahCommItemAdHolder(@NonNull View view, Lifecycle lifecycle) {
        this(view);
        mLifecycle = lifecycle;
    }

    public BrvahCommItemAdHolder(@NonNull View view, Lifecycle lifecycle, boolean needAnimation, boolean mIsNews) {
        this(view);
        mLifecycle = lifecycle;
        this.mIsNeedAnimation = needAnimation;
        this.mIsNews = mIsNews;
    }

    public BrvahCommItemAdHolder(@NonNull View view, Lifecycle lifecycle, boolean needAnimation, boolean needSpecialAnimation, boolean mIsNews) {
        this(view);
        mLifecycle = lifecycle;
        this.mIsNeedAnimation = needAnimation;
        this.mSpecalAnimation = needSpecialAnimation;
        this.mIsNews = mIsNews;
    }

    /**
     * Goes through the base class's fragment constructor. mLifecycle stays null, so this holder
     * gets no resume refreshes.
     */
    public BrvahCommItemAdHolder(@NonNull View view, Fragment fragment) {
        super(view, fragment);
        EventBus.getDefault().register(this);
        mViewGroup = view.findViewById(R.id.comm_ad_container);
    }

    public void setFirstLoadAd(boolean isFirstLoadAdData) {
        this.isFirstLoadAd = isFirstLoadAdData;
    }

    public void setNeedBackRefresh(boolean isNeedBackRefresh) {
        this.isNeedBackRefresh = isNeedBackRefresh;
    }

    /**
     * Returns before installing any listener when the context or entity is null. The listener is
     * installed before the position check, so an item with an empty position still gets attach and
     * detach handling but never loads.
     */
    public void bindData(ADInterface adApkInfoEntity, List payloads) {
        if (mContext == null || adApkInfoEntity == null) {
            return;
        }
        // Runs on every bind and replaces the container's status listener with a fresh one; the
        // lifecycle observer itself is built only once.
        addListener();
        String position = adApkInfoEntity.getAdPosition();
        if (TextUtils.isEmpty(position)) {
            return;
        }
        mAdPosition = position;
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
        boolean refresh = adApkInfoEntity.getRefresh();
        // The flag is cleared on the entity itself, so rebinding the same entity (for example,
        // when scrolling back) keeps the container's current content instead of loading again. A
        // new entity with refresh true loads once.
        if (refresh) {
            adApkInfoEntity.setRefresh(false);
            hasRefresh = false;
            requestAd(position);
        }
    }


    /**
     * Builds the resume/pause observer on first use, then attaches a new view-status listener that
     * drives the timer from attach, detach, window visibility and focus.
     */
    private void addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }
                    // A real resume refreshes only while the container is attached and
                    // back-refresh is enabled. Because of the isFirstIn check, this never happens
                    // on the first resume after an attach.
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition);
                        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    }
                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }
            };
        }

        mViewStatusListener = new AdViewStatusListener() {

            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String timeInfo = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeInfo);
                // Restarts the countdown when the view comes back; this is a no-op until the first
                // request has created mTimerHelper.
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    // Removing first keeps the observer registered once if attach fires
                    // repeatedly. Re-adding replays ON_RESUME, which the reset isFirstIn swallows.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks the refresh as owed, so a later state-0 event can reload once the
                // container is attached again.
                hasRefresh = true;
                isExpose = false;
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                // Stored for onWindowFocusChanged, which starts the timer only when the last
                // reported visibility is VISIBLE.
                BrvahCommItemAdHolder.this.visibility = visibility;
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // Restart the refresh timer only when focused and visible, otherwise pause it
                if (hasWindowFocus && BrvahCommItemAdHolder.this.visibility == View.VISIBLE) {
                    startTimer();
                    return;
                }
                if (mTimerHelper != null) {
                    mTimerHelper.cancel();
                }
            }
        };

        mViewGroup.setViewStatusListener(mViewStatusListener);

    }

    /**
     * Returns true when requestAd should skip the request. No timer: one is created and the
     * request proceeds. Reset flag set: a running timer is cancelled and restarted only if the
     * container is on screen, and the request proceeds in either case. Otherwise the request
     * proceeds only when the container is on screen; for example, an invisible container with no
     * pending reset returns true.
     */
    private boolean initTimer(String adPosition, boolean isFocus) {
        if (mTimerHelper != null) {
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + isFocus);
            if (isResetTimer) {
                if (mTimerHelper.isRunning()) {
                    Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    mTimerHelper.cancel();
                    if (isFocus) {
                        startTimer();
                    }
                }
            } else {
                if (!isFocus) {
                    Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    return true;
                }
            }
        } else {
            mTimerHelper = new CountdownTimerHelper(adPosition);
        }
        return false;
    }


    /**
     * Entry point for every load: bindData, resume, timer completion and state-0 events all come
     * here. It rate-limits calls, updates the timer through initTimer, then hands the request to
     * the ad service with callbacks that fill or hide the container.
     */
    private void requestAd(String adPosition) {
        long currentTime = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTime - lastTime));
        // Ignore requests made within one second of the previous one
        if (currentTime - lastTime <= 1000) {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = currentTime;
        Rect rect = new Rect();
        // getGlobalVisibleRect returns true when any part of the container is visible on screen;
        // this is the focus that initTimer uses.
        boolean isFocus = mViewGroup.getGlobalVisibleRect(rect);
        Logger3.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());
        boolean isReturn = initTimer(adPosition, isFocus);
        if (isReturn) {
            return;
        }
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);


        // mContext is cast to Activity, so the holder must be built with an Activity context or
        // this line throws ClassCastException.
        OsAdRequestParams osRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);


        OsAdLibService osAdLibService = ServiceLocator2.getInstance().get(OsAdLibService.class);
        // Without the ad service nothing is requested, but the timer created by initTimer remains.
        if (osAdLibService == null) {
            return;
        }

        osAdLibService.L1(osRequestParams, new AdListener() {
            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                // A close from the ad source that equals this decoded value is ignored: the timer
                // is not resumed and the container stays.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mTimerHelper != null) {
                    // Resumes the countdown paused elsewhere so refreshing continues after the
                    // user closes the ad.
                    mTimerHelper.resume();
                }
                // With the special flag set, close always slides out. Otherwise it slides out only
                // when animation is wanted, and with no animation setHomeViewGone hides the
                // container.
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation) {
                        ViewSlideAnimator.hideWithDefaults(mViewGroup);
                    } else {
                        setHomeViewGone(mViewGroup);
                    }
                } else {
                    ViewSlideAnimator.hideWithDefaults(mViewGroup);
                }
            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int code, String message) {
                if (mTimerHelper != null) {
                    Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + adPosition + " " + mTimerHelper.toString());
                    // An error stops the countdown, so automatic refreshing waits for the next
                    // attach, focus gain, resume or state-0 event to restart it.
                    mTimerHelper.cancel();
                }
                // The same decoded ad source is exempt here too: the timer is cancelled, but the
                // container keeps showing.
                if (osAdCommModel != null && TextUtils.equals(osAdCommModel.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                if (mTimerHelper != null) {
                    Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                if (mViewGroup != null) {
                    if (null != osAdCommModel && null != osAdCommModel.getAdView()) {
                        // Clears the previous ad and any divider before the new view is added, so
                        // rows never stack ads.
                        mViewGroup.removeAllViews();
                        if (mIsNews) {
                            setHomeNewsViewVisible(mViewGroup);
                        } else {
                            setHomeViewVisible(mViewGroup);
                        }
                        mViewGroup.setVisibility(View.VISIBLE);
                        View nativeMediaAdView = osAdCommModel.getAdView();
                        // The divider is placed with RelativeLayout.BELOW on the ad view's id, so
                        // an ad view with no id gets a generated one first.
                        if (nativeMediaAdView.getId() == View.NO_ID) {
                            nativeMediaAdView.setId(View.generateViewId());
                        }
                        mViewGroup.addView(nativeMediaAdView);
                        // Only the plain animated mode slides the ad in; the special mode shows it
                        // without animation.
                        if (!mSpecalAnimation && mIsNeedAnimation) {
                            ViewSlideAnimator.showWithDefaults(mViewGroup);
                        }
                        if (mIsNews) {
                            addBottomDivider(nativeMediaAdView);
                        }
                    }
                }
            }

            // Clicks are ignored. The remaining callbacks hand this listener and the model to
            // AdEventDefaults.
            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdSkip(this, osAdCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdExpose(this, osAdCommModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdFinish(this, osAdCommModel);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdShow(this, osAdCommModel);
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdEventDefaults.onAdError(this, osAdCommModel, s, s1, s2);
            }
        });

    }

    /**
     * Does nothing until mTimerHelper exists. The interval comes from FeatureSwitch, and a value
     * of 0 or less falls back to 15, in whatever unit CountdownTimerHelper counts. Cancelling
     * first keeps a single countdown running. When the countdown ends, the reset flag is cleared
     * and requestAd runs for the position the timer reports, and requestAd in turn may start the
     * timer again through initTimer. Any exception while starting is caught and printed.
     */
    private void startTimer() {
        try {
            if (mTimerHelper != null) {
                int refreshTimer = FeatureSwitch.getTimerInterval();

                if (refreshTimer <= 0) {
                    refreshTimer = 15;
                }
                mTimerHelper.cancel();
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + refreshTimer);
                long interval = refreshTimer;
                mTimerHelper.start(interval, interval, new CountdownTimerHelper.OnCompleteListener() {
                    @Override
                    public void onComplete(String adPosition) {
                        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                        isResetTimer = false;
                        requestAd(adPosition);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a 0.5 dp line directly below the ad view, with 8 dp side margins and a 12 dp top
     * margin, spanning the container's width. The RelativeLayout params assume that the container
     * lays out its children as a RelativeLayout.
     */
    private void addBottomDivider(View view) {
        final View divider = new View(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPxRounded(mContext, 0.5f));
        params.addRule(RelativeLayout.BELOW, view.getId());
        params.setMargins(DisplayUtils.dpToPx(mContext, 8.0f), DisplayUtils.dpToPx(mContext, 12.0f), DisplayUtils.dpToPx(mContext, 8.0f), 0);
        divider.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(divider, params);
    }

    /**
     * Runs on the main thread. A request is made only for state 0, and only when the container has
     * been detached since the last request and is attached now. For example: scroll away
     * (hasRefresh becomes true), scroll back (isExpose becomes true), then a state-0 event arrives
     * and one request follows. Setting isResetTimer makes initTimer restart the running countdown
     * for that request.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent commItemAdEvent) {
        mState = commItemAdEvent.getState();
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            isResetTimer = true;
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd(mAdPosition);
        }
    }


}
