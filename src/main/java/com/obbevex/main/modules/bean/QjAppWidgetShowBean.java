/*
 * Holds weather data for a home-screen widget and turns it into display values: current
 * temperature, AQI, sky condition, sunrise/sunset, and a per-day forecast list. Per-day getters
 * read through getDayDetailBean, which substitutes an empty DayDetailBean when the list is null or
 * too short, so missing days give empty or null dates and zero temperatures. Text, icons and
 * backgrounds come from AirQualityUtils2 and WeatherResources, and location state is read from
 * AreaStore and PrefsStore rather than stored here.
 */
package com.obbevex.main.modules.bean;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.obbevex.main.app.QjMainApp;

import java.util.List;

import unnamed.AirQualityUtils2;
import unnamed.AreaStore;
import unnamed.DateFormatter;
import unnamed.PrefsStore;
import unnamed.StringDecoder;
import unnamed.WeatherResources;

/**
 * 数据模型
 */
public class QjAppWidgetShowBean {
    public double temperature;
    public double aqi;
    public String skycon;
    public String description;
    // 日出日落
    public SunRiseSet astro;
    public List<DayDetailBean> dayDetailBeanList;

    /**
     * Position must be non-negative. A null list or a position at or past the end, such as index 3
     * of a three-day list, yields a fresh empty bean.
     */
    private DayDetailBean getDayDetailBean(int position) {
        if (null == dayDetailBeanList || position >= dayDetailBeanList.size()) {
            return new DayDetailBean();
        }

        return dayDetailBeanList.get(position);
    }

    public boolean isHasLocation() {
        // A location counts as present only when both values read from AreaStore are non-empty.
        return !TextUtils.isEmpty(AreaStore.getExtra()) && !TextUtils.isEmpty(AreaStore.getBackup());
    }

    public String getFourDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(3);
        // Index 3 is the fourth day. The date text is parsed with Long.parseLong, so a non-numeric
        // value throws NumberFormatException.
        return !TextUtils.isEmpty(dayDetailBean.date) ? DateFormatter.formatDate(Long.parseLong(dayDetailBean.date)) : "";
    }

    public boolean isHasFutureWeatherDate() {
        // True for four or more days, although getFiveDate reads index 4 and returns an empty
        // string when exactly four exist.
        return null != dayDetailBeanList && dayDetailBeanList.size() >= 4;
    }

    public String getFiveDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(4);
        return !TextUtils.isEmpty(dayDetailBean.date) ? DateFormatter.formatDate(Long.parseLong(dayDetailBean.date)) : "";
    }

    public String getThirdDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(2);
        return !TextUtils.isEmpty(dayDetailBean.date) ? DateFormatter.formatDate(Long.parseLong(dayDetailBean.date)) : "";
    }

    public String getSecondDate() {
        DayDetailBean dayDetailBean = getDayDetailBean(1);
        return !TextUtils.isEmpty(dayDetailBean.date) ? DateFormatter.formatDate(Long.parseLong(dayDetailBean.date)) : "";
    }

    public String getTodayWeather() {
        return AirQualityUtils2.mapWeatherType(skycon);
    }

    public String getTodayAqi() {
        return AirQualityUtils2.getAqiText(aqi);
    }

    public String getDescByAqi() {
        return AirQualityUtils2.getAirLevelLabel(aqi);
    }

    public int getAirQualityResId() {
        return AirQualityUtils2.getAirQualityIcon(aqi);
    }

    public Bitmap getTodaySkyconBitmap() {
        // Availability of sunrise/sunset data selects the background variant, and the result is
        // cast straight to BitmapDrawable.
        boolean hasSunTime = AirQualityUtils2.hasSunTimes(astro);
        return ((BitmapDrawable) WeatherResources.getWeatherBackground(QjMainApp.getContext(), skycon, hasSunTime)).getBitmap();
    }

    public String getCurrentShowLocation() {
        return PrefsStore.getShowLocation();
    }

    public String getCurrentDate(int position) {
        return getDayDetailBean(position).date;
    }

    public String getFutureTemperatureDu(int position) {
        DayDetailBean dayDetailBean = getDayDetailBean(position);
        // Minimum comes first and maximum second, each followed by a decoded string; a missing day
        // gives 0 for both.
        return dayDetailBean.temperatureMin + StringDecoder.decode(new byte[]{}, new byte[]{})
                + dayDetailBean.temperatureMax
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public Bitmap getFutureSkySmallBitmap(int position) {
        DayDetailBean dayDetailBean = getDayDetailBean(position);
        // Passes false for the sunrise/sunset flag and uses the daytime sky value.
        BitmapDrawable drawableBg = (BitmapDrawable) WeatherResources.getWeatherBackground(QjMainApp.getContext(), dayDetailBean.skyConValueOfDay, false);

        // A null drawable yields a null bitmap, which callers must handle.
        if (null == drawableBg) {
            return null;
        } else {
            return drawableBg.getBitmap();
        }
    }

    /**
     * One forecast day. Every field defaults to null or zero, which is what getDayDetailBean's
     * fallback exposes.
     */
    public static class DayDetailBean {
        /**
         * Numeric text that the date getters parse as a long.
         */
        public String date;

        public long dateLong;

        public String skyConDescOfDay;

        public String skyConDescOfNight;

        public String skyConDesc;

        public int temperatureMin;

        public int temperatureMax;

        public double temperatureAvg;

        public String skyConValue;

        public String skyConValueOfDay;

        public String skyConValueOfNight;
    }
}
