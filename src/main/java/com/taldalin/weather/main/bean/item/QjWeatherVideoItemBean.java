/*
 * Holds one weather video bean and an area code for the list item with view type 4. isChina
 * classifies the area code by a decoded prefix.
 */
package com.taldalin.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.StringDecoder;

public class QjWeatherVideoItemBean extends CommItemBean {

    private QjWeatherVideoBean weatherForecastResponseEntity;

    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public QjWeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    /**
     * Same rule as the banner item: a null or empty code gives true. A code starting with the
     * decoded prefix gives false, and any other code gives true.
     */
    public boolean isChina(){
        if(TextUtils.isEmpty(areaCode)){
            return true;
        }
        if(areaCode.startsWith(StringDecoder.decode(new byte[]{},new byte[]{}))){
            return false;
        }
        return true;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWeatherForecastResponseEntity(QjWeatherVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
