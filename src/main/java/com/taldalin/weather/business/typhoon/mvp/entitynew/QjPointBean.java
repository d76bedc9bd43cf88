/*
 * Holds one forecast point inside a QjForecastBean: coordinates, power, pressure, three
 * wind-radius arrays, speed, strength and a timestamp. It matches QjHistoryBean without the
 * movement fields. Here strong is a String returned as stored, not a code mapped to a label.
 */
package com.taldalin.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjPointBean implements Serializable {
    private String latitude;

    private String longitude;

    private String power;

    private String pressure;

    /**
     * The arrays are stored and returned by reference, so a caller that edits a returned array
     * changes this bean.
     */
    private int[] radius10;
    private int[] radius12;
    private int[] radius7;

    private String speed;
    private String strong;

    private long time;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }


    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public int[] getRadius10() {
        return radius10;
    }

    public int[] getRadius12() {
        return radius12;
    }

    public int[] getRadius7() {
        return radius7;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStrong() {
        return strong;
    }

    /**
     * The stored time is multiplied by 1000 on read, so a stored 45 is returned as 45000. The
     * setter keeps the raw value.
     */
    public long getTime() {
        return time * 1000;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(int[] radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(int[] radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(int[] radius7) {
        this.radius7 = radius7;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(String strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
