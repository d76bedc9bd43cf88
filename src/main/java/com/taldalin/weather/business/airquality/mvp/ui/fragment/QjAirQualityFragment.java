/*
 * Drives an air-quality screen: a fixed set of card beans in mList feeds QjAirQualityAdapter
 * inside a ParentRecyclerView, which sits in a SmartRefreshLayout for pull-down refresh. setupView
 * binds the views and registers on EventBus, then init sets up the title, status view, loading
 * animation and list, and calls initCurrentData. initCurrentData resolves the area code and asks
 * the presenter for data through getWeatherGroup. The presenter answers through
 * setAirQualityCollection, which branches on the type code to the show* methods; these fill beans
 * fetched from the adapter and notify it. The flags isSameArea and isDataLoad are shared between
 * the request and display paths and decide whether the list is rebuilt or only its first item
 * updated. Pull-down refresh is enabled only while the list is at its top and the news item is not
 * showing.
 */
package com.taldalin.weather.business.airquality.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.StateChangeListener;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.airquality.bean.QjAirNewsItemBean;
import com.taldalin.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.taldalin.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.taldalin.weather.business.airquality.bean.QjAirQualityAdBean;
import com.taldalin.weather.business.airquality.bean.QjAirQualityCollection;
import com.taldalin.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.taldalin.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.taldalin.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.taldalin.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.taldalin.weather.business.airquality.bean.QjRealAqiBean;
import com.taldalin.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.taldalin.weather.business.airquality.mvp.ui.adapter.QjAirQualityAdapter;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15AdItemBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.taldalin.weather.main.adapter.QjMultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdLoader;
import unnamed.AirQualityView;
import unnamed.AppComponent;
import unnamed.AppContextProvider;
import unnamed.AreaStore;
import unnamed.CityDbManager;
import unnamed.ClickGuard2;
import unnamed.ComponentBuilder;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DisplayUtils;
import unnamed.FloatAnimManager;
import unnamed.FragmentCallback;
import unnamed.InsertAdManager;
import unnamed.ListUtils;
import unnamed.Logger3;
import unnamed.LottieLoadingHelper;
import unnamed.NetworkUtils2;
import unnamed.PermissionDialogHelper2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.RequestCallback;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TimeUtils;
import unnamed.ToastUtil;
import unnamed.WeatherMainRouter;
import unnamed.WeatherManager;

/**
 * Implements AirQualityView so the presenter can deliver results through setAirQualityCollection,
 * and RefreshListener so a pull-down gesture reaches onRefresh.
 */
public class QjAirQualityFragment extends AppBaseFragment<QjAirQualityFragmentPresenter> implements AirQualityView, RefreshListener {


    /**
     * item类型下标
     */
    public static final int TYPE_AIR_COMPOSE = 0;
    /**
     * Type codes exchanged with the presenter. setAirQualityCollection branches on them, while
     * every request made in this class sends TYPE_AIR_QUALITY.
     */
    public static final int TYPE_AIR_POSITION = 1;
    public static final int TYPE_AIR_QUALITY = 2;
    public static final int TYPE_HEALTH_ADVICE = 3;
    /**
     * Data key sent with the main air-quality request from requestAirData and updateAd; onResume
     * sends a different key instead.
     */
    private final String COMBINATION_AQI_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView
    public TextView imageBack;
    @BindView
    public TextView tvTitle;

    @BindView
    public RelativeLayout relTitle;
    @BindView
    public LinearLayout airQualityRootView;
    /**
     * Parent list that hands nested scrolling to the child list returned by the adapter; see the
     * provider set in initRecyclerView.
     */
    @BindView
    public ParentRecyclerView mRecyclerView;

    @BindView
    public StatusView mStatusView;

    @BindView
    public FrameLayout mRootView;

    @BindView
    public ClassicsHeader mClassicsHeader;

    @BindView
    public SmartRefreshLayout mSmartRefreshLayout;

    //空气质量数据(实时、天气预报、健康建议)
    private final ArrayList<QjCommonAirQualityBean> mList = new ArrayList<>();

    /**
     * Latest realtime AQI bean. showRealTime sets it before showAirQuality reads it, and
     * addWeatherItem wraps it when the list is rebuilt.
     */
    private QjRealAqiBean mRealTimeWeatherBean;

