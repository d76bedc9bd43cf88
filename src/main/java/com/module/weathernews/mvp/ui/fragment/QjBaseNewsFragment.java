/*
 * Shows a paged news feed in a RecyclerView inside a SmartRefreshLayout and mixes ad placeholder
 * items into each page. A load starts from lazyFetchData, refreshData, the refresh button, the
 * status view's retry clicks or load-more. Each of these either resets or keeps mPageIndex and
 * goes through requestData. Results come back through getNewsList, which either shows the empty or
 * error view or hands the list to onSuccess; onSuccess inserts ad slots chosen by page number,
 * replaces or appends the adapter data, closes the refresh and load-more states and advances
 * mPageIndex. A Handler slides the loading indicator and the refresh-count tip out on messages,
 * scroll callbacks report ad exposure and header offsets, and isDestory makes results that arrive
 * after onDestroyView return early.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.module.weathernews.databinding.QjNoMoreDataItemBinding;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.ClickFilter;
import unnamed.ClickGuard2;
import unnamed.CollectionUtils2;
import unnamed.DelayedTaskUtils;
import unnamed.LoadMoreListener;
import unnamed.LottieLoadingHelper;
import unnamed.Logger3;
import unnamed.MonitorReporter;
import unnamed.NetworkUtils;
import unnamed.NewsListView;
import unnamed.PageSourceHelper;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.RequestListener2;
import unnamed.ScrollListener;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.ViewSlideAnimator;
import unnamed.AppComponent;

public class QjBaseNewsFragment extends AppBaseFragment<QjNewsPresenter> implements NewsListView, LoadMoreListener, RefreshListener {
    /**
     * Tag passed to every Logger3 call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * 上一次刷新条数
     */
    public int size = 0;
    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Set from the binding in initViewId; onDestroyView clears its scroll listeners, and
     * getRecyclerView exposes it.
     */
    public ChildRecyclerView recyclerView;
    /**
     * Receives a copy of each first-page list in getNewsList, before ads are inserted.
     */
    public RequestListener2 requestListener;
    /**
     * Root of noMoreDataItemBinding, which is bound to the fragment's own root view; finishStatus
     * shows it only when the adapter has items.
     */
    public View noMoreDataView;//没有更多数据
    private final boolean moveEnd = true;
    public String mSource;
    public String mStatisticType = "";
    /**
     * true 时，首页加载结束后不发送隐藏加载提示的消息
     */
    private boolean disableRefresh = false;
    private String mChannelName = "";
    public String mChannelID;
    public String currentNewsFlag;
    private boolean isFirstShowRemind = true;
    public boolean isVisible = false;
    /**
     * Adapter index watched for ad exposure. The scroll listener reports monitor URLs only when
     * the item at this index is a QjResultBean that has just come into view.
     */
    public int adPosition = 31;

    public QjNoMoreDataItemBinding noMoreDataItemBinding;
    public QjNewsFragmentBinding itemBinding;
    public float mAlpha = 0f;
    /**
     * Set to false the first time the page becomes visible to the user.
     */
    private boolean isFirst = true;
    /**
     * Milliseconds the refresh-count tip stays up before MSG_HIDE slides it out.
     */
    public static final int DELAY_TIME = 2000;
    private static final int MSG_HIDE = 123;
    private static final int MSG_LOADING_HIDE = 124;
    public RelativeLayout refreshLayout;
    public ImageView mRefreshIv;
    public TextView refreshTipsTv;
    private RefreshHeader mRefreshHeader = null;
    public StatusView mStatusView;
    private LottieAnimationView mLottieView;
    public RelativeLayout srlClassicsCenter;
    public ImageView srlClassicsIcon;
    private LinearLayoutManager layoutManager;
    private QjInfoNewsAdapter mInfoAdapter;
    private QjNewsJumpParamsBean paramsBean;

    private LottieLoadingHelper mLottieHelper;
    private boolean isDestory = false;
    /**
     * 1-based page to request next. Callers reset it to 1 for a fresh load, and onSuccess
     * increments it after each page it applies, so load-more asks for the following page.
     */
    public int mPageIndex = 1;
    public int mPageNums = 10;

    public RelativeLayout rl_info_stream_layout;


    /**
     * Working list for the last applied page: the fetched items plus inserted ad placeholders. The
     * loading-hide path later reads it to count new items for the tip.
     */
    public List<CommItemBean> listData;
    /**
     * Pixel height from the news_switch_shield_height dimension; onScrolled clamps the reported
     * header offset to it.
     */
    private int firstTopDistance;
    private ScrollListener mNewsScrollListener = null;
    private boolean isWeatherHot;
    public AdFrameLayoutContainer mFrameLayoutContainer;


    /**
     * Runs the two timed UI hides. MSG_HIDE slides the refresh tip out, and MSG_LOADING_HIDE
     * slides the loading center out and only then shows the tip. The null checks in the end
     * listeners cover views that may have been released by the time an animation ends.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    // The slide helper may return null, in which case no listener is attached and
                    // the view keeps its current visibility.
                    ObjectAnimator hideAnim = ViewSlideAnimator.slideOutToBottom(refreshTipsTv);
                    if (hideAnim != null) {
                        hideAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case MSG_LOADING_HIDE:
                    ObjectAnimator srlClassicsIconAnim = ViewSlideAnimator.slideOutToBottom(srlClassicsCenter);
                    if (srlClassicsIconAnim != null) {
                        srlClassicsIconAnim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                // listData is read when the slide-out ends, not when the message
                                // was sent, so the tip counts whatever onSuccess has stored by
                                // then.
                                showFinishTips(listData);
                            }
                        });
                    }
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Stops the infinite rotation that startAnim set on the refresh icon; cancelLoading schedules
     * it 500 ms after a load finishes.
     */
    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    /**
     * The adapter state and the success flag are handled separately. With a non-null adapter, item
     * count alone decides between content plus the no-more footer and an empty or error status
     * view. With a null adapter, the error view shows. The flag only picks how SmartRefreshLayout
     * closes: on failure load-more is marked as having no more data, so further pull-ups stop
     * until setEnableLoadMore is called again.
     */
    private void finishStatus(boolean success) {
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();

                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mStatusView != null) {
                    updateErrorUI(NetworkUtils.isNetworkAvailable(getActivity()));
                }
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.GONE);
                }
            }

        } else {
            if (mStatusView != null) {
                mStatusView.showErrorView();
            }
            if (noMoreDataView != null) {
                noMoreDataView.setVisibility(View.GONE);
            }
        }

        // The scroll listener is told of the outcome only while the layout still exists, so after
        // onDestroyView it is not notified.
        if (smartRefreshLayout != null) {
            if (success) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh(success);
            } else {
                smartRefreshLayout.finishRefresh(success);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mNewsScrollListener != null) {
                mNewsScrollListener.onRefresh(success);
            }
        }
    }

    /**
     * 根据页码和广告位序号获取需要插入的广告位
     *
     * @param pageIndex
     * @param position  广告位 1 2 3
     * @return 广告位
     */
    private String getNeedInsertAdPosition(int pageIndex, int position) {
        // Slots are looked up per news flag through the presenter. Page 1 maps slots 1, 2 and 3 to
        // AD1, AD2 and AD3, and any other slot falls back to AD1. Page 2 maps slot 1 to AD4 and
        // every other slot to AD5. Every other page value gets AD5 for all slots, so page 3 with
        // eight or more items carries AD5 three times.
        String result = null;
        if (pageIndex == 1) {
            //第一页：AD1 AD2 AD3
            if (position == 1) {
                result = mPresenter.getAdPositionAD1(currentNewsFlag);
            } else if (position == 2) {
                result = mPresenter.getAdPositionAD2(currentNewsFlag);
            } else if (position == 3) {
                result = mPresenter.getAdPositionAD3(currentNewsFlag);
            } else {
                result = mPresenter.getAdPositionAD1(currentNewsFlag);
            }

        } else if (pageIndex == 2) {
            //第二页：AD4 AD5
            if (position == 1) {
                result = mPresenter.getAdPositionAD4(currentNewsFlag);
            } else {
                result = mPresenter.getAdPositionAD5(currentNewsFlag);
            }
        } else {
            result = mPresenter.getAdPositionAD5(currentNewsFlag);
        }
        return result;
    }

    private void initListener() {
        // The manual refresh button is ignored while the tip or the loading center is still on
        // screen, which keeps a load from starting before the previous indicators have slid away.
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (refreshTipsTv.getVisibility() == View.VISIBLE || srlClassicsCenter.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (ClickFilter.isFastClick()) {
                    return;
                }
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(),
                        StringDecoder.decode(new byte[0], new byte[0])
                        , StringDecoder.decode(new byte[0], new byte[0])
                );
                startAnim();
                refreshData();
            }
        });
        QjBaseNewsFragment that = this;
        // Retry from both the empty and the error state goes through refreshData, so it always
        // restarts from page 1 and scrolls to the top.
        mStatusView.setStatusConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setEmptyClickListener(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard2.isFastClick()) {
                        return;
                    }

                    that.refreshData();
                })
                .setErrorClickListener(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard2.isFastClick()) {
                        return;
                    }

                    that.refreshData();
                })
                .build());
    }

    private void initRecyclerView() {
        // Reads the dimension here because it needs a context, so this method must run after the
        // fragment is attached.
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);

        // The adapter takes mStatisticType as it is at this call, so later changes to that field
        // do not reach it.
        mInfoAdapter = new QjInfoNewsAdapter(getActivity(), mStatisticType, getLifecycle());
        recyclerView.setAdapter(mInfoAdapter);
        layoutManager = new LinearLayoutManager(getActivity());

        recyclerView.setLayoutManager(layoutManager);
        // Removes any listener left from an earlier setup before adding this one, so repeated
        // initialisation does not stack duplicate callbacks.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Every scroll-state change is broadcast on the EventBus so ad items can react to
                // scrolling.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                // Keeping the old flag makes the report fire only on the transition into view. For
                // example, scrolling so the visible range goes from 20..30 to 25..35 reports once,
                // and further scrolling inside 25..35 does not report again.
                boolean tempVisible = isVisible;
                isVisible = adPosition >= layoutManager.findFirstVisibleItemPosition() && adPosition <= layoutManager.findLastVisibleItemPosition();
                if (isVisible && !tempVisible && mInfoAdapter.getmList().get(adPosition) instanceof QjResultBean) {
                    QjResultBean bean = (QjResultBean) mInfoAdapter.getmList().get(adPosition);
                    if (bean.getViewMonitorUrls() != null) {
                        // 资讯流广告 曝光上报检测
                        MonitorReporter.getInstance().report(getContext(), bean.getViewMonitorUrls());
                    }
                }
                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager tempLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (tempLayoutManager == null) {
                    return;
                }
                // Only the first item's top is tracked. Once position 0 is recycled
                // findViewByPosition returns null and no offset is sent until it returns.
                View firstViews = tempLayoutManager.findViewByPosition(0);
                if (firstViews != null) {
                    int firstTop = firstViews.getTop();
                    // Only negative tops are reported, clamped to the shield height. With
                    // firstTopDistance 120, a top of -50 sends onScroll(-50, 120) and a top of
                    // -300 sends onScroll(-120, 120).
                    if (firstTop < 0 && mNewsScrollListener != null) {
                        if (firstTop > -firstTopDistance) {
                            mNewsScrollListener.onScroll(firstTop, firstTopDistance);
                        } else {
                            mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                        }
                    }
                }
            }

        });
    }

    public void setOnNewsScrollListener(ScrollListener scrollListener) {
        mNewsScrollListener = scrollListener;
    }

    /**
     * Pull-to-refresh and load-more both start disabled. onSuccess and onError enable load-more
     * once data exists, and the refresh listener is registered even though refresh stays disabled
     * in this class.
     */
    private void initRefreshLayout() {
        mRefreshHeader = new ClassicsHeader(getActivity());
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * Caches binding views in fields; must run before initCurData and initListener, which
     * dereference them without null checks.
     */
    private void initViewId() {
        recyclerView = itemBinding.newsRecyclerview;
        smartRefreshLayout = itemBinding.smartRefreshLayout;
        noMoreDataView = noMoreDataItemBinding.getRoot();
        rl_info_stream_layout = itemBinding.rlInfoStreamLayout;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        mStatusView = itemBinding.commLoadingStatusview;
        mFrameLayoutContainer = itemBinding.layoutContainer;
    }

    /**
     * Stores the params under the same decoded key that setupView reads back, so both sites must
     * keep matching keys.
     */
    public static QjBaseNewsFragment newInstance(QjNewsJumpParamsBean bean) {
        QjBaseNewsFragment fragment = new QjBaseNewsFragment();
        Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode(new byte[0], new byte[0]), bean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is created but not returned; the fragment's hierarchy comes from the view
        // binding instead.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        itemBinding = QjNewsFragmentBinding.inflate(inflater, container, false);
        noMoreDataItemBinding = QjNoMoreDataItemBinding.bind(itemBinding.getRoot());
        initViewId();
        // Cleared here so a fragment whose view is recreated accepts results again after an
        // earlier onDestroyView set it.
        isDestory = false;
        return itemBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[0], new byte[0]), PageSourceHelper.getPageSource(), mChannelName);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Nulling the layout makes onSuccess return early and finishStatus skip its
        // SmartRefreshLayout calls for any response that arrives after the view is gone.
        if (smartRefreshLayout != null) {
            smartRefreshLayout = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
        isDestory = true;
        super.onDestroyView();
    }


    public void initPresenter() {
        Logger3.debug(TAG, StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_news_fragment;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst is cleared only on the first visible hint and never set back to true.
        if (isVisibleToUser) {
            isFirst = false;
        }
    }

    public void launchActivity(Intent intent) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull refresh always restarts at page 1, so onSuccess will replace the list instead of
        // appending.
        mPageIndex = 1;
        requestData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Logger3.debug("", StringDecoder.decode(new byte[0], new byte[0]));
        // Load-more keeps the current mPageIndex, which onSuccess already advanced, so it fetches
        // the next page.
        if (mPresenter == null || getActivity() == null) {
            return;
        }
        requestData();
    }

    @Override
    public void getNewsList(String userId, List<QjInfoItemBean> list) {
        // The listener gets a copy made by CollectionUtils2, so changes it makes do not reach the
        // list that onSuccess modifies.
        if (requestListener != null && mPageIndex == 1) {
            requestListener.onNewsListLoaded(CollectionUtils2.copy(list));
        }
        if (mPageIndex == 1) {
            // First-page results always close the loading indicator, even when the list is empty;
            // isReport true keeps size unchanged.
            cancelLoading(true);
        }

        // An empty first page shows the error view when offline and the empty view when online,
        // and returns before onSuccess, so mPageIndex stays at 1. A later page that comes back
        // empty but not null still goes to onSuccess, which closes load-more with no more data.
        if (mPageIndex == 1 && (list == null || list.size() == 0)) {
            boolean networkEnable = NetworkUtils.isNetworkAvailable(getActivity());
            if (!networkEnable) {
                mStatusView.showErrorView();
            } else {
                mStatusView.showEmptyView();
            }
            return;
        } else {
            if (list == null) {
                return;
            }
        }

        mInfoAdapter.setYd_userid(userId);
        onSuccess(list, mPageIndex == 1);
    }

    public void onSuccess(List<QjInfoItemBean> list, boolean replace) {
        // listData is reused across pages and cleared each time; the adapter gets its own handling
        // of the list through addData or replace.
        if (listData == null) {
            listData = new ArrayList<>();
        }
        listData.clear();
        if (list != null) {
            listData.addAll(list);
        }

        if (isDestory) {
            return;
        }

        if (smartRefreshLayout == null || mInfoAdapter == null) {
            return;
        }
        if (listData == null || listData.isEmpty()) {
            finishStatus(false);
            return;
        }

        if (mContext != null && !TextUtils.equals(mSource, StringDecoder.decode(new byte[0], new byte[0]))) {

            // The loop bound reads the size each pass, and each insert grows the list, so ads land
            // at final indexes 1, 5 and 9. For ten items the result is item0, ad, items 1 to 3,
            // ad, items 4 to 6, ad, items 7 to 9. AD1 needs at least two items, AD2 at least five
            // and AD3 at least eight.
            for (int i = 0; i < listData.size(); i++) {
                if (i == 1) {
                    listData.add(1, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    listData.add(5, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    listData.add(9, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 3), CommItemADBean.TYPE_AD_THIRD));
                }
            }
        }

        // Records the page size including inserted ads; cancelLoading with isReport false resets
        // it to 0.
        size = listData.size();
        int lastAdp = mInfoAdapter.getItemCount();
        Logger3.info(TAG, StringDecoder.decode(new byte[0], new byte[0]) + size);
        // An existing list is appended to only for later pages. A first page, or any page arriving
        // while the adapter is empty, replaces the content, and only that path adds the
        // weather-hot item at the head.
        if (lastAdp > 0 && !replace) {
            Logger3.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
            mInfoAdapter.addData(listData);
        } else {
            Logger3.info(TAG, StringDecoder.decode(new byte[0], new byte[0]));
            if (isWeatherHot) {
                listData.add(0, new CommItemADBean(StringDecoder.decode(new byte[0], new byte[0]), CommItemADBean.TYPE_AD_FOURTH));
            }
            mInfoAdapter.replace(listData);
        }
        finishStatus(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.finishRefresh(true);
        // Advanced only after a page is applied, so a failed or empty load retries the same page.
        mPageIndex++;
    }


    public void onError(String msg, int code) {
        Logger3.info(TAG, StringDecoder.decode(new byte[0], new byte[0]) + msg + StringDecoder.decode(new byte[0], new byte[0]) + code);
        // Late errors after onDestroyView or once the activity is gone change no UI.
        if (isDestory) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        updateErrorUI(NetworkUtils.isNetworkAvailable(getActivity()));
        finishStatus(false);
        if (smartRefreshLayout != null) {
            if (mInfoAdapter != null) {
                // Load-more stays possible only while something is already listed, so a failed
                // first load cannot trigger page requests from an empty screen.
                int size = mInfoAdapter.getItemCount();
                smartRefreshLayout.setEnableLoadMore(size > 0);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        initPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Setup runs before the base class's onViewCreated, so views from initViewId must already
        // be bound here.
        initCurData();//需要手动调用


        super.onViewCreated(view, savedInstanceState);
    }

        /**
         * The order matters: the refresh layout and the adapter must exist before the listeners
         * and the loading view that use them.
         */
        public void initCurData() {
            if (isWeatherHot) {
                refreshTipsTv.setBackgroundColor(mContext.getResources().getColor(R.color.white_20));
            }
            initRefreshLayout();
            initRecyclerView();
            initListener();
            startLoadingAnimation();
        }

    @Override
    public void setupView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads back the bean that newInstance stored. Without arguments or a bean, the
            // channel fields keep their defaults, and without arguments the statistic type is not
            // prefixed either.
            paramsBean = (QjNewsJumpParamsBean) bundle.getSerializable(StringDecoder.decode(new byte[0], new byte[0]));
            if (paramsBean != null) {
                mStatisticType = mChannelName = paramsBean.channelName;
                mChannelID = paramsBean.channelID;
                mSource = paramsBean.source;
                isFirstShowRemind = paramsBean.isFirstShowRemind;
                isWeatherHot = paramsBean.isWeatherHot;
                // Weather-hot pages ignore the caller's news flag and use a fixed flag, which then
                // selects their ad slots in getNewsAdInsertPosition's presenter lookups.
                if (isWeatherHot) {
                    currentNewsFlag = StringDecoder.decode(new byte[0], new byte[0]);
                } else {
                    currentNewsFlag = paramsBean.currentNewsFlag;
                }
                disableRefresh = paramsBean.disableRefresh;
            }
            mStatisticType = StringDecoder.decode(new byte[0], new byte[0]) + mStatisticType;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Weather-hot pages hide the manual refresh button, so their refreshes come only from the
        // status view's retry clicks or other callers of refreshData.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
            refreshTipsTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    public void killMyself() {

    }

    @Override
    public void updateNetwork(boolean connected, boolean changedNotify) {

    }

    @Override
    public void lazyFetchData() {
        // The first lazy load starts at page 1, the same as a manual refresh but without
        // scrolling.
        mPageIndex = 1;
        requestData();
    }


    /**
     * 刷新数据
     */
    public void refreshData() {
        mPageIndex = 1;
        if (recyclerView != null) {
            // Scrolling to the top before the request means the replaced first page is shown from
            // its start.
            recyclerView.scrollToPosition(0);
        }

        requestData();
    }

    public void requestData() {
        Logger3.info(TAG, StringDecoder.decode(new byte[0], new byte[0]) + mPageIndex + StringDecoder.decode(new byte[0], new byte[0]));
        if (getActivity() == null) {
            return;
        }

            // With content already shown, the status view returns to content and the Lottie loader
            // is hidden; only an empty list gets the full loading animation.
            if (mInfoAdapter != null) {
                if (mInfoAdapter.getItemCount() > 0) {
                    stopLoadingView();
                } else {
                    startLoadingAnimation();
                }
            }
            requestNewsDatas();
    }

    private void doWithData(List<QjInfoItemBean> list) {
    }

    private void updateErrorUI(boolean networkAvailable) {
        if (networkAvailable) {
            mStatusView.showEmptyView();
        } else {
            mStatusView.showErrorView();
        }
    }

    /**
     * Counts only QjInfoItemBean entries whose ctype and dtype are both non-empty and match
     * neither of two decoded excluded values, so ad placeholders and excluded types are not
     * counted. An empty list switches to the failure text instead.
     */
    private void showFinishTips(List<CommItemBean> data) {
        if (refreshTipsTv == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        int count = 0;
        for (CommItemBean bean : data) {
            if (bean instanceof QjInfoItemBean) {
                QjInfoItemBean infoItemBean = (QjInfoItemBean) bean;
                if (infoItemBean == null) {
                    continue;
                }
                if (TextUtils.isEmpty(infoItemBean.getCtype())
                        || TextUtils.isEmpty(infoItemBean.getDtype())
                        || TextUtils.equals(infoItemBean.getCtype(), StringDecoder.decode(new byte[0], new byte[0]))
                        || TextUtils.equals(infoItemBean.getDtype(), StringDecoder.decode(new byte[0], new byte[0]))) {
                    continue;
                }
                count++;
            }
        }
        String string = String.format(
                getActivity().getResources().getString(R.string.comm_refresh_tips),
                count + ""
        );
        if (data.size() == 0) {
            string = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        String desc = string;
        refreshTipsTv.setText(desc);

        boolean show = false;
        // The tip slides in only when the first-show flag is set or the list is empty; otherwise
        // it is hidden at once.
        if (isFirstShowRemind || data.size() <= 0) {
            show = ViewSlideAnimator.slideInWithSpinner(refreshTipsTv, null);
        } else {
            refreshTipsTv.setVisibility(View.GONE);
        }
        if (show) {
            // Removing the pending hide first restarts the 2000 ms timer, so a second tip within
            // that window stays up its full time.
            mHandler.removeMessages(MSG_HIDE);
            mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
        }


    }

    private void showLoadingTips() {

    }

    private void stopLoadingView() {
        if (mStatusView != null) {
            mStatusView.showContentView();
        }
        if (mLottieHelper != null) {
            mLottieHelper.hide();
        }
    }

    public void requestNewsDatas() {
    }


    private void startAnim() {
        // The rotation is built once and reused: repeating without end, linear, restarting each
        // cycle. cleanAnim stops it without discarding it.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        mRefreshIv.startAnimation(animation);
    }

    public Animation animation = null;

    @Override
    public void cancelLoading(boolean isReport) {
        // isReport false also clears the recorded page size.
        if (!isReport) {
            size = 0;
        }
        // Only first-page loads hide the loading center, and only when disableRefresh is off. The
        // pending message is removed first, so two quick loads produce one slide-out.
        if (mPageIndex == 1) {
            mHandler.removeMessages(MSG_LOADING_HIDE);
            if (!disableRefresh) {
                mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
            }
        }
        // The refresh icon keeps spinning for 500 ms after any load finishes, then stops.
        DelayedTaskUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500);
    }

    private void startLoadingAnimation() {
        mStatusView.showLoadingView();
            if (mStatusView != null) {
                mLottieView = mStatusView.findViewById(R.id.view_lottie);
                mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[0], new byte[0]));
                mLottieView.setRepeatCount(LottieDrawable.INFINITE);
                // The helper is created once per fragment, and the isShowing check keeps repeated
                // requestData calls from restarting the loader.
                if (null == mLottieHelper) {
                    mLottieHelper = new LottieLoadingHelper(mLottieView);
                }
                if (mLottieHelper.isShowing()) {
                    return;
                }
                mLottieHelper.show(
                        getContext(),
                        null,
                        StringDecoder.decode(new byte[0], new byte[0]));
            }

    }

    public void setSingleNewsRequestListener(RequestListener2 requestListener) {
        this.requestListener = requestListener;
    }

    /**
     * Each ad method ignores null and needs initRecyclerView to have created the adapter, since
     * mInfoAdapter is used without a null check.
     */
    public void insertAd(QjInfoStreamAd qjInfoStreamAd) {
        if (qjInfoStreamAd == null) {
            return;
        }
        mInfoAdapter.insertAd(qjInfoStreamAd);
    }

    public void insertHotWeatherFirstAd(QjInfoStreamAd qjInfoStreamAd) {
        if (qjInfoStreamAd == null) {
            return;
        }
        // Weather-hot pages use this to put an ad in the first position, matching the head
        // placeholder onSuccess adds for them.
        mInfoAdapter.insertFirstPositionAd(qjInfoStreamAd);
    }

    public void closeAd(QjInfoStreamAd qjInfoStreamAd) {
        if (qjInfoStreamAd == null) {
            return;
        }
        mInfoAdapter.closeAd(qjInfoStreamAd);
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

}
