/*
 * Drives one city's weather page: a pull-to-refresh list of mixed weather cards whose contents
 * come from weather and location view models and are pushed back to a hosting scroll listener.
 * Data enters through the city in the arguments, optionally passes through a location request for
 * position cities, and is loaded by requestData; results arrive on the models' LiveData, and
 * onResponseData swaps the adapter list, stores the latest realtime bean and reports refresh state
 * to the host. The list's scroll listener turns item offsets into header and news alpha values and
 * float-ad collapse/expand, and fires one-off actions when a new card type becomes the last
 * visible item. initData assigns mBinding and must run before lazyData, whose init builds the
 * models, timer, adapter, listeners and observers and then starts the first autoRefresh. A timer,
 * lifecycle callbacks and event-bus events trigger later refreshes.
 */
package com.taldalin.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.StateChangeListener;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.news.QjNewsServerDelegate;
import com.service.ranking.event.QjRankingTaskEvent;
import com.service.surrounding.bean.QjSurroundingEntity;
import com.service.user.event.QjLoginEvent;
import com.service.video.bean.QjBannerBean;
import com.service.video.bean.QjVideoData;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;
import com.taldalin.weather.business.voice.mvp.ui.QjVoiceDetailActivity;
import com.taldalin.weather.databinding.QjWeatherFragmentLayoutBinding;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter;
import com.taldalin.weather.main.bean.QjHomeWeatherVideoItemBean;
import com.taldalin.weather.main.bean.item.QjDays45ItemBean;
import com.taldalin.weather.main.bean.item.QjHome24HourBean;
import com.taldalin.weather.main.bean.item.QjHomeItemBean;
import com.taldalin.weather.main.bean.item.QjHomeSurroundingBean;
import com.taldalin.weather.main.event.QjAlarmEvent;
import com.taldalin.weather.main.event.QjHomeIsShowInfoEvent;
import com.taldalin.weather.main.fragment.QjBaseWeatherFragment;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherLbsModel;
import com.taldalin.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.taldalin.weather.main.holder.QjHomeItemHolder;
import com.taldalin.weather.main.holder.item.QjWeatherComNewsItemHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdDialogController2;
import unnamed.AdEventDefaults;
import unnamed.AdListener;
import unnamed.AdLoader;
import unnamed.AdManager4;
import unnamed.AdManager5;
import unnamed.AdOperationRouter;
import unnamed.AirQualityUtils2;
import unnamed.AppContextProvider;
import unnamed.AppState;
import unnamed.BaseDialog;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DateUtils3;
import unnamed.DelayedTaskUtils;
import unnamed.DimenUtil;
import unnamed.DisplayUtils;
import unnamed.EventManager;
import unnamed.FeatureSwitch;
import unnamed.FragmentCallback;
import unnamed.HomeScrollListener;
import unnamed.JsonConverter2;
import unnamed.ListIndexUtils;
import unnamed.LocationHelper;
import unnamed.Logger3;
import unnamed.LottieHelper;
import unnamed.NearbyLoader;
import unnamed.NetworkErrorHelper;
import unnamed.NetworkStateListener;
import unnamed.NetworkUtils2;
import unnamed.PermissionDialogHelper2;
import unnamed.PermissionRequester;
import unnamed.PreferenceStore;
import unnamed.RankingCallback;
import unnamed.RankingFacade;
import unnamed.RecognizerManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.RequestCallback;
import unnamed.RespondDataCallback;
import unnamed.RainCacheHelper;
import unnamed.ServiceLocator2;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.SurroundingStatistics;
import unnamed.TimeHelper;
import unnamed.TitleColors;
import unnamed.ToastUtil;
import unnamed.VoicePlayManager3;
import unnamed.VoiceServiceHelper;
import unnamed.WeatherMainRouter;
import unnamed.HomeFloatAnimManager;
import unnamed.AreaNetworkUtils;

public class QjWeatherFragment extends QjBaseWeatherFragment<QjWeatherFragmentLayoutBinding> implements RefreshListener, NetworkStateListener, TimeHelper.TimeCallback, Comparable<QjWeatherFragment> {

    /**
     * Log tag, used by stopVoice.
     */
    private String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context mContext;
    /**
     * Header alpha computed in onScrolled from the first card's top offset; it is 1 whenever the
     * first card is off screen and is read by the host through getAlpha and onAlphaChanged.
     */
    private float mAlpha = 0;
    /**
     * Alpha for the news area, derived in onScrolled from the top of a news holder that is the
     * last visible item; 0 when no such holder is visible.
     */
    private float mBottomAlpha = 0;
    /**
     * True from onResume until onStop; requestMinutelyRainonEvent ignores alarm events while it is
     * false.
     */
    private boolean mFragmentState = true;
    /**
     * True from onResume until onPause; it gates showing the voice guide popup and the ad and
     * config event handlers.
     */
    private boolean isResume = true;

    /**
     * True while the current load was started by autoRefresh rather than a pull; onResponseData
     * then sets the host load state to 1.
     */
    private boolean mAutoRefresh = false;
    /**
     * City shown by this page, read from the arguments in initIntent; most request paths do
     * nothing while it is null.
     */
    private AttentionCityEntity mWeatherCity;
    /**
     * Latest scroll state from the list: false only when idle.
     */
    private boolean isScroll = false;
    /**
     * Last scrolling value pushed to the float manager, so setFloatEnabled is only called when the
     * state flips.
     */
    private boolean isCurrentStatus = false;
    public int currentTitleColor = TitleColors.DEFAULT;
    public PermissionRequester mRxPermissions;
    /**
     * Bound to this fragment in initData, so network changes reach updateNetwork.
     */
    private NetworkErrorHelper mUnNetworkHelper = null;

    /**
     * Created in initRecyclerView around mDataList; onResponseData later replaces both the adapter
     * contents and this list together.
     */
    public QjMultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * Cards in adapter order, so an index found here by view type (for example 401 or 22) is also
     * the adapter position to notify.
     */
    public List<CommItemBean> mDataList = new ArrayList<>();
    // 用于存放最新的15日列表
    private List<D45WeatherX> mDays2List = new ArrayList<>();
    /**
     * Periodic refresh timer built in init; onTimeFinish runs autoRefresh, and it is started only
     * for the current page on resume and stopped on pause and destroy.
     */
    private TimeHelper mTimeHelper = null;
    private BaseDialog mLivingDialog = null;//进入直播弹窗
    /**
     * Created only in initIntent for position cities; while it is null the refresh paths skip the
     * location step and load data directly.
     */
    private LocationHelper mLocationHelper = null;
    //用于一些数据的更新
    private QjWeatherModel mWeatherModel = null;
    /**
     * Turns location results into a city entity; its success and failure LiveData lead to
     * updateLocationSuccess and updateLocationFailure.
     */
    private QjWeatherLbsModel mLbsModel = null;
    /**
     * Filled lazily by getNewsServerDelegate.
     */
    private QjNewsServerDelegate newsServerDelegate;

