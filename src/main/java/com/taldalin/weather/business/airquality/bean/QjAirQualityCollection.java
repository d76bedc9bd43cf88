/*
 * Gathers the air-quality data sets in one object: real-time weather, health advice, hourly and
 * daily forecast items, AQI position entries, the AQI city's coordinates, per-day AQI and
 * real-time AQI. It is a plain holder: each getter returns the stored reference, or null until its
 * setter has run, and toString joins the fields with labels from StringDecoder.
 */
package com.taldalin.weather.business.airquality.bean;

import com.taldalin.weather.entitys.QjHealthAdviceBean;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.bean.item.QjDays45ItemBean;
import com.taldalin.weather.main.bean.item.QjHours72ItemBean;

import java.util.List;

import unnamed.StringDecoder;

public class QjAirQualityCollection {
    private QjRealTimeWeatherBean realTimeWeatherBean;
    private List<QjHealthAdviceBean> healthAdviceBeanList;
    private QjHours72ItemBean hours72ItemBean;
    private QjDays45ItemBean days16ItemBean;
    private List<QjAqiPositionBean> aqiPositionBeanList;
    private String aqiCityLatitude;//AQI纬度
    private String aqiCityLongitude;//AQI经度
    private List<QjDayAqiBean> dayAqiBeanList;

    /**
     * 实时空气质量
     */
    private QjRealAqiBean mRealAqiBean;

    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    public List<QjAqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public QjDays45ItemBean getDays16ItemBean() {
        return days16ItemBean;
    }

    public List<QjHealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }

    public QjHours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }

    public QjRealAqiBean getRealAqiBean() {
        return mRealAqiBean;
    }

    public QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return realTimeWeatherBean;
    }

    /**
     * Coordinates stay strings exactly as given; nothing here parses or range-checks them, so an
     * empty or malformed value passes straight through.
     */
    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }

    /**
     * Stores the caller's list itself, so changes the caller makes afterwards show through
     * getAqiPositionBeanList.
     */
    public void setAqiPositionBeanList(List<QjAqiPositionBean> aqiPositionBeanList) {
        this.aqiPositionBeanList = aqiPositionBeanList;
    }

    public void setDayAqiBeanList(List<QjDayAqiBean> dayAqiBeanList) {
        this.dayAqiBeanList = dayAqiBeanList;
    }

    public void setDays16ItemBean(QjDays45ItemBean days16ItemBean) {
        this.days16ItemBean = days16ItemBean;
    }

    public void setHealthAdviceBeanList(List<QjHealthAdviceBean> healthAdviceBeanList) {
        this.healthAdviceBeanList = healthAdviceBeanList;
    }

    public void setHours72ItemBean(QjHours72ItemBean hours72ItemBean) {
        this.hours72ItemBean = hours72ItemBean;
    }

    public void setRealAqiBean(QjRealAqiBean realAqiBean) {
        this.mRealAqiBean = realAqiBean;
    }

    public void setRealTimeWeatherBean(QjRealTimeWeatherBean realTimeWeatherBean) {
        this.realTimeWeatherBean = realTimeWeatherBean;
    }

    @Override
    public String toString() {
        // Builds a labelled dump of every field except mRealAqiBean; null fields print as "null"
        // through string concatenation, lists print through their own toString, and latitude and
        // longitude are each followed by a quote character.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                realTimeWeatherBean +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + healthAdviceBeanList +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + hours72ItemBean +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + days16ItemBean +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiPositionBeanList +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiCityLatitude + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiCityLongitude + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + dayAqiBeanList +
                "'}";
    }
}
