/*
 * A Serializable holder for one nearby area's forecast, so Java serialization can carry it whole.
 * Every value, temperatures included, is kept as a String exactly as set, with no parsing or
 * checks.
 */
package com.service.surrounding.bean;

import java.io.Serializable;

/**
 * 周边城市天气: 区域名, 白天/夜间/全天天气现象, 最高/最低温度
 */
public class QjSurroundingEntity implements Serializable {
    private String areaCode;
    private String areaName;
    private String daySkyCon;
    private String nightSkyCon;
    private String allSkyCon;
    /**
     * These are text, not numbers: as strings "9" sorts after "10", so parse both values before
     * comparing temperatures.
     */
    private String maxTemperature;
    private String minTemperature;

    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getAreaName() { return areaName; }
    public void setAreaName(String areaName) { this.areaName = areaName; }
    public String getDaySkyCon() { return daySkyCon; }
    public void setDaySkyCon(String daySkyCon) { this.daySkyCon = daySkyCon; }
    public String getNightSkyCon() { return nightSkyCon; }
    public void setNightSkyCon(String nightSkyCon) { this.nightSkyCon = nightSkyCon; }
    public String getAllSkyCon() { return allSkyCon; }
    public void setAllSkyCon(String allSkyCon) { this.allSkyCon = allSkyCon; }
    public String getMaxTemperature() { return maxTemperature; }
    public void setMaxTemperature(String maxTemperature) { this.maxTemperature = maxTemperature; }
    public String getMinTemperature() { return minTemperature; }
    public void setMinTemperature(String minTemperature) { this.minTemperature = minTemperature; }
}
