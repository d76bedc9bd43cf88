/*
 * Holds one weather warning: its text fields, level, status, publish date and image URLs for
 * level-specific slices. Gson binds it from the keys given in SerializedName (areCode, pub_date)
 * or, for the others, from the field names. It is Serializable, so it can travel inside the
 * combined weather bean's parcel through writeList. getAlertIconUrl picks one of four slice URLs
 * from the current level, and toString builds a labelled dump whose labels are decoded at runtime.
 */
package com.taldalin.weather.entitys.push;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWarnWeatherPushEntity implements Serializable {
    /**
     * The JSON key is spelled areCode, so a payload that only has areaCode leaves this field null.
     */
    @SerializedName("areCode")
    public String areaCode;
    public String countyName;
    public String title;
    public String subtitle;
    public String subDesc;
    public String description;
    public String type;
    public String status;
    public String level;
    @SerializedName("pub_date")
    public String publishDate;
    public String source;
    public String id;
    /**
     * These private URL fields have no SerializedName, so they bind by field name.
     */
    private String iconUrl;
    private String redSliceUrl;
    private String blueSliceUrl;
    private String yellowSliceUrl;
    private String orangeSliceUrl;
    private String homeIconSlicesUrl;
    private String homeIconSlicesUrlV1;
    private String homeIconSlicesUrlV2;
    /**
     * Stays false when the JSON omits it.
     */
    public boolean overdue;

    /**
     * Passes the current level field to getIconUrlByLevel; the result is null if the matching
     * slice URL was never set.
     */
    public String getAlertIconUrl() {
        return getIconUrlByLevel(level);
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBlueSliceUrl() {
        return blueSliceUrl;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getDescription() {
        return description;
    }

    public String getIconSlicesUrl() {
        return homeIconSlicesUrl;
    }

    public String getIconSlicesUrlV1() {
        return homeIconSlicesUrlV1;
    }

    public String getIconSlicesUrlV2() {
        return homeIconSlicesUrlV2;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    //通过预警等级 获取预警对应切图icon
    public String getIconUrlByLevel(String level) {
        // Compares against three decoded constants in turn, and the first match wins.
        // TextUtils.equals accepts null on either side, so a null level does not throw.
        if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return blueSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return yellowSliceUrl;
        } else if (TextUtils.equals(level, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return orangeSliceUrl;
        }
        // Any level that matched none of the three constants, including unknown values, gets the
        // red slice URL.
        return redSliceUrl;
    }

    public String getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }

    public String getOrangeSliceUrl() {
        return orangeSliceUrl;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public String getRedSliceUrl() {
        return redSliceUrl;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getYellowSliceUrl() {
        return yellowSliceUrl;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBlueSliceUrl(String blueSliceUrl) {
        this.blueSliceUrl = blueSliceUrl;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconSlicesUrl(String iconSlicesUrl) {
        this.homeIconSlicesUrlV1 = iconSlicesUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrangeSliceUrl(String orangeSliceUrl) {
        this.orangeSliceUrl = orangeSliceUrl;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRedSliceUrl(String redSliceUrl) {
        this.redSliceUrl = redSliceUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubDesc(String subDesc) {
        this.subDesc = subDesc;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYellowSliceUrl(String yellowSliceUrl) {
        this.yellowSliceUrl = yellowSliceUrl;
    }

    @Override
    public String toString() {
        // Each decoded label is followed by a field value and a single quote, null fields print as
        // null, and the text ends with '}. The labels are decoded again on every call.
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                areaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                countyName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                title + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                subtitle + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                subDesc + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                description + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                type + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                status + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                level + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                publishDate + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                source + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id + "'}";
        return sb;
    }
}
