/*
 * Feeds a strip of day tabs laid out as a Monday-first week grid over D45WeatherX entries. addData
 * pads the front of mList with null cells so the first day sits under its weekday, and
 * startEmptyViewCount converts between adapter positions and ViewPager2 page indexes. All binding
 * happens in the payload overload. It fills the condition, a calendar label and a relative-day
 * label, and wires taps to switch the pager page. The calendar label comes from the DataHelper
 * cache or, on a miss, from an asynchronous festival lookup that fills the cache. Padding cells
 * are blanked and made unclickable.
 */
package com.taldalin.weather.business.weatherdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.fortyfivedays.mvp.entity.QjFestivalBean;
import com.taldalin.tianqi.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DataHelper;
import unnamed.FestivalRepository;
import unnamed.StringDecoder;
import unnamed.DateUtils3;
import unnamed.SuccessCallback;

public class QjWeatherTopAdapter extends RecyclerView.Adapter<QjWeatherTopAdapter.TopViewHolder> {

    /**
     * Formatter behind getDdByDate, shared by all instances of the adapter.
     */
    private static final SimpleDateFormat DD_FORMAT = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    private List<D45WeatherX> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Count of leading null cells in mList; subtracting it from an adapter position gives the day
     * index, which is also the pager page.
     */
    private int startEmptyViewCount = 0;
    /**
     * Holds the calendar-label cache keyed by a day's date value, obtained as a shared instance.
     */
    private DataHelper dataHelper;
    /**
     * Pager whose page index equals the day index; its adapter's count bounds tap handling.
     */
    private ViewPager2 viewPager;
    /**
     * When true, days after index 4 show the mock image instead of the condition text.
     */
    private boolean mIsAdMock;

    public QjWeatherTopAdapter(Context context, List<D45WeatherX> list, ViewPager2 viewPager, boolean isAdMock) {
        super();
        this.mContext = context;
        this.viewPager = viewPager;
        this.mIsAdMock = isAdMock;
        addData(list);
        dataHelper = DataHelper.Companion.getInstance();
    }

    private void addData(List<D45WeatherX> list) {
        // Clearing first makes each call a full replacement. The list must not be null:
        // getStartEmptyViewCount tolerates null but addAll would throw.
        mList.clear();

        startEmptyViewCount = getStartEmptyViewCount(list);

        // Example: a first day on Wednesday gives 2 nulls, so Wednesday lands in the third column.
        for (int i = 0; i < startEmptyViewCount; i++) {
            mList.add(null);
        }
        mList.addAll(list);
    }

    /**
     * Returns a fixed label for yesterday, today, tomorrow and the day after. Other dates get the
     * full day label when showAll is true, or the DD_FORMAT text otherwise. This adapter only
     * passes true.
     */
    private String getDayInfo(Date curDate, boolean showAll) {
        if (DateUtils3.isSameDay(curDate, DateUtils3.getToday())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DateUtils3.isSameDay(curDate, DateUtils3.getTomorrow())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DateUtils3.isSameDay(curDate, DateUtils3.getYesterday())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (DateUtils3.isSameDay(curDate, DateUtils3.getDayAfterTomorrow())) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (showAll) return DateUtils3.formatDayLabel(curDate);
            return getDdByDate(curDate);
        }
    }

    public static String getDdByDate(Date date) {
        return DD_FORMAT.format(date);
    }

    @Override
    public int getItemCount() {
        // Same as the list size, with a null or empty list giving 0.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Number of empty cells placed before the first day so that it lines up
     * under its weekday, with weeks starting on Monday.
     */
    private int getStartEmptyViewCount(List<D45WeatherX> dayEntities) {
        if (dayEntities != null && !dayEntities.isEmpty()) {
            D45WeatherX dayEntity = dayEntities.get(0);
            // A null or empty list, or a null first entry, gives no padding.
            if (dayEntity != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dayEntity.getCurDate());
                int week = calendar.get(Calendar.DAY_OF_WEEK);
                // Calendar numbers Sunday 1 through Saturday 7. Subtracting 2 makes Monday 0, and
                // adding 7 keeps Sunday from going negative: Monday 2 gives 0, Saturday 7 gives 5,
                // and Sunday 1 gives 6 after the modulo.
                week = week - 2 + 7;
                week = week % 7;
                if (week >= 0) {
                    return week;
                }
            }
        }
        return 0;
    }

    /**
     * Recomputes the padding from the new first day and redraws every cell.
     */
    public void replaceData(List<D45WeatherX> list) {
        addData(list);
        notifyDataSetChanged();
    }

