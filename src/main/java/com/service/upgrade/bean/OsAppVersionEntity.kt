/*
 * Holds an app version record made Parcelable by hand: channel, version number and serial,
 * download url, change notes, update flags and a reminder period. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, with ints and strings interleaved.
 * CREATOR feeds that constructor, so a field that is added or moved must be changed on both sides.
 */
package com.service.upgrade.bean

import android.os.Parcel
import android.os.Parcelable

class OsAppVersionEntity(val appType: Int = 0, // 应用类型:
                         val channelId: String? = null, // 渠道id
                         val deviceType: Int = 0, // 终端类型:
                         val forcedUpdate: Int = 0, // 是否强制更新:
                         val versionNo: String? = null, // 最新版本号
                         val versionSerialNo: Int = 0, // 最新版本序号
                         private val downloadUrl: String? = null, // 新版本下载url
                         val changeDesc: String? = null, // 更新说明
                         val tag: Int = 0, // 更新标签
                         val popup: String? = null, // 引导弹窗语
                         val notifyDay: Int = 0, // 提醒周期(天)
                         val isOnlyWifi: Int = 0 // 是否只有WiFi才可以下载版本
) : Parcelable {

    /**
     * Each read here pairs one-for-one with a write in writeToParcel. If the two sides drift
     * apart, every later read picks up the wrong value, such as an int read where a string was
     * written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appType)
        parcel.writeString(channelId)
        parcel.writeInt(deviceType)
        parcel.writeInt(forcedUpdate)
        parcel.writeString(versionNo)
        parcel.writeInt(versionSerialNo)
        // downloadUrl is private but is still written here, so it survives the parcel round trip
        // even though no public getter exposes it.
        parcel.writeString(downloadUrl)
        parcel.writeString(changeDesc)
        parcel.writeInt(tag)
        parcel.writeString(popup)
        parcel.writeInt(notifyDay)
        parcel.writeInt(isOnlyWifi)
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsAppVersionEntity> {
        override fun createFromParcel(parcel: Parcel): OsAppVersionEntity {
            return OsAppVersionEntity(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OsAppVersionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