    /**
     * Copy of the base binding, set in initData; nearly every view access goes through it.
     */
    private QjWeatherFragmentLayoutBinding mBinding;

    /**
     * Latest realtime weather, set both from the realtime LiveData and from the home card after
     * each response; the background update methods do nothing while it is null.
     */
    private QjRealTimeWeatherBean mRealTimeBean;

    /**
     * Popup handed over by the adapter; kept even when not shown so that onPause and
     * startPlayVoice can dismiss it.
     */
    private BasePopupWindow voiceGuideWindow;

    //当前所有天气数据的UI显示状态 默认为首个item显示 为0
    public int viewType = 0;

    //当前页面的动画状态
    public int curAnimState = 0;

    /**
     * Wraps the floating ad layout; created in initData and used by the scroll listener and the
     * float-ad loader to show, hide, collapse and expand the ad.
     */
    private HomeFloatAnimManager mHomeFloatAnimManager;

    //首次显示的时候告知外面
    private boolean firstResponseData = true;
    /**
     * Called at most once, on the first non-empty response, because firstResponseData is cleared
     * right after.
     */
    public RespondDataCallback respondDataCallback;


    /**
     * 是否首次请求浮动广告
     * 如果首次加载，不强制刷新
     * 如果下次加载，在有广告数据情况下，强制刷新在显示出来
     */
    private boolean isFirstRequestFloatAd = true;


    /**
     * Host listener set through setOnChildScrollLisener; it receives alpha values, load and
     * network state, animation state and location results, and answers isCurrent and
     * getFragmentState.
     */
    private HomeScrollListener mChildScrollLisener = null;

    /**
     * Adapter callback installed in initRecyclerView that routes card events (popups, voice,
     * video, scrolling) back into this fragment.
     */
    private final FragmentCallback mCallback = new FragmentCallback() {
        @Override
        public void onScrollReset() {
            if (mChildScrollLisener != null) {
                mChildScrollLisener.resetScroll();
            }
        }

        @Override
        public void onPopupShown(View anchor, BasePopupWindow popupWindow) {
            // Stored before the visibility check so that a popup delivered while paused can still
            // be dismissed later.
            voiceGuideWindow = popupWindow;

            // A popup arriving while the page is paused is kept but not displayed.
            if (popupWindow != null && isResume) {
                voiceGuideWindow.showPopupWindow(anchor);
            }
        }

        @Override
        public void onDataLoaded(String areaCode, @Nullable String voiceData) {
            // voiceData is passed through as the area-code argument of startPlayVoice, which puts
            // it in the tab event or the activity extra.
            startPlayVoice(voiceData);
        }

        @Override
        public void onVideoBound(QjWeatherVideoBean videoWeatherBean, boolean showGuide) {
            // With no video bean there is nothing to bind; otherwise the permission dialog's
            // action scrolls to the last card and reports the video.
            if (videoWeatherBean == null) return;

            PermissionDialogHelper2.getInstance().showVideoPermissionDialog(getActivity(), new PermissionDialogHelper2.DialogCallbackAdapter() {
                @Override
                public void onAction() {
                    // Index size - 1 is the last card of the current list.
                    mBinding.weatherFragmentRecyclerview.scrollToPosition(mDataList.size() - 1);
                    // The report is posted 200 ms after the scroll request rather than run at
                    // once.
                    DelayedTaskUtils.postDelayed(() -> {
                        reportVideoShow(videoWeatherBean);
                    }, 200);
                }
            });
        }


        private void reportVideoShow(QjWeatherVideoBean videoWeatherBean) {
            QjNewsServerDelegate newsServerDelegate = getNewsServerDelegate();
            if (newsServerDelegate != null) {
                // Loads the news channel for this page's flag with type 2 and the bound video id;
                // skipped when no delegate is registered.
                newsServerDelegate.loadNewsChannel(getCurrentFlag(), 2, videoWeatherBean.videoId);
            }
        }

        @Override
        public void onClickTabForMore() {

            if (mBinding.weatherFragmentRecyclerview == null) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = mBinding.weatherFragmentRecyclerview.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Scrolls to the last item that is at least partly visible, bringing it fully into
                // view; for example with items 0 to 3 on screen and 3 cut off, the list scrolls to
                // 3.
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mBinding.weatherFragmentRecyclerview.smoothScrollToPosition(lastVisibleItem);
            }
        }

