/*
 * Serializable record of one city's day. Its public fields are filled directly and read back
 * through getters, and the temperatures are stored as doubles but returned as rounded ints.
 */
package com.taldalin.weather.main.bean;

import java.io.Serializable;

/**
 * Today's weather of one followed city, as the attention list answers it.
 */
public class QjAttentionEntity implements Serializable {
    public String areaCode;
    public String date;
    public double temperMax;
    public double temperMin;
    public String skyConValue;
    public String sunrise;
    public String sunset;

    public String getAreaCode() {
        return areaCode;
    }

    public String getDate() {
        return date;
    }

    public int getTemperMax() {
        // Math.round rounds half up before the int cast: 23.5 gives 24 and -2.5 gives -2.
        return (int) Math.round(temperMax);
    }

    public int getTemperMin() {
        return (int) Math.round(temperMin);
    }

    public String getSkyConValue() {
        return skyConValue;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
