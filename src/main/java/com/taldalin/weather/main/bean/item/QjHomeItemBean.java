/*
 * Carries the home card's data for one city, with view type 1. The data covers real-time weather,
 * the weather description, water data, warnings, typhoon JSON, two days of daily data, 24 hourly
 * entries and the hour focus bean. hasAlert decides whether any alert content is present.
 */
package com.taldalin.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;
import com.taldalin.weather.main.bean.QjHourFocusBean;
import com.taldalin.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

import unnamed.FeatureSwitch;

//处理当前城市的实时天气和预警等基础信息
public class QjHomeItemBean extends CommItemBean {
    public String areaCode;
    public String cityName;
    public boolean isNetData;
    public QjRealTimeWeatherBean realTime;
    public boolean invalidate;
    public WeatherDescBean weatherDesc;
    public WaterEntity waterEntity;

    public ArrayList<QjWarnWeatherPushEntity> warnList;
    public String typhoonJson;

    public ArrayList<D45WeatherX> day2List;
    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;//24小时数据
    public QjHourFocusBean hourFocus;//实时降水和空气质量小时数据


    /**
     * True when typhoon JSON is non-empty and the typhoon feature switch is on, or else when the
     * warning list has at least one entry. A null list counts as no warnings. For example, empty
     * typhoonJson with two warnings gives true.
     */
    public boolean hasAlert(){
        if(!TextUtils.isEmpty(typhoonJson) && FeatureSwitch.isTyphoonEnabled()){
            return true;
        }
        if(warnList != null && warnList.size() > 0){
            return true;
        }
        return false;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
