/*
 * Binds one day's entry of a 15-day forecast list into a data-bound item view. The view has a
 * header with day and night sky icons, descriptions and temperatures, six detail cards, and a tip
 * line. On a full bind, bindData fills the header, splits some values into two text parts, and
 * hands each card's texts to setTips, which picks the card and calls setContext to fill it. The
 * tip line comes from showTips, either at once or, for today's entry, from a reminder fetched
 * through a callback with the day's own tips as the fallback.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.entity.WeatherReminderInfo;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.google.gson.JsonSyntaxException;
import com.taldalin.tianqi.R;
import com.taldalin.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.taldalin.weather.databinding.QjLayoutItemDetail15WeatherBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AppContextProvider;
import unnamed.CacheFileReader;
import unnamed.JsonParser2;
import unnamed.ReminderRepository;
import unnamed.StringDecoder;

public class QjDetail15WeatherItemHolder extends CommItemHolder<QjDetail15WeatherItemBean> {
    /**
     * Set once in the constructor; every view update in this holder goes through this binding.
     */
    private QjLayoutItemDetail15WeatherBinding mBinding;

    public QjDetail15WeatherItemHolder(@NonNull QjLayoutItemDetail15WeatherBinding binding) {
        super(binding.getRoot());

        mBinding = binding;
    }

    /**
     * Reads the cached text and parses it with Gson. It returns null when the cache text is null
     * or empty, and also when parsing throws JsonSyntaxException, which is only printed.
     */
    private WeatherDescBean getWeatherDesc() {
        String cacheData = CacheFileReader.read(AppContextProvider.getInstance().getContext());

        if (!TextUtils.isEmpty(cacheData)) {
            try {
                return JsonParser2.converter.fromJson(cacheData, WeatherDescBean.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Fills one detail card inside the given root: title on top, the two bottom texts and the
     * icon. The ids must exist in that card's layout, or findViewById returns null and the setters
     * throw.
     */
    private void setContext(View view, String title, String bottomLeft, String bottomRight, Drawable tipDrawable) {
        TextView tvBottomLeft = view.findViewById(R.id.txtCent);
        TextView tvBottomRight = view.findViewById(R.id.txtRight);
        TextView tvTop = view.findViewById(R.id.txtTip);
        ImageView ivTip = view.findViewById(R.id.iv_icon);

        tvTop.setText(title);
        tvBottomLeft.setText(bottomLeft);
        tvBottomRight.setText(bottomRight);
        ivTip.setImageDrawable(tipDrawable);
    }

    /**
     * Same pattern as setContext, but the two texts go to the sunrise and sunset ids of a card
     * that has them.
     */
    private void setSunsetContext(View view, String title, String time1, String time2, Drawable tipDrawable) {
        TextView tvBottomLeft = view.findViewById(R.id.tv_detail_item_sunrise);
        TextView tvBottomRight = view.findViewById(R.id.tv_detail_item_sunset);
        TextView tvTop = view.findViewById(R.id.txtTip);
        ImageView ivTip = view.findViewById(R.id.iv_icon);

        tvTop.setText(title);
        tvBottomLeft.setText(time1);
        tvBottomRight.setText(time2);
        ivTip.setImageDrawable(tipDrawable);
    }

    /**
     * Index 0 to 5 selects includeSd, includeFeng, includeNeng, includeZi, includeQy and
     * includeQuality with their matching icons. Any other index changes nothing. Each card's top
     * text is a decoded string fixed per case.
     */
    private void setTips(int type, String bottomLeft, String bottomRight, String title) {
        switch (type) {
            case 0:
                setContext(mBinding.weathDetailDetailsview.includeSd.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), bottomLeft, bottomRight, mContext.getResources().getDrawable(R.mipmap.qj_15day_sd));
                break;
            case 1:
                setContext(mBinding.weathDetailDetailsview.includeFeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), bottomLeft, bottomRight, mContext.getResources().getDrawable(R.mipmap.qj_15day_feng));
                break;
            case 2:
                setContext(mBinding.weathDetailDetailsview.includeNeng.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), bottomLeft, bottomRight, mContext.getResources().getDrawable(R.mipmap.qj_15day_see));
                break;
            case 3:
                setContext(mBinding.weathDetailDetailsview.includeZi.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), bottomLeft, bottomRight, mContext.getResources().getDrawable(R.mipmap.qj_15day_zi));
                break;
            case 4:
                setContext(mBinding.weathDetailDetailsview.includeQy.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), bottomLeft, bottomRight, mContext.getResources().getDrawable(R.mipmap.qj_15day_qi));
                break;
            case 5:
                setContext(mBinding.weathDetailDetailsview.includeQuality.getRoot(), StringDecoder.decode(new byte[]{}, new byte[]{}), bottomLeft, bottomRight, mContext.getResources().getDrawable(R.mipmap.qj_15day_quality));
                break;
        }
    }

    /**
     * Non-empty tips show the text and both arrows. Null or empty tips hide all three, so the
     * three views always share one visibility.
     */
    private void showTips(String tips) {
        if (!TextUtils.isEmpty(tips)) {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.textTopTips.setText(tips);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.VISIBLE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutWeatherTop.textTopTips.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivLeftArrow.setVisibility(View.GONE);
            mBinding.layoutWeatherTop.ivRightArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(QjDetail15WeatherItemBean data, List payloads) {
        super.bindData(data, payloads);
        // super.bindData has already run, so whatever it keeps is updated even when the method
        // returns here.
        if (data == null || itemView == null) {
            return;
        }
        QjStatisticHelper.weatherindexShow();

        // Only a full bind, with no payloads, rewrites the views. A payload rebind keeps what the
        // last full bind drew and only resets the click listener.
        if (payloads == null || payloads.isEmpty()) {
            // The left half is the daytime side, showing the maximum temperature. The right half
            // shows the night icon and description with the minimum temperature. Each text is
            // joined with a decoded string.
            mBinding.layoutWeatherTop.ivLeftTips.setText(data.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivLeftSkycon.setBackground(data.dayEntity.getSkycon(mContext));
            mBinding.layoutWeatherTop.tvLeftSkyconDesc.setText(data.dayEntity.getWeather());
            mBinding.layoutWeatherTop.tvLeftWendu.setText(data.dayEntity.getMaxTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            mBinding.layoutWeatherTop.ivRightTips.setText(data.dayEntity.getDateDesc() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.layoutWeatherTop.ivRightSkycon.setBackground(data.dayEntity.getNightSkycon(mContext));
            mBinding.layoutWeatherTop.tvRightSkyconDesc.setText(data.dayEntity.getWeatherNight());
            mBinding.layoutWeatherTop.tvRightWendu.setText(data.dayEntity.getMinTemp() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // If the humidity value contains the decoded marker, the marker is stripped from the
            // left text and a decoded string becomes the right text. Otherwise the whole value
            // stays left and the right text is empty.
            String detailBottomLeft = data.dayEntity.getHumidityValue();
            String detailBottomRight = "";

            if (detailBottomLeft.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                detailBottomLeft = detailBottomLeft.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                detailBottomRight = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Two markers are tried in order and only the first match is stripped. A value holding
            // both markers keeps the second one in its left text.
            String detailBottomLeft2 = data.dayEntity.getVisibleDistanceValue();
            String detailBottomRight2 = "";

            if (detailBottomLeft2.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                detailBottomLeft2 = detailBottomLeft2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                detailBottomRight2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (detailBottomLeft2.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                detailBottomLeft2 = detailBottomLeft2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                detailBottomRight2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // The cards are fed in index order. The wind card gets direction and value joined with
            // no separator, and the last card gets only the AQI description, with an empty right
            // text and title.
            setTips(0, detailBottomLeft, detailBottomRight, data.dayEntity.getHumidityDesc());
            setTips(1, data.dayEntity.getWindDirection() + data.dayEntity.getWindValue(), "", data.dayEntity.getWindDesc());
            setTips(2, detailBottomLeft2, detailBottomRight2, data.dayEntity.getVisibleDesc());
            setTips(3, data.dayEntity.getUltravioletValue(), "", data.dayEntity.getUltravioletDesc());
            setTips(4, data.dayEntity.getPressureValue(), StringDecoder.decode(new byte[]{}, new byte[]{}), data.dayEntity.getPressureDesc());
            setTips(5, data.dayEntity.getAqiDesc(), "", "");

            // Only today's entry waits for the reminder. Until the callback runs, showTips has not
            // been called on this bind, so the tip line keeps its previous state.
            if (data.dayEntity.isToday()) {//当天显示天气提醒
                ReminderRepository.companion.fetchWeatherReminder(new Function1<WeatherReminderInfo, Unit>() {
                    @Override
                    public Unit invoke(WeatherReminderInfo weatherReminderInfo) {

                        // A reminder with a temperature entry replaces the day's tips with that
                        // entry's description. If that description is empty, the tip line is
                        // hidden.
                        String showStr = data.dayEntity.getWeatherTips();
                        if (weatherReminderInfo != null && weatherReminderInfo.getTemperature() != null) {
                            showStr = weatherReminderInfo.getTemperature().getDesc();
                        }

                        showTips(showStr);
                        return null;
                    }
                });

            } else {
                // 每日温馨提示
                showTips(data.dayEntity.getWeatherTips());
            }
        }


        // This runs on every bind, full or partial. The click only reports the view to Tracker.
        itemView.setOnClickListener(view -> {
            Tracker.onClick(view);
        });
    }
}
