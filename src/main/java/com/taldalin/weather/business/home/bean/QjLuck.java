/*
 * Carries two strings, yi and ji, each a list of activities joined by 、, and passes them through a
 * Parcel in that order. Its field names match the yi and ji keys inside QjLuckYiJiEntity's luck
 * string.
 */
package com.taldalin.weather.business.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjLuck implements Parcelable {

    private String yi; //"驱虫、扫舍、求财、开市、立券、纳财、进人口、经络、求医疗伤、解除"

    private String ji; //"查封、开仓、临丧、伐木、作灶、修造、开井、塞穴、斩草、结网"


    public String getJi() {
        return ji;
    }

    public String getYi() {
        return yi;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order yi then ji must match the reads in QjLuck(Parcel).
        dest.writeString(this.yi);
        dest.writeString(this.ji);
    }

    public QjLuck() {
    }

    public QjLuck(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
    }

    /**
     * Rebuilds instances through QjLuck(Parcel), so it depends on the same field order.
     */
    public static final Creator<QjLuck> CREATOR = new Creator<QjLuck>() {
        @Override
        public QjLuck createFromParcel(Parcel source) {
            return new QjLuck(source);
        }

        @Override
        public QjLuck[] newArray(int size) {
            return new QjLuck[size];
        }
    };
}
