/*
 * Home-page item carrying one city's today data: real-time weather, a day list, hourly rain trend
 * and warnings, plus checks that read the list's first two entries safely.
 */
package com.obbevex.main.modules.desktoptools.voice.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.HourRainTrendBean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

// 首页今日内容数据
public class QjVideoTodayItemBean extends CommItemBean {
    public String cityName;
    public String areaCode;
    // 实时天气
    public RealTimeWeatherBean realTime;
    public List<D45WeatherX> day2List;
    public HourRainTrendBean hourRainTrendBean;
    public ArrayList<WarnWeatherPushEntity> warnList;
    public boolean invalidate;

    /**
     * False for a null or empty list or a null first entry.
     */
    public boolean hasTodayData() {
        if (day2List != null && day2List.size() > 0) {
            return day2List.get(0) != null;
        }
        return false;
    }

    /**
     * Needs at least two entries and a non-null second one; a one-entry list returns false.
     */
    public boolean hasTomorrowData() {
        if (day2List != null && day2List.size() > 1) {
            return day2List.get(1) != null;
        }
        return false;
    }

    public boolean hasWarnData() {
        if (warnList != null && warnList.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getViewType() {
        // Fixed view type 66 sets this item apart from other CommItemBean types.
        return 66;
    }
}
