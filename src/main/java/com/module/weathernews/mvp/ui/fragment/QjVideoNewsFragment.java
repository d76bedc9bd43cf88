/*
 * Shows a vertical list of weather videos and auto-plays the item that crosses a fixed line near
 * the top of the list, while also handling refresh, paging, loading/empty/no-network states and a
 * slide-in tip that reports how many items a refresh returned. Setup runs in order: onCreateView
 * binds the views, then initData(Bundle) creates the adapter and wires listeners, and
 * lazyFetchData starts the first request, whose result comes back through onLoadDataFinish.
 * Playback state is shared with the video holders through static fields of
 * QjBaseNewsInfoVideoHolder (the playing holder, a clicked flag and a disable flag), which this
 * fragment resets, reads and pauses. Scrolling feeds changePlayItem, which both triggers paging
 * near the end of the list and hands playback to the holder under the play line.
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
import android.util.Log;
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
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.videoplayer.QjConfigManage;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjWeatherVideoBean;
import com.module.weathernews.databinding.QjFragmentNewsVideoLayoutBinding;
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ClickFilter;
import unnamed.ClickGuard;
import unnamed.ComponentHolder;
import unnamed.AppComponent;
import unnamed.AdViewStatusListener;
import unnamed.DelayedTaskUtils;
import unnamed.DisplayUtils;
import unnamed.ItemClickStats;
import unnamed.LoadMoreListener;
import unnamed.LottieLoadingHelper;
import unnamed.Logger3;
import unnamed.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.ScrollListener;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.VideoUrlCallback;
import unnamed.ViewSlideAnimator;
import unnamed.WeatherAdCallback;

/**
 * Acts as the presenter's view and also receives ad callbacks (closeAd, insertHotWeatherFirstAd)
 * through WeatherAdCallback.
 */
public class QjVideoNewsFragment extends AppBaseFragment<QjNewsVideoPresenter> implements WeatherAdCallback {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * What-codes for mHandler: MSG_HIDE slides the refresh tip out, and MSG_LOADING_HIDE slides
     * the loading header out and then shows the tip.
     */
    private static final int MSG_HIDE = 123;
    private static final int MSG_LOADING_HIDE = 124;
    /**
     * Milliseconds the refresh tip stays on screen before MSG_HIDE is handled.
     */
    public static final int DELAY_TIME = 2000;
    /**
     * Argument keys read back in initData; newInstance only fills the statistic type, so the other
     * values default unless the caller adds them to the arguments.
     */
    private static final String weatherForecastResponseEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CURRENT_VIDEO_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String weatherForecastPublishTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MISHOME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ISSHOWMORE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Play line measured from the list top, set in initData to 9/16 of screen width, e.g. 9 * 1080
     * / 16 = 607 px with integer division; the visible child spanning this y becomes the playing
     * item.
     */
    private int changeHeight;
    /**
     * Busy flag set by requestVideoData and cleared only in onLoadDataFinish; while it is true,
     * further requests return at once.
     */
    private boolean mIsLoadData;
    /**
     * Next page number; set to 2 after a refresh replaces the list and incremented after each
     * appended page.
     */
    private int mCurPageNum = 1;
    private int mLikeNum;
    /**
     * Last scroll state seen by onScrollStateChanged, kept so changePlayItem can also check it
     * when called from onScrolled.
     */
    private int mNewState;
    private boolean isWeatherHot = false;
    public String mStatisticType = "";
    private String publishSource;
    /**
     * Pending second step of smoothMoveToPosition: when the target lies below the last visible
     * item, the scroll listener repeats the move once scrolling goes idle.
     */
    private boolean mShouldScroll;
    private int mToPosition = -1;
    /**
     * Set on detach and cleared on re-attach; a delayed check pauses playback only if the
     * container is still detached.
     */
    private boolean isVideoDetach = false;

    public QjFragmentNewsVideoLayoutBinding itemBinding;

