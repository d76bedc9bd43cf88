/*
 * One call carries the shown weather as a string and whether it is day.
 */
package com.zalrilor.weatheranim.bean;

/**
 * Told by the weather background animation which weather it shows, so the title bar can match it.
 */
public interface AnimCallback {
    void updateTitleBarColor(String weather, boolean isDay);
}
