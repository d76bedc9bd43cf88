/*
 * Binds followed-city entities to rows of one layout, showing each city's name, today's
 * temperature range and weather icon, plus an edit mode with delete controls and a default-city
 * button. The adapter keeps a cached current date and an edit flag that every call to convert
 * reads. Callers should call setEditState and then refresh the list, or call setDatas, which also
 * renews the cached date before redrawing. Weather values for a single city can be patched in
 * place with updateItemData, which redraws only that row.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import unnamed.MultiTypeQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.FontUtils;
import unnamed.Logger3;
import unnamed.MultiTypeDelegate;
import unnamed.StringDecoder;
import unnamed.DateUtils3;
import unnamed.WeatherResources;

public class QjSettingAttentionCityAdapter extends MultiTypeQuickAdapter<AttentionCityEntity, BaseViewHolder> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int CITY_ITEM_TYPE = 1;

    /**
     * 0=当前页面：未进入编辑 1=当前页面：进入编辑
     */
    private int editState = 0;

    /**
     * Date string compared against each entity's weather date in convert. It is set in the
     * constructor and renewed by setDatas, so a list kept open past a day change shows blank
     * weather until setDatas or setCurrentDateYYYYMMDD runs.
     */
    private String currentDateYYYYMMDD;
    /**
     * The two default-city button labels are read from resources once here rather than on every
     * bind.
     */
    private final String setDefaultCity;
    private final String hasDefaultCity;
    private final Context context;

    public QjSettingAttentionCityAdapter(Context context, @Nullable List<AttentionCityEntity> data) {
        super(data);
        this.currentDateYYYYMMDD = DateUtils3.getCurrentDate();
        this.context = context;
        // Every entity maps to the same type, so all rows use the one layout registered below.
        this.setMultiTypeDelegate(new MultiTypeDelegate<AttentionCityEntity>() {
            @Override
            public int getItemType(AttentionCityEntity model) {
                return CITY_ITEM_TYPE;
            }
        });
        this.getMultiTypeDelegate().registerItemType(CITY_ITEM_TYPE, R.layout.qj_setting_attention_city_weather_item);

        setDefaultCity = context.getResources().getString(R.string.xt_set_default_city);
        hasDefaultCity = context.getResources().getString(R.string.xt_has_defaulted_city);
    }

    public String getCurrentDateYYYYMMDD() {
        return currentDateYYYYMMDD;
    }

    public int getEditState() {
        return editState;
    }

    /**
     * Rows are recycled, so the text and icon are cleared first. Without this, a row whose weather
     * is out of date would keep the previous city's temperature and icon.
     */
    public void resetItemView(BaseViewHolder cityHelper) {
        cityHelper.setText(R.id.tv_attention_city_temperature, "");
        cityHelper.setText(R.id.tv_attention_city_name, "");
        cityHelper.setImageResource(R.id.iv_attention_weather_icon, 0);
    }

    public void setCurrentDateYYYYMMDD() {
        this.currentDateYYYYMMDD = DateUtils3.getCurrentDate();
    }

    /**
     * Keeps the caller's list itself rather than a copy, and refreshes the date so the rows are
     * compared against today.
     */
    public void setDatas(List<AttentionCityEntity> list) {
        mData = list;
        setCurrentDateYYYYMMDD();
        notifyDataSetChanged();
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }

    @Override
    public void convert(BaseViewHolder cityHelper, AttentionCityEntity attentionCityEntity) {
        System.currentTimeMillis();
        if (cityHelper == null || attentionCityEntity == null) {
            return;
        }
        resetItemView(cityHelper);
        cityHelper.addOnClickListener(R.id.tv_right_delete);
        cityHelper.addOnClickListener(R.id.rl_city_item);
        RelativeLayout item = (RelativeLayout) cityHelper.getView(R.id.rl_city_item);
        TextView defaultCity = (TextView) cityHelper.getView(R.id.tv_default_city_set);
        // The current default city gets a dimmed label that cannot be clicked, and no click
        // listener is registered for its button. Only that row is highlighted while in edit mode.
        if (attentionCityEntity.getIsDefault() == 1) {
            defaultCity.setText(hasDefaultCity);
            defaultCity.setAlpha(0.4f);
            defaultCity.setClickable(false);

            if (editState == 1) {
                cityHelper.setBackgroundRes(R.id.rl_city_item, R.drawable.qj_setting_attention_city_select_horizontal);
            } else {
                cityHelper.setBackgroundRes(R.id.rl_city_item, 0);
            }
        } else {
            defaultCity.setText(setDefaultCity);
            defaultCity.setAlpha(1f);
            defaultCity.setClickable(true);
            cityHelper.addOnClickListener(R.id.tv_default_city_set);
            cityHelper.setBackgroundRes(R.id.rl_city_item, 0);
        }

        TextView cityName = (TextView) cityHelper.getView(R.id.tv_attention_detail_address);
        RelativeLayout itemCity = (RelativeLayout) cityHelper.getView(R.id.rl_city_item);

        // For the located city, the name comes from the detail address when both it and the
        // district are present, then from the trimmed district, and finally from the stored city
        // name.
        if (attentionCityEntity.getIsPosition() == 1) {
            cityHelper.setVisible(R.id.tv_attention_location, true);
            String currentLocationDistrict = QjEdSubDelegateService.getInstance().getLocationDistrict();
            if (!TextUtils.isEmpty(currentLocationDistrict)) {
                currentLocationDistrict = currentLocationDistrict.trim();
            }
            String detailAddress = QjEdSubDelegateService.getInstance().getLocationDetailAddress();
            if (!TextUtils.isEmpty(currentLocationDistrict)) {
                if (!TextUtils.isEmpty(detailAddress)) {
                    cityHelper.setText(R.id.tv_attention_city_name, detailAddress);
                    cityHelper.setText(R.id.tv_attention_detail_address, currentLocationDistrict);
                    cityName.setVisibility(View.VISIBLE);
                } else {
                    cityHelper.setText(R.id.tv_attention_city_name, currentLocationDistrict);
                    cityName.setVisibility(View.GONE);
                }
            } else {
                String cityNameStr = attentionCityEntity.getCityName();
                if (!TextUtils.isEmpty(cityNameStr)) {
                    cityHelper.setText(R.id.tv_attention_city_name, cityNameStr.trim());
                }
                cityName.setVisibility(View.GONE);
            }

        } else {
            cityHelper.setText(R.id.tv_attention_city_name, attentionCityEntity.getCityName());
            cityName.setVisibility(View.GONE);
            cityHelper.setVisible(R.id.tv_attention_location, false);
        }
        cityName.setVisibility(View.GONE);
        // Weather is shown only when the entity's weather date equals the cached current date.
        // Otherwise the row keeps the blank values set by resetItemView.
        if (TextUtils.isEmpty(attentionCityEntity.getWeatherInfoYYYYMMDD()) || (!attentionCityEntity.getWeatherInfoYYYYMMDD().equals(currentDateYYYYMMDD))) {
        } else {
            // Both temperatures are required. If either is empty, the temperature field stays
            // blank but the icon is still handled.
            if (!TextUtils.isEmpty(attentionCityEntity.getLowestTemperature()) && !TextUtils.isEmpty(attentionCityEntity.getHighestTemperature())) {
                String temperature = attentionCityEntity.getLowestTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntity.getHighestTemperature() + StringDecoder.decode(new byte[]{}, new byte[]{});
                TextView attentionCityTemperatureTextView = (TextView) cityHelper.getView(R.id.tv_attention_city_temperature);
                FontUtils.setTypeface(attentionCityTemperatureTextView, FontUtils.FontFamily.RobotoRegular);
                attentionCityTemperatureTextView.setText(temperature);
            }
            ImageView attentionWeatherIcon = (ImageView) cityHelper.getView(R.id.iv_attention_weather_icon);
            if (!TextUtils.isEmpty(attentionCityEntity.getSkyCondition())) {
                Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntity.getCityName() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntity.getSkyCondition() + StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntity.isNight());
                // The drawable depends on both the sky condition and the night flag. Glide loads
                // it only while the context's activity is not destroyed.
                Drawable attentionWeatherIconRes = WeatherResources.getWeatherBackground(context, attentionCityEntity.getSkyCondition(), attentionCityEntity.isNight());
                attentionWeatherIcon.setVisibility(View.VISIBLE);
                if (this.context != null && !((Activity) this.context).isDestroyed()) {
                    Glide.with(this.context).load(attentionWeatherIconRes).into(attentionWeatherIcon);
                }
            } else {
                attentionWeatherIcon.setVisibility(View.GONE);
            }
        }

        // Edit mode hides the weather, shows the edit controls and a clickable delete icon, and
        // turns off clicks on the whole row. Normal mode reverses each of these.
        if (editState == 1) {
            cityHelper.setVisible(R.id.tv_attention_city_temperature, false)
                    .setVisible(R.id.iv_attention_weather_icon, false)
                    .setVisible(R.id.ll_edit_attention_city, true)
                    .setVisible(R.id.iv_attention_city_delete_icon, true)
                    .addOnClickListener(R.id.iv_attention_city_delete_icon);
            itemCity.setClickable(false);
        } else {
            cityHelper.setVisible(R.id.tv_attention_city_temperature, true)
                    .setVisible(R.id.iv_attention_weather_icon, true)
                    .setVisible(R.id.ll_edit_attention_city, false);
            ImageView attentionCityDeleteIcon = (ImageView) cityHelper.getView(R.id.iv_attention_city_delete_icon);
            if (attentionCityDeleteIcon != null) {
                attentionCityDeleteIcon.setVisibility(View.GONE);
            }
            itemCity.setClickable(true);

        }

    }

    /**
     * Scans for the first entity with the same area code, copies the low and high temperatures and
     * the sky condition onto it, and refreshes only that position. It does not change the entity's
     * weather date, so the new values appear only when that date already matches the cached
     * current date. If nothing matches, it returns without any refresh.
     */
    public void updateItemData(@NonNull AttentionCityEntity attentionCity) {
        if (attentionCity == null || mData == null) {
            return;
        }
        int position = -1;
        for (int i = 0; i < mData.size(); i++) {
            AttentionCityEntity entity = mData.get(i);
            if (entity != null && attentionCity.getAreaCode().equals(entity.getAreaCode())) {
                mData.get(i).setSkyCondition(attentionCity.getSkyCondition());
                position = i;
                break;
            }
        }
        if (position < 0) return;
        if (position < mData.size()) {
            AttentionCityEntity entity = mData.get(position);
            if (entity != null) {
                entity.setLowestTemperature(attentionCity.getLowestTemperature());
                entity.setHighestTemperature(attentionCity.getHighestTemperature());
                entity.setSkyCondition(attentionCity.getSkyCondition());
            }
        }
        notifyItemChanged(position);
    }
}
