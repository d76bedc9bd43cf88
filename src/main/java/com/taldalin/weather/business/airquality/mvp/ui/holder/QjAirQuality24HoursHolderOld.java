/*
 * Builds and refreshes a horizontally scrolling strip of hourly AQI cells for an air-quality
 * detail list, next to a text-chain ad container. bindData stores the current AQI and binds the ad
 * container to the fragment lifecycle. It then calls show24HourData on full binds or on an HOUR_24
 * payload. show24HourData sizes the strip, finds the "now" index by matching a decoded time
 * string, and calls addEachPart for each hour, which reuses or creates a cell plus a parallel
 * click view. The holder registers itself on EventBus so ad events reach the helper. widthPer,
 * mNowIndex and mCurrentAirQuality carry state between these calls.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.taldalin.weather.main.bean.QjHours72Bean;
import com.taldalin.weather.main.bean.item.QjHours72ItemBean;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdViewHolder2;
import unnamed.CollectionUtils;
import unnamed.DisplayUtils;
import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.TextChainAdHelper;
import unnamed.WeatherResources;

/**
 * 描述：空气质量详情24小时Holder
 */
public class QjAirQuality24HoursHolderOld extends CommItemHolder<QjAirQuality24HoursBean> {

    @BindView(R.id.ll_twenty_four)
    public LinearLayout llTwentyFour;
    @BindView(R.id.home_hour24_rootview)
    public HorizontalScrollView homeHour24RootView;
    @BindView(R.id.ll_home_hour24_layout)
    public LinearLayout llHomeHour24Layout;
    @BindView(R.id.ll_hour_click_view)
    public LinearLayout llHourClickView;
    @BindView(R.id.fl_textline_ad)
    public AdRelativeLayoutContainer flTextlineAd;
    @BindView(R.id.tv_model_title)
    public TextView tvModelTitle;
    /**
     * 每个item的宽度
     */
    public int widthPer = 0;
    /**
     * Set from each bound bean; when positive, it replaces the aqi of the cell at mNowIndex, so
     * the now cell shows the current reading instead of the hourly value.
     */
    private long mCurrentAirQuality; //当前空气质量
    /**
     * Cells before the now index are drawn at beforeAlpha (0.4) to dim past hours, while the now
     * cell and later ones stay fully opaque.
     */
    private final float alpha = 1.0f;
    private final float beforeAlpha = 0.4f;
    /**
     * Stays -1 until a matching time is found, which leaves every cell fully opaque and none
     * highlighted; it is not reset between binds.
     */
    private int mNowIndex = -1;

    private final TextChainAdHelper mTextChainAdHelper = new TextChainAdHelper();
    private final AdViewHolder2 textChainAdCommonHelper;
    private final Context mContext;
    private final Fragment mFragment;
    /**
     * True until the first bindData, so the final ad step runs on the first bind even when
     * bean.refresh is false.
     */
    private boolean isFirstLoad;

    /**
     * Sets the title once and registers on the default EventBus, so receiveItemEvent receives
     * CommItemAdEvent posts for as long as the registration lasts.
     */
    public QjAirQuality24HoursHolderOld(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mContext = itemView.getContext();
        textChainAdCommonHelper = new AdViewHolder2();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        isFirstLoad = true;
        this.mFragment = fragment;
        EventBus.getDefault().register(this);
    }

    /**
     * Fills cell index with one hour's data. When the strip already has more than index children,
     * it reuses the child at that position; otherwise it appends a new cell and a matching click
     * view, each widthEachDp wide and 95dp tall. The two layouts are indexed in step, so they must
     * keep equal child counts, which holds because show24HourData clears both together.
     */
    private void addEachPart(QjHours72Bean.HoursEntity bean, int widthEachDp, int index) {
        View rootView;
        View clickView;

        if (llHomeHour24Layout.getChildCount() > index) {
            rootView = llHomeHour24Layout.getChildAt(index);
            clickView = llHourClickView.getChildAt(index);
        } else {

            clickView = new View(mContext);

            // The view is inflated with a null parent, so its size comes only from the params
            // passed to addView.
            rootView = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.qj_item_air_qutality_hour24_view, null);
            ViewGroup.LayoutParams rootLp = new ViewGroup.LayoutParams(widthEachDp, DisplayUtils.dpToPx(QjMainApp.getContext(), 95));
            llHomeHour24Layout.addView(rootView, rootLp);

            // The click view gets weight 1 inside its LinearLayout, while the cell uses plain
            // ViewGroup params of the same size.
            LinearLayout.LayoutParams clickLP = new LinearLayout.LayoutParams(widthEachDp, DisplayUtils.dpToPx(QjMainApp.getContext(), 95), 1);
            llHourClickView.addView(clickView, clickLP);

        }

        TextView textHour = rootView.findViewById(R.id.item_hours_time);
        LinearLayout mLLRootView = rootView.findViewById(R.id.layout_root);
        QjFontTextView mTvAqi = rootView.findViewById(R.id.tv_aqi);
        QjRadiusTextView mTvGrade = rootView.findViewById(R.id.tv_grade);

