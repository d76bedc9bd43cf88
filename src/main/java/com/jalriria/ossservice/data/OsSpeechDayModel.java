/*
 * Serializable value holder keyed by an area code fixed at construction; every other value is set
 * field by field through its setters and read back through its getters. It computes nothing:
 * diffTemper and diffTmrTemper are stored like any other value, so nothing here keeps them in step
 * with the max and min temperatures. The fields fall into a current group, a today group and a
 * tomorrow group (the Tmr suffix), with matching max, min, diff and sky fields.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.List;

/** Speech (voice broadcast) data of one city for today and tomorrow: the values the speech is built from. */
public class OsSpeechDayModel implements Serializable {
    private final String areaCode;
    private String desc;
    private String name;
    private boolean locationCity;
    /**
     * Stored by reference and returned as the same object, so a change made through either side is
     * shared.
     */
    private List<String> alertList;
    private String currentSkycon;
    /**
     * A boxed Integer, unlike the other temperatures, so it can stay null when no current reading
     * was set.
     */
    private Integer currentTemper;
    private String windDirection;
    private String windLevel;
    private String aqi;
    /**
     * The int temperatures read 0 when never set, which cannot be told apart from a real reading
     * of 0.
     */
    private int maxTemper;
    private int minTemper;
    /**
     * Stored as given, not computed from maxTemper and minTemper; a caller that changes either
     * must set this too if the three are to agree.
     */
    private int diffTemper;
    private String skycon;
    private String daySkycon;
    private String nightSkycon;
    private boolean toRainEnd;
    private boolean today;
    private String nextTime;
    private String nextSkycon;
    /**
     * Tomorrow's counterparts of maxTemper, minTemper and diffTemper, stored just as independently
     * of one another.
     */
    private int maxTmrTemper;
    private int minTmrTemper;
    private int diffTmrTemper;
    /**
     * Tomorrow's sky fields mirror skycon, daySkycon and nightSkycon and are set separately from
     * them.
     */
    private String skyconTmr;
    private String daySkyconTmr;
    private String nightSkyconTmr;

    /**
     * The only place areaCode is set; the field is final, so an instance always belongs to one
     * area.
     */
    public OsSpeechDayModel(String areaCode) {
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
    public List<String> getAlertList() { return alertList; }
    public void setAlertList(List<String> alertList) { this.alertList = alertList; }
    public String getCurrentSkycon() { return currentSkycon; }
    public void setCurrentSkycon(String currentSkycon) { this.currentSkycon = currentSkycon; }
    public Integer getCurrentTemper() { return currentTemper; }
    public void setCurrentTemper(Integer currentTemper) { this.currentTemper = currentTemper; }
    public String getWindDirection() { return windDirection; }
    public void setWindDirection(String windDirection) { this.windDirection = windDirection; }
    public String getWindLevel() { return windLevel; }
    public void setWindLevel(String windLevel) { this.windLevel = windLevel; }
    public String getAqi() { return aqi; }
    public void setAqi(String aqi) { this.aqi = aqi; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public int getDiffTemper() { return diffTemper; }
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
    public String getSkycon() { return skycon; }
    public void setSkycon(String skycon) { this.skycon = skycon; }
    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
    public boolean isToRainEnd() { return toRainEnd; }
    public void setToRainEnd(boolean toRainEnd) { this.toRainEnd = toRainEnd; }
    public boolean isToday() { return today; }
    public void setToday(boolean today) { this.today = today; }
    public String getNextTime() { return nextTime; }
    public void setNextTime(String nextTime) { this.nextTime = nextTime; }
    public String getNextSkycon() { return nextSkycon; }
    public void setNextSkycon(String nextSkycon) { this.nextSkycon = nextSkycon; }
    public int getMaxTmrTemper() { return maxTmrTemper; }
    public void setMaxTmrTemper(int maxTmrTemper) { this.maxTmrTemper = maxTmrTemper; }
    public int getMinTmrTemper() { return minTmrTemper; }
    public void setMinTmrTemper(int minTmrTemper) { this.minTmrTemper = minTmrTemper; }
    public int getDiffTmrTemper() { return diffTmrTemper; }
    public void setDiffTmrTemper(int diffTmrTemper) { this.diffTmrTemper = diffTmrTemper; }
    public String getSkyconTmr() { return skyconTmr; }
    public void setSkyconTmr(String skyconTmr) { this.skyconTmr = skyconTmr; }
    public String getDaySkyconTmr() { return daySkyconTmr; }
    public void setDaySkyconTmr(String daySkyconTmr) { this.daySkyconTmr = daySkyconTmr; }
    public String getNightSkyconTmr() { return nightSkyconTmr; }
    public void setNightSkyconTmr(String nightSkyconTmr) { this.nightSkyconTmr = nightSkyconTmr; }
}
