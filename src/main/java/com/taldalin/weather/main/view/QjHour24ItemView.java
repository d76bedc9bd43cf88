/*
 * Shows a horizontal strip of hourly weather entries on the home screen and reports show, slide
 * and click statistics. bindData hides the view for a null or empty list. Otherwise it reports a
 * show event and hands the list to renderHours. renderHours records the current hour's index,
 * installs a horizontal LinearLayoutManager and a new HoursAdapter, scrolls the current hour to
 * the left edge and adds an idle-scroll listener. HoursAdapter sizes each cell from the screen
 * width and dims entries before the current hour. setVideoStyle must be called before renderHours,
 * because the adapter picks its cell layout in its constructor.
 */
package com.taldalin.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.main.bean.QjHours72Bean;
import com.taldalin.weather.widget.QjFontTextView;

import java.util.List;

import unnamed.AdSwitchConfig;
import unnamed.DateUtils3;
import unnamed.DisplayUtils;
import unnamed.StatisticListener;
import unnamed.ListIndexUtils;
import unnamed.StringDecoder;
import unnamed.TimeUtils;

public class QjHour24ItemView extends QjBaseItemView {
    @BindView
    public RecyclerViewAtViewPager2 mItemRecyclerView;
    @BindView
    public LinearLayout rootView;

    /**
     * Alpha levels: convert uses halfAlpha for hours before currentHourIndex and fullAlpha for the
     * rest.
     */
    public final float fullAlpha = 1.0F;
    public final float mainAlpha = 0.7F;
    public final float dimAlpha = 0.5F;
    public final float halfAlpha = 0.5F;

    @BindView
    public QjFontTextView sunriseTv;
    @BindView
    public QjFontTextView sunsetTv;
    @BindView
    public FrameLayout flTextlineAd;

    /**
     * Read only when HoursAdapter is constructed, to choose between the video and the home cell
     * layout, so a change takes effect at the next renderHours.
     */
    public boolean videoStyle;
    /**
     * Position of the entry whose time equals the decoded marker string. It is set in renderHours
     * and compared with each holder's adapter position in convert. If no entry matches, it keeps
     * its previous value, which starts at 0.
     */
    public int currentHourIndex;

    /**
     * Optional, and every use is null-checked, so without it the view just skips the show and
     * slide statistics.
     */
    public StatisticListener hour24Callback;
    /**
     * layoutManager and adapter stay null until renderHours runs; getLastVisibleItemPosition and
     * getTimeDesc check for that.
     */
    public LinearLayoutManager layoutManager = null;
    public HoursAdapter adapter = null;

