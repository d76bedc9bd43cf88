/*
 * Shows a multi-day forecast card in a list. bindData keeps at most the first seven days of the
 * bound bean, and initView sizes the layout and fills the summary and the highest and lowest
 * temperature texts. drawFifteenDayWeatherChart then builds one column per day and one transparent
 * click overlay per day in chickContain. Each column is either refreshed in place, taken from a
 * pool keyed by areaCode, or inflated asynchronously. While the columns are filled, the min and
 * max arrays collect each day's temperatures for the double-line chart. today must be found before
 * any column is filled, because setData fades columns against it.
 */
package com.taldalin.weather.day16;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.widget.QjDoubleLineChartView;
import com.taldalin.weather.business.widget.QjHomeDashHorizontalScrollView;
import com.taldalin.weather.main.bean.item.QjDays45ItemBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DateUtils3;
import unnamed.DisplayUtils;
import unnamed.GuidePopupWindow;
import unnamed.ClickFilter;
import unnamed.ImageLoader;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.ViewPoolManager;
import unnamed.WeekFormatter;

public class QjDays16ItemHolder extends CommItemHolder<QjDays45ItemBean> implements View.OnClickListener {

    @BindView(R.id.ll_home_fifteen_root)
    public  LinearLayout homeFifteenRoot;
    @BindView(R.id.tv_fifteen_title)
    public  TextView tvFifteenTitle;
    @BindView(R.id.dlcv_fifteen_day_temp_chart)
    public  QjDoubleLineChartView fifteenDayTempChart;
    @BindView(R.id.ll_fifteen_day_weather)
    public  LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_click_view)
    public  LinearLayout chickContain;
    @BindView(R.id.dhsv_fifteen_forecast_item)
    public  QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(R.id.llyBottom)
    public  LinearLayout llyBottom;
    @BindView(R.id.tv_jy_info)
    public  TextView textJy;
    @BindView(R.id.tv_max_wd)
    public  TextView tvMaxWd;
    @BindView(R.id.tv_min_wd)
    public  TextView tvMinWd;

    /**
     * Holds at most seven days copied from the bound bean. The chart columns and the highest and
     * lowest texts read this list, not the bean's full list.
     */
    private final List<D45WeatherX> mDays16Entitys = new ArrayList<>(); //多日天气数据集

    /**
     * Night (min) and day (max) temperature per column, indexed by column position and reallocated
     * to the list size on every chart draw.
     */
    private  int[] min;
    private int[] max;
    /**
     * Scratch values that setData sets for the column it is filling: 0.3 and 0.3 for days before
     * today, otherwise 1.0 for most views and 0.6 for the date text.
     */
    public  float alpha;
    public  float windLevel;
    /**
     * Index of today's entry in the drawn list. It stays 1 when no entry matches the current date.
     */
    public  int today;

    private String areaCode;
    /**
     * Next list position for asynchronously inflated columns. It is reset to 0 before each draw,
     * so callbacks fill positions in the order they arrive.
     */
    private int index = 0;
    private GuidePopupWindow mGuidePopupWindow;

    public QjDays16ItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Only this constructor binds the views and creates the popup window. The Fragment
        // constructor does neither.
        mGuidePopupWindow = new GuidePopupWindow(activity, 1);
    }

    /**
     * Returns early on a null or empty list. The list argument is used only for that check and the
     * size test, while the chart draws the trimmed mDays16Entitys.
     */
    public void initView(QjDays45ItemBean entity, List<D45WeatherX> mDays16Entitys) {
        if(   mDays16Entitys == null || mDays16Entitys.isEmpty()) {
            return;
        }
        // With six or more entries, the root takes custom layout params from the base holder.
        if(mDays16Entitys.size() >= 6) {
            homeFifteenRoot.setLayoutParams(getCustomLayoutParams(homeFifteenRoot));
        }
        drawFifteenDayWeatherChart(this.mDays16Entitys);
        setHomeBottomLayoutParams(llyBottom);
        // 天气总结
        textJy.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + entity.rainInfo + StringDecoder.decode(new byte[]{}, new byte[]{}));
    //最高 最低
        tvMaxWd.setText(getMaxWd());
        tvMinWd.setText(getMinWd());
    }

    public void setHomeBottomLayoutParams(LinearLayout llyInfoTools) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llyInfoTools.getLayoutParams();
        // The dimension is already resolved to pixels and is then passed through dp2px as the
        // height. New params are created when the view has none.
        int shortHight = (int) mContext.getResources().getDimension(R.dimen.dp_50);
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(mContext, shortHight));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtils.dp2px(mContext, shortHight);
        }
        llyInfoTools.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(QjDays45ItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if(data == null){
            return;
        }
        // Reloads only on a full bind, meaning no payloads and a non-empty forecast. A partial
        // bind keeps the current columns and texts.
        if ((data.day45List != null && !data.day45List.isEmpty()) && (payloads == null || payloads.isEmpty())) {
            mDays16Entitys.clear();
            // A 15-day list keeps entries 0 to 6, and a 5-day list is copied whole.
            if(data.day45List.size() > 7){  //只取前7天数据
                mDays16Entitys.addAll(data.day45List.subList(0, 7));
            } else {
                mDays16Entitys.addAll(data.day45List);
            }
            areaCode = data.areaCode;

            initView(data, data.day45List);
        }
    }

    /**
     * 渲染15天天气折线图
     */
    private void drawFifteenDayWeatherChart(List<D45WeatherX> canvasMainView) {
        if (StringUtils.isEmpty(canvasMainView)) {
            return;
        }
        dhsvFifteenForecastItem.setVisibility(View.VISIBLE);
        // Overlays are cleared on every draw because both the in-place path and the rebuild path
        // add one overlay per day.
        chickContain.removeAllViews();
        min = new int[canvasMainView.size()];
        max = new int[canvasMainView.size()];

        today = 1;
        String currentDate = DateUtils3.getCurrentDate();

        // The scan stops at the first entry on the current date. For example, dates of yesterday,
        // today, tomorrow give today = 1.
        for (D45WeatherX itemView : canvasMainView) {
            if (DateUtils3.isSameDay(itemView.getCurDate(), currentDate)) {
                today = canvasMainView.indexOf(itemView);
                break;
            }
        }

        int dp2 = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        int dp2_ = (int) itemView.getContext().getResources().getDimension(R.dimen.zx_common_margin_8dp);
        // Five columns share the screen width minus two side margins. For example, 1080 px with 24
        // px margins gives (1080 - 48) / 5 = 206 px per column.
        int elementWdt = (DisplayUtils.getScreenWidth(itemView.getContext()) - dp2 - dp2_ ) / 5;
        System.currentTimeMillis();
        index = 0;
        // When the child count equals the list size, the existing columns are refreshed with
        // notifyData true, which also adds overlays and fills min and max. Otherwise the columns
        // are rebuilt.
        if (llFifteenDayWeather != null && llFifteenDayWeather.getChildCount() > 0) {
            //之前存在图标了 且拿到了数据 直接刷新数据
            if (llFifteenDayWeather.getChildCount() == canvasMainView.size()) {
                for (int i = 0; i < canvasMainView.size(); i++) {
                    View childView = llFifteenDayWeather.getChildAt(i);
                    setData(childView, canvasMainView.get(i), elementWdt, true, i);
                }
            } else {
                llFifteenDayWeather.removeAllViews();
                refreshData(canvasMainView, elementWdt);
            }
        } else {
            if (llFifteenDayWeather != null) {
                llFifteenDayWeather.removeAllViews();
                refreshData(canvasMainView, elementWdt);
            }
        }

        System.currentTimeMillis();
        // By this point every slot of max and min has been written, because refreshData fills them
        // inside its loop even when a column view is still being inflated.
        fifteenDayTempChart.setTempDay(max);
        fifteenDayTempChart.setTempNight(min);
        fifteenDayTempChart.setToday(today);
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();

        // The listener records the press position but returns false, so the scroll view still
        // handles the gesture itself.
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {

            //按下时的X轴坐标
            float downX = 0;



            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        float x = event.getX();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void refreshData(List<D45WeatherX> canvasMainView, int elementWdt) {
        for (int i = 0; i < canvasMainView.size(); i++) {
            D45WeatherX itemView = canvasMainView.get(i);
            // The pool is queried on every iteration by areaCode. A pooled view at position i is
            // used for day i.
            List<View> viewCache = ViewPoolManager.getInstance(mContext).getViews(areaCode);
            if (viewCache != null && viewCache.size() > i) {
                //数据和view的创建顺序 是一致的
                D45WeatherX current = canvasMainView.get(i);
                View child = viewCache.get(i);
                setData(child, current, elementWdt, false, i);
                ViewGroup.LayoutParams viewGroup = child.getLayoutParams();
                if (viewGroup == null) {
                    // The fallback height is 375 dp for pooled views and 367 dp for inflated ones.
                    viewGroup = new ViewGroup.LayoutParams(elementWdt, DisplayUtils.dp2px(mContext, 375));
                }
                child.setLayoutParams(viewGroup);

                llFifteenDayWeather.addView(child);
            } else {
                // Each callback takes the shared index rather than pos, so columns are added in
                // the order the callbacks arrive.
                ViewPoolManager.getInstance(mContext).inflate(R.layout.qj_fifteen_item_forecast_news, null, i, (viewHolder, pos, parent, payloads) -> {
                    //异步拿到的时候 index可能已经大于list.size
                    if (index >= canvasMainView.size()) {
                        return;
                    } else {
                        D45WeatherX entity = canvasMainView.get(index);
                        setData(viewHolder, entity, elementWdt, false, index);
                        index++;
                        ViewGroup.LayoutParams viewGroup = viewHolder.getLayoutParams();
                        if (viewGroup == null) {
                            viewGroup = new ViewGroup.LayoutParams(elementWdt, DisplayUtils.dp2px(mContext, 367));
                        }
                        viewHolder.setLayoutParams(viewGroup);
                        llFifteenDayWeather.addView(viewHolder);
                    }
                });
            }

            // Adds one overlay per day whichever branch supplied the column. The overlay for the
            // current date gets the selected background.
            View clickView = new View(this.itemView.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(elementWdt, DisplayUtils.dp2px(mContext, 375), 1f);
            params.bottomMargin = DisplayUtils.dp2px(mContext, 8);
            clickView.setLayoutParams(params);
            if (DateUtils3.isSameDay(itemView.getCurDate(), DateUtils3.getCurrentDate())) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10);
                clickView.setBackground(drawable);
            }
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    ClickFilter.filter();
                }
            });
            chickContain.addView(clickView);
            min[canvasMainView.indexOf(itemView)] = itemView.getMinTemp();
            max[canvasMainView.indexOf(itemView)] = itemView.getMaxTemp();
        }
        // Empties the pool for this area after the loop, so a later rebuild does not take these
        // views again.
        ViewPoolManager.getInstance(mContext).clear(areaCode);
    }

    /**
     * Fills one column from a day's data. When notifyData is true, it also adds that day's overlay
     * and stores its temperatures at the given index.
     */
    private void setData(View child, D45WeatherX itemView, int elementWdt, boolean notifyData, int index) {
        TextView dayWeek;
        TextView dayTime;
        ImageView dayIcon;
        TextView dayCon;
        TextView dayMax;
        TextView dayMin;
        ImageView nightIcon;
        TextView nightCon;
        alpha = 1.f;
        windLevel = 0.6f;
        // With today = 2, columns 0 and 1 fade to 0.3, and later columns stay at 1.0 with the date
        // text at 0.6.
        if(index < today){
            alpha = 0.3f;
            windLevel = 0.3f;
        } else if (index == today){
            alpha = 1.0f;
            windLevel = 0.6f;
        } else {
            alpha = 1.0f;
            windLevel = 0.6f;
        }
        dayWeek = child.findViewById(R.id.weather_week_day_txt);
        dayTime = child.findViewById(R.id.weather_week_day_time);
        dayCon = child.findViewById(R.id.day_weather_condition);
        dayIcon = child.findViewById(R.id.day_weather_icon);
        dayMax = child.findViewById(R.id.day_weather_temper);
        dayMin = child.findViewById(R.id.night_weather_temper);
        nightIcon = child.findViewById(R.id.night_weather_icon);
        nightCon = child.findViewById(R.id.night_weather_condition);

        // The week formatter is initialised lazily on first use.
        if (WeekFormatter.instance == null) {
            WeekFormatter.init();
        }
        dayWeek.setText(WeekFormatter.format(itemView.getCurDate()));
        // Skips all further filling when the icon's context is an Activity that ImageLoader
        // reports as not alive.
        if (dayIcon == null || !(dayIcon.getContext() instanceof Activity) || ImageLoader.isActivityAlive((Activity) dayIcon.getContext())) {
            dayIcon.setImageDrawable(itemView.getSkycon(mContext));
            dayMax.setText(itemView.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dayTime.setText(DateUtils3.formatDate(itemView.getCurDate()));

            dayWeek.setAlpha(alpha);
            dayTime.setAlpha(windLevel);
            dayCon.setAlpha(alpha);
            dayIcon.setAlpha(alpha);
            dayMax.setAlpha(alpha);

            nightIcon.setAlpha(alpha);
            nightCon.setAlpha(alpha);
            dayMin.setAlpha(alpha);
        } else {
            return;
        }
        String skyconForDayTem = itemView.getWeatherStatus(false);
        // Condition labels longer than three characters use 12 dip and the rest use 16 dip, so a
        // four-character label drops to 12.
        if(!TextUtils.isEmpty(skyconForDayTem) && skyconForDayTem.length() > 3) {
            dayCon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else {
            dayCon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        dayCon.setText(skyconForDayTem);
        String skyconForNightTem = itemView.getWeatherStatus(true);
        if(!TextUtils.isEmpty(skyconForNightTem) && skyconForNightTem.length() > 3) {
            nightCon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        } else{
            nightCon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }
        nightIcon.setImageDrawable(itemView.getSkycon(mContext));
        nightCon.setText(skyconForNightTem);
        dayMin.setText(itemView.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the in-place refresh path adds overlays and temperatures here. refreshData adds its
        // own in its loop.
        if (notifyData) {
            View clickView = new View(this.itemView.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(elementWdt, DisplayUtils.dp2px(mContext, 375), 1f);
            params.bottomMargin = DisplayUtils.dp2px(this.itemView.getContext(), 8);
            clickView.setLayoutParams(params);
            if (DateUtils3.isSameDay(itemView.getCurDate(), DateUtils3.getCurrentDate())) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.qj_bg_comm_item_selected_corner10);
                clickView.setBackground(drawable);
            }
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    ClickFilter.filter();
                }
            });

            chickContain.addView(clickView);
            min[index] = itemView.getMinTemp();
            max[index] = itemView.getMaxTemp();
        }
    }

    //最高温度
    private String getMaxWd(){
        // Starts at -100 so any realistic high replaces it. The strict comparison keeps the
        // earliest of tied days, so highs of 20, 25, 25 pick the second day. Today gets a fixed
        // label instead of its month date.
        int maxWD = -100;
        String maxTime = "";
        for(int i=0; i<mDays16Entitys.size(); i++){
            D45WeatherX day15Entity = mDays16Entitys.get(i);
            if(day15Entity.getMaxTemp() > maxWD){
                maxWD = day15Entity.getMaxTemp();
                maxTime = day15Entity.isToday() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : day15Entity.getCurrentDateForMonth();
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + maxWD + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxTime;
    }

    //最低温度
    private String getMinWd(){
        // Starts at 100 so any realistic low replaces it. The strict comparison keeps the earliest
        // of tied days, so lows of 5, 2, 2 pick the second day.
        int minWD = 100;
        String minTime = "";
        for(int i=0; i<mDays16Entitys.size(); i++){
            D45WeatherX day15Entity = mDays16Entitys.get(i);
            if(day15Entity.getMinTemp() < minWD){
                minWD = day15Entity.getMinTemp();
                minTime = day15Entity.isToday() ?  StringDecoder.decode(new byte[]{}, new byte[]{}) : day15Entity.getCurrentDateForMonth();
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + minWD+ StringDecoder.decode(new byte[]{}, new byte[]{}) + minTime;
    }
    //有雨的天数
    private String getRainOrSnowNum(){
        // Counts distinct date strings of rain days, because the map keys drop duplicates. Three
        // rainy entries sharing two dates give 2.
        Map<String, String> map = new HashMap<>();
        for(int i=0; i<mDays16Entitys.size(); i++){
            D45WeatherX day15Entity = mDays16Entitys.get(i);
            if(day15Entity.getIsRainOr()){
                String rainTime = day15Entity.getCurrentDateForNormal();
                map.put(rainTime, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + map.size()+ StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passes the fragment to the base holder. It does not call ButterKnife.bind, so this
     * constructor leaves the bound view fields unset.
     */
    public QjDays16ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the tracker and does nothing else.
        Tracker.onClick(v);
    }
}
