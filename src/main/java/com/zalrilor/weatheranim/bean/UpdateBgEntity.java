/*
 * A mutable holder: the two strings start empty rather than null, the flags false and animStatus
 * 0, until a caller sets them.
 */
package com.zalrilor.weatheranim.bean;

/**
 * What the weather background should show: the weather (skycon) of an area, day or night, and whether
 * it comes from the cache; animStatus is the refresh state of the page.
 */
public class UpdateBgEntity {
    public String areaCode = "";
    public String skycon = "";
    public boolean isNight;
    public boolean isCache;
    public int animStatus;
}
