/*
 * Holds one weather-science item as public string fields plus a nullable order number, and moves
 * it across Android Parcels. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, with orderNum preceded by a presence byte. CREATOR rebuilds items through
 * that constructor, and getDescContent builds display text from name and brief.
 */
package com.taldalin.weather.main.banner;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

/**
 * <pre>
 *     class  : 气象科普实体类
 * </pre>
 */
public class QjLivingEntity extends CommItemBean implements Parcelable {
    /**
     * "brief":"没有高效护肤 怎么防晒",
     * "note":"紫外线弱，适宜户外活动",
     * "code":"nlzwx",
     * "livingTypeName":"防晒指数",
     * "backgroundImg":"",
     * "iconUrl":"",
     * "name":"防晒指数",
     * "details":"详情信息",
     * "orderNum":11
     * "livingType":"4"
     */

    private static final long serialVersionUID = -7141728990738903820L;
    public String brief;
    public String note;
    public String code;
    public String livingTypeName;
    public String backgroundImg;
    public String iconUrl;
    public String name;
    /**
     * Boxed so that a missing value can stay null; the parcel code writes a presence byte ahead of
     * it.
     */
    public Integer orderNum;
    public String details;
    public String livingType;

    public QjLivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        iconUrl = in.readString();
        name = in.readString();
        // Byte 0 means writeToParcel saw null and wrote no int after it, so reading an int here
        // would shift every later field.
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    public static final Creator<QjLivingEntity> CREATOR = new Creator<QjLivingEntity>() {
        @Override
        public QjLivingEntity createFromParcel(Parcel in) {
            return new QjLivingEntity(in);
        }

        @Override
        public QjLivingEntity[] newArray(int size) {
            return new QjLivingEntity[size];
        }
    };

    /**
     * Returns name and brief joined by a decoded separator when both are non-empty, otherwise
     * whichever one is non-empty, or an empty string when both are null or empty; for example,
     * name set and brief null gives just name.
     */
    public String getDescContent() {
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            return "";
        }

        if (TextUtils.isEmpty(name)) {
            return brief;
        }
        if (TextUtils.isEmpty(brief)) {
            return name;
        }
        return name + StringDecoder.decode(new byte[]{}, new byte[]{}) + brief;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(iconUrl);
        dest.writeString(name);
        // The order here must mirror the Parcel constructor: a null orderNum writes only the 0
        // flag, and a set one writes 1 and then the int.
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
