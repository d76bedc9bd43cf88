/*
 * Plain data holder for a city's area code, name, temperature, date, publish time and scroll
 * position, with getters, setters and a toString that joins most of them.
 */
package com.comm.common_res.entity.event;

import unnamed.StringDecoder;

/**
 * 刷新天气详情的事件
 */
public class TsWeatherDetailRefEvent {
    /**
     * All string fields stay null until they are set, and nothing here checks their values.
     */
    private String areaCode;
    private String temperature;
    private String cityName;
    private String date;
    private String publish_time;
    /**
     * Stays 0 unless it is set.
     */
    private int scrollPosition;


    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDate() {
        return date;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Joins decoded label segments with temperature, areaCode, cityName, date and publish_time,
     * each followed by a single quote, and ends with a brace; scrollPosition is not included.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + temperature + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + date + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publish_time + "'}";
    }
}
