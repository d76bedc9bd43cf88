/*
 * Gson maps each public field to the JSON key in its SerializedName, which here always matches the
 * field name. Every field is a String, so values such as the screen resolution travel as text, and
 * unset fields are null.
 */
package com.module.core.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A complaint as sent to the server: what the user wrote and a description of the device.
 */
public class QjComplainBean {
    @SerializedName("content")
    public String content;
    @SerializedName("machineVersion")
    public String machineVersion;
    @SerializedName("machineType")
    public String machineType;
    @SerializedName("resolvingPower")
    public String resolvingPower;
    @SerializedName("manufacture")
    public String manufacture;
    @SerializedName("positionInfo")
    public String positionInfo;
    @SerializedName("networkType")
    public String networkType;
}
