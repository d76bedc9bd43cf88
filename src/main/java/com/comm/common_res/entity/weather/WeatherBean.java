/*
 * Serializable weather answer whose encoded minutesRain text becomes a WaterEntity on demand.
 * getMinutesRainInfo decodes the string with PayloadCodec and parses the result with a new Gson on
 * each call. It returns null when the text is null or empty, or when decoding or parsing throws.
 * The other encoded fields are left untouched here.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.PayloadCodec;

/**
 * The weather answer of a place as the start, widget and rain-map screens read it. Some parts come encoded
 * (minutesRain, minutes_img, weather_map) and are decoded where they are used.
 */
public class WeatherBean implements Serializable {
    public RealTimeWeatherBean realTime;
    public Days16Bean sixteenDay;
    public HourRainTrendBean hourRainTrend;
    public ArrayList<WarnWeatherPushEntity> alertInfo;
    public String minutesRain;
    public String minutes_img;
    public String weather_map;

    public WaterEntity getMinutesRainInfo() {
        if (TextUtils.isEmpty(minutesRain)) {
            return null;
        }
        try {
            return new Gson().fromJson(PayloadCodec.decode(minutesRain), WaterEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
