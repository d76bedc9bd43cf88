/*
 * Renders the 15-day AQI row. The row is a horizontally scrolling strip of day cells, each a fifth
 * of the screen width minus padding, laid over a line chart of ceiled AQI values, with a parallel
 * row of click views. bindData redraws either on every full bind or only when the payload list
 * carries TYPE_AIR_QUALITY_15_AQI. On the first bind, or whenever data.refresh is set, it then
 * loads the text-chain ad and clears both flags. mAirFifteenWidth and totalWidth are computed only
 * when the strip is rebuilt and are reused by later binds with the same day count.
 */
package com.taldalin.weather.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.taldalin.tianqi.R;
import com.taldalin.tianqi.R2;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.taldalin.weather.business.airquality.bean.QjDayAqiBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.taldalin.weather.widget.QjFontTextView;
import com.taldalin.weather.widget.chart.QjSingleLineChartView;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import java.util.Date;
import java.util.List;

import unnamed.AdViewHolder2;
import unnamed.CollectionUtils;
import unnamed.DateUtils3;
import unnamed.DisplayUtils;
import unnamed.FontUtils;
import unnamed.Logger3;
import unnamed.StringDecoder;
import unnamed.WeatherResources;

/**
 * Bound to QjAirQuality15DaysAqiBean; the adapter keeps the latest instance to trigger ad reloads.
 */
public class QjAirQuality15DayAqiHolder extends CommItemHolder<QjAirQuality15DaysAqiBean> {

    //是否是第一次
    private boolean isFirstLoad;
    //一张图的宽度
    private int mAirFifteenWidth;
    //总宽度
    private int totalWidth;
    /**
     * Chart whose width is set to totalWidth so its points line up under the day cells.
     */
    @BindView(R2.id.airFifteenDayChart)
    public QjSingleLineChartView airFifteenDayChart;
    @BindView(R2.id.fifteenForecastItem)
    public HorizontalScrollView fifteenForecastItem;
    @BindView(R2.id.llFifteenDayWeather)
    public LinearLayout llFifteenDayWeather;
    @BindView(R2.id.llFifteen)
    public LinearLayout llFifteen;
    @BindView(R2.id.tvModelTitle)
    public TextView tvModelTitle;
    @BindView(R2.id.llFifteenClickView)
    public LinearLayout llFifteenClickView;
    @BindView(R2.id.flTextlineAd)
    public FrameLayout flTextlineAd;
    /**
     * Created once per holder in the constructor and never replaced.
     */
    private final AdViewHolder2 textChainAdCommonHelper;

    public QjAirQuality15DayAqiHolder(@NonNull View itemView) {
        super(itemView);
        // Binding must come before the setText below, since tvModelTitle is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, itemView);
        textChainAdCommonHelper = new AdViewHolder2();
        tvModelTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Makes the first bindData load the text-chain ad even when data.refresh is false.
        isFirstLoad = true;
    }


    /**
     * 15天天气点击事件
     *
     * @param position 点击位置
     */
    private void fifteenItemClick(View view, final int position) {
        // The listener only forwards the click to Tracker.onClick.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });

    }