    public ImageView mRefreshIv;
    public AdRelativeLayoutContainer videoContainer;
    public RelativeLayout refreshLayout;
    public TextView refreshTipsTv;
    public SmartRefreshLayout mSmartRefreshLayout;
    public RelativeLayout srlClassicsCenter;
    public ImageView srlClassicsIcon;
    public ChildRecyclerView mRecyclerView;
    public StatusView statusView;
    private LottieAnimationView mLottieView;
    private LottieLoadingHelper mLottieHelper;

    private List<QjWeatherVideoBean> mDatas;

    private boolean isPaused;
    private boolean isMore;
    private final boolean isFirstShowRemind = true;
    private QjVideoNewsAdapter videoAdapter;
    /**
     * Handler built with the looper of the thread that constructs the fragment; it runs the two
     * slide-out animations.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    // slideOutToBottom may return null, in which case no end listener is added and
                    // the tip is not set to GONE here.
                    ObjectAnimator objectAnimator = ViewSlideAnimator.slideOutToBottom(refreshTipsTv);
                    if (objectAnimator != null) {
                        objectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The view field is checked again because the end callback runs
                                // after the animation, not when the message was handled.
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case MSG_LOADING_HIDE:
                    ObjectAnimator smartRefreshLayoutObjectAnimator = ViewSlideAnimator.slideOutToBottom(srlClassicsCenter);
                    if (smartRefreshLayoutObjectAnimator != null) {
                        smartRefreshLayoutObjectAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                // Uses mDatas, the list from the most recent onLoadDataFinish, so
                                // the tip counts that response.
                                showFinishTips(mDatas);
                            }
                        });
                    }
                    break;
            }
        }
    };
    /**
     * Pixel height over which item 0's top offset is reported to mNewsScrollListener; beyond it
     * the value is clamped.
     */
    private int firstTopDistance;
    private ScrollListener mNewsScrollListener = null;
    /**
     * Holder that was playing when the fragment last got onPause.
     */
    private QjBaseNewsInfoVideoHolder mCurrentHolder;
    private boolean isFirstResume = false;
    /**
     * True until the first onLoadDataFinish; while true a request shows the loading view, and a
     * failed response falls back to weatherForecastBean.
     */
    private boolean mFirstRequest = true;
    /**
     * Allows scroll-driven paging; set false when a page comes back empty.
     */
    private boolean mHasMoreData = false;
    // 判断本次滑动 第一条广告是否已展示
    private boolean firstAdShow = true;
    private QjWeatherVideoBean weatherForecastBean;
    private boolean isHome;
    /**
     * Last holder paused by onPauseFragment; destroyed in onDestroy.
     */
    private QjBaseNewsInfoVideoHolder mCurVideoHolder;
    private String currentVideoId;

    public QjVideoNewsFragment() {
    }

