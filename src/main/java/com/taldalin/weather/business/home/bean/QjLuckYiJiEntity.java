/*
 * Holds a date and a luck value in which the nested yi/ji object arrives as JSON text inside a
 * string rather than as an object. A second parse is needed to reach yi and ji, whose names match
 * QjLuck's fields. Both strings pass through a Parcel in the order date, luck.
 */
package com.taldalin.weather.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjLuckYiJiEntity implements Parcelable {
    /**
     * {"data":{"date":"2020-08-17","luck":"{\"yi\":\"求嗣、斋醮、纳采、结婚、开市、立券、交易、祭祀、求医、嫁娶\",\"ji\":\"祭祀、作梁、破土、歃血、出丧、掘井、伐木、放水、修造、移徙\"}"},"code":200,"msg":"success"}
     */

    private String date;
    /**
     * Kept as raw text; for example, in the sample shown, luck still starts with {"yi": after the
     * outer parse.
     */
    private String luck;

    public String getDate() {
        return date;
    }

    public String getLuck() {
        return luck;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public QjLuckYiJiEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Date is written before luck, and QjLuckYiJiEntity(Parcel) reads them in the same order.
        dest.writeString(this.date);
        dest.writeString(this.luck);
    }

    public QjLuckYiJiEntity(Parcel in) {
        this.date = in.readString();
        this.luck = in.readString();
    }

    public static final Parcelable.Creator<QjLuckYiJiEntity> CREATOR = new Parcelable.Creator<QjLuckYiJiEntity>() {
        public QjLuckYiJiEntity createFromParcel(Parcel source) {
            return new QjLuckYiJiEntity(source);
        }

        public QjLuckYiJiEntity[] newArray(int size) {
            return new QjLuckYiJiEntity[size];
        }
    };
}
