/*
 * Carries two air-quality values, chn and usa, with plain getters and setters and Parcel support.
 */
package com.taldalin.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

public class QjUsaChnBean  implements Parcelable{


    public static final Creator<QjUsaChnBean> CREATOR = new Creator<QjUsaChnBean>() {
        @Override
        public QjUsaChnBean createFromParcel(Parcel in) {
            return new QjUsaChnBean(in);
        }

        @Override
        public QjUsaChnBean[] newArray(int size) {
            return new QjUsaChnBean[size];
        }
    };

    public QjUsaChnBean() {
    }

    /**
     * 国内质量
     */
    private double chn;
    private double usa;


    public double getChn() {
        return chn;
    }

    public void setChn(double chn) {
        this.chn = chn;
    }

    public double getUsa() {
        return usa;
    }

    public void setUsa(double usa) {
        this.usa = usa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // usa is written before chn, the reverse of the declaration order. The Parcel constructor
        // reads in this same order, so changing only one side would swap the two values.
        dest.writeDouble(this.usa);
        dest.writeDouble(this.chn);
    }

    public QjUsaChnBean(Parcel in) {
        this.usa = in.readDouble();
        this.chn = in.readDouble();
    }
}
