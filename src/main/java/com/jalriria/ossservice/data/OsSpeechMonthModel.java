/*
 * Serializable holder for one area's multi-day values, keyed by an area code fixed at
 * construction. Every other field is set and read through plain accessors, with no computation.
 * dayList holds OsDayEntity items that carry their own area codes, which nothing here checks
 * against this one. The heat-up and heat-down points each come as a time string plus separate
 * month and day strings, beside an int temperature.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.List;

/** Speech (voice broadcast) data of one city for the coming days: the values the speech is built from. */
public class OsSpeechMonthModel implements Serializable {
    private final String areaCode;
    private String desc;
    private String name;
    private boolean locationCity;
    /**
     * A String set on its own and not derived from dayList, so nothing keeps it equal to the
     * list's size.
     */
    private String dayNum;
    /**
     * Stored and returned by reference; it is null until set, so readers must allow for that.
     */
    private List<OsDayEntity> dayList;
    private String heatUpTime;
    private String heatUpMonth;
    private String heatUpDay;
    private int maxTemper;
    private String heatDownTime;
    private String heatDownMonth;
    private String heatDownDay;
    private int minTemper;
    private String diffMonth;
    private String diffDay;
    /**
     * Stored as given and 0 until set; it is not computed from maxTemper and minTemper.
     */
    private int diffTemper;

    /**
     * areaCode is final and has no setter, so it stays fixed for the life of the instance.
     */
    public OsSpeechMonthModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isLocationCity() { return locationCity; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
    public String getDayNum() { return dayNum; }
    public void setDayNum(String dayNum) { this.dayNum = dayNum; }
    public List<OsDayEntity> getDayList() { return dayList; }
    public void setDayList(List<OsDayEntity> dayList) { this.dayList = dayList; }
    public String getHeatUpTime() { return heatUpTime; }
    public void setHeatUpTime(String heatUpTime) { this.heatUpTime = heatUpTime; }
    public String getHeatUpMonth() { return heatUpMonth; }
    public void setHeatUpMonth(String heatUpMonth) { this.heatUpMonth = heatUpMonth; }
    public String getHeatUpDay() { return heatUpDay; }
    public void setHeatUpDay(String heatUpDay) { this.heatUpDay = heatUpDay; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public String getHeatDownTime() { return heatDownTime; }
    public void setHeatDownTime(String heatDownTime) { this.heatDownTime = heatDownTime; }
    public String getHeatDownMonth() { return heatDownMonth; }
    public void setHeatDownMonth(String heatDownMonth) { this.heatDownMonth = heatDownMonth; }
    public String getHeatDownDay() { return heatDownDay; }
    public void setHeatDownDay(String heatDownDay) { this.heatDownDay = heatDownDay; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public String getDiffMonth() { return diffMonth; }
    public void setDiffMonth(String diffMonth) { this.diffMonth = diffMonth; }
    public String getDiffDay() { return diffDay; }
    public void setDiffDay(String diffDay) { this.diffDay = diffDay; }
    public int getDiffTemper() { return diffTemper; }
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
}