    /**
     * Stores the statistic type in the arguments; initData reads it back into mStatisticType with
     * the same decode call.
     */
    public static QjVideoNewsFragment newInstance(String statisticType) {
        QjVideoNewsFragment newsFragment = new QjVideoNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), statisticType);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    /**
     * Copies binding views into fields; needs itemBinding, so it runs in onCreateView right after
     * inflation and before the init methods use these fields.
     */
    private void initViewId() {
        statusView = itemBinding.statusView;
        mRecyclerView = itemBinding.videoRecyclerView;
        mSmartRefreshLayout = itemBinding.smartRefreshLayout;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        videoContainer = itemBinding.videoContainer;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
    }

    private void initListener() {
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Rapid repeated taps are dropped before any animation or request starts.
                if (ClickFilter.isFastClick()) {
                    return;
                }
                // Starts the spinning refresh icon; stopLoadingView clears it 500 ms after loading
                // ends.
                startAnim();
                ItemClickStats.getPageId();
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // true selects refresh mode: the result replaces the list and a count tip is
                // shown.
                requestVideoData(true);
            }
        });
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        // Needs getContext() non-null, which holds while the fragment is attached during initData.
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        // Removes earlier listeners so a repeated setup does not stack several scroll callbacks.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                try {
                    // Runs on every scroll delta, so paging and play-item switching react while
                    // the list moves.
                    changePlayItem(recyclerView);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }

                    // 监听 mRecyclerView 第一条ITEM 的位置
                    View firstView = layoutManager.findViewByPosition(0);

                    if (firstView != null) {
                        int i = firstView.getTop();
                        // Only negative tops are reported, clamped to -firstTopDistance; e.g. with
                        // a distance of 200, top -150 sends (-150, 200) and top -260 sends (-200,
                        // 200).
                        if (i < 0 && mNewsScrollListener != null) {
                            if (i > -firstTopDistance) {
                                mNewsScrollListener.onScroll(i, firstTopDistance);
                            } else {
                                mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // After smoothScrollToPosition brought a far target into view, the move is
                // repeated so the target can be aligned by its top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }

                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    firstAdShow = false;
                }

                // Stored before changePlayItem so that call sees the new state.
                mNewState = newState;

                try {
                    changePlayItem(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    private void initRefreshView() {
        // Pull-to-refresh and load-more start disabled; refresh comes from the button and status
        // views, and onLoadDataFinish turns load-more on.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(false);
            }
        });
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initStatusView() {
        statusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setNoNetClickListener(this::doClickInNoNetView)
                .setNoDataClickListener(this::doClickInNoDataView)
                .build());
    }

    private void initViewListener() {
        videoContainer.setViewStatusListener(new AdViewStatusListener() {
            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
            }

            @Override
            public void onAttachToWindow() {
                isVideoDetach = false;
            }

            @Override
            public void onDetachFromWindow() {
                // The 200 ms delay lets a quick re-attach clear isVideoDetach first, so only a
                // lasting detach pauses playback; the flag is set after posting, before the
                // runnable runs.
                videoContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVideoDetach) {
                            onPauseFragment();
                        }
                    }
                }, 200);
                isVideoDetach = true;
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Reads arguments and resets the static holder state so a holder or flags left by another
     * screen do not drive this list.
     */
    public void initData() {
        if (getArguments() != null) {
            weatherForecastBean = (QjWeatherVideoBean) getArguments().getSerializable(weatherForecastResponseEntityKey);
            isHome = getArguments().getBoolean(MISHOME, false);
            isMore = getArguments().getBoolean(ISSHOWMORE, false);
            mStatisticType = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            currentVideoId = getArguments().getString(CURRENT_VIDEO_ID_KEY, "");
        }
        // setIsWeatherHot must be called before this runs for the refresh button to be hidden.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
        }
        setIntentVideoInfo();
        QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
        QjBaseNewsInfoVideoHolder.sIsClicked = false;
        QjBaseNewsInfoVideoHolder.sIsDisable = false;

        changeHeight = 9 * DisplayUtils.getScreenWidth(mContext) / 16;

        // Subscribes pauseVideo; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * isShowRemind true means a refresh (replace list, show tip) and false means a page append; a
     * null list is treated as failure and an empty list as no more data.
     */
    public void onLoadDataFinish(final boolean isShowRemind, List<QjWeatherVideoBean> informationInfoList) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mIsLoadData = false;
        // Paging stays enabled unless this response is an empty list.
        mHasMoreData = true;
        boolean mIsResponseSuccess = (informationInfoList != null);
        mDatas = informationInfoList;

        // Hides the loading header; the handler then shows the count tip from mDatas.
        if (isShowRemind) {
            mHandler.removeMessages(MSG_LOADING_HIDE);
            mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
        }
        if (mIsResponseSuccess) {
            if (informationInfoList.size() <= 0) {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }

        // Enabling load-more after the first response is what turns on footer paging.
        mSmartRefreshLayout.finishRefresh(mIsResponseSuccess);
        mSmartRefreshLayout.setEnableLoadMore(true);

        stopLoadingView();

        if (mNewsScrollListener != null) {
            mNewsScrollListener.onRefresh(mIsResponseSuccess);
        }

        if (mIsResponseSuccess) {
            if (isShowRemind) {
                setIntentVideoInfo();
                // The refreshed list is page 1, so the next page requested is 2.
                mCurPageNum = 2;
                videoAdapter.replace(informationInfoList);

                // The playing holder belongs to the replaced items, so it is destroyed and the
                // static slot cleared.
                if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onDestroyed();
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
                }
                // 入榜 请求第一条广告
                if (isWeatherHot) {
                    // In the hot-weather list the first ad is requested for position 0; the result
                    // arrives through insertHotWeatherFirstAd.
                    mPresenter.loadHotWeatherFirstAd(getActivity(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticType);
                }
                mRecyclerView.scrollToPosition(0);
            } else {
                videoAdapter.addData(informationInfoList);
                mCurPageNum++;
            }
        } else {
            // 第一次请求接口 ,如果没有数据，则需要把第一页数据加进去
            if (mFirstRequest && weatherForecastBean != null) {

                List<QjWeatherVideoBean> mWeatherVideoBeanList = new ArrayList<>();
                mWeatherVideoBeanList.add(weatherForecastBean);
                videoAdapter.replace(mWeatherVideoBeanList);
            }
        }
        // With nothing to show, the empty view is used when the network is up and the no-network
        // view otherwise.
        if (videoAdapter.getItemCount() == 0) {
            if (statusView != null) {
                updateErrorUI(NetworkUtils.isNetworkAvailable(getActivity()));
            }
        }

        mFirstRequest = false;
    }

    /**
     * Sets and slides in the tip, e.g. 8 items formats comm_refresh_tips with "8", while 0 items
     * uses water_refresh_failed.
     */
    private void showFinishTips(List<QjWeatherVideoBean> finalList) {
        if (refreshTipsTv == null) {
            return;
        }
        if (finalList == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        int num = finalList.size();
        String refreshTips = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), num + "");
        if (finalList.size() == 0) {
            refreshTips = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsTv.setText(refreshTips);
        /* 动画*/
        if (!ViewSlideAnimator.slideInWithSpinner(refreshTipsTv, null)) {
            return;
        }
        // Clearing a pending hide makes the newest tip stay the full DELAY_TIME.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }

    private void updateErrorUI(boolean isNetWorkAvailable) {
        if (isNetWorkAvailable) {
            statusView.showEmptyView();
        } else {
            statusView.showNoNetView();
        }
    }

    /**
     * A false value means the last visible holder of the outer container is not news, so playback
     * pauses.
     */
    public void lastViewHolderIsNews(boolean isNews) {
        if (!isNews) {
            onPauseFragment();
        }
    }

    /**
     * isPaused makes changePlayItem return early; the paused holder is remembered so onDestroy can
     * destroy it.
     */
    private void onPauseFragment() {
        isPaused = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            mCurVideoHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onPause();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        itemBinding = QjFragmentNewsVideoLayoutBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_video_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initRecyclerView attaches it, and initData must run before
        // scrolling since it sets changeHeight.
        videoAdapter = new QjVideoNewsAdapter(getActivity());
        initListener();
        initData();
        initRecyclerView();
        initRefreshView();
        initStatusView();
        initViewListener();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ComponentHolder.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void setupView(View view) {
    }

    /**
     * Sets the busy flag and, on the first request only, shows the loading view; a second call
     * before onLoadDataFinish returns at once.
     */
    private void requestVideoData(boolean isShowRemind) {
        if (mIsLoadData) {
            return;
        }
        mIsLoadData = true;

        if (mFirstRequest) {
            showLoading();
        }
    }

    @Override
    public void lazyFetchData() {
        requestVideoData(true);
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }

    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoadingView();
        }
        startLoadingAnimation();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    public void launchActivity(Intent intent) {
    }

    public void killMyself() {
    }

    @Override
    public void updateNetwork(boolean isNetWorkAvailable, boolean isAutoRefresh) {
    }

    private void doClickInNoDataView(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        requestVideoData(true);
    }

    private void doClickInNoNetView(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        requestVideoData(true);
    }

    /**
     * Looks up the Lottie view inside the status view each time but creates the helper only once,
     * around the first view found.
     */
    private void startLoadingAnimation() {
        if (statusView != null) {
            mLottieView = statusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieLoadingHelper(mLottieView);
            }
            mLottieHelper.start(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stops the Lottie helper, hides the status view and stops the refresh icon 500 ms later.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stop();
        }
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }

        DelayedTaskUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the playing holder before onPauseFragment pauses it.
        mCurrentHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
        onPauseFragment();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Releases the adapter, destroys the last paused holder, unregisters from EventBus and
     * releases the player configuration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoAdapter != null) {
            videoAdapter.onDestroy();
            videoAdapter = null;
        }
        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
            mCurVideoHolder = null;
        }
        EventBus.getDefault().unregister(this);
        QjConfigManage.releaseAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only marks isFirstResume, so isPaused is cleared on later resumes, not
        // the first.
        if (isFirstResume) {
            isPaused = false;
        }
        isFirstResume = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResume();
        }
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), ItemClickStats.getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void refreshData() {
        requestVideoData(true);
    }

    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setOnNewsScrollListener(ScrollListener listener) {
        mNewsScrollListener = listener;
    }

    /**
     * Chooses the item to play: checks paging, then skips switching when disabled, when idle after
     * a user click, or when at the end; otherwise the enabled holder under changeHeight takes
     * playback.
     */
    private void changePlayItem(RecyclerView recyclerView) {
        if (isPaused) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        int lastPosition = videoAdapter.getItemCount() - 1;

        // Paging starts within two items of the end, e.g. 20 items give lastPosition 19, and end
        // 17 makes 17 + 2 >= 19.
        if (end + 2 >= lastPosition && mHasMoreData) {
            requestVideoData(false);
        }
        if (QjBaseNewsInfoVideoHolder.sIsDisable) {
            return;
        }
        // 滑动停止 && 点击播放视频
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && QjBaseNewsInfoVideoHolder.sIsClicked) {
            return;
        }

        // DRAGGING 后 重置点击状态
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) {

            // 已经不能继续上滑
            if (!recyclerView.canScrollVertically(1)) {
                return;
            }

            if ((recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange()) {
                return;
            }

            QjBaseNewsInfoVideoHolder.sIsClicked = false;
        }

        if (mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            // 不能上下滑
            if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollVertically(-1)) {
                if (!recyclerView.canScrollVertically(1) && QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    // 正在播放的已经是最后一个item，不再切换
                    if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.mPosition == videoAdapter.getItemCount() - 1) {
                        return;
                    }
                }
            }
        }

        // Switching happens only while dragging or idle; during fling settling the current item
        // keeps playing.
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING || mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            View view = null;
            // getChildAt indexes laid-out children, so i counts from the first visible row; e.g.
            // with changeHeight 607 a child with top 500 and bottom 800 is chosen.
            for (int i = 0; i <= (end - first); i++) {
                // 拿到每个位置的View
                View childAt = recyclerView.getChildAt(i);
                if (childAt != null) {
                    int top = childAt.getTop();
                    int bottom = childAt.getBottom();
                    // 找到跨过 changeHeight 的那一项
                    if (top <= changeHeight && bottom >= changeHeight) {
                        view = childAt;
                        break;
                    }
                }
            }

            // The row view's tag carries its holder; only holders whose cover is enabled switch
            // players.
            if (view != null && view.getTag() instanceof QjBaseNewsInfoVideoHolder) {
                QjBaseNewsInfoVideoHolder holder = (QjBaseNewsInfoVideoHolder) view.getTag();
                if (holder.mCoverView != null && holder.mCoverView.isEnabled()) {
                    holder.changePlayerView();
                }
            }
        }

    }

    /**
     * 设置预计要播放的视频
     */
    private void setIntentVideoInfo() {
        // Marks the passed-in video as new data unless shown on the home screen.
        if (weatherForecastBean != null) {
            weatherForecastBean.isNewData = !isHome;
            mLikeNum = weatherForecastBean.likeNum;
        }
    }

    /**
     * 去掉列表中与传入视频相同的一条，再把传入视频放到首位
     */
    private void firstRequestCheckIsRepeatData(List<QjWeatherVideoBean> list) {
        if (list == null || weatherForecastBean == null) {
            return;
        }
        int size = list.size();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        QjWeatherVideoBean repeatBean = null;
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean bean = list.get(i);
            if (weatherForecastBean != null && TextUtils.equals(bean.videoId, weatherForecastBean.videoId)) {
                repeatBean = bean;
                break;
            }
        }
        if (repeatBean != null) {
            list.remove(repeatBean);
        }
        list.add(0, weatherForecastBean);
    }

    public void setIsWeatherHot(boolean isWeatherHot) {
        this.isWeatherHot = isWeatherHot;
    }

    /**
     * Three cases: above the first visible item, a plain smooth scroll; within the visible range,
     * scroll by the child's top, e.g. visible 3..7 and target 5 use child index 2; below, smooth
     * scroll and set mShouldScroll so the idle callback aligns it.
     */
    public void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        if (mRecyclerView == null) {
            return;
        }
        if (mRecyclerView.getChildCount() <= 0) {
            return;
        }
        mToPosition = position;
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            int top = mRecyclerView.getChildAt(movePosition).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // 这里这个变量是用在RecyclerView滚动监听里面的
            mShouldScroll = true;
        }
    }

    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    public Animation animation = null;

    /**
     * The rotation is built once with infinite restart and linear timing, then reused.
     */
    private void startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            animation.setInterpolator(linearInterpolator);
        }
        mRefreshIv.startAnimation(animation);
    }

    /**
     * Does nothing when no presenter is injected, so the callback is not invoked.
     */
    public void requestVideoUrl(String videoId, VideoUrlCallback callback) {
        if (mPresenter != null) {
            mPresenter.requestVideoUrl(videoId, callback);
        }
    }

    /**
     * EventBus string event; only a message equal to the decoded constant pauses playback.
     */
    @Subscriber
    public void pauseVideo(String content) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), content)) {
            onPauseFragment();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hidden pages pause playback and block switching; becoming visible re-enables switching
        // without resuming the player.
        if (!isVisibleToUser) {
            onPauseFragment();
            isPaused = true;
        } else {
            isPaused = false;
        }
    }

    /**
     * 更新所有关闭广告的广告位置
     */
    @Override
    public void closeAd(QjInfoStreamAd ad) {
        // Null ads or a released adapter are ignored.
        if (null != ad && null != videoAdapter) {
            videoAdapter.closeAd(ad);
        }
    }

    @Override
    public void insertHotWeatherFirstAd(QjInfoStreamAd ad) {
        if (null != ad && null != videoAdapter) {
            videoAdapter.insertFirstPositionAd(ad);
        }
    }

    /**
     * Moves only to a positive mToPosition and only before the first drag; firstAdShow is then
     * cleared so this acts at most once.
     */
    public void scrollToOuterClickPosition() {
        if (mToPosition > 0) {
            if (firstAdShow) {
                smoothMoveToPosition(mRecyclerView, mToPosition);
            }
        }
        firstAdShow = false;
    }

    /**
     * Finds the index of videoId in the adapter list, using 0 when it is missing, and scrolls
     * there 200 ms later; at index 0 the playing holder is resumed instead of being switched by
     * scrolling.
     */
    public void scrollToCurrentItem(String videoId) {
        if (videoAdapter == null) {
            return;
        }

        if (videoAdapter.getVideoDataList() == null) {
            return;
        }

        // Clearing isPaused lets changePlayItem switch players again during this scroll.
        isPaused = false;
        // 获取index
        List<Object> videoDataList = videoAdapter.getList();
        int curentIndex = 0;
        for (int i = 0; i < videoDataList.size(); i++) {
            Object bean = videoDataList.get(i);
            if (bean instanceof QjWeatherVideoBean) {
                QjWeatherVideoBean curveVideoBean = (QjWeatherVideoBean) bean;
                if (TextUtils.equals(curveVideoBean.videoId, videoId)) {
                    curentIndex = i;
                    break;
                }
            }
        }

        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curentIndex + "");

        final int finalPosition = curentIndex;
        DelayedTaskUtils.postDelayed(() -> {
            if (finalPosition >= 0 && null != mRecyclerView && null != videoAdapter) {
                smoothMoveToPosition(mRecyclerView, finalPosition);
                if (finalPosition != 0) {
                    return;
                }
                if (null != videoAdapter) {
                    if (null != QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder) {
                        QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResumeAuto();
                    }
                }
            }
        }, 200);
    }

}
