/*
 * Gathers today's and tomorrow's daily entries, real-time weather, the hourly rain trend, an
 * hourly item bean and warnings for the list item with view type 66. The has-methods guard access
 * to the list data.
 */
package com.taldalin.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.taldalin.weather.entitys.QjHourRainTrendBean;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

public class QjVideoTodayItemBean extends CommItemBean {

    public List<D45WeatherX> day2List;
    public QjRealTimeWeatherBean realTime;
    public QjHourRainTrendBean hourRainTrendBean;
    public boolean invalidate;
    public String areaCode;
    public String cityName;
    public QjHours72ItemBean tsHours72ItemBean;
    public ArrayList<QjWarnWeatherPushEntity> warnList;

    /**
     * Index 0 of day2List is treated as today. The result is true only when that entry exists and
     * is non-null.
     */
    public boolean hasTodayData(){
        return day2List != null && day2List.size() > 0 && day2List.get(0) != null;
    }

    /**
     * Needs at least two entries with index 1 non-null, so a one-entry list has today's data but
     * not tomorrow's.
     */
    public boolean hasTomorrowData(){
        return day2List != null && day2List.size() > 1
                && day2List.get(1) != null;
    }

    /**
     * A null or empty warning list gives false.
     */
    public boolean hasWarnData(){
        if(warnList != null && warnList.size() > 0){
            return true;
        }
        return false;
    }

    @Override
    public int getViewType() {
        return 66;
    }
}
