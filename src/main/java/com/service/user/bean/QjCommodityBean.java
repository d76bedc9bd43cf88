/*
 * Carries one commodity record that Gson fills from the JSON keys named in @SerializedName, and
 * that moves between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and both the Parcel constructor (used by CREATOR) and readFromParcel read them back
 * in that same order, so all three must change together. Its price options are nested QjPriceBean
 * objects that parcel themselves through QjPriceBean.CREATOR. The selected flag serves the
 * Selectable interface and lives only in memory.
 */
package com.service.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.Selectable;

public class QjCommodityBean implements Parcelable,Selectable {

    @SerializedName("commodityPriceList")
    public List<QjPriceBean> commodityPriceList;
    @SerializedName("commodityTitle")
    public String commodityTitle;
    @SerializedName("id")
    public int id;
    @SerializedName("version")
    public int version;
    @SerializedName("commodityType")
    public String commodityType;
    @SerializedName("subType")
    public String subType;
    public String requestType;
    @SerializedName("isBuy")
    public int isBuy;
    @SerializedName("minVersionCode")
    public int minVersionCode;
    @SerializedName("status")
    public int status;
    @SerializedName("uuid")
    public String uuid;
    /**
     * Boxed so it can be null; the parcel code uses writeValue and readValue rather than writeInt
     * so that a null survives.
     */
    @SerializedName("createTime")
    public Long createTime;
    @SerializedName("expireTime")
    public int expireTime;
    @SerializedName("buyNum")
    public int buyNum;
    @SerializedName("commodityCoverUrl")
    public String commodityCoverUrl;
    @SerializedName("commodityDetail")
    public String commodityDetail;
    @SerializedName("commodityDetailUrl")
    public String commodityDetailUrl;
    @SerializedName("commodityName")
    public String commodityName;
    @SerializedName("commodityStatus")
    public int commodityStatus;
    @SerializedName("commodityHelpUrl")
    public String commodityHelpUrl;
    @SerializedName("byMore")
    public int byMore;
    @SerializedName("luckDrawZone")
    public int luckDrawZone;
    /**
     * Selection state for Selectable callers; it is not written to the parcel, so an object
     * rebuilt from a Parcel starts with false.
     */
    public boolean selected = false;

    @Override
    public boolean getSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Android calls this to rebuild objects from a Parcel; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<QjCommodityBean> CREATOR = new Parcelable.Creator<QjCommodityBean>() {
        public QjCommodityBean createFromParcel(Parcel source) {
            return new QjCommodityBean(source);
        }
        public QjCommodityBean[] newArray(int size) {
            return new QjCommodityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first, as a typed list; a null list comes back as null from
        // createTypedArrayList, and each element is written by QjPriceBean.writeToParcel.
        dest.writeTypedList(commodityPriceList);
        dest.writeString(this.commodityTitle);
        dest.writeInt(this.id);
        dest.writeInt(this.version);
        dest.writeString(this.commodityType);
        dest.writeString(this.subType);
        dest.writeString(this.requestType);
        dest.writeInt(this.isBuy);
        dest.writeInt(this.minVersionCode);
        dest.writeInt(this.status);
        dest.writeString(this.uuid);
        // writeValue tags the value with its type, so a null createTime is written and read back
        // as null rather than failing on unboxing.
        dest.writeValue(this.createTime);
        dest.writeInt(this.expireTime);
        dest.writeInt(this.buyNum);
        dest.writeString(this.commodityCoverUrl);
        dest.writeString(this.commodityDetail);
        dest.writeString(this.commodityDetailUrl);
        dest.writeString(this.commodityName);
        dest.writeInt(this.commodityStatus);
        dest.writeString(this.commodityHelpUrl);
        dest.writeInt(this.byMore);
        dest.writeInt(this.luckDrawZone);
    }

    public QjCommodityBean() {
    }

    /**
     * Overwrites this object's fields from source in exactly the write order; source must be
     * positioned at the start of data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.commodityPriceList = source.createTypedArrayList(QjPriceBean.CREATOR);
        this.commodityTitle = source.readString();
        this.id = source.readInt();
        this.version = source.readInt();
        this.commodityType = source.readString();
        this.subType = source.readString();
        this.requestType = source.readString();
        this.isBuy = source.readInt();
        this.minVersionCode = source.readInt();
        this.status = source.readInt();
        this.uuid = source.readString();
        this.createTime = (Long) source.readValue(Long.class.getClassLoader());
        this.expireTime = source.readInt();
        this.buyNum = source.readInt();
        this.commodityCoverUrl = source.readString();
        this.commodityDetail = source.readString();
        this.commodityDetailUrl = source.readString();
        this.commodityName = source.readString();
        this.commodityStatus = source.readInt();
        this.commodityHelpUrl = source.readString();
        this.byMore = source.readInt();
        this.luckDrawZone = source.readInt();
    }

    /**
     * Performs the same reads in the same order as readFromParcel; any mismatch with writeToParcel
     * would shift every later field.
     */
    public QjCommodityBean(Parcel in) {
        this.commodityPriceList = in.createTypedArrayList(QjPriceBean.CREATOR);
        this.commodityTitle = in.readString();
        this.id = in.readInt();
        this.version = in.readInt();
        this.commodityType = in.readString();
        this.subType = in.readString();
        this.requestType = in.readString();
        this.isBuy = in.readInt();
        this.minVersionCode = in.readInt();
        this.status = in.readInt();
        this.uuid = in.readString();
        this.createTime = (Long) in.readValue(Long.class.getClassLoader());
        this.expireTime = in.readInt();
        this.buyNum = in.readInt();
        this.commodityCoverUrl = in.readString();
        this.commodityDetail = in.readString();
        this.commodityDetailUrl = in.readString();
        this.commodityName = in.readString();
        this.commodityStatus = in.readInt();
        this.commodityHelpUrl = in.readString();
        this.byMore = in.readInt();
        this.luckDrawZone = in.readInt();
    }
}
