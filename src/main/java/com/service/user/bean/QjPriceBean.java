/*
 * Holds one price option for a commodity: Gson fills the annotated fields from JSON, and the
 * Parcelable code copies every field, including the selected flag and a nested QjCouponBean, into
 * and out of an Android Parcel. writeToParcel fixes the field order, and the Parcel constructor
 * behind CREATOR and readFromParcel both read in that order, so a field added to one must be added
 * to all three at the same position. Most values are kept as strings exactly as received, with
 * goodsId and isDefault as ints.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.Selectable;

public class QjPriceBean implements Selectable,Parcelable {
    @SerializedName("limitedTimeTips")
    public String limitedTimeTips;
    @SerializedName("saveMoneyTips")
    public String saveMoneyTips;
    /**
     * Annotated, so Gson can set it from a "selected" JSON key; unlike QjCommodityBean.selected,
     * it is also parceled.
     */
    @SerializedName("selected")
    public boolean selected = false;
    @SerializedName("commodityPrice")
    public String commodityPrice;
    @SerializedName("commodityInfoId")
    public String commodityInfoId;
    @SerializedName("description")
    public String description;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;
    @SerializedName("sellOut")
    public String sellOut;
    public boolean isTicket;
    public String ticketTitle;
    public String ticketName;
    public int goodsId;
    @SerializedName("appleId")
    public String appleId;
    @SerializedName("buyOnce")
    public String buyOnce;
    @SerializedName("continuousPrice")
    public String continuousPrice;
    @SerializedName("effectiveTime")
    public String effectiveTime;
    @SerializedName("effectiveTimeType")
    public String effectiveTimeType;
    @SerializedName("extraEffectiveTime")
    public String extraEffectiveTime;
    @SerializedName("hasBuyAuth")
    public String hasBuyAuth;
    @SerializedName("salesType")
    public String salesType;
    @SerializedName("tag")
    public String tag;
    /**
     * Has no annotation, so Gson reads it from the "coupon" key; it is parceled with
     * writeParcelable near the end of the field order.
     */
    public QjCouponBean coupon;
    @SerializedName("isDefault")
    public int isDefault;
    @SerializedName("vipPrice")
    public String vipPrice;

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static final Parcelable.Creator<QjPriceBean> CREATOR = new Parcelable.Creator<QjPriceBean>() {
        public QjPriceBean createFromParcel(Parcel source) {
            return new QjPriceBean(source);
        }
        public QjPriceBean[] newArray(int size) {
            return new QjPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.limitedTimeTips);
        dest.writeString(this.saveMoneyTips);
        // The boolean is stored as a byte, 1 for true and 0 for false; readers map any non-zero
        // byte back to true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.commodityPrice);
        dest.writeString(this.commodityInfoId);
        dest.writeString(this.description);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.price);
        dest.writeString(this.sellOut);
        dest.writeByte(this.isTicket ? (byte) 1 : (byte) 0);
        dest.writeString(this.ticketTitle);
        dest.writeString(this.ticketName);
        dest.writeInt(this.goodsId);
        dest.writeString(this.appleId);
        dest.writeString(this.buyOnce);
        dest.writeString(this.continuousPrice);
        dest.writeString(this.effectiveTime);
        dest.writeString(this.effectiveTimeType);
        dest.writeString(this.extraEffectiveTime);
        dest.writeString(this.hasBuyAuth);
        dest.writeString(this.salesType);
        dest.writeString(this.tag);
        // isDefault is written before coupon even though it is declared after it; the reads follow
        // this write order, not the declaration order.
        dest.writeInt(this.isDefault);
        // writeParcelable records the coupon's class name before its data, and a null coupon is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.coupon, flags);
        dest.writeString(this.vipPrice);
    }

    public QjPriceBean() {
    }

    /**
     * Refills this existing object from source in write order, overwriting every parceled field.
     */
    public void readFromParcel(Parcel source) {
        this.limitedTimeTips = source.readString();
        this.saveMoneyTips = source.readString();
        this.selected = source.readByte() != 0;
        this.commodityPrice = source.readString();
        this.commodityInfoId = source.readString();
        this.description = source.readString();
        this.id = source.readString();
        this.name = source.readString();
        this.price = source.readString();
        this.sellOut = source.readString();
        this.isTicket = source.readByte() != 0;
        this.ticketTitle = source.readString();
        this.ticketName = source.readString();
        this.goodsId = source.readInt();
        this.appleId = source.readString();
        this.buyOnce = source.readString();
        this.continuousPrice = source.readString();
        this.effectiveTime = source.readString();
        this.effectiveTimeType = source.readString();
        this.extraEffectiveTime = source.readString();
        this.hasBuyAuth = source.readString();
        this.salesType = source.readString();
        this.tag = source.readString();
        this.isDefault = source.readInt();
        // The QjCouponBean class loader lets readParcelable find the class whose name
        // writeParcelable stored.
        this.coupon = source.readParcelable(QjCouponBean.class.getClassLoader());
        this.vipPrice = source.readString();
    }

    /**
     * Used by CREATOR; reads the same sequence as readFromParcel, and any mismatch with
     * writeToParcel would misalign every later field.
     */
    public QjPriceBean(Parcel in) {
        this.limitedTimeTips = in.readString();
        this.saveMoneyTips = in.readString();
        this.selected = in.readByte() != 0;
        this.commodityPrice = in.readString();
        this.commodityInfoId = in.readString();
        this.description = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.price = in.readString();
        this.sellOut = in.readString();
        this.isTicket = in.readByte() != 0;
        this.ticketTitle = in.readString();
        this.ticketName = in.readString();
        this.goodsId = in.readInt();
        this.appleId = in.readString();
        this.buyOnce = in.readString();
        this.continuousPrice = in.readString();
        this.effectiveTime = in.readString();
        this.effectiveTimeType = in.readString();
        this.extraEffectiveTime = in.readString();
        this.hasBuyAuth = in.readString();
        this.salesType = in.readString();
        this.tag = in.readString();
        this.isDefault = in.readInt();
        this.coupon = in.readParcelable(QjCouponBean.class.getClassLoader());
        this.vipPrice = in.readString();
    }
}