    public QjHour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_item_home_24hour_view;
    }

    /**
     * Calls equals on the decoded marker rather than on the entry, so a null time yields false
     * instead of throwing.
     */
    public static Boolean isCurrentHour(QjHours72Bean.HoursEntity hoursEntity) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time);
    }

    /**
     * Builds a label from an hour string and the hour after it. TimeUtils.getHour reads the hour
     * and one is added, so 9 gives 10. The result is the input followed by decoded text and that
     * next hour. When the input lacks the decoded prefix and the next hour is 0, only decoded text
     * is appended.
     */
    public String formatHour(String inputTimeStr) {
        int value = TimeUtils.getHour(inputTimeStr);
        ++value;
        // Wraps past midnight: an input hour of 23 gives 0 rather than 24.
        if (value >= 24) {
            value = 0;
        }
        String formatHourStr;
        if (inputTimeStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (value == 10) {
                formatHourStr = inputTimeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                formatHourStr = inputTimeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (value == 0) {
                formatHourStr = inputTimeStr + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                formatHourStr = inputTimeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return formatHourStr;
    }

    /**
     * Rebuilds the layout manager and adapter on each call instead of updating the old ones. A
     * null or empty list returns early and leaves any earlier adapter in place.
     */
    public final void renderHours(List<QjHours72Bean.HoursEntity> hourBeans) {
        if (hourBeans == null || hourBeans.isEmpty()) {
            return;
        }
        // Records the current hour's position before the adapter is set, so the first bind already
        // dims the right cells.
        for (QjHours72Bean.HoursEntity item : hourBeans) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                currentHourIndex = hourBeans.indexOf(item);
            }
        }
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // Prefetches five cells, just over the 4.5 cells that HoursAdapter sizes to fill the
        // width.
        layoutManager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(layoutManager);
        adapter = new HoursAdapter(hourBeans);
        mItemRecyclerView.setAdapter(adapter);
        // Finds the first entry matching the marker. A result of -1 means there is no current
        // hour, so no scroll is started.
        int index = ListIndexUtils.indexOfFirst(hourBeans, hourItem -> isCurrentHour(hourItem));
        if (index >= 0) {
            // SNAP_TO_START puts the current hour at the left edge. Without it,
            // LinearSmoothScroller makes only the smallest scroll that brings the target into
            // view.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                @Override
                public int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(index);
            layoutManager.startSmoothScroll(smoothScroller);
        }
        // Cleared first so repeated renders do not stack listeners and report one swipe several
        // times. This also removes any scroll listener added elsewhere.
        mItemRecyclerView.clearOnScrollListeners();
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only when scrolling comes to rest, so one drag or fling gives one slide
                // statistic.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hour24Callback != null) {
                    hour24Callback.slidStatistic();
                }
            }
        });
    }

    /**
     * Returns 0 before renderHours, and -1 (RecyclerView.NO_POSITION) when nothing is laid out.
     */
    public int getLastVisibleItemPosition() {
        int lastItemPosition = 0;
        if (layoutManager != null) {
            lastItemPosition = layoutManager.findLastVisibleItemPosition();
        }
        return lastItemPosition;
    }

    /**
     * Reads the time label of the last visible cell. It returns an empty string when there is no
     * adapter, no bound holder at that position, or no label view.
     */
    public String getTimeDesc() {
        if (adapter == null) {
            return "";
        }
        int lastVisibleItemPosition = getLastVisibleItemPosition();
        BaseViewHolder holderItem = (BaseViewHolder) mItemRecyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
        if (holderItem != null) {
            TextView timeView = holderItem.getView(R.id.item_hours_time);
            if (timeView != null) {
                return timeView.getText().toString();
            }
        }
        return "";
    }

    public ViewGroup.LayoutParams createRootLayoutParams(ViewGroup viewGroup) {
        // Full-width, wrap-content-height params applied to rootView by bindData.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        context.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        return layoutParams;
    }

    /**
     * The unchecked cast makes a non-list argument fail here with ClassCastException. A null or
     * empty list sets the item to GONE and skips both the show statistic and rendering.
     */
    public <T> void bindData(T dataResult) {
        List<QjHours72Bean.HoursEntity> mHourList = (List<QjHours72Bean.HoursEntity>) dataResult;
        if (mHourList == null || mHourList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (hour24Callback != null) {
            hour24Callback.showStatistic();
        }
        rootView.setLayoutParams(createRootLayoutParams(rootView));
        renderHours(mHourList);
    }

    /**
     * An inner class, so it can read videoStyle, currentHourIndex and the alpha levels, and call
     * formatHour on the enclosing view.
     */
    public class HoursAdapter extends BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder> {
        public int itemWidth;

        /**
         * Read once per adapter, so a change to the switch applies from the next renderHours.
         */
        public final boolean bigFontEnabled = AdSwitchConfig.Companion.getInstance().isBigFontEnabled();

        public HoursAdapter(@Nullable List<QjHours72Bean.HoursEntity> data) {
            super(QjHour24ItemView.this.videoStyle ? R.layout.qjqj_video_hour24_view : R.layout.qj_item_home_hour24_view, data);
            int rootLeftPadding = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            int rootRightPadding = (int) QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            // Width left after 10dp of padding on each side. Dividing it by 4.5 shows four cells
            // and half of a fifth. For example, a 1080px screen with 30px on each side gives 1020
            // / 4.5 = 226px per cell.
            int screenWidth = (DisplayUtils.getScreenWidth(QjMainApp.getContext()) - rootLeftPadding - rootRightPadding);
            itemWidth = (int) (screenWidth / 4.5f);
        }

        /**
         * Only enlarges text. Each adapter holds a single value of the flag, so recycled holders
         * never need their sizes reset.
         */
        public final void initBigFont(BaseViewHolder holder) {
            if (bigFontEnabled) {

                ((TextView) holder.getView(R.id.item_hours_time)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        16);
                ((TextView) holder.getView(R.id.item_hours_desc)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        20);
                ((TextView) holder.getView(R.id.item_hours_tempe)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        22);
                ((TextView) holder.getView(R.id.item_hours_wind_direction)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        16);
                ((TextView) holder.getView(R.id.item_hours_wind_level)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,
                        16);
            }
        }

        @Override
        public void convert(BaseViewHolder holder, QjHours72Bean.HoursEntity item) {
            // Overrides the layout's own width with the screen-based itemWidth on every bind.
            holder.itemView.getLayoutParams().width = itemWidth;
            // Both branches set alpha, so a recycled holder never keeps the dimming from an
            // earlier position.
            if (holder.getAdapterPosition() < currentHourIndex) {
                holder.itemView.findViewById(R.id.item_content).setAlpha(halfAlpha);
            } else {
                holder.itemView.findViewById(R.id.item_content).setAlpha(fullAlpha);
            }
            holder.setText(R.id.item_hours_wind_direction, item.getWindSpeedDirect());
            holder.setText(R.id.item_hours_wind_level, item.getWindSpeed());
            initBigFont(holder);
            String statisticHour;
            // Times shorter than two characters cannot supply the two-character hour used below,
            // so they get fixed decoded text instead.
            if (TextUtils.isEmpty(item.time) || item.time.length() < 2) {
                statisticHour = StringDecoder.decode(new byte[]{}, new byte[]{});
                holder.setText(R.id.item_hours_time, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // For the current-hour entry, the label comes from the entry's date, parsed and
                // formatted by DateUtils3, rather than from time. In both cases the first two
                // characters are taken as the hour.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                    String str = DateUtils3.formatTime(DateUtils3.parseDate(item.date));
                    statisticHour = formatHour(str.substring(0, 2));
                    holder.setText(R.id.item_hours_time, formatHour(str.substring(0, 2)));
                } else {
                    statisticHour = formatHour(item.time.substring(0, 2));
                    holder.setText(R.id.item_hours_time, formatHour(item.time.substring(0, 2)));
                }
            }
            // Highlights the current hour. The else branch resets the background for recycled
            // holders.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                holder.setBackgroundRes(R.id.item_hours_rootview, R.drawable.bg_weather_index_selected);
            } else {
                holder.setBackgroundRes(R.id.item_hours_rootview, R.drawable.ts_transparent_color);
            }
            // Skips the Glide load when the context is a finishing or destroyed Activity, where
            // Glide.with rejects the request. Other contexts load directly.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Glide.with(mContext).load(item.getSkyconDrawable()).into((ImageView) holder.getView(R.id.item_hours_icon));
                }
            } else {
                Glide.with(mContext).load(item.getSkyconDrawable()).into((ImageView) holder.getView(R.id.item_hours_icon));
            }

            holder.setText(R.id.item_hours_desc, item.getSkyConDesc());
            // The temperature value is followed by a decoded suffix.
            holder.setText(R.id.item_hours_tempe, item.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Copied into a final local so the anonymous click listener can capture it.
            String finalStatisticHour = statisticHour;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Sends the current page id, this cell's hour label and a decoded constant.
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(), finalStatisticHour,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (holder != null) {
                        holder.getAdapterPosition();
                    }
                }
            });

            QjPageId.Companion.getInstance().getPageId();
            try {
                TextView holder_item_hours_time = holder.getView(R.id.item_hours_time);
                if (holder_item_hours_time != null) {
                    holder_item_hours_time.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matters only if called before bindData, since only the HoursAdapter constructor reads
     * videoStyle.
     */
    public void setVideoStyle(boolean videoStyle) {
        this.videoStyle = videoStyle;
    }

    public void setHour24Callback(StatisticListener hour24Callback) {
        this.hour24Callback = hour24Callback;
    }
}
