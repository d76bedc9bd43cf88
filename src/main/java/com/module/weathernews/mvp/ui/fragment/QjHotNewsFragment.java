/*
 * Hosts the hot-news screen: a tab strip over a view pager, with one news list fragment per
 * channel. initData calls initView, which sets up the pager adapter and the status view and then
 * calls requestTabList. On success, requestTabList stores tabChannelList and calls
 * dealSuccessData, which binds the adapter and tabs and adds the page-change listeners.
 * Pull-to-refresh is passed on to the fragment of the current page, and onRefresh(boolean) ends
 * the refresh animation. onResume and onPause send page statistics and tint the header from the
 * current weather. initViewId must fill the view fields from the binding before initView reads
 * them.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.databinding.QjFragmentNewsHotLayoutBinding;
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickFilter;
import unnamed.ComponentHolder;
import unnamed.CurrentWeatherInfo;
import unnamed.DisplayUtils;
import unnamed.ExtendedMarker;
import unnamed.ItemClickStats;
import unnamed.Logger3;
import unnamed.NetworkUtils;
import unnamed.NewsDataManager;
import unnamed.Preconditions2;
import unnamed.PreferenceStore;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.ScrollListener;
import unnamed.SkyconGradients;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabAnimationHelper;
import unnamed.TabDataListener;
import unnamed.TabSelectListener;
import unnamed.TabStatusListener;
import unnamed.ToastUtil;
import unnamed.ToastUtils2;
import unnamed.WeatherManager;
import unnamed.AppComponent;

public class QjHotNewsFragment extends AppBaseFragment<QjHotNewsPresenter> implements ExtendedMarker, ScrollListener {
    /**
     * Holds the list of the selected page; it is reset in initSetData and on every page selection.
     */
    private ChildRecyclerView mCurrentRecyclerView = null;

    private FrameLayout relRootNews;
    private View topBgView;
    private View moreShapeView;
    private StatusView noNetWork;

    private SmartTabLayout2 mSmartTabLayout;
    private CustomerViewPager2 mViewPager;
    private QjHotNewsPagerAdapter mNewsPagerAdapter;
    private View mShadowView;
    /**
     * Starts empty in initView and is replaced when a tab load succeeds; its size decides whether
     * the "more" button shows.
     */
    private List<QjChannelListBean.ChannelsBean> tabChannelList;
    /**
     * Page id handed to the pager adapter and to WeatherManager page tracking.
     */
    private final String currentPageId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String secretKey = "";
    public int requestCount = 0;
    /**
     * User id captured in onResume and sent with the page-end statistic in onPause, so the start
     * and end events match.
     */
    private String mSourcePage = "";
    private LinearLayout tabMoreRl;
    private View emptyView;
    private SmartRefreshLayout smartRefreshLayout;
    private QjFragmentNewsHotLayoutBinding itemBinding;

    public QjHotNewsFragment() {
    }

    public static QjHotNewsFragment newInstance() {
        return new QjHotNewsFragment();
    }

    @Override
    public void lazyFetchData() {

    }

    /**
     * 处理列表结果
     */
    private void dealSuccessData() {
        // The adapter is attached before replace, and the tab layout is bound only after the data
        // is in, so the tabs are built from the new channels.
        noNetWork.setVisibility(View.GONE);
        mViewPager.setAdapter(mNewsPagerAdapter);

        mNewsPagerAdapter.replace(tabChannelList);
        mSmartTabLayout.setViewPager(mViewPager);

        mSmartTabLayout.setHorizontalFadingEdgeEnabled(true);
        mSmartTabLayout.setFadingEdgeLength(DisplayUtils.dp2px(mContext, 20.0F));
        // The "more" button shows only above five channels: 6 channels show it, 5 or fewer hide
        // it.
        if (tabChannelList != null && tabChannelList.size() > 5) {
            tabMoreRl.setVisibility(View.VISIBLE);
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }
        initListener();

        initSetData();
    }

    private void initSetData() {
        // Setting the pager to its own current index re-selects the same page, and the current
        // list is read from that index.
        int currentIndex = mViewPager.getCurrentItem();
        mViewPager.setCurrentItem(currentIndex);
        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(currentIndex);
        mSmartTabLayout.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                View animationView = mSmartTabLayout.getTabAt(position).findViewById(R.id.layout_bg_animation);
                TabAnimationHelper.playAnimation(animationView);

                CharSequence pageTitle = mNewsPagerAdapter.getPageTitle(position);

                // The previous channel name is read before saveChannelName runs for the new page,
                // so the stored preference reflects the last page, with a fixed default when it is
                // empty.
                String lastChannelName = ItemClickStats.getLastChannelName();
                if (TextUtils.isEmpty(lastChannelName)) {
                    lastChannelName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                PreferenceStore.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastChannelName);

                // An empty title saves nothing, so the saved channel name and position stay from
                // the last selection.
                if (TextUtils.isEmpty(pageTitle)) {

                } else {
                    ItemClickStats.saveChannelName(pageTitle.toString());
                    ItemClickStats.saveChannelPosition(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initView() {
        // Resets the channel list, so the "more" check in dealSuccessData counts only data from
        // the next successful load.
        tabChannelList = new ArrayList<>();
        mShadowView.setVisibility(View.GONE);
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mNewsPagerAdapter = new QjHotNewsPagerAdapter(this);
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        mNewsPagerAdapter.setIsWeatherHotNes();
        mNewsPagerAdapter.setCurrentPageId(currentPageId);
        noNetWork.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setErrorRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);

                        // Quick repeated taps are dropped, so one retry starts only one tab
                        // request.
                        if (ClickFilter.isFastClick()) {
                            return;

                        }
                        requestTabList();
                    }
                }).setNoNetworkRetryListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);

                        if (ClickFilter.isFastClick()) {
                            return;

                        }
                        requestTabList();
                    }
                }).build());
        // The loading view is shown first; isNetworkAvailable replaces it with the no-network view
        // when offline.
        noNetWork.showLoadingView();
        isNetworkAvailable();
        requestTabList();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh goes to the fragment of the current page; a fragment of any other type
                // gets no refresh call.
                int position = mViewPager.getCurrentItem();
                Fragment baseNewsFragment = mNewsPagerAdapter.getCurFragment(position);
                if (baseNewsFragment instanceof QjBaseNewsFragment) {
                    ((QjBaseNewsFragment) baseNewsFragment).refreshData();
                } else if (baseNewsFragment instanceof QjVideoNewsFragment) {
                    ((QjVideoNewsFragment) baseNewsFragment).refreshData();
                }

            }
        });
    }

    /**
     * Copies the binding's views into fields; every other method reads the views through these
     * fields.
     */
    private void initViewId() {
        mSmartTabLayout = itemBinding.weatherNewsTablayout;
        mViewPager = itemBinding.weatherNewsViewpager;
        mShadowView = itemBinding.viewShadow;
        noNetWork = itemBinding.commLoadingStatusview;
        relRootNews = itemBinding.relRootNews;
        topBgView = itemBinding.topBgView;
        tabMoreRl = itemBinding.tabMoreRl;
        moreShapeView = itemBinding.shapeView;
        emptyView = itemBinding.weatherNewsEmpty;
        smartRefreshLayout = itemBinding.fragmentHotnewsSmartlayout;
    }

    private void isNetworkAvailable() {
        // Changes the view only when there is no connection and leaves it as it was otherwise.
        boolean is_network_connected = TsNetworkUtils.isConnected();
        if (!is_network_connected) {
            noNetWork.showNoNetworkView();
            noNetWork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot false, because the root is returned and the container adds
        // it.
        itemBinding = QjFragmentNewsHotLayoutBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the binding is cleared; the view fields keep their references.
        itemBinding = null;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects dependencies through the component holder for this fragment and the app
        // component.
        ComponentHolder.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_hot_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        // The "more" button opens the channel picker popup built from tabChannelList.
        tabMoreRl.setOnClickListener(v -> {
            Tracker.onClick(v);

            showTabDialog();
        });
    }

    @Override
    public void setupView(@Nullable View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions2.checkNotNull(message);
        ToastUtils2.showToast(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions2.checkNotNull(intent);
        ToastUtils2.startActivity(intent);
    }

    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {


    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page statistic that onPause ends, and records the page id that the slide
        // statistic in initListener reads later.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mSourcePage = WeatherManager.Companion.getInstance().getUserId();
        WeatherManager.Companion.getInstance().trackPage(currentPageId);
        CurrentWeatherInfo currentWeatherInfo = WeatherManager.Companion.getInstance().getUser();
        // Each background is set only when weather data and the view both exist; the top uses the
        // skycon and night flag, the button uses a horizontal gradient from the skycon.
        if (currentWeatherInfo != null && topBgView != null) {
            topBgView.setBackground(SkyconGradients.getSkyconBackground(currentWeatherInfo.getSkycon(), currentWeatherInfo.isNight()));
        }
        if (currentWeatherInfo != null && moreShapeView != null) {
            moreShapeView.setBackground(SkyconGradients.getSkyconHorizontalGradient(currentWeatherInfo.getSkycon()));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), mSourcePage);
    }

    @Override
    public void onRefresh(boolean isSuccess) {
        // The null check covers calls that arrive before the views are bound.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh(isSuccess);
        }
    }

    private void requestTabList() {
        // When offline, it shows a toast and returns early, leaving the status view as it is.
        if (!NetworkUtils.isConnected(getContext())) {
            ToastUtil.showCenterToast(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        NewsDataManager.getInstance().loadTabChannels(new TabDataListener() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> newsTabChannelBean) {
                // An empty or null channel result shows the empty view instead of binding the
                // pager.
                tabChannelList = NewsDataManager.getInstance().buildTabChannels(mContext, newsTabChannelBean, false);

                if (tabChannelList == null || tabChannelList.size() == 0) {
                    noNetWork.showEmptyView(true);
                } else {
                    dealSuccessData();
                }
            }

            @Override
            public void onFailure() {
                // Connectivity is checked again to choose between the network-error view and the
                // empty view.
                if (!NetworkUtils.isConnected(getContext())) {
                    noNetWork.showNetworkErrorView(true);
                } else {
                    noNetWork.showEmptyView(true);
                }
            }
        });
    }

    @Override
    public void updateNetwork(boolean isConnect, boolean networkConnected) {

    }

    @Override
    public void onStatisticResume(String pageId, String pageName) {

    }

    public void onScrolled(float scrollFractionWithinPage) {

    }

    public void initListener() {
        // Each page selection updates the current list and reports a slide statistic with the last
        // channel name, the last channel id and the current page id.
        mViewPager.addOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mNewsPagerAdapter != null) {
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(position);
                }
                String lastChannelName = ItemClickStats.getLastChannelName();
                String lastChannelId = ItemClickStats.getLastChannelId();

                String pageId = QjPageId.getInstance().getPageId();

                QjStatisticHelper.infoSlide(pageId, lastChannelName, lastChannelId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 单击tab弹窗
     */
    private void showTabDialog() {
        // The popup lists the tab names with the current page selected; choosing one moves the
        // pager to it, and position -1 is ignored.
        int position = mViewPager.getCurrentItem();
        List<String> list = NewsDataManager.getInstance().getTabNames(tabChannelList);
        new SelectPopup(mContext, list, position, new TabSelectListener() {
            @Override
            public void onTabSelected(String tabName, int position) {
                //点击某一个标题后切换到对应页面
                if (position != -1 && mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        }).setShowPopupWindow(tabMoreRl);
    }

    /**
     * tab栏是否是吸顶状态或原位状态 true:吸顶状态 false：原位
     */
    public TabStatusListener getCurrentTabStatus() {
        // Each call returns a new listener, which shows the shadow while the tab strip is fixed at
        // the top and hides it otherwise.
        return new TabStatusListener() {
            @Override
            public void isTabHover(boolean isTabFixed) {
                if (mShadowView != null) {
                    mShadowView.setVisibility(isTabFixed ? View.VISIBLE : View.GONE);

                }
            }
        };
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null until both the pager and the adapter exist.
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int position = mViewPager.getCurrentItem();
            return mNewsPagerAdapter.getChildRecyclerView(position);

        } else {
            return null;
        }
    }

    /**
     * Returns a fixed decoded id; it does not read the currentPageId field.
     */
    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Scroll callbacks from the pages are accepted but not used.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScroll(int dx, int dy) {

    }
}
