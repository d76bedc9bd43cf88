/*
 * Serializable record of a city's codes, names, type, two extra strings and coordinates; Gson maps
 * one of its fields from a JSON key with a different name.
 */
package com.comm.common_res.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * 添加的城市的实体对象
 */
public class SearchCityResponseEntity implements Serializable {

    /**
     * Java serialization checks this value, so keeping it fixed lets stored instances load after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = -291729978918510112L;

    private String areaCode;
    private String showName;
    private String areaName;
    /**
     * Gson reads and writes this field under the JSON key areaCodeParent.
     */
    @SerializedName("areaCodeParent")
    private String parentAreaCode;
    private int cityType;
    private String extra1;
    private String extra2;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before doing any
     * arithmetic.
     */
    private String latitude;
    private String longitude;


    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCityType() {
        return cityType;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getShowName() {
        return showName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    /**
     * Joins decoded label segments with areaCode, showName, areaName, parentAreaCode and cityType,
     * puts a single quote after each string value and ends with a brace; extra1, extra2 and the
     * coordinates are left out.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + showName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + areaName + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + parentAreaCode + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityType +
                "}";
    }
}
