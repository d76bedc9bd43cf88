/*
 * Describes one landfall: a text note, a place, nullable Double coordinates, an int strength code
 * and a timestamp. Unlike QjHistoryBean, getStrong returns the raw code. getTime again multiplies
 * the stored value by 1000.
 */
package com.taldalin.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjLandInfoBean implements Serializable {
    private String info;

    private String landaddress;

    /**
     * Boxed Double, so it can be null, and unboxing a null value throws NullPointerException.
     */
    private Double latitude;

    private Double longitude;

    private int strong;

    private long time;

    public String getInfo() {
        return info;
    }

    public String getLandaddress() {
        return landaddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getStrong() {
        return strong;
    }

    public long getTime() {
        return time * 1000;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLandaddress(String landaddress) {
        this.landaddress = landaddress;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
