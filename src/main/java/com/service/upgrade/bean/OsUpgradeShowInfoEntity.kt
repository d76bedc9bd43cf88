/*
 * Mutable holder pairing the new version name, upgrade rate and change notes with a dialog type.
 */
package com.service.upgrade.bean

class OsUpgradeShowInfoEntity(
        var newVersionName: String,
        var upgradeRate: String,
        var changeDesc: String,
        var dialogType: Int)
