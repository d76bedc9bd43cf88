/*
 * Holds a tab's name, channel id, news type and statistic type as public fields and parcels them
 * so Android components can pass the tab between them.
 */
package com.taldalin.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QjTabBean implements Parcelable {
    public String name;
    public int channelId;
    public String newsType;
    public String statisticType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order name, channelId, newsType, statisticType must match the reads in the Parcel
        // constructor, or values land in the wrong fields.
        dest.writeString(this.name);
        dest.writeInt(this.channelId);
        dest.writeString(this.newsType);
        dest.writeString(this.statisticType);
    }

    public QjTabBean() {
    }

    public QjTabBean(Parcel in) {
        this.name = in.readString();
        this.channelId = in.readInt();
        this.newsType = in.readString();
        this.statisticType = in.readString();
    }

    public static final Parcelable.Creator<QjTabBean> CREATOR = new Parcelable.Creator<QjTabBean>() {
        @Override
        public QjTabBean createFromParcel(Parcel source) {
            return new QjTabBean(source);
        }

        @Override
        public QjTabBean[] newArray(int size) {
            return new QjTabBean[size];
        }
    };
}
