/*
 * Serializable holder for one day whose area code is fixed at construction and has no setter.
 * Month, day and both sky strings are set later and stay null until then. OsSpeechMonthModel keeps
 * a list of these.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;

/** One day of the month speech: its date and its day and night weather. */
public class OsDayEntity implements Serializable {
    private final String areaCode;
    private String month;
    private String day;
    private String daySkycon;
    private String nightSkycon;

    public OsDayEntity(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getMonth() { return month; }
    public void setMonth(String month) { this.month = month; }
    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
}
