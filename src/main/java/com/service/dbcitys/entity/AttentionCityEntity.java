/*
 * Followed-city record: twenty persisted columns, set through the all-args constructor or setters,
 * plus five transient fields that Java serialization skips. isDefault and isPosition are 0/1 ints
 * read through isDefaultCity and isPositionCity, and labelType holds a LabelType id. isNight
 * decides day or night from the stored sunrise and sunset strings, and compareTo gives the city
 * list's order.
 */
package com.service.dbcitys.entity;

import java.io.Serializable;

/**
 * 关注城市实体, AttentionCityEntityDao 的 20 列; city、district、detailAddress、reset、weatherInfoYYYYMMDD 不入库
 */
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {

    /** 城市标签 (labelType 列存 id) */
    public enum LabelType {
        NOT_FILLED(0), HOME(1), COMPANY(2), FAMILY(3), TRIP(4);

        /**
         * NOT_FILLED is 0, which is also what labelType holds on a new entity, since an int field
         * defaults to 0.
         */
        private final int id;

        LabelType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Boxed, so unlike the int columns it can be null.
     */
    private Long id;
    private String areaCode;
    private String cityName;
    private int cityType;
    private String parentAreaCode;
    private String skyCondition;
    private String skyDay;
    private String skyNight;
    private int labelType;
    private String desc;
    private String lowestTemperature;
    private String highestTemperature;
    private String weatherDate;
    /**
     * compareTo compares this as plain text, so its format must sort the same way as the times it
     * holds.
     */
    private String attentionTime;
    /**
     * Only 1 counts as default. compareTo uses the raw value, so a larger value sorts first.
     */
    private int isDefault;
    /**
     * Only 1 counts as located, and compareTo orders by the raw value just as it does for
     * isDefault.
     */
    private int isPosition;
    private int insertFrom;
    private int defaultCityFrom;
    private String sunRiseTime;
    private String sunSetTime;

    /**
     * Transient: these come back null or false after Java deserialization.
     */
    private transient String city;
    private transient String district;
    private transient String detailAddress;
    private transient boolean reset;
    private transient String weatherInfoYYYYMMDD;

    public AttentionCityEntity() {
    }

    /**
     * Arguments follow the order of the twenty stored columns; the transient fields keep their
     * defaults.
     */
    public AttentionCityEntity(Long id, String areaCode, String cityName, int cityType, String parentAreaCode,
                               String skyCondition, String skyDay, String skyNight, int labelType, String desc,
                               String lowestTemperature, String highestTemperature, String weatherDate,
                               String attentionTime, int isDefault, int isPosition, int insertFrom,
                               int defaultCityFrom, String sunRiseTime, String sunSetTime) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.cityType = cityType;
        this.parentAreaCode = parentAreaCode;
        this.skyCondition = skyCondition;
        this.skyDay = skyDay;
        this.skyNight = skyNight;
        this.labelType = labelType;
        this.desc = desc;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.insertFrom = insertFrom;
        this.defaultCityFrom = defaultCityFrom;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    public boolean isPositionCity() {
        return isPosition == 1;
    }

    /** 现在是否夜间: 日出日落时间 (HH:mm 或毫秒) 之外; 没有日出日落时间时 18:00 到 6:00 */
    public boolean isNight() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Current time as minutes since midnight, e.g. 19:30 gives 1170.
        int minute = now.get(java.util.Calendar.HOUR_OF_DAY) * 60 + now.get(java.util.Calendar.MINUTE);
        // Each bound falls back on its own: a missing or unparsable sunrise uses 360 (6:00) even
        // when sunset parsed.
        int rise = minuteOfDay(sunRiseTime, 6 * 60);
        int set = minuteOfDay(sunSetTime, 18 * 60);
        // Night is before sunrise or at or after sunset. With rise 372 (6:12) and set 1125
        // (18:45), 19:30 (1170) is night and 18:44 (1124) is day. The test expects rise to come
        // before set.
        return minute < rise || minute >= set;
    }

    /**
     * Minutes since midnight from either a clock time or an epoch-millisecond string; null or
     * blank input returns the fallback.
     */
    private static int minuteOfDay(String time, int fallback) {
        if (time == null || time.trim().isEmpty()) {
            return fallback;
        }
        try {
            String t = time.trim();
            int colon = t.indexOf(':');
            // colon > 0 needs at least one character before the colon; a leading colon goes to the
            // millisecond branch, fails to parse and falls back.
            if (colon > 0) {
                // With no space, lastIndexOf gives -1 and the hour starts at 0. For "rise
                // 06:12:30" the hour is "06", and only up to two characters after the colon are
                // read, giving 6*60+12 = 372. "6:5" gives 365, and values are not range-checked.
                String hour = t.substring(Math.max(0, t.lastIndexOf(' ', colon) + 1), colon);
                return Integer.parseInt(hour) * 60 + Integer.parseInt(t.substring(colon + 1, Math.min(t.length(), colon + 3)));
            }
            // Anything without such a colon is taken as epoch milliseconds and read in the
            // device's default time zone.
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(Long.parseLong(t));
            return c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getAreaCode() { return areaCode; }
    public void setAreaCode(String areaCode) { this.areaCode = areaCode; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public int getCityType() { return cityType; }
    public void setCityType(int cityType) { this.cityType = cityType; }
    public String getParentAreaCode() { return parentAreaCode; }
    public void setParentAreaCode(String parentAreaCode) { this.parentAreaCode = parentAreaCode; }
    public String getSkyCondition() { return skyCondition; }
    public void setSkyCondition(String skyCondition) { this.skyCondition = skyCondition; }
    public String getSkyDay() { return skyDay; }
    public void setSkyDay(String skyDay) { this.skyDay = skyDay; }
    public String getSkyNight() { return skyNight; }
    public void setSkyNight(String skyNight) { this.skyNight = skyNight; }
    public int getLabelType() { return labelType; }
    public void setLabelType(int labelType) { this.labelType = labelType; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getLowestTemperature() { return lowestTemperature; }
    public void setLowestTemperature(String lowestTemperature) { this.lowestTemperature = lowestTemperature; }
    public String getHighestTemperature() { return highestTemperature; }
    public void setHighestTemperature(String highestTemperature) { this.highestTemperature = highestTemperature; }
    public String getWeatherDate() { return weatherDate; }
    public void setWeatherDate(String weatherDate) { this.weatherDate = weatherDate; }
    public String getAttentionTime() { return attentionTime; }
    public void setAttentionTime(String attentionTime) { this.attentionTime = attentionTime; }
    public int getIsDefault() { return isDefault; }
    public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    public int getIsPosition() { return isPosition; }
    public void setIsPosition(int isPosition) { this.isPosition = isPosition; }
    public int getInsertFrom() { return insertFrom; }
    public void setInsertFrom(int insertFrom) { this.insertFrom = insertFrom; }
    public int getDefaultCityFrom() { return defaultCityFrom; }
    public void setDefaultCityFrom(int defaultCityFrom) { this.defaultCityFrom = defaultCityFrom; }
    public String getSunRiseTime() { return sunRiseTime; }
    public void setSunRiseTime(String sunRiseTime) { this.sunRiseTime = sunRiseTime; }
    public String getSunSetTime() { return sunSetTime; }
    public void setSunSetTime(String sunSetTime) { this.sunSetTime = sunSetTime; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getDetailAddress() { return detailAddress; }
    public void setDetailAddress(String detailAddress) { this.detailAddress = detailAddress; }
    public boolean isReset() { return reset; }
    public void setReset(boolean reset) { this.reset = reset; }
    public String getWeatherInfoYYYYMMDD() { return weatherInfoYYYYMMDD; }
    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) { this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD; }

    /** 定位城市在前, 其次默认城市, 再按关注时间 (与 QjWeatherFragment.compareTo 同序) */
    @Override
    public int compareTo(AttentionCityEntity o) {
        // A null other compares as equal instead of throwing.
        if (o == null) {
            return 0;
        }
        if (o.isPosition != isPosition) {
            // Reversed subtraction puts the larger flag first: a located city (1) against a
            // non-located one (0) gives -1, so the located city sorts earlier.
            return o.isPosition - isPosition;
        }
        if (o.isDefault != isDefault) {
            return o.isDefault - isDefault;
        }
        if (o.attentionTime != null && attentionTime != null) {
            // Also reversed, so the greater string sorts first: this "20" against other "10" gives
            // a negative result.
            return o.attentionTime.compareTo(attentionTime);
        }
        // When either time is null the two compare equal, so a stable sort keeps their existing
        // order.
        return 0;
    }

    @Override
    public String toString() {
        return "AttentionCityEntity(" + id + ", " + areaCode + ", " + cityName + ", " + cityType + ", isDefault="
                + isDefault + ", isPosition=" + isPosition + ")";
    }
}
