/*
 * Shows weather videos as a looping, auto-advancing cover-flow carousel with one info-stream ad
 * slot, inside a home list item. bindData decides whether the section is visible and what bottom
 * padding it gets. On the first bind, or when the bean asks for a refresh, bindData calls
 * buildBannerData, which wraps the videos, inserts the ad wrapper and hands at most five entries
 * to the adapter. The field list holds the entries on screen and is read by the selection
 * listener, the watch-more button and the ad-close callback. totalVideoList keeps only the video
 * wrappers, so closing the ad rebuilds the carousel from it. Attach and detach start and stop the
 * automatic carousel.
 */
package com.taldalin.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.custom.CoverFlowLayoutManger;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;
import com.taldalin.weather.main.banner.adapter.QjHomeVideoBannerAdapter;
import com.taldalin.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.taldalin.weather.main.banner.holder.QjAdHolder;
import com.taldalin.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DisplayUtils;
import unnamed.FragmentCallback;
import unnamed.InfoStreamAd;
import unnamed.Logger3;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;

public class QjHomeVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {
    private final LinearLayout vLayoutRoot;
    private final FrameLayout mRootView;
    /**
     * Entries currently handed to the adapter: video wrappers plus at most one ad wrapper, capped
     * at five; it is reassigned, not mutated, by buildBannerData and onAdClose.
     */
    private List<QjWeatherVideoEntityWrapper> list;
    /**
     * Every video wrapper from the last build, without the ad, used to rebuild the carousel once
     * the ad is closed.
     */
    private List<QjWeatherVideoEntityWrapper> totalVideoList;
    public FrameLayout buttonWatchMore;
    public RecyclerCoverFlow recyclerCoverFlow;
    public TextView currentVideoNameTv;
    private final QjHomeVideoBannerAdapter bannerAdapter;
    private FragmentCallback mCallback;
    /**
     * Holder of the most recently focused carousel item; in this class it is only written and
     * logged.
     */
    private RecyclerView.ViewHolder currentHolder;
    /**
     * Lets the first bindData build the banner even when the bean's refresh flag is false; later
     * binds rebuild only on refresh.
     */
    public boolean isFirstCreate = true;
    private final FrameLayout flTextlineAd;

    public QjHomeVideoBannerItemHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        recyclerCoverFlow = itemView.findViewById(R.id.recyclerCoverFlow);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        currentVideoNameTv = itemView.findViewById(R.id.current_video_name_tv);
        buttonWatchMore = itemView.findViewById(R.id.layout_video_watch_more);


        // The interval ratio is the side gap over the card width; for example, on a 360dp-wide
        // screen cWidth is 320dp, so peddingLeft is (320 - 260) / 2 + 1.5 = 31.5dp and ratio is
        // about 0.121.
        int mLayoutWidth = DisplayUtils.dp2px(mContext,260);
        int cWidth = DisplayUtils.screenWidth(mContext) - DisplayUtils.dp2px(mContext,40);
        int gWidth = DisplayUtils.dp2px(mContext, 1.5f);

        int peddingLeft = (cWidth - mLayoutWidth) / 2 + gWidth;
        float ratio = (peddingLeft) * 1.0f / mLayoutWidth;
        recyclerCoverFlow.setLoop();
        recyclerCoverFlow.setAlphaItem(true);
        recyclerCoverFlow.setIntervalRatio(ratio);
        recyclerCoverFlow.setZoomRatio(1.2f);
        recyclerCoverFlow.setAutoCarouselInterval(5 * 1000L);
        recyclerCoverFlow.setAutomaticCarousel(true);