        @Override
        public void onScrollStateChanged(int newState) {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
            if (mChildScrollLisener != null) {
                mChildScrollLisener.scrollStateChanged(newState);
            }
            // The float ad is disabled while dragging and re-enabled when idle; the settling state
            // leaves it unchanged.
            if (null != mHomeFloatAnimManager) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHomeFloatAnimManager.setFloatEnabled(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mHomeFloatAnimManager.setFloatEnabled(false);
                }
            }
        }


        @Override
        public void onViewAttached(View v, int viewType) {
            FragmentCallback.super.onViewAttached(v, viewType);
        }

        @Override
        public void onItemClick(View v, int viewType) {
            FragmentCallback.super.onItemClick(v, viewType);
        }
    };

    private final LocationHelper.LocationListener mLocationListener = new LocationHelper.LocationListener() {
        @Override
        public void onLocationSuccess(OsLocationCityInfo cityInfo) {
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLbsModel != null) {
                // The model posts the resolved city on getLocationSuccessData, observed in
                // initObserver.
                mLbsModel.dealLocationSuccess(getActivity(), cityInfo);
            }
        }

        @Override
        public void onLocationFailure() {
            // On failure the page still loads weather for the city entity it already holds.
            requestData();
        }

        @Override
        public void onLocationStart() {
        }

        @Override
        public void onLocationError(String message) {
        }
    };


    /**
     * Returns the city name, followed by a space and the detail address when one is set; for
     * example name "X" and address "Y" give "X Y".
     */
    private String getCityName() {
        if (mWeatherCity == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        String areaName = !TextUtils.isEmpty(mWeatherCity.getDetailAddress()) ? mWeatherCity.getCityName() + " " + mWeatherCity.getDetailAddress() : mWeatherCity.getCityName();
        return areaName;
    }

    /**
     * Finishes a load cycle: without a network it shows the no-network state and a toast; with a
     * network it hides the error view and re-enables pull-to-refresh unless the top card is of
     * type 7.
     */
    private void complete() {
        if (mContext == null) return;

        if (!NetworkUtils2.hasNetwork(mContext)) {
            updateNetwork(false, false);
            ToastUtil.showCenterToast(mContext.getResources().getString(R.string.comm_network_error_tips));
        } else {
            updateNetwork(false, true);
            //没有加载的时候 下拉刷新一直显示
            if (mBinding.weatherFragmentRefreshlayout != null) {
                // viewType holds the first visible card type, set in onScrolled; with type 7 on
                // top pull-to-refresh stays off.
                if (viewType != 7) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        }
    }

    /**
     * Page identifier built from a fixed prefix plus the area code; it is shared by the adapter,
     * the news delegate and surrounding statistics.
     */
    private String getCurrentFlag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getAreaCode();
    }

    /**
     * Builds the models, timer, list and listeners, and attaches observers last because their
     * callbacks call into mMultiTypeAdapter, which initRecyclerView creates.
     */
    private void init() {
        int timerValue = FeatureSwitch.getTimerInterval();
        // A zero or negative configured interval falls back to 300; for example 0 becomes 300
        // while 120 is kept.
        if (timerValue <= 0) {
            timerValue = 300;
        }

        mWeatherModel = new QjWeatherModel(getActivity().getApplication());
        mLbsModel = new QjWeatherLbsModel(getActivity().getApplication());

        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timerValue);
        // The timer reports back through onTimeFinish and onTimeTick on this fragment.
        mTimeHelper = new TimeHelper(timerValue, 1);
        mTimeHelper.setCallback(this);

        initRecyclerView();
        initListener();

        initObserver();
    }

    /**
     * Filled once by setLottieHelper from the home card holder.
     */
    private LottieHelper mLottieHelper = null;
    /**
     * Forwards card show and click statistics to the static helper, passing the page name and
     * trace id unchanged.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String pageName) {
            QjYywStatisticHelper.yywShow(pageName);
        }

        @Override
        public void onClick(String pageName, String traceId) {
            QjYywStatisticHelper.yywClick(pageName, traceId);
        }

    };

    /**
     * Loads the floating ad once per flag cycle: the first call always proceeds, later calls only
     * with refresh true; updateVisibleItem sets the flag back so the next call loads again.
     */
    private void initFloatingOperate(boolean refresh) {
        if (!isFirstRequestFloatAd && !refresh) return;
        // The flag is cleared before the context check, so a call made with no context still uses
        // up the first request.
        isFirstRequestFloatAd = false;

        if (mContext == null) return;

        // mContext comes from getContext in initData and is cast to Activity for the ad request.
        OsAdRequestParams requestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager4.getInstance().loadAd(requestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                // The ad view is shown only when the floating layout and an ad view exist; error
                // and close both hide the float.
                if (mBinding.weatherFloatingLlyt == null) return;
                if (ad == null || ad.getAdView() == null) return;

                mHomeFloatAnimManager.showAd(ad.getAdView());

                Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdError(OsAdCommModel ad, int code, String msg) {
                // 如果失败，就隐藏浮动窗
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hideAd();
                }
            }

            // The remaining ad callbacks forward the listener and ad to AdEventDefaults helpers.
            @Override
            public void onAdNext(OsAdCommModel ad) {
                AdEventDefaults.onAdExpose(this,ad);
            }

            @Override
            public void onAdExposed(OsAdCommModel ad) {

            }

            @Override
            public void onAdClose(OsAdCommModel ad) {
                // 关闭，就隐藏浮动窗
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hideAd();
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel ad) {
                AdEventDefaults.onAdSkip(this,ad);
            }

            @Override
            public void onAdClicked(OsAdCommModel ad) {

            }

            @Override
            public void onImageLoadEnd(OsAdCommModel ad) {
                AdEventDefaults.onAdFinish(this,ad);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel ad) {
                AdEventDefaults.onAdShow(this,ad);
            }

            @Override
            public void onStartActivity(OsAdCommModel ad, String sourceType, String oaid, String bdid) {
                AdEventDefaults.onAdError(this,ad, sourceType, oaid, bdid);
            }
        });
    }

    /**
     * Reads the city from the arguments; a position city starts a location request at once, and a
     * default city gets an early realtime request when the host reports a non-zero state for this
     * page.
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mWeatherCity = (AttentionCityEntity) bundle.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //如果是定位城市 则需要进行定位
            if (mWeatherCity != null && mWeatherCity.isPositionCity()) {
                mLocationHelper = new LocationHelper(this, mLocationListener);
                // The listener's results arrive in mLocationListener.
                mLocationHelper.start(false);
            }
            // The host listener must already be set here for the early realtime request to happen.
            if (mChildScrollLisener != null) {
                int fragmentState = mChildScrollLisener.getFragmentState(this);
                if (fragmentState != 0) {
                    if (mWeatherCity.isDefaultCity()) {
                        requestRealTimeData();
                    }
                }
            }
        }
    }

    private void initListener() {
        // Content touches are blocked while a refresh is running.
        mBinding.weatherFragmentRefreshlayout.setDisableContentWhenRefresh(true);
        mBinding.weatherFragmentRefreshlayout.setOnRefreshListener(this);

        // The parent list asks the adapter for the currently active child list to coordinate
        // nested scrolling.
        mBinding.weatherFragmentRecyclerview.setEnableListener(new ParentRecyclerView.ChildRecyclerViewProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });

        // Pull-to-refresh is allowed only while the list sits at its top state and is disabled
        // once it has scrolled.
        mBinding.weatherFragmentRecyclerview.setChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(ListState state) {
                super.onStateChanged(state);
                if (state == ListState.TOP) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //在顶部的时候 可以下拉刷新
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else if (state == ListState.SCROLLED) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //滚动中 禁用下拉刷新
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });

        mBinding.weatherFragmentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Ensures the home slide statistic is sent once per listener instance.
            public boolean hasReportedSlide = false; // 防止重复上报

            // Last bottom-visible positions; an action tied to a card type fires only when the
            // last visible position differs from the one seen before.
            int lastVisiblePosition = 0;
            int lastReportedPosition = 0; // 记录上报过的位置

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }
                // Any non-idle state, dragging or settling, counts as scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isScroll = false;
                } else {
                    isScroll = true;
                }
                // XOR is true only when the scrolling state changed; for example idle to dragging
                // disables the float, while dragging to settling makes no call.
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.setFloatEnabled(!isCurrentStatus);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // 仅在未上报时才进行滑动距离判断
                if (!hasReportedSlide) {
                    int slideDistance = recyclerView.computeVerticalScrollOffset();

                    // The statistic is sent the first time the vertical offset exceeds 700 px.
                    if (slideDistance > 700) {
                        hasReportedSlide = true;
                        QjStatisticHelper.homeSlide();
                    }
                }
                // The alpha and card-type handling below needs both the host listener and the
                // adapter.
                if (mChildScrollLisener != null && mMultiTypeAdapter != null) {

                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) return;

                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // A negative position means no item is laid out yet.
                    if (firstVisiblePosition < 0) return;

                    //找到我们第一个 根据第一个来区分填充色的高低
                    if (firstVisiblePosition == 0) {
                        View firstView = layoutManager.findViewByPosition(0);
                        if (firstView == null) {
                            return;
                        }
                        int firstItemHeight = firstView.getHeight();
                        // Alpha ramps over 80% of the header height and the float collapses after
                        // 70% of it is scrolled off.
                        int minAlphaPosition = (int) (firstItemHeight * 0.8);
                        int top = firstView.getTop();

                        int minFloat = (int) (firstItemHeight * 0.7);
                        if (top < minAlphaPosition) {
                            // With height 1000, minAlphaPosition is 800: top 0 gives 0, top -200
                            // gives 1 - 600/800 = 0.25, and top -800 gives 1.
                            mAlpha = 1 - (float) (minAlphaPosition + top) / minAlphaPosition;
                        } else {
                            mAlpha = 1;
                        }

                        // With height 1000 the float collapses once top goes below -700.
                        if (top < -minFloat) {
                            mHomeFloatAnimManager.collapse();
                        } else {
                            mHomeFloatAnimManager.expand();
                        }
                        try {
                            // State 2 while the header shows and 1 after it;
                            // updateBackgroudForCache ignores a state equal to the last one, so
                            // repeated scroll events send nothing.
                            updateBackgroudForCache(2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        mAlpha = 1;
                        updateBackgroudForCache(1);
                        mHomeFloatAnimManager.collapse();
                        // Only the first call loads the float ad, as refresh is false here.
                        initFloatingOperate(false);
                    }
                    try {
                        mChildScrollLisener.onAlphaChanged(mAlpha);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    //新闻点击区域的alpha值变化

                    float minBottomAlphaPosition = DisplayUtils.dp2px(QjMainApp.getContext(), 100);
                    // The bottom alpha uses a 100 dp window measured from the list top.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    View newsItemView = null;
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(lastVisibleItemPosition);
                    // Only a news holder in the last visible slot affects the bottom alpha.
                    if (viewHolder instanceof QjWeatherComNewsItemHolder)
                        newsItemView = viewHolder.itemView;

                    if (newsItemView != null) {
                        // Alpha rises as the news holder nears the top; for example with a 300 px
                        // window, top 150 gives 0.5 and top 0 gives 1.
                        if (newsItemView.getTop() <= minBottomAlphaPosition) {
                            mBottomAlpha = 1 - (newsItemView.getTop() / minBottomAlphaPosition);
                        } else {
                            mBottomAlpha = 0;
                        }
                    } else {
                        mBottomAlpha = 0;
                    }
                    mChildScrollLisener.onBottomAlphaChanged(mBottomAlpha);

                    // Stored in the field, which complete reads to decide pull-to-refresh.
                    viewType = mMultiTypeAdapter.getItemViewType(firstVisiblePosition);

                    int viewType1 = mMultiTypeAdapter.getItemViewType(lastVisibleItemPosition);

                    // A last visible card of type 7 is reported as true, along with this page's
                    // flag.
                    boolean isSurrounding = (viewType1 == 7);
                    SurroundingStatistics.getInstance().report(isSurrounding, getCurrentFlag());

                    // With a type 7 card on top, the adapter news background and the host news
                    // title are turned on; otherwise both are turned off.
                    if (viewType == 7) {
                        //更新 新闻的背景
                        mMultiTypeAdapter.setNewsBackground(true);
                        mChildScrollLisener.onNewsTitleVisible(true);
                        WeatherMainRouter.INSTANCE.setTopWeatherVisible(true);
                    } else {
                        mMultiTypeAdapter.setNewsBackground(false);
                        mChildScrollLisener.onNewsTitleVisible(false);
                        WeatherMainRouter.INSTANCE.setTopWeatherVisible(true);
                    }

                    if (mMultiTypeAdapter.getCurrentTabStatus() != null)
                        mMultiTypeAdapter.getCurrentTabStatus().setNewsSelected(viewType == 7);

                    // Runs card-type actions for the last visible card.
                    int currentVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    if (currentVisiblePosition >= 0) {
                        final int itemCount = mMultiTypeAdapter.getItemCount();
                        // Guards against positions outside the current adapter count, which can
                        // change when the list is replaced.
                        if (currentVisiblePosition < 0 || currentVisiblePosition >= itemCount) {
                            return;
                        }
                        int viewType2 = mMultiTypeAdapter.getItemViewType(currentVisiblePosition);
                        if (viewType2 == 7) {
                            if (lastVisiblePosition != currentVisiblePosition) {
                                // Shows the simple ad each time a type 7 card becomes the last
                                // visible item at a new position.
                                AdManager5.getInstance().showSimpleAd(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else if (viewType2 == 2) {
                            if (lastReportedPosition != currentVisiblePosition) {
                                try {
                                    // For type 2 the helper decides whether the rain dialog is due
                                    // for a new day.
                                    PermissionDialogHelper2.getInstance().showRainDialogIfNewDay(getActivity(), QjWeatherFragment.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (viewType2 == 403) {
                            if (lastReportedPosition != currentVisiblePosition) {
                                try {
                                    // For type 403 the ad and config are requested again, which in
                                    // turn refreshes visible items and data.
                                    requestConfig();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (viewType2 == 402) {
                            // Returning here skips the position update, so a type 402 card seen
                            // while the header is visible is handled again on a later scroll.
                            if (firstVisiblePosition == 0) return;
                            if (lastReportedPosition != currentVisiblePosition) {
                                // The recognizer is shown only when the feature switch enables it.
                                if (FeatureSwitch.isRecognizerEnabled()) {
                                    try {
                                        RecognizerManager.getInstance().show(getActivity(), QjWeatherFragment.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                        // Both positions are updated together after any handled type.
                        lastVisiblePosition = currentVisiblePosition;   // 更新最后可见的位置
                        lastReportedPosition = currentVisiblePosition;
                    }
                }
            }
        });

        // Touching the float ad disables pull-to-refresh until the finger lifts.
        mBinding.weatherFloatingLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchDown() {
                if (null != mBinding.weatherFragmentRefreshlayout) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onTouchUp() {
                if (null != mBinding) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                }
            }
        });
    }


    /**
     * Each observer catches and prints its own exception so a failed update does not stop the
     * others; realtime data is observed without an owner, the rest follow the activity lifecycle.
     */
    private void initObserver() {

        mWeatherModel.getMinutelyData().observe(getActivity(), waterEntity -> {
            try {
                showMinutelyRain(waterEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // observeForever delivers realtime updates regardless of activity state.
        mWeatherModel.getRealtimeData().observeForever(realTimeBean -> {
            try {
                initRealTimeData(realTimeBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mWeatherModel.getResponseData().observe(getActivity(), responseData -> {
            try {
                if (responseData != null) {
                    onResponseData(responseData.getList(), responseData.isSuccess(), responseData.isCacheData());
                } else {
                    // A null response is handled as a failed cache response, taking the empty
                    // branch of onResponseData.
                    onResponseData(null, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mWeatherModel.getVideoData().observe(getActivity(), videoData -> {
            try {
                showVideoView(videoData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mLbsModel.getLocationSuccessData().observe(getActivity(), weatherCityEntity -> {
            try {
                updateLocationSuccess(weatherCityEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mLbsModel.getLocationFailureData().observe(getActivity(), failureMsg -> {
            try {
                updateLocationFailure();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Stores the new realtime bean, publishes it through EventManager (and, for the default city,
     * under a second key, otherwise null there), resets the ad router, then patches the home card
     * and refreshes position 0 with the REAL_TIME payload.
     */
    private void initRealTimeData(QjRealTimeWeatherBean realTimeBean) {

        if (realTimeBean == null) {
            return;
        }

        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realTimeBean.toString());

        mRealTimeBean = realTimeBean;

        //广播天气信息给目标容器
        EventManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), realTimeBean);
        // 重置广告运营路由器
        AdOperationRouter.reset();

        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            EventManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), realTimeBean);
        } else {
            EventManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }

        // Without the adapter or its home card only the publishing above happens.
        if (mMultiTypeAdapter == null) {
            return;
        }

        QjHomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + homeItemBean);
        if (homeItemBean == null) {
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 在开始刷新数据前，更新bean
        homeItemBean.realTime = mRealTimeBean;
        // 推送刷新指令
        mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.Payload.REAL_TIME);

        // The background is updated only for the page the host reports as current, or for any page
        // when no host is set.
        if (isCurrentFragment()) {
            updateBackground(2);
        }
        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void initRecyclerView() {
        // The adapter receives mDataList and this page's flag; up to three off-screen item views
        // are cached.
        mBinding.weatherFragmentRecyclerview.initLayoutManager(getContext());

        mMultiTypeAdapter = new QjMultiTypeAdapter(getActivity(), this, mDataList, getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);

        mBinding.weatherFragmentRecyclerview.setAdapter(mMultiTypeAdapter);
        mBinding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }

    /**
     * Asks the host whether this page is current; without a host every page counts as current.
     */
    private boolean isCurrentFragment() {
        if (mChildScrollLisener != null) {
            return mChildScrollLisener.isCurrent(this);
        }

        return true;
    }

    /**
     * Stores the city in the arguments under the key initIntent reads it from.
     */
    public static QjWeatherFragment newInstance(AttentionCityEntity cityEntity) {
        QjWeatherFragment fragment = new QjWeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), cityEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Clears the pending-login state on every login event; a successful login from the matching
     * source also releases the ranking facade.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        // 重置 登录等待 状态
        AppState.loginPending = false;
        if (event.flag) {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
                RankingFacade.release(mContext);
            }
        }
    }


    /**
     * 接收到本地数据 或者网络数据的时候即执行
     */
    private void onResponseData(List<CommItemBean> responseData, boolean isSuccess, boolean isCache) {
        if (responseData == null || responseData.isEmpty()) {
            if (mChildScrollLisener != null && mAutoRefresh) {
                mChildScrollLisener.setLoadState(1);
            }
            complete();
            if (mBinding != null) {
                mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
            }
            mChildScrollLisener.setNetDataState(true);
            return;
        }

        // The ready callback fires on the first non-empty response only.
        if (firstResponseData) {
            if (respondDataCallback != null) {
                respondDataCallback.onDataReady();
            }
            firstResponseData = false;
        }

        // The timer restarts after each update, so the next periodic refresh counts from now.
        if (mTimeHelper != null) {
            //一次更新过后重置定时器
            mTimeHelper.reset();
        }

        // Keeping the field pointed at the same list as the adapter makes view-type lookups match
        // adapter positions.
        this.mDataList = responseData;

        mMultiTypeAdapter.replace(responseData, isCache);

        QjHomeItemBean itemBean = mMultiTypeAdapter.getHomeItemBean();
        if (itemBean != null) {
            //更新实时数据
            this.mRealTimeBean = itemBean.realTime;
            this.mDays2List = itemBean.day2List;
        }
        // Saves the first entry of the day list under the city's area code.
        if (mWeatherCity != null && mDays2List != null && !mDays2List.isEmpty()) {
            WeatherMainRouter.INSTANCE.saveWeatherData(mWeatherCity.getAreaCode(), mDays2List.get(0));
        }

        if (null != mChildScrollLisener) {
            if (mAutoRefresh) {
                mChildScrollLisener.setLoadState(1);
            }
            final QjHomeItemBean homeItemBean = itemBean;
            try {
                // 延迟通知刷新完成
                QjMainApp.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mChildScrollLisener.onRefreshFinished(isSuccess);  // 停止刷新
                        boolean isNet = false;
                        if (homeItemBean != null) {
                            isNet = homeItemBean.isNetData;
                        }
                        mChildScrollLisener.setNetDataState(isNet);

                    }
                }, 500);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        //如果已经进入 那么就单独更新
        updateBackground(2);

        // complete runs after the background update so network state and pull-to-refresh reflect
        // this response.
        complete();
        if (mBinding.weatherFragmentRefreshlayout != null) {
            mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
        }

    }


    /**
     * Starts an ad load and a config fetch side by side; the ad result, success or failure,
     * refreshes visible cards, and the config result refreshes data either way.
     */
    private void requestConfig() {
        AdLoader.getInstance().loadAd(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int errCode, @Nullable String msg) {
                updateVisibleItem();
            }
        });

        ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                refreshData();
            }

            @Override
            public void onConfigFailed(int errCode) {
                refreshData();
            }
        });
    }

    /**
     * Starts the nearby load and the weather request together; nothing is requested when the city
     * or model is missing.
     */
    private void requestData() {
        if (mWeatherCity != null) {
            if (mWeatherModel != null) {
                requestNearbyWeather();

                mWeatherModel.requestData(getActivity(), mWeatherCity);
            }
        }
    }


    /**
     * Nearby results are applied through initNearByData, with exceptions printed.
     */
    private void requestNearbyWeather() {
        NearbyLoader.instance.loadNearby(AppContextProvider.getInstance().getAppContext(), list -> {
                    try {
                        initNearByData(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );
    }


    /**
     * Caches the voice animation helper from the home holder; while the holder is missing the next
     * call tries again.
     */
    private void setLottieHelper() {
        if (mLottieHelper == null) {
            QjHomeItemHolder mHomeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
            if (mHomeItemHolder != null) {
                mLottieHelper = mHomeItemHolder.getVoiceLottieHelper();
            }
        }
    }

    private void showEnvironmentHint() {
        mBinding.weatherFragmentTips.setVisibility(View.GONE);
    }

    /**
     * Applies minutely rain only while the header card is visible: stores the new description for
     * the area, republishes the realtime bean for the default city when the description changed,
     * and patches the type 401 card with the RAIN payload.
     */
    private void showMinutelyRain(WaterEntity waterEntity) {
        if (waterEntity != null && mWeatherCity != null) {
            if (mBinding == null) return;
            if (mDataList == null || mDataList.isEmpty()) return;

            // Returning here also leaves the stored description unchanged.
            if (!mBinding.weatherFragmentRecyclerview.isVisibleItem(0)) {
                return;
            }

            String oldRainDesc = RainCacheHelper.getRainDesc(mWeatherCity.getAreaCode());
            RainCacheHelper.saveRainDesc(mWeatherCity.getAreaCode(), waterEntity.getDescription());

            // The bean is republished only if the stored description differs from the new one.
            if (mWeatherCity.isDefaultCity() && mRealTimeBean != null && !TextUtils.equals(oldRainDesc, waterEntity.getDescription())) {
                EventManager.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), mRealTimeBean);
            }

            int pos = ListIndexUtils.findIndex(mDataList, commItemBean -> commItemBean.getViewType() == 401);
            if (pos != -1) {
                QjHome24HourBean item = (QjHome24HourBean) mDataList.get(pos);

                item.setWaterEntity(waterEntity);
                mMultiTypeAdapter.notifyItemChanged(pos, QjMultiTypeAdapter.Payload.RAIN);
            }
        }
    }

    /**
     * Posts the video guide with the banner as JSON, stores the banner timestamp and the current
     * time, and increments the daily count.
     */
    private void showVideoTips(int dayTipCount, QjBannerBean bannerBean) {
        EventBus.getDefault().post(new HomeVideoGuideEvent(JsonConverter2.getInstance().toJson(bannerBean), true));
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerBean.getTimestamp());
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), dayTipCount + 1);

    }

    /**
     * A stored flag, together with the feature switch, lets one pass check whether to show a video
     * tip; the flag is cleared before the decision. After that, the video item at index 7 receives
     * the weather video.
     */
    private void showVideoView(QjVideoData videoData) {
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && FeatureSwitch.isVideoTipEnabled()) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            long timestamp = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            // A banner whose timestamp equals the stored one is not announced again.
            if (timestamp != videoData.getBanner().getTimestamp()) {
                // A second stored time is read, defaulting to the banner timestamp, to decide
                // whether today's count applies.
                timestamp = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), videoData.getBanner().getTimestamp());
                if (DateUtils3.isSameDay(new Date(timestamp), new Date())) {
                    int dayTipCount = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // Same day: a tip is shown only below the maximum; for example with a maximum
                    // of 3 and a count of 2 it shows and the count becomes 3, after which none
                    // show that day.
                    if (dayTipCount < FeatureSwitch.getVideoTipMaxCount()) {
                        showVideoTips(dayTipCount, videoData.getBanner());
                    }
                } else {
                    // A different day restarts the count at 0.
                    showVideoTips(0, videoData.getBanner());
                }
            }
        }

        // Index 7 is patched only when the card there is a video card.
        if (mDataList != null && !mDataList.isEmpty()) {
            CommItemBean commItemBean = mDataList.get(7);
            if (commItemBean != null && commItemBean instanceof QjHomeWeatherVideoItemBean) {
                ((QjHomeWeatherVideoItemBean) commItemBean).setVideoWeatherBean(videoData.getWeatherVideo());
                mMultiTypeAdapter.notifyItemChanged(7, QjMultiTypeAdapter.Payload.VIDEO);
            }
        }
    }

    /**
     * Stops the voice player; called from onPause.
     */
    private void stopVoice() {
        Logger3.warn(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        VoicePlayManager3.Companion.getInstanceOrThrow().stopPlayback();
    }

    // 带缓存的动画
    private void updateBackgroudForCache(int state) {
        // Returns on a repeated state, so the host sees each change once; userRefresh and
        // autoRefresh set curAnimState to 0 so the next call always forwards.
        if (curAnimState == state) return;

        curAnimState = state;
        // 这个是用来进行唯一性设置，防止重复调研同样一个动画状态
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curAnimState);
        // The state is recorded before this check, so a call made before realtime data exists
        // still blocks the same state later.
        if (mRealTimeBean == null) return;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.setAnimState(true, state);
        }

    }

    /**
     * Unlike the cached variant, this always pushes weather info and the state to the host, with
     * false as the first argument.
     */
    private void updateBackground(int state) {
        if (mRealTimeBean == null) {
            return;
        }

        //已经进入过了动态更新天气
        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mRealTimeBean.skycon);
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateWeatherInfo(mRealTimeBean);
            mChildScrollLisener.setAnimState(false, state);
        }
    }


    /**
     * 定位成功的回调 为去获取区县信息做数据准备
     */
    private void updateLocationSuccess(AttentionCityEntity mWeatherCityEntity) {
        // Passes a non-null located city on to the host.
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mWeatherCityEntity);
        if (mWeatherCityEntity == null) {
            return;
        }

        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateLocationSuccess(mWeatherCityEntity);
        }
    }

    /**
     * 定位失败的回调
     */
    private void updateLocationFailure() {
        // Location failure falls back to loading data for the stored city.
        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }


    /**
     * Pull-to-refresh path: a position city, with the stored flag false and location possible,
     * requests a new location and returns; otherwise the flag is cleared and data is requested
     * directly.
     */
    private void userRefresh() {
        mAutoRefresh = false;
        curAnimState = 0;
        if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && mWeatherCity.isPositionCity()) {
            // 开始定位
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If location cannot be requested the method falls through to requestData.
            if (mLocationHelper != null && mLocationHelper.canLocate(this)) {
                mLocationHelper.requestLocation();
                return;
            }
        } else {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        requestData();
    }

    /**
     * Like userRefresh, but it sets host load state 2 at the start, does not start a second
     * location request while one is running, and sets load state 1 before returning on the
     * location path.
     */
    public void autoRefresh() {
        mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null)
            mChildScrollLisener.setLoadState(2);

        if (!PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && mWeatherCity != null && mWeatherCity.isPositionCity()) {
            //开始定位
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.canLocate(this)) {
                if (!mLocationHelper.isLocating()) {
                    mLocationHelper.requestLocation();
                }
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.setLoadState(1);
                }
                return;
            }
        } else {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        requestData();
    }

    /**
     * Skipped while the base class reports lazy fetch enabled; otherwise runs autoRefresh.
     */
    @Override
    public void forceUpdate() {
        if (enableLazyFetch()) {
            return;
        }
        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoRefresh();
    }

    public float getAlpha() {
        return mAlpha;
    }

    /**
     * Empty when no city is set; getCurrentFlag then returns the prefix alone.
     */
    public String getAreaCode() {
        if (mWeatherCity != null) {
            return mWeatherCity.getAreaCode();
        }
        return "";
    }


    /**
     * Returns a color from the weather code and night flag, a fixed blue before realtime data
     * exists, or 0 when anything throws.
     */
    public int getBackgroundResource() {
        try {

            // requireContext throws when the fragment is detached; the catch below then returns 0.
            Context context = requireContext();
            if (context == null) return 0;

            if (mRealTimeBean != null) {
                return AirQualityUtils2.getAirLevelColor(context, mRealTimeBean.skycon, mRealTimeBean.isNight);
            } else {
                return DimenUtil.getColor(context, R.color.color_2c8fff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public float getBottomAlpha() {
        return mBottomAlpha;
    }

    public QjRealTimeWeatherBean getCurrentRealTimeBean() {
        return mRealTimeBean;
    }

    /**
     * Looked up lazily; while the lookup returns null it is repeated on each call.
     */
    public QjNewsServerDelegate getNewsServerDelegate() {
        if (newsServerDelegate == null) {
            newsServerDelegate = ServiceLocator2.getInstance().get(QjNewsServerDelegate.class);
        }
        return newsServerDelegate;
    }


    public ParentRecyclerView getRecyclerView() {
        return mBinding.weatherFragmentRecyclerview;
    }

    /**
     * Sets context and binding, reads the city, registers for events (undone in onDestroy), and
     * creates the permission requester, network helper and float manager that the rest of the page
     * uses.
     */
    @Override
    public void initData() {
        mContext = getContext();
        mBinding = binding;
        initIntent();

        // 注册事件总线监听
        EventBus.getDefault().register(this);

        mRxPermissions = new PermissionRequester(this);

        mUnNetworkHelper = new NetworkErrorHelper(mContext, mBinding.commNetworkErrorview);
        mUnNetworkHelper.bind(this);


        mHomeFloatAnimManager = new HomeFloatAnimManager(mBinding.weatherFloatingLlyt);

        showEnvironmentHint();
    }

    /**
     * Puts nearby entries into the type 22 card and refreshes it; an empty list, a missing adapter
     * or no such card leaves the list unchanged.
     */
    public void initNearByData(List<QjSurroundingEntity> surroundingList) {
        if (surroundingList == null || surroundingList.size() == 0) {
            return;
        }

        if (mMultiTypeAdapter == null) {
            return;
        }

        // findIndex returns -1 when no card matches.
        int pos = ListIndexUtils.findIndex(mDataList, commItemBean -> commItemBean.getViewType() == 22);
        if (pos != -1) {

            QjHomeSurroundingBean item = (QjHomeSurroundingBean) mDataList.get(pos);

            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
            if (item == null) {
                Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            item.setSurroundingList(surroundingList);
            mMultiTypeAdapter.notifyItemChanged(pos, QjMultiTypeAdapter.Payload.NEARBY);
            // A full data-set change follows the item payload update.
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * False when no city is set.
     */
    public boolean isDefaultCity() {
        if (mWeatherCity != null) {
            return mWeatherCity.isDefaultCity();
        }
        return false;
    }

    /**
     * Asks the adapter to re-render its news card.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(QjHomeIsShowInfoEvent bean) {
        mMultiTypeAdapter.notifyNewsItem();
    }


    /**
     * First real load: init builds everything, then autoRefresh starts the initial request.
     */
    @Override
    public void lazyData() {
        super.lazyData();
        init();

        autoRefresh();
    }

    /**
     * Requests data directly without a location step.
     */
    public void locationRefresh() {
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * Unregisters from events, stops the timer, releases the adapter and removes realtime
     * observers owned by this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.onDestroy();
        }
        if (mWeatherModel != null && mWeatherModel.getRealtimeData() != null) {
            mWeatherModel.getRealtimeData().removeObservers(this);
        }
    }

    /**
     * Dismisses the live dialog if it is showing and hides the floating ad layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Dialog livingDialog = mLivingDialog;
        if (livingDialog != null && livingDialog.isShowing()) {
            mLivingDialog.dismiss();
        }
        if (mBinding != null) {
            mBinding.weatherFloatingLlyt.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the page as started and resumed, restarts the timer only for the current page,
     * restarts the banner, then fetches config and an ad; both callbacks proceed on success and
     * failure alike.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 缓存可见性状态，避免onResume、onStop状态重复执行，会重复设置动画
        mFragmentState = true;
        isResume = true;

        if (mTimeHelper != null && isCurrentFragment()) {
            mTimeHelper.start();
        }

        // 用于设置广告banner轮播
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.startBanner(getAreaCode());
        }

        ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                requestData();
            }

            @Override
            public void onConfigFailed(int errCode) {
                requestData();
            }
        });
        AdLoader.getInstance().loadAd(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int errCode, @Nullable String msg) {
                updateVisibleItem();
            }

        });

    }

    /**
     * Stops the timer, dismisses the voice guide popup, stops voice playback and stops the banner
     * for this area.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;

        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }

        stopVoice();
        // 用于停止里面的播放，可能有一些动画
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.stopBanner(getAreaCode());
        }
    }

    /**
     * Registers a ranking callback that overrides no methods.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRankingTaskEvent(QjRankingTaskEvent event) {
        RankingFacade.registerCallback(new RankingCallback() {
        });
    }

    /**
     * Called by the refresh layout on a pull; routes to userRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        userRefresh();
    }

    /**
     * Alarm-driven rain requests stop from here until the next resume.
     */
    @Override
    public void onStop() {
        super.onStop();
        mFragmentState = false;
    }

    /**
     * 一段时间 过后的一次刷新
     * 防止不切换页面的情况下 天气一直不更新
     */
    @Override
    public void onTimeFinish() {
        // Periodic refresh: skipped with no context or network, or when the router reports ready;
        // otherwise an automatic refresh runs for the city.
        if (mContext == null) return;

        if (!NetworkUtils2.isNetworkAvailable(mContext)) {
            return;
        }

        if (WeatherMainRouter.INSTANCE.isReady()) {
            return;
        }

        if (mWeatherCity != null) {
            Logger3.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mWeatherCity.getDetailAddress());
            autoRefresh();
        }

    }

    /**
     * Ticks are ignored; only the finish event matters.
     */
    @Override
    public void onTimeTick(long remaining) {
    }

    /**
     * Enables pull-to-refresh first, then asks for a forced update, which the lazy fetch check may
     * skip.
     */
    public void refreshData() {
        if (mBinding.weatherFragmentRefreshlayout != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }

        forceUpdate();
    }


    /**
     * Alarm handler: only while started and only for position cities is minutely rain requested;
     * the result reaches showMinutelyRain.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(QjAlarmEvent event) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!mFragmentState) {
            return;
        }

        if (mWeatherCity == null || mWeatherModel == null) {
            return;
        }

        if (mWeatherCity.isPositionCity()) {
            mWeatherModel.requestMinutelyRain(getActivity(), mWeatherCity, false);
        }
    }

    /**
     * The result arrives on the realtime LiveData and is applied by initRealTimeData.
     */
    public void requestRealTimeData() {
        if (mWeatherModel != null && mWeatherCity != null) {
            mWeatherModel.requestRealData(getActivity(), mWeatherCity);
        }
    }

    /**
     * Refreshes visible news holders, then resets the parent list.
     */
    public void reset() {
        updateNewsItemHolder();

        if (mBinding != null) {
            mBinding.weatherFragmentRecyclerview.reset();
        }
    }

    /**
     * Re-enables pull-to-refresh on a manual retry, then forces an update.
     */
    public void retry() {
        if (mBinding != null) {
            // 手动点击一次，就启用一次刷新功能
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }

        forceUpdate();
    }

    /**
     * Must be set before initData for initIntent to consult the host state.
     */
    public void setOnChildScrollLisener(HomeScrollListener childScrollLisener) {
        mChildScrollLisener = childScrollLisener;
    }

    public void setRespondDataCallback(RespondDataCallback respondDataCallback) {
        this.respondDataCallback = respondDataCallback;
    }


    /**
     * Dismisses the guide popup, then opens voice content with the value 80: as a tab event when
     * privacy is accepted, through the voice service when entry type 1 is ready, or else through
     * the detail activity with the area code extra.
     */
    public void startPlayVoice(@Nullable String areaCode) {
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }
        if (WeatherMainRouter.INSTANCE.isPrivacyAccepted()) {
            // 发送事件，让首页选择语音tab
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 80, areaCode));
        } else {
            if (FeatureSwitch.getVoiceEntryType() == 1 && VoiceServiceHelper.INSTANCE.isVoiceReady()) {
                VoiceServiceHelper.INSTANCE.openVoice(getActivity(), 80);
            } else {
                Intent intent = new Intent(mContext, QjVoiceDetailActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 80);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), areaCode);
                mContext.startActivity(intent);
            }

        }
    }

    /**
     * Re-attaches this fragment as the callback before starting, so the timer reports here.
     */
    public void startTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.setCallback(this);
            mTimeHelper.start();
        }
    }


    public void stopTimer() {
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }
    }

    /**
     * Ad updates are applied only while resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            updateVisibleItem();
        }
    }

    /**
     * Config updates reload data only while resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        if (isResume) {
            requestData();
        }
    }

    /**
     * With a network the error view hides, pull-to-refresh is enabled, and a network change forces
     * an update; without one an offline area shows the no-network view and disables pulling, while
     * an area reported online keeps the content and pulling.
     */
    @Override
    public void updateNetwork(boolean networkChanged, boolean isNetAvailable) {
        if (mBinding.commNetworkErrorview == null) return;
        if (mWeatherCity == null) {
            mBinding.commNetworkErrorview.hideStatus();
            return;
        }

        if (isNetAvailable) {
            mBinding.commNetworkErrorview.hideStatus();
            updateNetworkUI();
            if (networkChanged) {
                forceUpdate();
            }
        } else {
            if (!AreaNetworkUtils.isAreaOnline(mWeatherCity.getAreaCode())) {
                updateNoNetworkUI();
                mBinding.commNetworkErrorview.showNoNetwork();
            } else {
                updateNetworkUI();
                mBinding.commNetworkErrorview.hideStatus();
            }
        }
    }

    public void updateNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
    }

    /**
     * Re-binds the visible range with the NEWS_HOLDER payload; for example first 2 and last 5
     * notify 4 items from 2.
     */
    public void updateNewsItemHolder() {
        if (mMultiTypeAdapter == null) return;
        if (mBinding == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (layoutManager == null) return;

        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (firstVisiblePosition == lastVisiblePosition) {
            mMultiTypeAdapter.notifyItemChanged(firstVisiblePosition, QjMultiTypeAdapter.Payload.NEWS_HOLDER);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstVisiblePosition, lastVisiblePosition - firstVisiblePosition + 1, QjMultiTypeAdapter.Payload.NEWS_HOLDER);
        }

    }

    public void updateNoNetworkUI() {
        //无网络时 禁用下拉刷新
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    /**
     * Re-binds visible cards with the REFRESH payload, toggles the ad click event, and reloads the
     * float ad at once only when it is showing.
     */
    public void updateVisibleItem() {
        if (mBinding == null) return;
        if (mBinding == null) return;

        LinearLayoutManager firstLayoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (firstLayoutManager == null) return;

        //获取第一个显示的位置
        int firstVisible = firstLayoutManager.findFirstVisibleItemPosition();
        //获取最后一个显示的位置
        int lastVisible = firstLayoutManager.findLastVisibleItemPosition();

        //只有一个 直接刷新
        if (firstVisible == lastVisible) {
            mMultiTypeAdapter.notifyItemChanged(firstVisible, QjMultiTypeAdapter.Payload.REFRESH);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstVisible, (lastVisible - firstVisible + 1), QjMultiTypeAdapter.Payload.REFRESH);
        }

        AdDialogController2.INSTANCE.toggleAdClickEvent();

        // 当前浮动广告，处于打开状态，设置为true，刷新加载
        isFirstRequestFloatAd = true;
        // The flag is set back either way, so the next scroll past the header reloads the float ad
        // when it is not showing.
        if (mHomeFloatAnimManager.isAdShowing()) {
            initFloatingOperate(true);
        }
    }

    //以下为一些数据的更新
    public void updateWeatherData() {
        // Re-reads the 45-day cache for the area and hands a non-null card to the adapter.
        if (mWeatherCity == null || mWeatherModel == null || mMultiTypeAdapter == null) {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mWeatherCity.getCity());
            return;
        }

        String code = mWeatherCity.getAreaCode();
        QjDays45ItemBean itemBean = mWeatherModel.refreshDays45Cache(getActivity(), code);
        if (itemBean != null) {
            mMultiTypeAdapter.updateItemBeanData(itemBean);
        }
    }

    /**
     * Orders pages by position flag, then default flag, each descending, then attention time
     * descending as strings; for example a position city (1) before another city (0) gives 0 - 1 =
     * -1. Equal flags with an empty time give 1, and a null argument or city gives 0.
     */
    @Override
    public int compareTo(QjWeatherFragment o) {
        if (o != null) {
            AttentionCityEntity oEntity = o.mWeatherCity;
            if (oEntity != null && mWeatherCity != null) {
                if ((oEntity.getIsPosition() - mWeatherCity.getIsPosition()) == 0) {
                    if ((oEntity.getIsDefault() - mWeatherCity.getIsDefault()) == 0) {
                        if (!TextUtils.isEmpty(o.mWeatherCity.getAttentionTime()) && !TextUtils.isEmpty(mWeatherCity.getAttentionTime())) {
                            return o.mWeatherCity.getAttentionTime().compareTo(mWeatherCity.getAttentionTime());
                        } else {
                            return 1;
                        }
                    } else {
                        return oEntity.getIsDefault() - mWeatherCity.getIsDefault();
                    }
                } else {
                    return oEntity.getIsPosition() - mWeatherCity.getIsPosition();
                }
            }
        }
        return 0;
    }

    /**
     * Posts the update, then notifies the last card with a collapsed or expanded payload.
     */
    public void setIsNewsCollapsed(boolean isCollapsed) {
        DelayedTaskUtils.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter != null) {
                    mMultiTypeAdapter.notifyItemChanged(mDataList.size() - 1, isCollapsed ? QjMultiTypeAdapter.Payload.NEWS_COLLAPSED : QjMultiTypeAdapter.Payload.NEWS_EXPANDED);
                }
            }
        });
    }


    /**
     * Background animation is allowed only while the first card is visible.
     */
    public boolean enableBgAnim() {
        if (mBinding == null) return false;
        return mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
    }
}
