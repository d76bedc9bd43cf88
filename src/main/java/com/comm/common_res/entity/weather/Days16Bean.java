/*
 * Serializable holder whose day list starts empty, not null; nothing here enforces the sixteen-day
 * limit.
 */
package com.comm.common_res.entity.weather;

import com.comm.common_res.entity.D45WeatherX;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The daily forecast of a place (up to sixteen days).
 */
public class Days16Bean implements Serializable {
    public ArrayList<D45WeatherX> days = new ArrayList<>();
}