        if (index < mNowIndex) {
            rootView.setAlpha(beforeAlpha);

        } else {
            rootView.setAlpha(alpha);

        }

        // A null time or one shorter than two characters gets a decoded placeholder. A time equal
        // to the decoded marker gets its own decoded label. Any other time shows its first two
        // characters plus a decoded suffix; for example, a time starting "08" shows "08" followed
        // by the suffix.
        if (!TextUtils.isEmpty(bean.time) && bean.time.length() >= 2) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.time)) {
                textHour.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                textHour.setText(bean.time.substring(0, 2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            textHour.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Only the now cell is highlighted; its aqi is overwritten in the list entry itself, so
        // the replaced value stays in the bean afterwards.
        if (index == mNowIndex) {
            if (mCurrentAirQuality > 0) {
                bean.aqi = mCurrentAirQuality;
            }
            mLLRootView.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
        } else {
            mLLRootView.setBackground(null);
        }
        // The number and the grade badge are both derived from the same aqi value, which for the
        // now cell may be the current reading.
        mTvAqi.setText(WeatherResources.formatAqi(Double.valueOf(bean.aqi)));
        mTvGrade.setAirQualityGrade(bean.aqi);

        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });

    }

    /**
     * 刷新小时天气数据
     */
    private void show24HourData(QjHours72ItemBean h72WeatherBean, boolean showQualityValue) {

        // A null bean, a null or empty list, or fewer than five hours hides the whole section and
        // leaves the existing cells untouched.
        List<QjHours72Bean.HoursEntity> mBeans = h72WeatherBean != null ? h72WeatherBean.hour24Data : null;
        if (CollectionUtils.isEmpty(mBeans)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        if (mBeans.size() < 5) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        // With enough data, the section is shown only when showQualityValue is true, yet the cells
        // below are still refreshed while it is hidden.
        if (showQualityValue) {
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }
        homeHour24RootView.scrollTo(0, 0);

        QjHours72Bean.HoursEntity hoursEntity;

        // The width is recomputed only when the hour count changes, as (screen width - 2×10dp) /
        // 5.5, so about five and a half cells fit on screen. For example, if 10dp is 30px on a
        // 1080px screen, each cell is (1080 - 60) / 5.5 = 185px, and 24 hours make a 4440px row.
        // Clearing both layouts lets addEachPart rebuild them from index 0.
        if (llHomeHour24Layout.getChildCount() != mBeans.size()) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();
            int margin = DisplayUtils.dpToPx(QjMainApp.getContext(), 10) * 2;
            widthPer = (int) ((DisplayUtils.getScreenWidth(QjMainApp.getContext()) - margin) / 5.5f);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(widthPer * mBeans.size(), RelativeLayout.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.setLayoutParams(params);
        }
        // Returning false leaves the touch to the HorizontalScrollView, so scrolling still works.
        homeHour24RootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    //按下
                    case MotionEvent.ACTION_DOWN:
                        event.getX();
                        break;
                }
                return false;
            }
        });

        int size = mBeans.size();
        /*找到与标记时间匹配的条目索引*/
        for (QjHours72Bean.HoursEntity hours72Bean : mBeans) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hours72Bean.time)) {
                mNowIndex = mBeans.indexOf(hours72Bean);

            }
        }

        // Cells are filled in list order, so the index passed to addEachPart equals the child
        // position in both layouts.
        for (int i = 0; i < size; i++) {
            hoursEntity = mBeans.get(i);
            addEachPart(hoursEntity, widthPer, i);
        }

    }

    /**
     * Delivered on the main thread, which lets the helper touch the ad views directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent eventBusBean) {
        mTextChainAdHelper.handleEvent(eventBusBean);
    }

    @Override
    public void bindData(QjAirQuality24HoursBean bean, List<Object> payloads) {
        // A null bean leaves the current cells and ad state as they are.
        if (bean == null) return;
        mCurrentAirQuality = bean.mCurrentAirQuality;
        // The ad container is rebound to the fragment lifecycle on every bind, including payload
        // updates.
        mTextChainAdHelper.bindContainer(flTextlineAd, mFragment.getLifecycle());
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Full binds always rebuild the strip and, when bean.refresh is set, load the ad and clear
        // the flag. Payload binds rebuild only if some payload is HOUR_24, stopping at the first
        // match.
        if (payloads == null || payloads.isEmpty()) {
            show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
            if (bean.refresh) {
                bean.refresh = false;
                mTextChainAdHelper.loadAd(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            for (int i = 0, size = payloads.size(); i < size; i++) {
                // Each payload is cast to ItemType without a check, so callers must pass only
                // ItemType values.
                QjWeatherDetailTypeAdapter.ItemType itemType = (QjWeatherDetailTypeAdapter.ItemType) payloads.get(i);
                if (itemType == null) continue;
                if (itemType == QjWeatherDetailTypeAdapter.ItemType.HOUR_24) {
                    show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
                    break;
                }
            }
        }
        // A full bind has already cleared bean.refresh, so this runs for it only on the first
        // bind; on a payload bind, a refresh flag that is still set triggers it.
        if (isFirstLoad || bean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            bean.refresh = false;
        }
    }


    public void loadTextChainAd() {

    }
}
