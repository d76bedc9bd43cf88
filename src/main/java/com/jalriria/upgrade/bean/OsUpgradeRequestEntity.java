/*
 * Immutable request value: all six strings are final and set only by the constructor, in the order
 * of its parameters, so a request cannot change once it is built.
 */
package com.jalriria.upgrade.bean;

/** The upgrade check request: type, product code, channel, version code and name, device id. */
public class OsUpgradeRequestEntity {
    public final String checkType;
    public final String appNameCode;
    public final String channel;
    public final String versionCode;
    public final String versionName;
    public final String deviceId;

    public OsUpgradeRequestEntity(String checkType, String appNameCode, String channel, String versionCode,
                                  String versionName, String deviceId) {
        this.checkType = checkType;
        this.appNameCode = appNameCode;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.deviceId = deviceId;
    }

    /** the product the request is for, as the upgrade client names it */
    public String getAppId() {
        // Returns appNameCode unchanged; there is no separate app id field.
        return appNameCode;
    }
}