    /**
     * 设置状况折线
     *
     * @param forecast
     */
    private void setAirFifteenDayChart(List<QjDayAqiBean> forecast, boolean mHaveQualityValue) {
        // A null or empty list hides the whole section and skips all drawing.
        if (CollectionUtils.isEmpty(forecast)) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // With fewer than five days the section is hidden too, because the strip is sized for five
        // cells per screen width.
        if (forecast.size() < 5) {
            llFifteen.setVisibility(View.GONE);
            return;
        }
        // The strip is still built below when mHaveQualityValue is false; only its container is
        // hidden.
        if (mHaveQualityValue) {
            llFifteen.setVisibility(View.VISIBLE);
        } else {
            llFifteen.setVisibility(View.GONE);
        }
        // Each redraw scrolls the strip back to its first day.
        fifteenForecastItem.scrollTo(0, 0);
        // 首先创建布局 // 再进行刷新
        if (llFifteenDayWeather.getChildCount() != forecast.size()) {
            llFifteenDayWeather.removeAllViews();
            llFifteenClickView.removeAllViews();
            int padding = DisplayUtils.dpToPx(mContext, 8f);//8dp
            // Example: a 1080 px screen at density 3 gives padding 24 px, so each cell is (1080 -
            // 48) / 5 = 206 px, and 15 days give totalWidth 3090 px.
            mAirFifteenWidth = (DisplayUtils.getScreenWidth(QjMainApp.getContext()) - padding * 2) / 5;
            totalWidth = mAirFifteenWidth * forecast.size();
            // The strip is 143 dp high and as wide as all cells together, which is what makes it
            // scroll.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(totalWidth, DisplayUtils.dpToPx(QjMainApp.getContext(), 143));
            llFifteenDayWeather.setLayoutParams(layoutParams);
        }
        // Values are stored by list position; a null day leaves 0 in its slot.
        int[] temp = new int[forecast.size()];

        Date now = DateUtils3.now();
        int index = 0;

        // Every non-null day gets its weekday name from its parsed date. index ends at the
        // position of a day matching today, the last one if several match, and stays 0 when none
        // does.
        for (QjDayAqiBean weather : forecast) {
            if (weather == null) {
                continue;
            }
            Date date = DateUtils3.parse(weather.getDate() + "");
            String dayOfWeek = DateUtils3.getWeekDayName(date);
            weather.setWeekDay(dayOfWeek);
            if (DateUtils3.isSameDay(date, now)) {
                index = forecast.indexOf(weather);
            }
        }
        // index is a list position or 0 with at least five days, so this check always passes here.
        if (index < forecast.size()) {
            try {
                // The day before today, today and the next two days get fixed decoded labels in
                // place of weekday names; the bounds checks skip neighbours past either end, e.g.
                // index 0 skips the day before.
                if (index - 1 >= 0 && index - 1 < forecast.size()) {
                    forecast.get(index - 1).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (index < forecast.size()) {
                    forecast.get(index).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (index + 1 < forecast.size()) {
                    forecast.get(index + 1).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (index + 2 < forecast.size()) {
                    forecast.get(index + 2).setWeekDay(StringDecoder.decode(new byte[]{}, new byte[]{}));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        event.getX();
                        break;
                }


                return false;
            }
        });
        int size = forecast.size();
        for (int i = 0; i < size; i++) {
            QjDayAqiBean weather = forecast.get(i);
            if (weather == null) {
                continue;
            }
            View itemView;
            View itemClickView;//负责一个小view层的点击事件
            // Reuses the cell at position i when it exists; otherwise it inflates a new cell of
            // width mAirFifteenWidth plus a 170 dp click view with weight 1.
            if (llFifteenDayWeather.getChildCount() > i) {
                itemView = llFifteenDayWeather.getChildAt(i);
                itemClickView = llFifteenClickView.getChildAt(i);
            } else {
                // Inflated without a parent, so the layout params passed to addView decide its
                // size.
                itemView = LayoutInflater.from(QjMainApp.getContext()).inflate(R.layout.qj_air_quality_item_fifteen_day, null);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mAirFifteenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                llFifteenDayWeather.addView(itemView, params);
                itemClickView = new View(QjMainApp.getContext());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(mAirFifteenWidth, DisplayUtils.dpToPx(QjMainApp.getContext(), 170), 1);
                llFifteenClickView.addView(itemClickView, params2);
            }
            TextView week_day_txt = itemView.findViewById(R.id.weather_week_day_txt);
            QjRadiusTextView tvAqiType = itemView.findViewById(R.id.weather_air_grade);
            tvAqiType.setAirQualityGrade(weather.getAirAqi());
            if (!TextUtils.isEmpty(weather.getWeekDay())) {
                // When the weekday text contains one decoded substring, that part is replaced by
                // another decoded string; otherwise the text is shown unchanged, and an empty
                // weekday falls back to a decoded default.
                week_day_txt.setText(weather.getWeekDay().contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? weather.getWeekDay().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : weather.getWeekDay());
            } else {
                week_day_txt.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Days before today are drawn at 0.4 alpha and today and later at 1.0.
            if (i < index) {
                itemView.setAlpha(beforeAlpha);
            } else {
                itemView.setAlpha(alpha);
            }
            QjFontTextView date = itemView.findViewById(R.id.weather_week_day_time);
            date.setText(weather.getMMDD());
            TextView aqi = itemView.findViewById(R.id.weather_aqi);
            aqi.setText(WeatherResources.formatAqi(weather.getAirAqi()));
            // Today's cell, at position index, gets the selected background.
            if (forecast.indexOf(weather) == index) {
                itemView.setBackgroundResource(R.drawable.qj_bg_air_quality_check);
            }
            FontUtils.setTypeface(aqi, FontUtils.FontType.Regular);
            // The chart value for each day is its ceiled AQI, written at that day's list position.
            temp[forecast.indexOf(weather)] = WeatherResources.getCeiledAqi(weather.getAirAqi());
            fifteenItemClick(itemClickView, i);
        }
        // Point colours are derived from the same values, so each colour matches its point.
        int[] mPointColor = WeatherResources.createThemeColorArray(temp);
        RelativeLayout.LayoutParams relativeLayoutparams = (RelativeLayout.LayoutParams) airFifteenDayChart.getLayoutParams();
        if (relativeLayoutparams != null) {
            // The chart is widened to totalWidth; requestLayout and invalidate then apply the new
            // width and data.
            relativeLayoutparams.width = totalWidth;
        }
        airFifteenDayChart.setTempDay(temp);
        airFifteenDayChart.setmPointColorDay(mPointColor);
        airFifteenDayChart.requestLayout();
        airFifteenDayChart.invalidate();
    }


    private final float alpha = 1.0f;
    private final float beforeAlpha = 0.4f;

    @Override
    public void bindData(QjAirQuality15DaysAqiBean data, List<Object> stringList) {
        // A null bean draws nothing and also skips the ad load.
        if (data == null) {
            return;
        }
        // Logs a decoded event on every non-null bind.
        Logger3.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<QjDayAqiBean> dayAqiBeanList = data.dayAqiBeanList;
        // Without payloads the row is fully redrawn; with payloads it is redrawn only if one of
        // them is TYPE_AIR_QUALITY_15_AQI, and every payload item must be a PayloadType or the
        // cast throws.
        if (stringList == null || stringList.isEmpty()) {
            setAirFifteenDayChart(dayAqiBeanList, data.mHaveQualityValue);
        } else {
            int size = stringList.size();
            for (int index = 0; index < size; index++) {
                QjWeatherDetailTypeAdapter.PayloadType conPayType = (QjWeatherDetailTypeAdapter.PayloadType) stringList.get(index);
                if (conPayType != null) {
                    if (conPayType == QjWeatherDetailTypeAdapter.PayloadType.TYPE_AIR_QUALITY_15_AQI) {
                        setAirFifteenDayChart(dayAqiBeanList, data.mHaveQualityValue);
                        break;
                    }
                }
            }
        }
        // Clearing both flags means later binds load the ad again only when data.refresh is set
        // anew.
        if (isFirstLoad || data.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            data.refresh = false;
        }
    }

    /**
     * Public so QjAirQualityAdapter.onLoadRefreshData can call it as well as bindData.
     */
    public void loadTextChainAd() {
    }


}