    //判断数据是否获取完整
    private boolean mHaveQualityValue;
    /**
     * AQI value converted to a long in showAirQuality, then copied into the 24-hour bean by
     * showCompose. This is why realtime data must be handled before compose data.
     */
    private long mCurrentAirQuality;
    /**
     * Resolved in requestAirData and compared in initCurrentData to detect an area change.
     * onResume and updateAd reuse it for their requests.
     */
    private String areaCode;
    private LottieAnimationView mLottieView;
    private LottieLoadingHelper mLottieHelper;
    private Unbinder unbinder;
    @BindView
    public FloatAdLayout mFloatLlyt;
    //更新当前地区
    private boolean isSameArea = false;
    /**
     * Coordinates sent with each request; requestAirData fills them only for a positioned city and
     * sets empty strings otherwise.
     */
    private String longitude = null;
    private String latitude = null;

    private QjAirQualityAdapter mMultiTypeAdapter;
    /**
     * Adapter view type of the first visible item. The value 7 is treated throughout as the news
     * item being at the top.
     */
    private int viewType;
    private FloatAnimManager mHomeFloatAnimManager;
    /**
     * False until showAirQuality has run once after initCurrentData or onRefresh reset it.
     */
    private boolean isDataLoad = false;
    /**
     * Last RecyclerView scroll state, kept so that scroll events are only acted on when the state
     * actually changes.
     */
    private int currentScrollState = 0;

