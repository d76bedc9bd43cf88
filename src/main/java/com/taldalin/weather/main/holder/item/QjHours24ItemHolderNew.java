/*
 * Binds one hourly forecast row: a time-range label built by dealTimeArea, a weather icon loaded
 * with Glide, a description, and a temperature followed by a decoded suffix. Clicking the row only
 * reports a statistic with the current page id and the label text.
 */
package com.taldalin.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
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
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.weather.main.bean.QjHourBean;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.List;

import unnamed.DateUtils3;
import unnamed.StringDecoder;
import unnamed.TimeUtils;

/**
 * 24小时单小时
 */
public class QjHours24ItemHolderNew extends CommItemHolder<QjHourBean> {

    /**
     * QjHours24ItemHolderNew_ViewBinding assigns these fields when ButterKnife.bind runs in the
     * constructor, and they are null again after unbind.
     */
    @BindView
    public View rootView;
    @BindView
    public TextView timeView;
    @BindView
    public ImageView icon;
    @BindView
    public TextView desc;
    @BindView
    public TextView temp;

    public QjHours24ItemHolderNew(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    // 处理时间区间的文字
    public String dealTimeArea(String timeArea)
    {
        // The end hour is one past what TimeUtils.getHour reads from the text, wrapped to 0 once
        // it reaches 24, so an hour of 23 gives 0.
        int timeNum = TimeUtils.getHour(timeArea) + 1 ;
        if(timeNum >= 24){
            timeNum = 0;
        }
        // The label format depends on whether the text starts with a decoded prefix. In both
        // formats the end hour number is appended between decoded pieces.
        if(timeArea.startsWith(StringDecoder.decode(new byte[0], new byte[0])))
        {
            if(timeNum == 10)
            {
                return  timeArea + StringDecoder.decode(new byte[0], new byte[0])+timeNum + StringDecoder.decode(new byte[0], new byte[0]);
            }

            return  timeArea + StringDecoder.decode(new byte[0], new byte[0])+timeNum + StringDecoder.decode(new byte[0], new byte[0]);
        }
        else{
            // 跨天情况
            if(timeNum == 0)
            {
                // At the day boundary the end number is left out, and only a decoded suffix is
                // added.
                return  timeArea + StringDecoder.decode(new byte[0], new byte[0]);
            }

            return  timeArea + StringDecoder.decode(new byte[0], new byte[0])+timeNum + StringDecoder.decode(new byte[0], new byte[0]);
        }
    }

    @Override
    public void bindData(QjHourBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if(data == null){
            return;
        }
        // This assumes the bean carries an entity, since a null entity would fail on the time
        // check below.
        QjHours72Bean.HoursEntity hoursEntity = data.getHoursEntity();
        // A time shorter than two characters cannot supply the two-character hour prefix taken
        // below, so a decoded placeholder is shown instead.
        if (TextUtils.isEmpty(hoursEntity.time) || hoursEntity.time.length() < 2) {
            timeView.setText(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            // When time equals a decoded marker, the hour comes from the entity's date, parsed and
            // reformatted by DateUtils3, rather than from time itself.
            if(StringDecoder.decode(new byte[0], new byte[0]).equals(hoursEntity.time)){
                String updateHour = DateUtils3.format(DateUtils3.parse(hoursEntity.date));
                timeView.setText(dealTimeArea(updateHour.substring(0, 2)));
            }else{
                timeView.setText(dealTimeArea(hoursEntity.time.substring(0, 2)));
            }

        }

        // For an Activity context the icon load is skipped once the activity is finishing or
        // destroyed, because Glide does not start loads for a destroyed activity. Other contexts
        // always load.
        if (mContext instanceof Activity) {
            if (mContext != null) {
                Activity activity = (Activity) mContext;
                if (!activity.isFinishing() &&!activity.isDestroyed()) {
                    Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
                }
            }
        } else {
            Glide.with(mContext).load(hoursEntity.getSkyconDrawable()).into(icon);
        }
        desc.setText(hoursEntity.getSkyConDesc());
        temp.setText(hoursEntity.getTemperValue() + StringDecoder.decode(new byte[0], new byte[0]));

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Any exception from building or sending the statistic is caught and printed, so a
                // click cannot crash the list.
                try {
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(),timeView.getText().toString(), StringDecoder.decode(new byte[0],new byte[0]));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
