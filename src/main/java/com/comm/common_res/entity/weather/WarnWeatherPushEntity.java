package com.comm.common_res.entity.weather;

import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;

/** A weather warning of the weather data, under the name the voice widget's beans give it. */
public class WarnWeatherPushEntity extends QjWarnWeatherPushEntity {
}
