/*
 * Shows a weather-video carousel inside a feed item. The constructor connects the Banner to a
 * QjVideoBannerAdapter, an indicator style and a click listener. bindData either hides the video
 * content or wraps each QjWeatherVideoBean in a QjWeatherVideoEntityWrapper and hands the list to
 * the adapter. Clicks on video pages go to the FragmentCallback set through setFragmentCallback,
 * and startBanner and stopBanner let the owner run or halt autoplay along with the ad helper.
 */
package com.taldalin.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;
import com.taldalin.weather.main.adapter.QjVideoBannerAdapter;
import com.taldalin.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.taldalin.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdViewHolder2;
import unnamed.ClickFilter;
import unnamed.DisplayUtils;
import unnamed.FragmentCallback;
import unnamed.ScreenUtils;
import unnamed.WeatherManager;

/**
 * 气象视频
 */
public class QjWeatherVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {

    private final AdViewHolder2 textChainAdCommonHelper;
    private final FrameLayout flTextlineAd;
    private final LinearLayout vLayoutRoot;
    private final QjVideoBannerAdapter bannerAdapter;
    private final FrameLayout mRootView;
    private final Banner vBanner;
    private final RectangleIndicator indicator;
    private final Activity mActivity;
    /**
     * A new list is created on each call to buildBannerData. It stays null until the first bind
     * that has videos.
     */
    private List<QjWeatherVideoEntityWrapper> list;
    private FragmentCallback mCallback;
    /**
     * Makes the first bind with videos build banner data even when the bean's refresh flag is
     * false. It turns false after that bind.
     */
    public boolean isFirstCreate = true;

    public QjWeatherVideoBannerItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        vBanner = itemView.findViewById(R.id.video_banner);
        indicator = itemView.findViewById(R.id.indicator);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        mActivity = activity;

        // The adapter is created while list is still null. Its pages arrive later through setDatas
        // in buildBannerData.
        bannerAdapter = new QjVideoBannerAdapter(list,mActivity);
        vBanner.setAdapter(bannerAdapter,true);
        // Autoplay moves to the next page every 5000 ms.
        vBanner.setLoopTime(5000);
        initIndicatorConfig(indicator.getIndicatorConfig());
        vBanner.setIndicator(indicator,false);
        vBanner.setIndicatorHeight(DisplayUtils.dp2px(mContext,4));

        vBanner.setBannerGalleryEffect(18, 10);

        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                QjWeatherVideoEntityWrapper entityWrapper = (QjWeatherVideoEntityWrapper)data;
                // Only wrappers of type 0 react to a click. buildBannerData creates every wrapper
                // with type 0, so every video page reacts.
                if(entityWrapper.getType() == 0){
                    // A click that ClickFilter rejects returns before the statistic is recorded
                    // and before the callback runs.
                    if(ClickFilter.isFastClick()){
                        return;
                    }
                    QjStatisticHelper.videoClick(WeatherManager.Companion.getInstance().getUserId(),entityWrapper.videoBean.subTitle);
                    if(null!=mCallback){
                        mCallback.onVideoItemClick(entityWrapper.videoBean,true);
                    }
                }
            }
        });

        textChainAdCommonHelper = new AdViewHolder2();

    }

    /**
     * Wraps items in their input order, so banner page i shows lists.get(i). An empty input leaves
     * the adapter with an empty list.
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> lists){
        int size = lists.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean item = lists.get(i);
            QjWeatherVideoEntityWrapper weatherVideoEntityWrapper = new QjWeatherVideoEntityWrapper(0);
            weatherVideoEntityWrapper.videoBean = item;
            list.add(weatherVideoEntityWrapper);
        }
        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化Banner图标指示器样式
     * @param config
     */
    private void initIndicatorConfig(IndicatorConfig config){
        // Unselected dots are 4 dp wide and selected ones 6 dp. Both are 4 dp high with a 2 dp
        // corner radius.
        config.setNormalWidth(DisplayUtils.dp2px(mContext,4));
        config.setNormalColor(ContextCompat.getColor(mContext,R.color.white_30));
        config.setSelectedColor(ContextCompat.getColor(mContext,R.color.white));
        config.setSelectedWidth(DisplayUtils.dp2px(mContext,6));
        config.setRadius(DisplayUtils.dp2px(mContext,2));
        config.setHeight(DisplayUtils.dp2px(mContext,4));
    }

    /**
     * Reuses root's existing FrameLayout params when it has them, so those are changed in place.
     * When root had none, the caller must still apply the returned object. The top margin is 10
     * dp, and bottom is also read as dp, so a bottom of 12 becomes 12 dp converted to pixels.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup root, int bottom) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) root.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.setMargins(0, DisplayUtils.dp2pxMargin(mContext,10), 0, (int)ScreenUtils.dp2px(mContext, bottom));
        return layoutParams;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        QjStatisticHelper.weatherVideoShow();
    }

    public void setFragmentCallback(FragmentCallback callback) {
        mCallback = callback;
    }

    /**
     * Only the bottom padding reaches root, and bottom is already in pixels here. bindData passes
     * the result of dp2pxMargin: 12 dp when the content is hidden and 20 dp when videos show.
     */
    public void setLayoutParams(ViewGroup root , int bottom) {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        int margin = DisplayUtils.dp2pxMargin(mContext, 8);
        root.setPadding(0,0,0,bottom);
    }

    public void startBanner(){
        if(null!=vBanner){
            vBanner.start();
        }
        if(null!=textChainAdCommonHelper){
            textChainAdCommonHelper.onPause();
        }
    }

    public void stopBanner(){
        if(null!=vBanner){
            vBanner.stop();
        }
        if(null!=textChainAdCommonHelper){
            textChainAdCommonHelper.onDestroy();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean clazz, List<Object> payloads) {
        super.bindData(clazz, payloads);
        if(clazz==null) return;
        // A bind with payloads is a partial update and changes nothing here. Only a full bind
        // re-evaluates the videos.
        if(payloads == null || payloads.isEmpty()){
            List<QjWeatherVideoBean> lists = clazz.getWeatherVideoLists();
            // Video content is hidden when there are no videos or the bean is not for China. The
            // root then gets 12 dp of bottom padding instead of 20.
            if(lists==null || lists.size()==0 || !clazz.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                int dp = DisplayUtils.dp2pxMargin(mContext, 12);
                setLayoutParams(mRootView, dp);
            }else {
                int dp = DisplayUtils.dp2pxMargin(mContext, 20);
                vLayoutRoot.setVisibility(View.VISIBLE);
                setLayoutParams(mRootView, dp);
                // 首次创建或数据要求刷新时才重建轮播数据
                if(isFirstCreate || clazz.refresh){
                    buildBannerData(lists);
                    clazz.refresh = false;
                }
                isFirstCreate = false;

            }
        }
    }

}
