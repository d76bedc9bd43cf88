/*
 * Mutable holder of the answer's values. The flag and cycle fields are Ints that default to 0
 * until set, and toString shows only the version code, the version name and the download address.
 */
package com.jalriria.upgrade.bean

/** The upgrade server's answer: the new version, where to download it and how often to remind of it. */
class OsUpgradeResponseDataEntity {
    var newVersionCode: String? = null
    var newVersionName: String? = null
    var changeDesc: String? = null
    var dialogType: Int = 0
    var upgradeRate: String? = null
    var downloadUrl: String? = null
    var channelId: String? = null
    var forcedUpdate: Int = 0
    var isOnlyWifi: Int = 0
    var remindCycle: Int = 0
    var remindCycleDay: Int = 0
    var nextRemindCycle: Int = 0
    var nextRemindCycleDay: Int = 0

    override fun toString(): String = "OsUpgradeResponseDataEntity($newVersionCode, $newVersionName, $downloadUrl)"
}
