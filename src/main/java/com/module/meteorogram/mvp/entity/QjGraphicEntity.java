/*
 * Serializable holder for the two encoded parts of one graphic response, kept as public string
 * fields and exposed through read-only getters.
 */
package com.module.meteorogram.mvp.entity;

import java.io.Serializable;

/**
 * The weather graphic answer: both parts come encoded (see PayloadCodec); minutes_img holds the minutely rain
 * frames (MinutelyShowerImages), weather_map the other maps (TsGraphicBean).
 */
public class QjGraphicEntity implements Serializable {
    public String minutes_img;
    public String weather_map;

    public String getMinutes_img() { return minutes_img; }
    public String getWeather_map() { return weather_map; }
}
