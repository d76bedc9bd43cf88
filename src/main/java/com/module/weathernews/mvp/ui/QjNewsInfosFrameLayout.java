/*
 * A news-feed view that loads paged news through NewsLoader and shows it in a RecyclerView inside
 * a SmartRefreshLayout, placing ad placeholders between the items. The constructor binds views,
 * reads the jump parameters, sets up the refresh layout, adapter and listeners, then calls
 * scrollToTopAndRefresh, which sets pageIndex to 1 and goes through loadNews and requestNewsPage
 * to newsLoader.requestNews. Results come back through getNewsList, the NewsInfosView callback,
 * which either shows an empty or network-error state or hands the page to showNewsList. pageIndex
 * is shared state: 1 means a refresh, and it is incremented after each shown page. messageHandler
 * orders the animations after a refresh: message 124 hides the header tip and then shows the
 * refresh-count tip, and message 123 hides that tip two seconds later.
 */
package com.module.weathernews.mvp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.CollectionUtils2;
import unnamed.ClickGuard2;
import unnamed.RequestListener2;
import unnamed.DataLoadListener;
import unnamed.MonitorReporter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ScrollListener;
import unnamed.ItemClickStats;
import unnamed.StatusViewConfig;
import unnamed.LottieLoadingHelper;
import unnamed.NewsInfosView;
import unnamed.Logger3;
import unnamed.ViewSlideAnimator;
import unnamed.NewsLoader;
import unnamed.AdViewStatusListener;
import unnamed.LoadMoreListener;
import unnamed.NetworkUtils;
import unnamed.StringDecoder;
import unnamed.RefreshListener;
import unnamed.AppContextHolder4;
import unnamed.ClickFilter;

/**
 * <pre>
 *     desc   : 功能介绍：通用信息流层FramLayout
 * </pre>
 */
