/*
 * Holds a list of weather videos and an area code for the video banner item with view type 41,
 * exposed through plain getters and setters. isChina classifies the area code by a decoded prefix.
 */
package com.taldalin.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;

import java.util.List;

import unnamed.StringDecoder;

public class QjWeatherVideoBannerItemBean extends CommItemBean {


    private List<QjWeatherVideoBean> weatherVideoLists;

    private String areaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public List<QjWeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    /**
     * A null or empty area code returns true. Otherwise the result is false only when the code
     * starts with the decoded prefix, and true for every other code.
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

    public void setWeatherVideoLists(List<QjWeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
