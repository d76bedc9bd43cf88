/*
 * Hosts a news channel area: a scrollable tab strip (NoScrollMagicIndicator) above a
 * CustomerViewPager2 of news pages, with a StatusView covering both while channels load or fail.
 * Building the view inflates the layout, creates the pager adapter and starts loadChannels; a
 * successful load fills the adapter, rebuilds the tab navigator and registers the page listener in
 * that order. Pager swipes are forwarded to the tab strip, and tab taps or a popup list switch the
 * pager, so the two stay in step. The selected channel is kept in ItemClickStats and
 * PreferenceStore for statistics. Scroll events from the pages arrive through ScrollListener and
 * are passed on to an optional NewsCallback.
 */
package com.module.weathernews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.weathernews.adapter.QjNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.taldalin.tianqi.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ScrollListener;
import unnamed.TabStatusListener;
import unnamed.DensityUtils;
import unnamed.ItemClickStats;
import unnamed.StatusViewConfig;
import unnamed.NewsCallback;
import unnamed.Logger3;
import unnamed.OnSelectListener;
import unnamed.ChannelManager;
import unnamed.PreferenceStore;
import unnamed.IndicatorBase;
import unnamed.DelayedTaskUtils;
import unnamed.PagerIndicator;
import unnamed.NetworkUtils;
import unnamed.ChannelCallback;
import unnamed.StringDecoder;
import unnamed.PagerTitleView;
import unnamed.ToastUtil;
import unnamed.ClickFilter;

public class QjNewsFrameLayout extends FrameLayout implements ScrollListener {
    private static final String TAG = QjNewsFrameLayout.class.getSimpleName();
    /**
     * Either the owning fragment's context or the activity itself; used for inflation, resources
     * and the tab popup.
     */
    private final Context context;
    private NoScrollMagicIndicator magicIndicator = null;
    private CustomerViewPager2 viewPager = null;
    /**
     * Channel list from the last successful load; null until then, and read by the navigator
     * adapter, the popup and findChannelIndex.
     */
    private List<QjChannelListBean.ChannelsBean> channels;
    private ImageView moreTabIcon;
    /**
     * Only one of fragment and activity is set, depending on the constructor; getNewsPagerAdapter
     * prefers fragment when it is non-null.
     */
    private Fragment fragment;
    private  FragmentActivity activity;
    private View shadowView;
    private String pageId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private int pageType;
    private StatusView statusView;
    private FrameLayout tabMoreLayout;
    private View indicatorLine;
    /**
     * Starts equal to highlightSelected, so the first setCommonNavigatorIndicatorVisible call in
     * highlight mode asks to hide the line indicator once, then it stays false.
     */
    private boolean needsIndicatorReset;
    /**
     * Cached by page selection and refreshCurrentChild; getCurrentChildRecyclerView does not read
     * it and looks the view up again from the pager position.
     */
    private ChildRecyclerView currentChildRecyclerView = null;
    private String pendingChannel = "";
    private int lastIndex = 0;
    /**
     * Last value given to setCommonNavigatorIndicatorVisible; it decides whether the more button
     * opens the channel popup.
     */
    private boolean indicatorVisible;
    /**
     * Set by updateTabName and compared in onMoreClick to pick between an immediate check and a
     * delayed one.
     */
    private String pendingTabName = "";
    private NewsCallback scrollCallback;
    private NewCommonNavigator commonNavigator;
    private IndicatorBase navigatorAdapter;
    private QjNewsPagerAdapter pagerAdapter;
    private boolean highlightSelected;
    /**
     * Time of the last throttled setIndicatorHeight call; it starts at 0, so the first call always
     * goes through.
     */
    private long lastIndicatorTime;
    /**
     * Holds the most recent popup so that hiding the indicator can dismiss it while it is showing.
     */
    private SelectPopup tabPopup = null;

    /**
     * Builds the view for use inside a fragment; the pager adapter is then created from that
     * fragment, and the whole layout is inflated and loading starts before the constructor
     * returns.
     */
    public QjNewsFrameLayout(@NonNull Fragment owner, String pageId, int pageType, boolean isHighlight) {
        super(owner.getContext(), null);
        this.context = owner.getContext();
        this.fragment = owner;
        this.setupArguments(pageId,pageType,isHighlight);
    }
    /**
     * Builds the view for use directly in an activity; the pager adapter is then created from the
     * activity.
     */
    public  QjNewsFrameLayout(@NonNull FragmentActivity owner, String pageId, int pageType, boolean isHighlight) {
        super(owner, null);
        this.context = owner;
        this.activity = owner;
        this.setupArguments(pageId,pageType,isHighlight);
    }
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tracker records the tap first; ClickFilter drops rapid repeat taps so one burst of taps
     * starts one channel request.
     */
    private void onStatusRetryClick(View v) {
        Tracker.onClick(v);
        if (ClickFilter.isFastClick()) {
            return;
        }
        loadChannels();
    }


