/*
 * Models a living-index list item that reports a fixed view type and can be passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, with a marker byte for the nullable orderNum. getDescContent joins name and
 * brief for display.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

public class LivingEntity extends CommItemBean implements Parcelable {

    private static final long serialVersionUID = -7141728990738903820L;
    public String brief;
    public String note;
    public String code;
    public String livingTypeName;
    public String backgroundImg;
    public String name;
    public Integer orderNum;
    public String details;
    public String livingType;

    /**
     * Returns name alone when brief is empty, and brief alone when name is empty. When both are
     * set it returns name, a decoded separator and brief. When both are empty it returns "".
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

        return name +  StringDecoder.decode(new byte[]{}, new byte[]{}) + brief;

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only would shift every later value. A marker byte of 0 means orderNum is null;
     * otherwise an int follows.
     */
    public LivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        name = in.readString();
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<LivingEntity> CREATOR = new Creator<LivingEntity>() {
        @Override
        public LivingEntity createFromParcel(Parcel in) {
            return new LivingEntity(in);
        }

        @Override
        public LivingEntity[] newArray(int size) {
            return new LivingEntity[size];
        }
    };

    @Override
    public int getViewType() {
        // Every LivingEntity reports the same view type, 5.
        return 5;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(name);
        // The null case needs its own path, because passing a null Integer to writeInt would fail
        // when it is unboxed. The byte written here is the one the Parcel constructor checks.
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }
}