        list = new ArrayList<>();
        // The adapter starts with the empty list object; the cast requires the holder's context to
        // be an Activity, otherwise construction throws ClassCastException.
        bannerAdapter = new QjHomeVideoBannerAdapter(list, (Activity) mContext);
        bannerAdapter.setOnItemClickListener(new QjHomeVideoBannerAdapter.OnItemClickListener() {
            @Override
            public void onVideoClick(QjWeatherVideoBean bean) {
                // Without a callback the click does nothing, and the click statistic is not
                // recorded either.
                if (mCallback != null) {
                    QjStatisticHelper.weatherVideoClick();
                    mCallback.openVideo(bean, true);
                }
            }

            @Override
            public void onAdClose() {
                // Drops the ad by rebuilding from the video-only list, capped at the same five
                // entries as buildBannerData; the 500 ms delay postpones the data swap until after
                // the close handling returns.
                list = totalVideoList;
                if (list.size() >= 5) {
                    list = list.subList(0, 5);
                }
                recyclerCoverFlow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdapter.replaceData(list);
                    }
                }, 500);
            }
        });
        recyclerCoverFlow.setAdapter(bannerAdapter);
        recyclerCoverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                // The guard skips positions the current list does not cover, such as a selection
                // that arrives after the list has shrunk.
                if (list != null && position < list.size()) {
                    String defaultDesc = "";
                    QjWeatherVideoEntityWrapper wrapper = list.get(position);
                    // Type 1 wrappers take their caption from the ad title and type 0 from the
                    // video subtitle; any other type leaves the caption empty.
                    if (wrapper.getType() == 1) {
                        defaultDesc = wrapper.infoStreamAd.getTitle();

                    } else if (wrapper.getType() == 0) {
                        QjWeatherVideoBean videoBean = wrapper.videoBean;
                        defaultDesc = videoBean != null ? videoBean.subTitle : "";

                    }

                    if (!TextUtils.isEmpty(defaultDesc)) {
                        currentVideoNameTv.setVisibility(View.VISIBLE);
                        currentVideoNameTv.setText(defaultDesc);
                    } else {
                        // INVISIBLE rather than GONE keeps the caption's space, so the carousel
                        // does not shift when an entry has no text.
                        currentVideoNameTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onItemFocused(View view, boolean hasFocus) {
                // Focus changes are forwarded to ad holders so an ad knows when it gains or loses
                // the centre slot.
                RecyclerView.ViewHolder containingViewHolder = recyclerCoverFlow.findContainingViewHolder(view);
                currentHolder = containingViewHolder;
                Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + currentHolder);
                if (containingViewHolder instanceof QjAdHolder) {
                    QjAdHolder adHolder = (QjAdHolder) containingViewHolder;
                    adHolder.setAdData(hasFocus);
                }
            }
        });
        buttonWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                if (mCallback!=null){
                    // Opens the first entry; in lists built here index 0 holds a video whenever at
                    // least one video exists, because the ad is inserted at index 2 or appended
                    // after the videos.
                    if (list.size()>0){
                        QjWeatherVideoEntityWrapper wrapper = list.get(0);
                        mCallback.openVideo(wrapper.videoBean,true);
                    }

                }
            }
        });
    }

    /**
     * Wraps each video as type 0 and adds one type 1 ad wrapper; for example, six videos give v0,
     * v1, ad, v2, v3, v4, v5, which is trimmed to v0, v1, ad, v2, v3, while one video gives v0,
     * ad.
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> weatherVideoList) {
        int size = weatherVideoList.size();
        list = new ArrayList<>();
        totalVideoList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean visitDoor = weatherVideoList.get(i);
            QjWeatherVideoEntityWrapper weatherVideoEntityWrapper = new QjWeatherVideoEntityWrapper(0);
            weatherVideoEntityWrapper.videoBean = visitDoor;
            list.add(weatherVideoEntityWrapper);
        }
        totalVideoList.addAll(list);
        QjWeatherVideoEntityWrapper weatherVideoEntityWrapper1 = new QjWeatherVideoEntityWrapper(1);
        weatherVideoEntityWrapper1.infoStreamAd = new InfoStreamAd(0, null);
        // 保证广告在第三个位置
        if (list.size() <= 2) {
            list.add(weatherVideoEntityWrapper1);
        } else {
            list.add(2, weatherVideoEntityWrapper1);
        }


        if (list.size() >= 5) {
            // subList returns a view over the built list, not a copy.
            list = list.subList(0, 5);
        }
        // Always true here because the ad wrapper was just added; the caption is set only when the
        // first entry carries a non-empty subtitle, otherwise the previous caption stays.
        boolean update = list.size() > 0;
        if (update) {
            QjWeatherVideoBean videoBean = list.get(0).videoBean;
            if (videoBean != null && !TextUtils.isEmpty(videoBean.subTitle)) {
                currentVideoNameTv.setVisibility(View.VISIBLE);
                currentVideoNameTv.setText(videoBean.subTitle);
            }
        }
        bannerAdapter.replaceData(list);
        // 延迟后为已布局的广告项设置广告数据
        QjMainApp.postDelayed(() -> {
            // Holders not yet laid out at a position come back null and are skipped, so a slow
            // layout leaves the ad without data.
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder viewHolder = recyclerCoverFlow.findViewHolderForLayoutPosition(i);
                if (viewHolder instanceof QjAdHolder) {
                    QjAdHolder adHolder = (QjAdHolder) viewHolder;
                    Logger3.debug(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());
                    adHolder.setAdData(true);
                }
            }

        }, 500);

    }

    /**
     * Casts the existing params to FrameLayout.LayoutParams, so the view must sit in a
     * FrameLayout. The method sets a top margin of 10dp and a bottom margin converted from
     * marginBottom.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup viewGroup, int marginBottom) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewGroup.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setMargins(
                0,
                DisplayUtils.dp2pxRound(mContext, 10),
                0,
                (int) ScreenUtils.toPx(mContext, marginBottom));
        return params;
    }


    /**
     * Tying the carousel to attach and detach stops auto-advancing while the item is off screen.
     */
    public void onViewAttachedToWindow() {
        startBanner();
    }

    public void onViewDetachedFromWindow() {
        stopBanner();
    }

    private void loadVideoAd() {
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }


    /**
     * Applies the spacing as padding, not margin: 10dp on the left and right, and the margin
     * argument as bottom padding in pixels.
     */
    public void setLayoutParams(ViewGroup viewGroup, int margin) {
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        int padding = DisplayUtils.dp2pxRound(mContext, 10);
        viewGroup.setPadding(padding, 0, padding, margin);
    }

    public void startBanner() {
        if (null != recyclerCoverFlow) {
            recyclerCoverFlow.startBanner();
        }
    }

    public void stopBanner() {
        if (null != recyclerCoverFlow) {
            recyclerCoverFlow.stopBanner();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        // The payload check below means partial (payload) binds skip all of this section's work.
        if (null == bean) {
            return;
        }
        if (payloads == null || payloads.isEmpty()) {
            List<QjWeatherVideoBean> weatherVideoList = bean.getWeatherVideoLists();
            // An empty video list or a non-China location hides the content but keeps a 12dp
            // bottom padding on the root.
            if (weatherVideoList == null || weatherVideoList.size() == 0 || !bean.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                final int bottomMargin = DisplayUtils.dp2pxRound(mContext, 12);
                setLayoutParams(mRootView, bottomMargin);
                return;
            }
            QjStatisticHelper.weatherVideoShow();
            final int bottomMargin = DisplayUtils.dp2pxRound(mContext, 10);
            vLayoutRoot.setVisibility(View.VISIBLE);
            // For example, outside compact mode the bottom padding is 10dp + 50dp = 60dp; in
            // compact mode it is 10dp.
            int marginBottom = bottomMargin + (FeatureSwitch.isCompactMode() ? 0 : DisplayUtils.dp2px(mContext, 50));
            setLayoutParams(mRootView, marginBottom);
            // 是否首次创建
            if (isFirstCreate || bean.refresh) {
                buildBannerData(weatherVideoList);
                // Clearing the flag stops later binds of the same bean from rebuilding, which
                // would reset the carousel position.
                bean.refresh = false;
            }
            isFirstCreate = false;
        }
    }
}
