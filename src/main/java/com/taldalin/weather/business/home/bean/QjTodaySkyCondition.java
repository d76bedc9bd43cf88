/*
 * Holds one day's sky condition, taken from the JSON keys value and date. Because it is
 * Serializable, it can be put into an Intent or Bundle.
 */
package com.taldalin.weather.business.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QjTodaySkyCondition implements Serializable {

    /**
     * The annotation ties this field to the JSON key value, so the field can be renamed but the
     * key cannot.
     */
    @SerializedName("value")
    private String skyConditionValue;
    @SerializedName("date")
    private String date;//"2020-11-25"

    public String getDate() {
        return date;
    }

    public String getSkyConditionValue() {
        return skyConditionValue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSkyConditionValue(String skyConditionValue) {
        this.skyConditionValue = skyConditionValue;
    }
}
