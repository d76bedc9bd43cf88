/*
 * Holds the data of one push notification (title, text, image and link addresses, download flag
 * and style) and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor must write and read the fields in the same order, and the CREATOR field is
 * what Android uses to rebuild instances through that constructor.
 */
package com.obbevex.main.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringDecoder;

public class QjPushEntity implements Parcelable{

    /**
     * Named style values whose text comes from StringDecoder.decode when the class loads.
     */
    public static final String STYLE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Leaves every string field at its empty-string default and is_download at false.
     */
    public QjPushEntity() {
    }

    /**
     * 通知标题
     */
    public String title = "";
    /**
     * 通知内容
     */
    public String desc = "";
    /**
     * 通知左侧图片 URL
     */
    public String icon_url = "";
    /**
     * 点击通知之后要打开的URL
     */
    public String open_url = "";

    /**
     * Kept next to is_download, which decides whether a click starts a download.
     */
    public String download_url = "";

    /**
     * 点击通知之后是否需要执行下载操作
     */
    public boolean is_download = false;
    /**
     * 通知样式
     */
    public String style = "";
    /**
     * 通知大图 URL
     */
    public String pic_url = "";


    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    /********************* 以下是 Parcelable 实现 *********************/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: changing or inserting a write without matching
        // the constructor below shifts every later read.
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.icon_url);
        dest.writeString(this.open_url);
        dest.writeString(this.download_url);
        // Parcel has no plain boolean write here, so true goes out as byte 1 and false as byte 0.
        dest.writeByte(this.is_download ? (byte) 1 : (byte) 0);
        dest.writeString(this.style);
        dest.writeString(this.pic_url);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, and any field written as null comes back
     * null rather than the empty-string default.
     */
    public QjPushEntity(Parcel in) {
        this.title = in.readString();
        this.desc = in.readString();
        this.icon_url = in.readString();
        this.open_url = in.readString();
        this.download_url = in.readString();
        // Any non-zero byte counts as true, so the 1/0 written above round-trips.
        this.is_download = in.readByte() != 0;
        this.style = in.readString();
        this.pic_url = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<QjPushEntity> CREATOR = new Creator<QjPushEntity>() {
        @Override
        public QjPushEntity createFromParcel(Parcel source) {
            return new QjPushEntity(source);
        }

        @Override
        public QjPushEntity[] newArray(int size) {
            return new QjPushEntity[size];
        }
    };
}