    /**
     * True between onResume and onPause; updateAd ignores events while this is false.
     */
    public boolean isResume;
    /**
     * Whether the news region is showing, as set by onDateVisible. onBackDownFromActivity reads it
     * to decide whether a back press was consumed.
     */
    private boolean mVisible = false;
    private int overallXScroll = 0;
    private int height = 0;
    private String mSourcePage = "";

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_air_qutality_new;
    }

    @Override
    public void initData(@Nullable Bundle bundles) {

    }

    /**
     * Builds the injection component from the app component and injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .fragment(this).build().inject(this);
    }

    @Override
    public void setupView(final View view) {
        // Binding must come before init, because init reads bound views such as relTitle,
        // mClassicsHeader and mStatusView straight away.
        unbinder = ButterKnife.bind(this, view);
        // Registration lets changeTabbyEvent and updateAd receive posts on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        height = DisplayUtils.dpToPx(getActivity(), 200);
        initTitle();
        setStatusBar();
        mClassicsHeader.setTitleColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setDotColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setIsNeedSuccessLogo(false);

        // The float layer manager starts enabled; its idle state is then driven by scroll-state
        // changes from the list.
        mHomeFloatAnimManager = new FloatAnimManager(mFloatLlyt);
        mHomeFloatAnimManager.setFloatEnabled(true);
        //错误页刷新
        mStatusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setErrorClick(v -> {
                    // Tracker records the click, and the fast-click guard drops rapid repeats so a
                    // single tap sends one retry request, not a pull-down one.
                    Tracker.onClick(v);
                    if (ClickGuard2.isFastClick()) return;
                    requestAirData(false);
                })
                .setEmptyClick(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard2.isFastClick()) return;
                    requestAirData(false);
                })
                .build());
        // The status view shows the Lottie loading animation until hideLoading or a non-ad
        // TYPE_AIR_QUALITY result hides it.
        showLoadingView();
        initRecyclerView();
        initFloatViewHeight();
        // 设置了禁止自动加载
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        // The setOnRefreshListener(this) call below replaces this listener, so a pull-down gesture
        // ends up in onRefresh.
        mSmartRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
        });
        // Content stops taking touches while a refresh is running.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Posting defers the read until after a layout pass. The null check covers the views being
        // unbound before the runnable runs.
        airQualityRootView.post(() -> {
            if (airQualityRootView == null) {
                return;
            }
            int height = airQualityRootView.getLayoutParams().height;
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + height);

        });
        // Starts the first data request; initCurrentData does not read its argument.
        initCurrentData(-1);
    }


    /**
     * 初始化气泡浮层位置
     */
    private void initFloatViewHeight() {
        // Places the float layer below the status bar at a fixed 361dp offset, so its top margin
        // is the status bar height plus 361dp converted to pixels.
        if (mFloatLlyt == null) {
            return;
        }
        // The cast relies on the float layer's parent being a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        int statusBarHeight = StatusBarHelper.getStatusBarHeight(QjMainApp.getContext());
        layoutParams.topMargin = statusBarHeight + DisplayUtils.dp2px(QjMainApp.getContext(), 361);
        mFloatLlyt.setLayoutParams(layoutParams);
    }

    /**
     * 显示插屏广告
     */
    private void initInsertAd() {
        // Runs on every initCurrentData call, so each area change or screen entry asks the manager
        // to show the interstitial.
        InsertAdManager.getInstance().showInsertAd(StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
    }

    private void initRecyclerView() {
        // The adapter is created only once, so the provider, adapter and scroll listeners are
        // never attached twice even if this runs again.
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new QjAirQualityAdapter(getActivity(), this, mList);
            mMultiTypeAdapter.setFragmentCallback(mCallback);

            mRecyclerView.initLayoutManager(getContext());
            // Lets the parent list ask the adapter which child list is current, so nested
            // scrolling can be passed on to it.
            mRecyclerView.setEnableListener(new ParentRecyclerView.ChildRecyclerViewProvider() {
                @Override
                public ChildRecyclerView getChildRecyclerView() {
                    return mMultiTypeAdapter.getCurrentChildRecyclerView();
                }
            });

            mRecyclerView.setAdapter(mMultiTypeAdapter);
            // Keeps up to three off-screen item views cached.
            mRecyclerView.setItemViewCacheSize(3);

            initListener();
        }
    }

    /**
     * Passed to the adapter, letting cards ask the outer list to scroll and report scroll states
     * of inner lists.
     */
    private final FragmentCallback mCallback = new FragmentCallback() {

        @Override
        public void onClickTabForMore() {
            final RecyclerView recyclerView = mRecyclerView;
            if (recyclerView == null) {
                return;
            }

            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            // Scrolls to the last partially visible item, bringing the lower cards into view.
            final int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            mRecyclerView.smoothScrollToPosition(lastVisibleItemPosition);
        }

        @Override
        public void onScrollStateChanged(int state) {
            if (mHomeFloatAnimManager != null) {
                // Only IDLE and DRAGGING change the float state; SETTLING leaves it as it was.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    mHomeFloatAnimManager.setIdle(true);
                } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mHomeFloatAnimManager.setIdle(false);
                }
            }
        }
    };

    private void showLoadingView() {
        if (mStatusView != null) {
            mStatusView.showLoadingView();
        }
        startLoadingAnimation();
    }

    private void initTitle(){
        // Pushes the title bar below the status bar by using the status bar height as its top
        // margin. The cast assumes the parent gives MarginLayoutParams.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) relTitle.getLayoutParams();
        lp.topMargin = StatusBarUtils.getHeight(getActivity());
        relTitle.setLayoutParams(lp);

        // Back closes the host activity and reports the click; it does nothing once the fragment
        // is detached.
        imageBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            final Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }


    @Override
    public void showMessage(@NonNull String message) {
    }




    @Override
    public void showLoading() {

    }

    /**
     * Stops the Lottie animation and hides the whole status view.
     */
    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    public void launchActivity(final Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object o) {

    }

    /**
     * Wraps mRealTimeWeatherBean, so it must run after showRealTime has set it. As the first item
     * it sits at index 0, where showAirQuality later looks for it.
     */
    private void addWeatherItem(final List<QjCommonAirQualityBean> list) {
        final QjAirQualityRealTimeBean realTimeBean = new QjAirQualityRealTimeBean();
        realTimeBean.realtimeBean = mRealTimeWeatherBean;
        list.add(realTimeBean);
    }

    /**
     * 添加24小时天气
     *
     * @param list list
     */
    private void add24HoursItem(final ArrayList<QjCommonAirQualityBean> list) {
        // Each card bean is created with the current mHaveQualityValue. showAirQuality then
        // overwrites this flag on every bean anyway.
        QjCommonAirQualityBean mColorBean = null;
        mColorBean = new QjAirQuality24HoursBean();
        mColorBean.mHaveQualityValue = mHaveQualityValue;
        list.add(mColorBean);
    }

    /**
     * add15DaysItem
     *
     * @param list list
     */
    private void add15DaysItem(final ArrayList<QjCommonAirQualityBean> list) {
        QjCommonAirQualityBean mColorBean = null;
        mColorBean = new QjAirQuality15DaysAqiBean();
        mColorBean.mHaveQualityValue = mHaveQualityValue;
        list.add(mColorBean);
    }


    /**
     * 添加防护建议
     *
     * @param list
     */
    private void addHealthItem(final ArrayList<QjCommonAirQualityBean> list) {
        QjCommonAirQualityBean mColorBean = null;
        mColorBean = new QjAirQualityHealthBean();
        mColorBean.mHaveQualityValue = mHaveQualityValue;
        list.add(mColorBean);
    }

    /**
     * 添加空气监测站
     *
     * @param list
     */
    private void addAirPositionItem(final ArrayList<QjCommonAirQualityBean> list) {
        QjCommonAirQualityBean mColorBean = null;
        mColorBean = new QjAirQualityPositionBean();
        mColorBean.mHaveQualityValue = mHaveQualityValue;
        list.add(mColorBean);
    }


    /**
     * 添加新闻
     */
    private void addNewsItem(final ArrayList<QjCommonAirQualityBean> list) {
        // The root's bottom margin is zero when the news item is added, and set to the bottom tab
        // height when it is not.
        final QjAirNewsItemBean newsItemBean = new QjAirNewsItemBean();
        final boolean isNewOpen = isNewsOpen();
        setBottomMargin(!isNewOpen);
        if (isNewOpen) {
            list.add(newsItemBean);
        }
    }

    /**
     * 添加广告1
     *
     * @param list
     */
    private void addAdOneItem(final ArrayList<QjCommonAirQualityBean> list) {
         // Each ad bean is keyed by a string that tells the adapter which ad slot it represents.
         list.add(new QjAirQualityAdBean(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 添加广告2
     *
     * @param list
     */
    private void addAdTwoItem(final ArrayList<QjCommonAirQualityBean> list) {
         list.add(new QjAirQualityAdBean(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(String type) {
        // On the matching tab event, viewType becomes 7. If the news item is the first completely
        // visible one, news is marked visible in the tab status, refresh is disabled and the
        // collapse state is updated.
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), type)) {
            viewType = 7;
            // The cast assumes the list uses a LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (position == getNewsItemPosition()) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(true);
                    onNewsTitleVisible(true);
                    onDateVisible(true);
                }
            }
        }
    }

    /**
     * Linear scan for the first QjAirNewsItemBean; returns -1 when the list has none.
     */
    private int getNewsItemPosition() {
        for (int index = 0; index < mList.size(); index++) {
            CommItemBean itemBean = mList.get(index);
            if (itemBean instanceof QjAirNewsItemBean) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public void initCurrentData(int disCityId) {
        // isSameArea becomes true only when the area code is unchanged and a title is already
        // shown. Otherwise the list scrolls to the top, because showAirQuality will rebuild it.
        isDataLoad = false;
        // For example, a stored code equal to the provider's code with a non-empty title gives
        // true; a first run with an empty title gives false.
        if (TextUtils.equals(areaCode, AppContextProvider.getInstance().getAreaCode()) && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            isSameArea = true;
        } else {
            isSameArea = false;
            mRecyclerView.scrollToPosition(0);
        }
        StatusBarHelper.applyStatusBar(getActivity());
        setTitle();
        updateLocationIcon(AppContextProvider.getInstance().isPositionEnabled());
        // The status bar and title are refreshed before the request, so the header updates even if
        // no data comes back.
        requestAirData(false);
        initInsertAd();
    }

    public void initListener() {
        // Pull-down refresh is enabled only in the TOP state and disabled once the list has
        // scrolled away from it.
        mRecyclerView.setChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(ListState state) {
                super.onStateChanged(state);
                if (state == ListState.TOP) {
                    Logger3.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(true);
                } else if (state == ListState.SCROLLED) {
                    Logger3.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setEnableRefresh(false);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work is done only on a real state change. Ad items are notified through
                // CommItemAdEvent, the float layer is updated, and onDateVisible follows whether
                // the news type is first.
                if (currentScrollState != newState) {
                    EventBus.getDefault().post(new CommItemAdEvent(newState));
                    currentScrollState = newState;
                    // Unlike the adapter callback, this treats SETTLING as not idle too.
                    mHomeFloatAnimManager.setIdle(newState == RecyclerView.SCROLL_STATE_IDLE);
                    Logger3.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstPosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstPosition < 0) {
                        return;
                    }
                    viewType = mMultiTypeAdapter.getItemViewType(firstPosition);
                    onDateVisible(viewType == 7);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitleLayoutAlpha(dy);
                if (mMultiTypeAdapter == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }
                // When the news type (7) is first visible, the top weather is hidden, refresh is
                // disabled and the news dialog helper is asked to act. Otherwise the top weather
                // is shown and refresh is allowed again.
                viewType = mMultiTypeAdapter.getItemViewType(firstPosition);
                if (viewType == 7) {
                    onNewsTitleVisible(true);
                    WeatherMainRouter.INSTANCE.setTopWeatherVisible(false);
                    PermissionDialogHelper2.getInstance().showNewsDialogIfNewDay(getActivity(), QjAirQualityFragment.this);
                } else {
                    onNewsTitleVisible(false);
                    WeatherMainRouter.INSTANCE.setTopWeatherVisible(true);
                }
                // The tab status is null-checked here, because the adapter may not have one yet.
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                }
            }
        });
    }


    /**
     * 新闻展开时重置列表，返回是否已处理返回键
     */
    public boolean onBackDownFromActivity() {
        // Returns mVisible. When it is true, resetting the parent list takes the news region away
        // and the caller treats the back press as handled.
        boolean result = isShowNews();
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        if (result) {
            //重置新闻标签
            if (mRecyclerView != null) {
                mRecyclerView.reset();
            }
        }
        return result;
    }

    private boolean isShowNews() {
        return mVisible;
    }

    /**
     * A missing realtime bean returns early, so the list is neither rebuilt nor updated. The other
     * show* calls in setAirQualityCollection still run.
     */
    private void showRealTime(QjAirQualityCollection realtimeBean, boolean refreshed) {
        mRealTimeWeatherBean = realtimeBean.getRealAqiBean();
        if (mRealTimeWeatherBean == null) {
            return;
        }
        showAirQuality(mRealTimeWeatherBean, refreshed);
    }


    private void showAirQuality(QjRealAqiBean realtimeBean, boolean refreshed) {
        setTitle();
        mHaveQualityValue = true;
        // Stored for showCompose, which copies it into the 24-hour bean.
        mCurrentAirQuality = TimeUtils.toSafeLong(mRealTimeWeatherBean.getAirAqi());
        // In the same area with a built list, only the realtime data on item 0 is swapped, so the
        // other beans keep their data. Otherwise all seven cards are rebuilt from scratch.
        if (isSameArea && mList.size() > 0) {
            CommItemBean commItemBean = mList.get(0);
            if (commItemBean instanceof QjAirQualityRealTimeBean) {
                ((QjAirQualityRealTimeBean) commItemBean).realtimeBean = realtimeBean;
            }
        } else {
            mList.clear();
            assembleDataList();
        }
        // The flag is set on every bean so each card knows realtime data has arrived.
        for (QjCommonAirQualityBean commonAirQualityBean : mList) {
            commonAirQualityBean.mHaveQualityValue = mHaveQualityValue;
        }
        // Index 5 is the second ad in assembled order (0 realtime, 1 health, 2 ad, 3 24h, 4 15d, 5
        // ad, 6 stations). It is only touched when that item is a QjDetail15AdItemBean.
        if (mList.size() > 5) {
            CommItemBean commItemBean = mList.get(5);
            if (commItemBean instanceof QjDetail15AdItemBean) {
                ((QjDetail15AdItemBean) commItemBean).isShowAd = (mHaveQualityValue);
            }
        }
        // The isDataLoad flag makes this block run once per initCurrentData or onRefresh cycle.
        if (!isDataLoad) {
            if (!mHaveQualityValue) {
                for (CommItemBean commItemBean : mList) {
                    commItemBean.refresh = true;
                }
            }
            isDataLoad = true;
        }
        // A full refresh is needed because the list may have been rebuilt.
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the station bean that the adapter currently holds with coordinates, the station list
     * and isSameArea, then redraws everything. Nothing happens if the adapter has no station bean.
     */
    private void showPosition(QjAirQualityCollection aqiPositionBeanList) {
        if (aqiPositionBeanList == null) {
            return;
        }
        // mMultiTypeAdapter is created in init, so this assumes setupView has already run.
        QjAirQualityPositionBean qjAirQualityPositionBean = mMultiTypeAdapter.getPositionItemBean();
        if (qjAirQualityPositionBean != null) {
            qjAirQualityPositionBean.aqiCityLatitude = aqiPositionBeanList.getAqiCityLatitude();
            qjAirQualityPositionBean.aqiCityLongitude = aqiPositionBeanList.getAqiCityLongitude();
            qjAirQualityPositionBean.isSameArea = isSameArea;
            qjAirQualityPositionBean.mAqiPositionBeanList = aqiPositionBeanList.getAqiPositionBeanList();
            mMultiTypeAdapter.getPosition(qjAirQualityPositionBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the adapter's health bean with the advice list. Nothing happens if the adapter has no
     * health bean or the collection is null.
     */
    private void showHealth(QjAirQualityCollection healthAdviceBeanList) {
        if (healthAdviceBeanList == null) {
            return;
        }
        QjAirQualityHealthBean healthItemBean = mMultiTypeAdapter.getHealthItemBean();
        if (healthItemBean != null) {
            healthItemBean.healthAdviceBeanList = healthAdviceBeanList.getHealthAdviceBeanList();
            mMultiTypeAdapter.getPosition(healthItemBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the 24-hour and 15-day beans independently. Each is notified with its own payload so
     * the holder can rebind only that part instead of the whole card.
     */
    private void showCompose(QjAirQualityCollection hoursList) {
        if (hoursList == null) {
            return;
        }
        QjAirQuality24HoursBean hoursItemBean = mMultiTypeAdapter.get24HoursItemBean();
        if (hoursItemBean != null) {
            hoursItemBean.mHours72ItemBean = hoursList.getHours72ItemBean();
            hoursItemBean.mCurrentAirQuality = mCurrentAirQuality;
            // The adapter supplies the bean's position for the partial notify.
            int position = mMultiTypeAdapter.getPosition(hoursItemBean);
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + hoursList.getHours72ItemBean());
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.PayloadType.HOURS_72);
        }
        QjAirQuality15DaysAqiBean days15BeanItem = mMultiTypeAdapter.get15DaysItemBean();
        if (days15BeanItem != null) {
            days15BeanItem.dayAqiBeanList = hoursList.getDayAqiBeanList();
            int position = mMultiTypeAdapter.getPosition(days15BeanItem);
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.PayloadType.DAYS_15);
        }
    }

    /**
     * 获取所有数据
     */
    private List<QjCommonAirQualityBean> assembleDataList() {
        //实时数据
        addWeatherItem(mList);
        //健康数据
        addHealthItem(mList);
        //广告1
        addAdOneItem(mList);
        //24小时数据
        add24HoursItem(mList);
        //15日数据
        add15DaysItem(mList);
        //广告2
        addAdTwoItem(mList);
        //空气检测站
        addAirPositionItem(mList);
        // Returns mList itself after appending seven items; showAirQuality does not use the return
        // value.
        return mList;
    }

    /**
     * The area code comes from the provider, falling back to the current followed city. If both
     * are empty, no request is sent and the status view stays as it was.
     */
    private void requestAirData(boolean isPullDown) {
        Logger3.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 取当前城市编码
        areaCode = AppContextProvider.getInstance().getAreaCode();
        // 取当前关注城市
        if (TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity currentCity = CityDbManager.getInstance().getCurrentCity();
            if (currentCity != null) {
                areaCode = currentCity.getAreaCode();
            }
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        AttentionCityEntity entity = CityDbManager.getInstance().getCityByAreaCode(areaCode);
        // Only a city flagged as positioned (isPosition == 1) sends the stored location values;
        // any other city sends empty strings.
        if (entity != null && 1 == entity.getIsPosition()) {
            //定位城市
            longitude = AreaStore.getBackup();
            latitude = AreaStore.getExtra();
        } else {
            longitude = "";
            latitude = "";
        }
        // Results arrive later through setAirQualityCollection. isPullDown is true only for
        // requests started by onRefresh.
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, isPullDown);
    }

    /**
     * The provider's city name is used when present. Otherwise, for the located area, the location
     * detail is used, formatted together with the country when one exists; for other areas the
     * city name comes from the database.
     */
    private void setTitle() {
        String cityName = AppContextProvider.getInstance().getCityName();
        if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity entity = CityDbManager.getInstance().getCityByAreaCode(areaCode);
            if (TextUtils.equals(areaCode, AreaStore.getArea())) {
                //定位城市
                if (TextUtils.isEmpty(AreaStore.getCountry())) {
                    cityName = AreaStore.getDetail();
                } else {
                    cityName = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getDetail(), AreaStore.getCountry());
                }
            } else {
                if (entity != null) {
                    cityName = entity.getCityName();
                }
            }
        }
        // The text is set on an area change or when it differs; the same area with an identical
        // title leaves the view untouched.
        if (!isSameArea || !TextUtils.equals(tvTitle.getText().toString(), cityName)) {
            tvTitle.setText(cityName);
        }
    }

    private void setTitleLayoutAlpha(int dy) {

    }

    /**
     * Returns true unconditionally, so addNewsItem always adds the news bean and updateNewsItem
     * never removes one.
     */
    private boolean isNewsOpen() {
        return true;
    }

    /**
     * true sets the bottom margin to the main bottom tab dimension; false sets it to 0.
     */
    public void setBottomMargin(boolean isNewOpen) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = (isNewOpen ? (int) getResources().getDimension(R.dimen.dimen_main_bottom_tab) : 0);
            mRootView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Posted through QjMainApp so the notify runs later. The last list item receives a COLLAPSE or
     * EXPAND payload, and the call is skipped when the list is empty or the adapter missing.
     */
    public void setIsNewsCollapsed(final boolean isCollapsed) {
        QjMainApp.post(() -> {
            if (mMultiTypeAdapter == null || ListUtils.isEmpty(mList)) {
                return;
            }
            mMultiTypeAdapter.notifyItemChanged(mList.size() - 1, isCollapsed ? QjMultiTypeAdapter.PayloadType.COLLAPSE : QjMultiTypeAdapter.PayloadType.EXPAND);
        });
    }

    /**
     * Stops the animation before hiding the view that contains it.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stop();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    /**
     * The Lottie view is found inside the status view and loops forever. The helper is created
     * once and reused on later calls.
     */
    private void startLoadingAnimation() {
        if (mStatusView != null) {
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieLoadingHelper(mLottieView);
            }
            mLottieHelper.start(getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the empty view when the network is available and the error view when it is not; both
     * retry through requestAirData.
     */
    private void updateErrorUI(boolean networkAvailable) {
        if (mStatusView != null) {
            mStatusView.setVisibility(View.VISIBLE);
            if (networkAvailable) {
                mStatusView.showEmptyView();
            } else {
                mStatusView.showErrorView();
            }
        }
    }

    /**
     * Sets the location icon on the left of the title only when positioning is enabled.
     */
    private void updateLocationIcon(boolean isLocationEnable) {
        if (isLocationEnable) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(getActivity(), R.mipmap.comm_title_location_black), null, null, null);
        }
    }

    /**
     * 根据新闻开关更新新闻条目
     */
    private void updateNewsItem() {
        // With more than seven items, index 7 is treated as the news slot and removed when news is
        // off. With seven or fewer, news is appended when on. Every bean is then flagged for
        // refresh.
        if (mList == null) {
            return;
        }
        boolean isNewOpen = isNewsOpen();
        if (mList.size() > 7) {
            if (!isNewOpen) {
                mList.remove(7);
                setBottomMargin(true);
            }
        } else {
            if (isNewOpen) {
                addNewsItem(mList);
            }
        }
        for (CommItemBean commItemBean : mList) {
            commItemBean.refresh = true;
        }
    }

    /**
     * Records the news visibility and blocks pull-down refresh while news is visible. The collapse
     * notify is sent only when the value differs from the previous call.
     */
    public void onDateVisible(boolean isVisible) {
        if (mSmartRefreshLayout == null) {
            return;
        }

        mVisible = isVisible;
        mSmartRefreshLayout.setEnableRefresh(!isVisible);
        if (preVisible != isVisible) {
            setIsNewsCollapsed(isVisible);
        }
        preVisible = isVisible;
    }

    /**
     * Toggles only the refresh gate, leaving mVisible and the collapse state alone.
     */
    public void onNewsTitleVisible(boolean isVisible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setEnableRefresh(!isVisible);
    }

    /**
     * The value last passed to onDateVisible; it starts as false, so the first true call triggers
     * a collapse notify.
     */
    private boolean preVisible;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setupView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound fields are not used after this point.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing isResume makes updateAd ignore events while paused, and finishRefresh stops any
        // running refresh spinner.
        isResume = false;
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Forcing isSameArea to true makes showAirQuality update item 0 in place instead of
        // rebuilding. Resetting isDataLoad re-arms its one-time block.
        isDataLoad = false;
        isSameArea = true;
        requestAirData(true);
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStatisticResume(String pageId, String sessionId) {
        // The page and session ids are written into the shared AQI_TAB item before it is reported.
        QjMainTabItem.AQI_TAB.pageId = pageId;
        QjMainTabItem.AQI_TAB.elementContent = sessionId;
        QjStatisticHelper.tabClick(QjMainTabItem.AQI_TAB);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Allows updateAd to trigger requests again.
        isResume = true;
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSourcePage = WeatherManager.Companion.getInstance().getUserId();
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        WeatherManager.Companion.getInstance().trackPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both config callbacks are empty, so the outcome does not affect this screen.
        ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        // Whether the ad load succeeds or fails, the same request is sent, using a different data
        // key from COMBINATION_AQI_KEY and the area and coordinates from the last requestAirData.
        AdLoader.getInstance().load(mContext, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_AIR_QUALITY, false);
            }

            @Override
            public void onFailed(int errorCode, @Nullable String msg) {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{}, new byte[]{}), TYPE_AIR_QUALITY, false);
            }
        });
    }

    /**
     * 广告更新后重新请求数据
     *
     * @param updateAdEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent updateAdEvent) {
        // Events that arrive while paused are dropped, not queued.
        if (!isResume) {
            return;
        }
        // Requests the air-quality data again with the main key after an ad update.
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, false);
    }

    @Override
    public void updateNetwork(boolean isNetConnect, boolean isChange) {

    }

    @Override
    public void setAirQualityCollection(QjAirQualityCollection collection, int type, boolean success, boolean isAd, boolean isFromCache, boolean isRefresh) {
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + success + StringDecoder.decode(new byte[]{}, new byte[]{}) + isFromCache);
        // Cached results leave the refresh spinner running; only a network result ends it, with
        // its success flag.
        if (mSmartRefreshLayout != null && !isFromCache) {
            mSmartRefreshLayout.finishRefresh(success);
        }
        // The toast appears only for a failure while no network is connected.
        if (!success) {
            if (!NetworkUtils2.isNetworkConnected(mContext)) {
                ToastUtil.showCenterToast(mContext.getResources().getString(R.string.comm_network_error_tips));
            }
        }

        // Dispatches on the type code: compose updates the 24-hour and 15-day cards, position the
        // stations, and health the advice card.
        if (type == TYPE_AIR_COMPOSE) {
            //24小时及15日数据
            showCompose(collection);
        } else if (TYPE_AIR_POSITION == type) {
            //空气站点信息
            showPosition(collection);
        } else if (TYPE_AIR_QUALITY == type) {
            updateLocationIcon(AppContextProvider.getInstance().isPositionEnabled());
            // For ad-flagged results, the error view is shown when there is no realtime bean.
            // Every ad-flagged result returns before the cards and the empty check are touched.
            if (isAd) {
                if (collection == null || collection.getRealAqiBean() == null) {
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showErrorView();
                }
                return;
            } else {
                mStatusView.setVisibility(View.GONE);
            }
            // Realtime must run first: it builds the beans and sets mCurrentAirQuality, which
            // position, health and compose then fill or read through the adapter.
            showRealTime(collection, isRefresh);//空气质量数据(实时、天气预报、健康建议)
            showPosition(collection);//空气站点
            showHealth(collection);//健康建议
            showCompose(collection);//24小时

        } else if (TYPE_HEALTH_ADVICE == type) {
            //健康建议
            showHealth(collection);
        }
        // When the adapter still has no items, the screen falls back to the empty or error view
        // depending on network availability.
        if (mMultiTypeAdapter.getItemCount() == 0) {
            updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));
        }
    }

    /**
     * The null check lets list state callbacks arrive after the views have been unbound.
     */
    public void setEnableRefresh(boolean enableRefresh) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enableRefresh);
        }
    }

    /**
     * Applies the status bar styling for the host activity; initCurrentData applies it again on
     * each data load.
     */
    public void setStatusBar() {
        StatusBarHelper.applyStatusBar(getActivity());
    }


}