public class QjNewsInfosFrameLayout extends AdFrameLayoutContainer
        implements LoadMoreListener, RefreshListener, NewsInfosView {

    /**
     * Used for resources and inflation, and cast to Activity in initBinding, so the view must be
     * built with an Activity context or construction throws ClassCastException.
     */
    public Context context;
    /**
     * Log tag passed to Logger3.info throughout this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public QjNewsFragmentBinding binding;

    //新闻列表层
    public ChildRecyclerView newsRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public RelativeLayout infoStreamLayout;

    //刷新成功提示层
    public RelativeLayout refreshTipsLayout;
    public TextView refreshTipsView;

    //加载成功后下拉Header提示层
    public ImageView classicsIcon;
    public TextView classicsTitle;
    public ClassicsHeader refreshHeader;
    public RelativeLayout classicsCenter;

    //底部刷新层
    public RelativeLayout refreshButton;
    public ImageView refreshImage;

    /**
     * Created lazily by the first refresh-button tap. onNewsLoaded pauses it rather than
     * cancelling it, and later taps resume it, so one animator object is reused.
     */
    public ObjectAnimator refreshAnimator;
    public NewsLoader newsLoader;
    public LinearLayoutManager layoutManager;
    public QjInfoNewsAdapter newsAdapter;
    /**
     * Holds only the latest page plus its inserted ad placeholders, not the whole adapter list.
     * showRefreshTip reads it through message 124, so the tip counts only the newest page.
     */
    public List<CommItemBean> newsList;

    public LottieLoadingHelper loadingHelper;
    public StatusView statusView;

    /**
     * Selects the ad ids in getAdId and the request type and tab model in requestNewsPage.
     */
    public String currentNewsFlag;

    /**
     * Size of the latest page after ad insertion, excluding the top ad added on weather-hot
     * refreshes. It is reset to 0 when onNewsLoaded gets false.
     */
    public int listSize = 0;
    /**
     * Set to 1 by every refresh path and incremented at the end of showNewsList, so a later
     * onLoadMore requests the following page; getAdId also keys ad slots by it.
     */
    public int pageIndex = 0;// 当前页
    public final int pageSize = 10;// 每页显示数量
    public String channelName = "", channelName1 = "", channelID, source;
    /**
     * When isFirstShowRemind is false, the refresh tip is hidden for non-empty pages. isWeatherHot
     * hides the bottom refresh button, whitens the tip text, adds a top ad on refresh and skips
     * pausing refreshAnimator.
     */
    public boolean isFirstShowRemind = true, isWeatherHot;

    public Lifecycle lifecycle;

    /**
     * Remembers whether monitorPosition was on screen after the last scroll-state change, so
     * exposure is reported only when it newly appears.
     */
    public boolean isVisible = false;// 列表是否曝光，用于资源上报
    //资源监测上报位置
    public int monitorPosition = 31;
    public LottieAnimationView lottieView;
    public DataLoadListener dataLoadListener;

    /**
     * The order matters: views must be bound before initViews touches them, and initParams must
     * run before initViews because the adapter needs channelName1, currentNewsFlag and lifecycle.
     * A null bean leaves every field at its default. The final call issues the first request for
     * page 1.
     */
    public QjNewsInfosFrameLayout(@NonNull Context context, QjNewsJumpParamsBean bean) {
        super(context);
        this.context = context;
        initBinding();
        initParams(bean);
        initViews();
        // 请求列表数据
        scrollToTopAndRefresh();
    }

    /**
     * The layout is inflated without a parent and then added as this container's only child.
     * NewsLoader gets this view as its callback target.
     */
    public final void initBinding() {
        binding = QjNewsFragmentBinding.inflate(LayoutInflater.from(context), null, false);
        bindViews();
        addView(binding.getRoot());
        newsLoader = new NewsLoader((Activity) context, this);
    }

    /**
     * Copies the binding's views into fields so the rest of the class can use them; it must run
     * before any method that touches those fields.
     */
    public final void bindViews() {
        newsRecyclerView = binding.newsRecyclerview;
        refreshLayout = binding.smartRefreshLayout;

        refreshTipsLayout = binding.newsRecommendsRefreshTipsLlyt;
        infoStreamLayout = binding.rlInfoStreamLayout;
        refreshTipsView = binding.newsRecommendsRefreshTips;

        classicsIcon = binding.srlClassicsIcon;
        classicsTitle = binding.srlClassicsTitle;
        classicsCenter = binding.srlClassicsCenter;
        refreshButton = binding.newsRecommendsRefresh;
        refreshImage = binding.newsRecommendsRefreshImage;

        statusView = binding.commLoadingStatusview;
    }

    /**
     * Weather-hot styling is applied first; showLoading at the end keeps the loading view up until
     * the first result arrives in getNewsList.
     */
    public void initViews() {

        if (isWeatherHot) {
            refreshButton.setVisibility(GONE);
            refreshTipsView.setTextColor(context.getResources().getColor(R.color.white));
        }

        initRefreshLayout();

        initAdapter();

        initListeners();

        showLoading();
    }

    public void setOnDataLoadListener(DataLoadListener listener) {
        this.dataLoadListener = listener;
    }

    /**
     * channelName1 starts as the channel name and then gets a fixed decoded prefix before being
     * handed to the adapter. On the weather-hot path, currentNewsFlag is a fixed decoded value
     * instead of the bean's flag.
     */
    public final void initParams(QjNewsJumpParamsBean bean) {
        if (bean != null) {
            channelName = bean.channelName;
            channelName1 = bean.channelName;
            channelID = bean.channelID;
            source = bean.source;
            isFirstShowRemind = bean.isFirstShowRemind;
            isWeatherHot = bean.isWeatherHot;
            lifecycle = bean.mLifecycle;

            if (isWeatherHot) {
                this.currentNewsFlag = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                this.currentNewsFlag = bean.currentNewsFlag;
            }

            channelName1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName1;
        }
    }

    public final void initAdapter() {
        // 创建天气推荐内容
        newsAdapter = new QjInfoNewsAdapter(context, channelName1, lifecycle);
        newsAdapter.setCurrentType(currentNewsFlag);
        newsRecyclerView.setAdapter(newsAdapter);

        layoutManager = new LinearLayoutManager(context);
        newsRecyclerView.setLayoutManager(layoutManager);

        // Clearing first keeps repeated calls from stacking scroll listeners, though it also
        // removes any listener added elsewhere.
        newsRecyclerView.clearOnScrollListeners();
        newsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Each scroll-state change is broadcast on the default EventBus as a
                // CommItemAdEvent, so ad items can react to scrolling.
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                boolean temp = isVisible;

                // Example: first visible 28 and last visible 33 gives true for position 31, while
                // first visible 32 gives false.
                isVisible = monitorPosition >= layoutManager.findFirstVisibleItemPosition()
                        && monitorPosition <= layoutManager.findLastVisibleItemPosition();

                // 监测位置刚进入可见区域时上报曝光
                if (isVisible && !temp && newsAdapter.getmList().get(monitorPosition) instanceof QjResultBean) {
                    QjResultBean resultBean = (QjResultBean) newsAdapter.getmList().get(monitorPosition);
                    if (resultBean.getViewMonitorUrls() != null) {
                        MonitorReporter.getInstance().reportViewMonitor(AppContextHolder4.getContext(), resultBean.getViewMonitorUrls());
                    }
                }

                // The external listener set by setOnNewsScrollListener is notified after the
                // internal broadcast and exposure check.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    public ScrollListener scrollListener = null;

    public void setOnNewsScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Load-more stays disabled until showNewsList enables it after the first page is shown, and
     * content touches are blocked while a refresh runs.
     */
    public final void initRefreshLayout() {
        refreshHeader = new ClassicsHeader(context);

        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setRefreshHeader(refreshHeader);
        refreshLayout.setOnRefreshListener(this); // 下拉刷新监听
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Receives only first-page results, passed through CollectionUtils2.check, from getNewsList.
     */
    public RequestListener2 singleNewsRequestListener;

    public void setSingleNewsRequestListener(RequestListener2 listener) {
        this.singleNewsRequestListener = listener;
    }

    public ChildRecyclerView getRecyclerView() {
        return newsRecyclerView;
    }

    // 初始化监听
    public final void initListeners() {
        // Taps are ignored while the refresh tip or the header tip is still showing, or when
        // ClickFilter reports a fast repeat. Otherwise the button starts its spin, records an info
        // click and reloads from page 1.
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (refreshTipsView.getVisibility() == VISIBLE || classicsCenter.getVisibility() == VISIBLE) {
                    return;
                }
                if (ClickFilter.isFastClick()) {
                    return;
                }

                startRefreshAnimation();

                ItemClickStats.getElementContent();
                ItemClickStats.getElementPosition();


                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                scrollToTopAndRefresh();
            }
        });

        // Both the retry and empty-state clicks reload from page 1 through the handlers below.
        statusView.setStatusConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setOnRefreshClickListener(v -> onRefreshClick(v))
                .setOnEmptyClickListener(v -> onEmptyClick(v))
                .build());

        // When attached to a window, the view records a show event with the current page id and
        // ItemClickStats element data; the other window callbacks do nothing.
        setViewStatusListener(new AdViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                QjEventBean qjEventBean = new QjEventBean();
                qjEventBean.eventCode = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                qjEventBean.pageId = QjPageId.getInstance().getPageId();
                qjEventBean.elementContent = ItemClickStats.getElementContent();
                qjEventBean.elementPosition = ItemClickStats.getElementPosition();

                QjStatistic.onShow(qjEventBean);
            }

            @Override
            public void onDetachFromWindow() {

            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {

            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }
        });

    }

    /**
     * ClickGuard2 drops rapid repeats before a full reload from the top.
     */
    private void onRefreshClick(View v) {
        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) {
            return;
        }
        scrollToTopAndRefresh();
    }

    private void onEmptyClick(View v) {
        Tracker.onClick(v);
        if (ClickGuard2.isFastClick()) {
            return;
        }
        scrollToTopAndRefresh();
    }

    /**
     * Like onRefresh, this resets to page 1 and loads without scrolling, unlike
     * scrollToTopAndRefresh.
     */
    private void requestPermissions() {
        pageIndex = 1;//每次刷新将页码初始化
        loadNews();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Logger3.print("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (newsLoader != null && context != null) {
            loadNews();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;//每次刷新将页码初始化
        loadNews();
    }

    @Override
    public void getNewsList(String userId, List<QjInfoItemBean> newsList) {
        hideLoading();

        if (singleNewsRequestListener != null) {
            if (pageIndex == 1) {
                singleNewsRequestListener.onRequestResult(CollectionUtils2.check(newsList));
            }
        }
        if (pageIndex == 1) {
            onNewsLoaded(true);
        }

        if (pageIndex == 1 && (newsList == null || newsList.size() == 0)) {
            refreshLayout.finishRefresh(false);
            if (!NetworkUtils.isNetworkAvailable(context)) {
                statusView.showNetworkErrorView();
            } else {
                statusView.showEmptyView();
            }
            return;
        }

        if (newsList == null) {
            return;
        }
        newsAdapter.setYd_userid(userId);
        showNewsList(newsList, pageIndex == 1);
    }

    /**
     * 新闻加载完成，finish刷新或者加载状况
     *
     * @param success 结果
     */
    public void onNewsLoaded(boolean success) {
        if (!success) {
            listSize = 0;
        }
        if (pageIndex == 1) {
            messageHandler.removeMessages(124);
            messageHandler.sendEmptyMessage(124);
        }

        if (!isWeatherHot) {
            if (refreshAnimator != null) {
                // 关闭动画。
                refreshAnimator.pause();
            }
        }

    }

    /**
     * newsList is replaced, not appended, with mData. Ads are inserted while the loop runs, so
     * later items shift. Example: 10 items gives ads at positions 1, 5 and 9 and 13 entries. With
     * 3 items, an ad goes in at 1, the list grows to 4 and the loop ends before i reaches 5, so
     * there is one ad. With 5 items, there are ads at 1 and 5.
     */
    public void showNewsList(List<QjInfoItemBean> mData, boolean isRefresh) {
        /********************************* 创建首页数据 *********************************/
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        newsList.clear();
        if (mData != null) {
            newsList.addAll(mData);
        }
        if (refreshLayout == null || newsAdapter == null) {
            return;
        }

        if (newsList == null || newsList.isEmpty()) {
            finishRefreshing(false);
            return;
        }

        // 插入广告占位
        if (context != null && !TextUtils.equals(source, StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            for (int i = 0; i < newsList.size(); i++) {
                if (i == 1) {
                    newsList.add(1, new CommItemADBean(getAdId(pageIndex, 1), CommItemADBean.TYPE_AD_FIRST));

                } else if (i == 5) {
                    newsList.add(5, new CommItemADBean(getAdId(pageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    newsList.add(9, new CommItemADBean(getAdId(pageIndex, 3), CommItemADBean.TYPE_AD_THIRD));

                }
            }
        }
        listSize = newsList.size();

        int adapterSize = newsAdapter.getItemCount();
        Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + listSize);

        // Items are appended when the adapter already has data and this is not a refresh;
        // otherwise the adapter's list is replaced, and on the weather-hot path a top ad is added
        // first.
        if (adapterSize > 0 && !isRefresh) {
            Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            newsAdapter.addData(newsList);
        } else {
            Logger3.info(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (isWeatherHot) {
                newsList.add(0, new CommItemADBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        CommItemADBean.TYPE_AD_FOURTH));
            }
            //如果下拉刷新，替换列表
            newsAdapter.replace(newsList);
        }
        // Ends loading and refreshing, enables load-more for later pages and advances pageIndex,
        // so the next onLoadMore fetches the following page.
        finishRefreshing(true);
        // 启用上拉加载
        refreshLayout.setEnableLoadMore(true);
        // 刷新成功 自动收起刷新动画
        refreshLayout.finishRefresh(true);
        pageIndex++;
    }

    /**
     * Page 1 maps slots 1, 2 and 3 to the first, second and third ad ids, with other slots falling
     * back to the first. Page 2 slot 1 uses the second-page-first id. Every other case uses the
     * next-page id; for example, page 2 slot 3 or any slot on page 3.
     */
    public final String getAdId(int pageIndex, int sort) {
        if (pageIndex == 1) {
            if (sort == 1) {
                return newsLoader.getFirstAdId(currentNewsFlag);
            } else if (sort == 2) {
                return newsLoader.getSecondAdId(currentNewsFlag);
            } else if (sort == 3) {
                return newsLoader.getThirdAdId(currentNewsFlag);
            } else {
                return newsLoader.getFirstAdId(currentNewsFlag);
            }
        } else if (pageIndex == 2) {
            if (sort == 1) {
                return newsLoader.getSecondPageFirstAdId(currentNewsFlag);
            } else {
                return newsLoader.getNextPageAdId(currentNewsFlag);
            }
        } else {
            return newsLoader.getNextPageAdId(currentNewsFlag);
        }
    }

    /**
     * Shared entry point for the constructor, the refresh button and the status-view retry and
     * empty clicks.
     */
    public void scrollToTopAndRefresh() {
        pageIndex = 1;
        if (newsRecyclerView != null) {
            newsRecyclerView.scrollToPosition(0);
        }

        // 刷新数据
        loadNews();
    }

    /**
     * The loading view appears only when the adapter is empty, so a reload over existing content
     * keeps the list visible. The source is set on the loader before each request.
     */
    public final void loadNews() {
        Logger3.info(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + pageIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (context == null) {
            return;
        }

        //如果数据还没加载，则展示加载中
        if (newsAdapter != null) {
            if (newsAdapter.getItemCount() > 0) {
                hideLoading();
            } else {
                showLoading();
            }
        }

        newsLoader.setSource(source);

        requestNewsPage();
    }

    /**
     * If currentNewsFlag matches the first decoded constant, that type is sent with tab model 0.
     * Otherwise tab model 7 is used, with a type chosen by a second comparison or left empty. The
     * user id argument is always empty.
     */
    public final void requestNewsPage() {
        String currentType;
        int mTabModel;
        if (TextUtils.equals(currentNewsFlag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            currentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            mTabModel = 0;
        } else {
            if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                currentType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                currentType = "";
            }
            mTabModel = 7;
        }

        newsLoader.requestNews("", currentType, mTabModel, pageIndex, pageSize, source);
    }

    /**
     * Counts only QjInfoItemBean entries whose ctype and dtype are both non-empty and differ from
     * fixed decoded values; other item types are not counted. An empty list shows the failure text
     * instead, and even when isFirstShowRemind is false that failure tip still slides in. Message
     * 123 is scheduled only when the slide-in reports success, hiding the tip 2000 ms later.
     */
    public final void showRefreshTip(List<CommItemBean> newsList) {
        if (refreshTipsView == null) {
            return;
        }
        if (newsList == null) {
            return;
        }
        int count = 0;
        for (CommItemBean bean : newsList) {
            if (bean instanceof QjInfoItemBean) {
                QjInfoItemBean newsItemBean = (QjInfoItemBean) bean;
                if (newsItemBean != null
                        && !TextUtils.isEmpty(newsItemBean.getCtype()) && !TextUtils.isEmpty(newsItemBean.getDtype())
                        && !TextUtils.equals(newsItemBean.getCtype(), StringDecoder.decode(new byte[]{},
                                new byte[]{}))
                        && !TextUtils.equals(newsItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    count++;
                }

            }
        }
        String tipString = String.format(context.getResources().getString(R.string.comm_refresh_tips), count + "");
        if (newsList.size() == 0) {
            tipString = context.getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsView.setText(tipString);

        boolean isSuccess = false;
        if (!isFirstShowRemind && newsList.size() > 0) {
            refreshTipsView.setVisibility(GONE);
        } else {
            isSuccess = ViewSlideAnimator.slideInWithSpinner(refreshTipsView, null);
        }
        if (!isSuccess) {
            return;
        }
        messageHandler.removeMessages(123);
        messageHandler.sendEmptyMessageDelayed(123, 2000L);
    }

    // 123：隐藏刷新提示；124：隐藏下拉Header提示层后展示刷新提示
    public final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123:
                    ObjectAnimator objectAnimator2 = ViewSlideAnimator.slideOutToBottom(refreshTipsView);

                    if (objectAnimator2 != null) {
                        objectAnimator2.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The null checks guard against the views being cleared before the
                                // slide-out animation finishes.
                                if (refreshTipsView == null) {
                                    return;
                                }
                                refreshTipsView.setVisibility(GONE);
                            }
                        });
                    }

                    break;
                case 124:

                    ObjectAnimator objectAnimator3 = ViewSlideAnimator.slideOutToBottom(classicsCenter);
                    if (objectAnimator3 != null) {
                        objectAnimator3.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (classicsCenter == null) {
                                    return;
                                }
                                classicsCenter.setVisibility(GONE);

                                showRefreshTip(newsList);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // 显示加载中动画
    public final void showLoading() {
        if (statusView == null) {
            return;
        }

        statusView.showLoadingView();
        lottieView = statusView.findViewById(R.id.view_lottie);
        if (lottieView != null) {
            lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            lottieView.setRepeatCount(ValueAnimator.INFINITE);
        }

        if (loadingHelper == null) {
            loadingHelper = new LottieLoadingHelper(lottieView);
        }

        if (loadingHelper != null && !loadingHelper.isPlaying()) {
            loadingHelper.play(getContext(), null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    // 开启刷新动画
    public final void startRefreshAnimation() {
        if (refreshAnimator == null) {
            // 创建（旋转动画），并设置动画属性。
            refreshAnimator = ObjectAnimator.ofFloat(refreshImage, StringDecoder.decode(new byte[]{},
                    new byte[]{}), 0.0f, 360.0f);
            refreshAnimator.setDuration(1000);
            refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
            refreshAnimator.setInterpolator(new LinearInterpolator());

            // 启动（旋转动画）动画。
            refreshAnimator.start();
        } else {
            refreshAnimator.resume();
        }
    }

    // 隐藏加载中动画
    public final void hideLoading() {

        if (statusView != null) {
            statusView.hideStatusView();
        }

        if (loadingHelper != null) {
            loadingHelper.stop();
        }
    }

    @Override
    public DataLoadListener getLoadDataListener() {
        return dataLoadListener;
    }

    /**
     * 结束加载或刷新动画
     *
     * @param isSuccess 结果
     */
    public final void finishRefreshing(boolean isSuccess) {
        hideLoading();

        if (refreshLayout != null) {
            if (isSuccess) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh(isSuccess);
            } else {
                refreshLayout.finishRefresh(isSuccess);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