    public void setAdMock(boolean isAdMock) {
        this.mIsAdMock = isAdMock;
        // A full redraw so every cell re-evaluates mock visibility.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_everyday_detail_tab, viewGroup, false);
        return new TopViewHolder(rootView);
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does all the
     * binding.
     */
    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull TopViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // The default payload version forwards to the two-argument overload, which does nothing.
        super.onBindViewHolder(holder, position, payloads);
        if (mList.isEmpty()) return;
        D45WeatherX day = mList.get(position);
        if (day != null) {
            // The selected state is mirrored on the root and all three texts so their
            // state-dependent styling follows the day's flag.
            holder.rootLayout.setSelected(day.getSelected());
            holder.conditionText.setSelected(day.getSelected());
            holder.dateText.setSelected(day.getSelected());
            holder.centerDateText.setSelected(day.getSelected());
            Date date = day.getCurDate();
            try {
                holder.conditionText.setText(day.getWeatherAllStatus());
                // A cache hit shows the label at once. On a miss, the fallback text goes to
                // setCalendarText, which fills the view and the cache when the lookup answers.
                if (dataHelper.getCalendarTextCache().containsKey(day.getDate())) {
                    holder.dateText.setText((CharSequence) dataHelper.getCalendarTextCache().get(day.getDate()));
                } else {
                    String desc = day.getDateDesc(D45WeatherX.Companion.getTYPE_DATE_FORMAT_CALENDAR());
                    setCalendarText(day.getDate(), holder.dateText, desc);
                }
                holder.centerDateText.setText(getDayInfo(date, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Maps the adapter position to a page index: with 2 padding cells, position 5
                    // opens page 3. Negative or out-of-range results are ignored.
                    int position1 = position - startEmptyViewCount;
                    if (position1 >= 0 && position1 < viewPager.getAdapter().getItemCount()) {
                        viewPager.setCurrentItem(position1, false);
                        Date curDate = mList.get(position).getCurDate();
                        // Reports the raw adapter position, padding included, along with the day's
                        // formatted date.
                        QjStatisticHelper.dateClick(position + "", DateUtils3.formatDate(curDate));
                    }
                }
            });
            // Example: with 2 padding cells, positions 7 and later show the mock image.
            if (mIsAdMock && position - startEmptyViewCount > 4) {
                holder.conditionText.setVisibility(View.GONE);
                holder.mockImage.setVisibility(View.VISIBLE);
            } else {
                holder.conditionText.setVisibility(View.VISIBLE);
                holder.mockImage.setVisibility(View.GONE);
            }
        } else {
            // A padding cell is fully reset so a recycled holder shows nothing from a previous
            // day.
            holder.conditionText.setText("");
            holder.dateText.setText("");
            holder.centerDateText.setText("");
            holder.rootLayout.setSelected(false);
            holder.conditionText.setSelected(false);
            holder.dateText.setSelected(false);
            holder.centerDateText.setSelected(false);
            holder.itemView.setClickable(false);
            holder.mockImage.setVisibility(View.GONE);
        }
    }

    /**
     * Prefers the festival's getChuantong value, then its getSolarTerm24 value, otherwise
     * defaultText. The result goes to both the view and the cache, so later binds of the same date
     * hit the cache.
     */
    private void setCalendarText(long date, TextView tvResolve, String defaultText) {
        try {
            FestivalRepository.Companion.requestFestival(mContext, new Date(date), new SuccessCallback<QjFestivalBean>() {
                @Override
                public void onSuccess(@Nullable QjFestivalBean festivalEntity) {
                    String desc = null;
                    if (festivalEntity != null) {
                        if (!TextUtils.isEmpty(festivalEntity.getChuantong())) {
                            desc = festivalEntity.getChuantong();
                        } else if (!TextUtils.isEmpty(festivalEntity.getSolarTerm24())) {
                            desc = festivalEntity.getSolarTerm24();
                        }
                    }
                    if (!TextUtils.isEmpty(desc)) {
                        tvResolve.setText(desc);
                        dataHelper.getCalendarTextCache().put(date, desc);
                    } else {
                        tvResolve.setText(defaultText);
                        dataHelper.getCalendarTextCache().put(date, defaultText);
                    }
                }
            });
        } catch (Exception e) {
            // A failure while issuing the request is only logged; the view keeps whatever text it
            // had.
            e.printStackTrace();
        }
    }

    /**
     * Holds the views of one qj_everyday_detail_tab cell, looked up once when the holder is
     * created.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText, centerDateText, conditionText;
        public LinearLayout rootLayout;
        public View rootView;
        public ImageView mockImage;

        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            dateText = itemView.findViewById(R.id.tv_date);
            centerDateText = itemView.findViewById(R.id.tv_center_date);
            conditionText = itemView.findViewById(R.id.tv_weather_condition);
            mockImage = itemView.findViewById(R.id.img_mock);
            rootLayout = itemView.findViewById(R.id.ll_everyday_detail_tab_root);
        }
    }

}
