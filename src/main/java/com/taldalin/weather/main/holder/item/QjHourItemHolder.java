/*
 * Binds one hourly forecast entry into a row: a time-range label, a highlight background for a
 * marked entry, a weather icon loaded with Glide, a description, the temperature and the wind. The
 * constructor calls ButterKnife, which fills the annotated view fields before bindData runs.
 */
package com.taldalin.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.bean.QjHourBean;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils3;
import unnamed.StringDecoder;
import unnamed.TimeUtils;

public class QjHourItemHolder extends CommItemHolder<QjHourBean> {

    @BindView(R.id.root_hour)
    public View rootView;
    @BindView(R.id.hour_time)
    public TextView timeView;

    @BindView(R.id.hour_icon)
    public ImageView icon;

    @BindView(R.id.hour_desc)
    public TextView desc;

    @BindView(R.id.hour_temp)
    public TextView temp;

    @BindView(R.id.hour_wind)
    public TextView wind;

    @BindView(R.id.hour_wind_level)
    public TextView wind_level;

    public QjHourItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Builds the label from a two-character hour string. The next hour wraps from 24 to 0, so if
     * TimeUtils.getHour returns 23, nextHour becomes 0. The suffix then depends on the string's
     * prefix, with special cases for a next hour of 10 or 0.
     */
    public String dealTimeArea(String timeView) {
        int nextHour = TimeUtils.getHour(timeView) + 1;
        if (nextHour >= 24) {
            nextHour = 0;
        }
        if (timeView.startsWith(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (nextHour == 10) {
                return timeView + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextHour
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return timeView + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextHour
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (nextHour == 0) {
                return timeView + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return timeView + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextHour
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void bindData(QjHourBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (null == bean) {
            return;
        }
        // The listener is reset on every bind; it reads the label at click time, so it reports the
        // hour currently bound.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.hour24Click(StringDecoder.decode(new byte[]{}, new byte[]{}), timeView.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        QjHours72Bean.HoursEntity item = bean.getHoursEntity();
        // substring(0, 2) below needs at least two characters, so shorter or empty times get a
        // fixed fallback label.
        if (TextUtils.isEmpty(item.time) || item.time.length() < 2) {
            timeView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // When the time matches the decoded constant, the hour is taken from the formatted
            // item.date instead of from item.time.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
                String realTime = DateUtils3.formatDate(DateUtils3.parseDate(item.date));
                timeView.setText(dealTimeArea(realTime.substring(0, 2)));
            } else {
                timeView.setText(dealTimeArea(item.time.substring(0, 2)));
            }
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(item.time)) {
            rootView.setBackgroundResource(R.drawable.qj_bg_home_24hour_hor_select);
        } else {
            rootView.setBackgroundResource(R.drawable.ts_transparent_color);
        }
        // Glide rejects a destroyed Activity, so the icon is not loaded while the Activity is
        // finishing or destroyed; a non-Activity context loads directly.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(mContext)
                        .load(item.getSkyconDrawable())
                        .into(icon);
            }
        } else {
            Glide.with(mContext)
                    .load(item.getSkyconDrawable())
                    .into(icon);
        }
        desc.setText(item.getSkyConDesc());
        // The temperature value is shown with a decoded suffix appended.
        temp.setText(item.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        wind_level.setText(item.getWindSpeed());
        wind.setText(item.getWindSpeedDirect());

    }
}
