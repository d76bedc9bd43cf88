/*
 * List item of view type 666 carrying an ad position string, fixed at construction and returned by
 * the getAdPosition override.
 */
package com.taldalin.weather.business.airquality.bean;

public class QjAirQualityAdBean extends QjCommonAirQualityBean {

    private final String adPosition;

    public QjAirQualityAdBean(String adPosition){
        this.adPosition = adPosition;
    }

    @Override
    public String getAdPosition() {
        return adPosition;
    }

    @Override
    public int getViewType() {
        return 666;
    }
}