    /**
     * Same flow as the retry handler, for the empty state: record the tap, skip fast repeats,
     * reload channels.
     */
    private void onStatusEmptyClick(View v) {
        Tracker.onClick(v);
        if (ClickFilter.isFastClick()) {
            return;
        }
        loadChannels();
    }

    /**
     * The callback is told about the tap before visibility is checked, so anything it changes can
     * be seen by the checks below. When the indicator is already visible the popup opens at once;
     * otherwise, unless pendingTabName matches the decoded name, the check is repeated after 300
     * ms, so a visibility change made in the meantime, for example through updateTabName, still
     * opens the popup.
     */
    private void onMoreClick(View v) {
        Tracker.onClick(v);
        if (scrollCallback != null) {
            scrollCallback.onClickTabForMore();
        }
        if (indicatorVisible) {
            showTabPopup();
        } else if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(pendingTabName)) {
            if (indicatorVisible) {
                showTabPopup();
            }
        } else {
            // task delay
            DelayedTaskUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (indicatorVisible) {
                        showTabPopup();
                    }
                }
            }, 300);
        }
    }

    /**
     * Passes the flag straight to the pager adapter; before the adapter exists the call has no
     * effect.
     */
    public void setLastViewHolderNews(boolean isLastNews) {

        if (pagerAdapter != null) {
            pagerAdapter.lastViewHolderIsNews(isLastNews);
        }
    }

    /**
     * With no network the user gets a toast and the StatusView is left as it was, so no request is
     * made. Otherwise ChannelManager fetches the channels and the result chooses between the empty
     * view, the network error view and building the tabs.
     */
    private void loadChannels() {
        if (!NetworkUtils.INSTANCE.isNetworkAvailable(getContext())) {
            ToastUtil.show(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        ChannelManager.getInstance().requestChannels(new ChannelCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> result) {
                // Converted with the highlight flag, and the result replaces any earlier list even
                // when it is null or empty, so the empty view and the old adapter data can
                // coexist.
                List<QjChannelListBean.ChannelsBean> spChannels = ChannelManager.getInstance().convertChannels(getAppContext(), result, isHighlightSelected());
                channels = spChannels;
                if (channels == null || channels.size() == 0) {
                    statusView.showEmptyView(true);
                    return;
                }
                updateChannelTabs();
            }

            @Override
            public void onFailure() {
                // Failure is split by checking the network again: offline shows the network error
                // view, online shows the empty view, and both offer a reload through the
                // StatusView click handlers.
                if (!NetworkUtils.INSTANCE.isNetworkAvailable(QjNewsFrameLayout.this.getContext())) {
                    statusView.showNetworkErrorView(true);
                } else {
                    statusView.showEmptyView(true);
                }
            }
        });
    }



    /**
     * Called only after a non-empty load. It hides the status view, stores the starting channel
     * name, hands the list to the adapter, then rebuilds the navigator and registers a page
     * listener; each call registers one more listener on the pager.
     */
    private void updateChannelTabs() {
        statusView.setVisibility(View.GONE);
        if (channels != null && channels.size() > 0) {
            // A channel name already in ItemClickStats wins; only when it is empty does the first
            // channel's name get saved under the decoded preference key.
            String key_header = ItemClickStats.getChannelName();
            if (TextUtils.isEmpty(key_header)) {
                key_header = channels.get(0).getChannel_name();
            }
            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{},
                    new byte[]{}), key_header);
            // Whatever was saved above, the statistics selection is reset to index 0 and the first
            // channel's name.
            ItemClickStats.setChannelIndex(0);
            ItemClickStats.setChannelName(channels.get(0).getChannel_name());
        }
        pagerAdapter.replace(channels);
        // the more button only shows when there are more than 5 channels
        if (channels.size() > 5) {
            tabMoreLayout.setVisibility(View.VISIBLE);
        } else {
            tabMoreLayout.setVisibility(View.GONE);
        }
        initNavigator();
        setPageChangeListener();
        refreshCurrentChild();
    }

    /**
     * Linear search for the first channel whose id equals a decoded constant; returns -1 for a
     * null or empty list or when nothing matches.
     */
    private int findChannelIndex() {
        if (channels != null && !channels.isEmpty()) {
            int len = channels.size();
            for (int index = 0; index < len; index++) {
                if (!TextUtils.equals(channels.get(index).getChannelId(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    continue;
                }
                return index;
            }
        }
        return -1;
    }

    /**
     * Moves the pager to the index from findChannelIndex and returns early when that is -1. The
     * scroll request to the page's fragment is posted 700 ms later, so it runs after the page
     * switch has been handled.
     */
    public void scrollToTab(int position, final String channelId) {
        if (viewPager != null) {
            int index = findChannelIndex();
            if (index < 0) return;
            viewPager.setCurrentItem(index);
            DelayedTaskUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollVideoFragment(index, channelId);
                }
            }, 700);
        }
    }

    public void setPageChangeListener() {
        // Keeps the tab strip in step with swipes by forwarding state, offset and selection to the
        // indicator, which may be null.
        viewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                if (getIndicator() != null) {
                    getIndicator().onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (getIndicator() != null) {
                    getIndicator().onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            // On selection the cached child list is updated and a slide statistic is sent with the
            // channel name and grid type held in ItemClickStats, before the indicator is told
            // about the new page.
            @Override
            public void onPageSelected(int position) {
                if (getPagerAdapter() != null) {
                    setCurrentChildRecyclerView(getPagerAdapter().getChildRecyclerView(position));
                }
                String header = ItemClickStats.getChannelName();
                String gridType = ItemClickStats.getGridType();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(), header, gridType);

                if (getIndicator() != null) {
                    getIndicator().onPageSelected(position);
                }
            }
        });

    }

    /**
     * 控制Indicator显示隐藏
     */
    public void updateTabName(String lastTabName, boolean isVisible) {
        pendingTabName = lastTabName;
        setCommonNavigatorIndicatorVisible(isVisible);
    }

    /**
     * Reads the pager's current position each time, so it stays right even if no page-selected
     * event has fired; null before initView has set up the pager and adapter.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (viewPager != null && pagerAdapter != null) {
            int position = viewPager.getCurrentItem();
            return pagerAdapter.getChildRecyclerView(position);
        }
        return null;
    }

    /**
     * In highlight mode the first call also asks setIndicatorHeight to hide the line indicator,
     * and the flag is then cleared so this happens only once. Hiding closes an open channel popup.
     */
    public void setCommonNavigatorIndicatorVisible(boolean isVisible) {
        indicatorVisible = isVisible;
        if (needsIndicatorReset) {
            setIndicatorHeight(false);
        }
        needsIndicatorReset = false;
        if (isVisible) {
            if (indicatorLine != null) {
                indicatorLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (indicatorLine != null) {
                indicatorLine.setVisibility(View.VISIBLE);
            }
            if (tabPopup != null && tabPopup.isShowing()) {
                tabPopup.dismiss();
            }
        }
    }

    public void setScrollCallback(NewsCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * A new SelectPopup is built on each call from the current channel names, with the current
     * page preselected; picking an entry other than -1 moves the pager, and the tab strip follows
     * through the page listener. It is anchored to the tab strip.
     */
    private void showTabPopup() {
        int currItem = viewPager.getCurrentItem();
        List<String> titles = ChannelManager.getInstance().getChannelNames(channels);
        tabPopup = new SelectPopup(context, titles, currItem, new OnSelectListener() {
            @Override
            public void onSelect(String content, int position) {
                if (position != -1 && getViewPager() != null) {
                    getViewPager().setCurrentItem(position);
                }
            }
        },0);
        tabPopup.setShowPopupWindow(magicIndicator);
    }

    /**
     * The returned listener shows or hides the shadow under the tabs whenever the caller reports a
     * tab state.
     */
    public TabStatusListener getCurrentTabStatus() {
        return visible -> setShadowVisible(visible);
    }

    private void setShadowVisible(boolean isVisible) {
        if (shadowView != null) {
            shadowView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Throttle: a call within 1000 ms of the stored time is dropped and restarts the window,
     * because the time is only stored on that path. Example: calls at 0 ms and 1500 ms both run,
     * and a third call at 1600 ms is dropped only if the stored time is within 1000 ms, as it
     * would be after an earlier dropped call at 900 ms. When it runs it updates the adapter's
     * indicator flag and redraws the tabs.
     */
    private void setIndicatorHeight(boolean isVisible) {
        if (System.currentTimeMillis() - lastIndicatorTime < 1000) {
            lastIndicatorTime = System.currentTimeMillis();
            return;
        }
        if (commonNavigator != null && navigatorAdapter != null) {
            navigatorAdapter.setShowIndicator(isVisible);
            navigatorAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Only logs the scroll deltas; the offsets are not forwarded anywhere.
     */
    @Override
    public void onScroll(int dx, int dy) {
        Log.d(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + dx + StringDecoder.decode(new byte[]{}, new byte[]{}) + dy);
    }

    /**
     * Forwards the page list's scroll state to the registered callback, if any.
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (scrollCallback != null) {
            scrollCallback.onScrollStateChanged(newState);
        }
    }

    @Override
    public void onRefresh(boolean isReFresh) {
    }

    /**
     * Only a QjVideoNewsFragment at that position is asked to scroll to the channel; other
     * fragment types are left alone.
     */
    private void scrollVideoFragment(int position, String channelId) {
        Fragment fragment = pagerAdapter.getCurFragment(position);
        if (fragment instanceof QjVideoNewsFragment) {
            ((QjVideoNewsFragment) fragment).scrollToCurrentItem(channelId);
        }
    }
    private NoScrollMagicIndicator getIndicator() {
        return magicIndicator;
    }
    private QjNewsPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    private CustomerViewPager2 getViewPager() {
        return viewPager;
    }

    /**
     * Assigns the field and returns the same value, so callers can use the assignment inline.
     */
    private ChildRecyclerView setCurrentChildRecyclerView(ChildRecyclerView newsPagerAdapter) {
        return currentChildRecyclerView = newsPagerAdapter;
    }

    private List<QjChannelListBean.ChannelsBean> getChannels() {
        return channels;
    }

    private Context getAppContext() {
        return context;
    }

    private boolean isHighlightSelected() {
        return highlightSelected;
    }

    /**
     * Builds a fresh navigator and adapter on every load. Adjust mode off keeps each tab at its
     * own width so the strip scrolls horizontally instead of squeezing tabs to fit.
     */
    private void initNavigator() {
        commonNavigator = new NewCommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);
        // The tab count follows the current channels list, so replacing that list and calling
        // notifyDataSetChanged redraws the strip.
        navigatorAdapter = new IndicatorBase(!highlightSelected) {
            @Override
            public int getCount() {
                return getChannels() == null ? 0 : getChannels().size();
            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                // When indicators are off this returns null and no line is drawn under the
                // selected tab; setIndicatorHeight switches this through setShowIndicator.
                if (getShowIndicator()) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(DensityUtils.dp2px(context, 4));
                    indicator.setLineWidth(DensityUtils.dp2px(context, 13));
                    indicator.setRoundRadius(DensityUtils.dp2px(context, 2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setYOffset(DensityUtils.dp2px(context,18));
                    indicator.setColors(getAppContext().getResources().getColor(R.color.color_2A81FF));
                    return indicator;
                } else {
                    return null;
                }
            }

            @Override
            public PagerTitleView getTitleView(Context context, final int index) {
                // Each tab inflates its own layout, and the listeners below capture that tab's
                // text view and channel item.
                final QjChannelListBean.ChannelsBean item = getChannels().get(index);
                CommonPagerTitleView title = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.qj_news_tab_two_titles, null);
                final AppCompatTextView titleText = customLayout.findViewById(R.id.custom_text);

                String title_name = item.getChannel_name();
                // For the channel whose name equals a decoded constant, the label is swapped for
                // another decoded string only when the decoded preference flag (default true)
                // reads false.
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(title_name)) {
                    boolean isFirstTips = !PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    if (isFirstTips) {
                        title_name = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                }
                titleText.setText(title_name);
                title.setContentView(customLayout);
                title.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void c(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    // Unselected tabs use 18dp sans-serif in the normal text colour; selected tabs
                    // grow to 20dp bold, giving the size jump between states.
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        titleText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        titleText.setTextColor(getAppContext().getResources().getColor(R.color.app_theme_text_color));
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                        // The blue colour marks the selected tab only in highlight mode; otherwise
                        // it keeps the normal text colour and differs only in size and weight.
                        if (isHighlightSelected()) {
                            titleText.setTextColor(getAppContext().getResources().getColor(R.color.app_theme_blue_color));
                        } else {
                            titleText.setTextColor(getAppContext().getResources().getColor(R.color.app_theme_text_color));
                        }
                        // Copies one stored preference string to another decoded key, then saves
                        // this tab's channel name if it is non-empty, so the stored values follow
                        // the selected tab.
                        PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{},
                                new byte[]{}), PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        if (!TextUtils.isEmpty(item.getChannel_name())) {
                            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), item.getChannel_name());
                         }


                        String key_header = ItemClickStats.getChannelName();
                        if (TextUtils.isEmpty(key_header)) {
                            key_header = StringDecoder.decode(new byte[]{},
                                    new byte[]{});
                        }
                        // The statistics name and index change only when the adapter gives a
                        // non-empty title for this index; an empty title keeps the previous
                        // selection.
                        CharSequence nav_title =getPagerAdapter().getPageTitle(index);
                        if (!TextUtils.isEmpty(nav_title)) {
                            ItemClickStats.setChannelName(nav_title.toString());
                            ItemClickStats.setChannelIndex(index);
                        }

                    }

                });

                // A tap moves the pager to this tab, then sends a click statistic with the channel
                // name held in ItemClickStats at that moment.
                title.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);

                        getViewPager().setCurrentItem(index);

                        QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(),ItemClickStats.getChannelName(), StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                    }
                });
                return title;
            }
        };
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // The scroll view may be null, so the fading edge is enabled only when it exists.
        HorizontalScrollView horizontalScrollView = commonNavigator.getHorizontalScrollView();
        if (horizontalScrollView != null) {
            horizontalScrollView.setHorizontalFadingEdgeEnabled(true);
        }
    }

    /**
     * Returns a new adapter on each call, bound to the fragment when there is one and to the
     * activity otherwise; only initView keeps the result.
     */
    public QjNewsPagerAdapter getNewsPagerAdapter() {
        if(fragment != null){
            return new QjNewsPagerAdapter(fragment);
        }
        return new QjNewsPagerAdapter(activity);
    }

    /**
     * Stores the page settings and then builds the whole view, so pageId is set before the adapter
     * receives it. Each call inflates and adds another copy of the layout and starts a new channel
     * load.
     */
    public void setupArguments(String pageId, int pageType, boolean highlightSelected) {
        this.pageId = pageId;
        this.pageType = pageType;
        this.highlightSelected = highlightSelected;
        this.needsIndicatorReset = highlightSelected;
        initView();
    }


    /**
     * Setting the current item to its own position and then reading the child list caches the list
     * for the page shown after new channels are loaded.
     */
    private void refreshCurrentChild() {
        int position = viewPager.getCurrentItem();
        viewPager.setCurrentItem(position);
        currentChildRecyclerView = pagerAdapter.getChildRecyclerView(position);
    }

    /**
     * Order matters here: the adapter must exist before loadChannels can fill it, and the
     * StatusView must be set up before its callbacks or the network check use it.
     */
    private void initView() {
        // Inflated without attaching so it can be added to this FrameLayout as one child.
        View layout = LayoutInflater.from(context).inflate(R.layout.qj_layout_item_news, null, false);
        addView(layout);
        //频道区
        magicIndicator = layout.findViewById(R.id.magic_indicator);
        //新闻列表区
        viewPager = layout.findViewById(R.id.weather_news_viewpager);
        //阴影区
        shadowView = layout.findViewById(R.id.view_shadow);
        statusView = layout.findViewById(R.id.comm_loading_statusview);
        tabMoreLayout = layout.findViewById(R.id.tab_more_rl);
        moreTabIcon = layout.findViewById(R.id.more_tb_iv);
        indicatorLine = layout.findViewById(R.id.weather_news_tab_line);
        shadowView.setVisibility(View.GONE);

        Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        pagerAdapter = getNewsPagerAdapter();
        // This view receives the adapter's scroll events through its ScrollListener methods.
        pagerAdapter.setOnNewsScrollListener(this);
        pagerAdapter.setCurrentPageId(pageId);
        viewPager.setAdapter(pagerAdapter);
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        magicIndicator.setFadingEdgeLength(20);
        // Retry and empty taps both call loadChannels again through the fast-click filter.
        statusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setRetryClickListener(v->onStatusRetryClick(v))
                .setEmptyClickListener(v-> onStatusEmptyClick(v))
                .build());
        statusView.showLoadingView();
        // The loading view is shown first; with no connection it is replaced at once by the
        // no-network view before loading is attempted.
        showNoNetworkIfNeeded();

        loadChannels();

        tabMoreLayout.setOnClickListener(view -> onMoreClick(view));
    }

    /**
     * Uses TsNetworkUtils.isConnected, a different check from the NetworkUtils test used in
     * loadChannels, and only changes the StatusView when offline.
     */
    private void showNoNetworkIfNeeded() {
        boolean isNetworkReachable = TsNetworkUtils.isConnected();
        if (!isNetworkReachable) {
            statusView.showNoNetworkView();
            statusView.setVisibility(View.VISIBLE);
        }
    }
}
