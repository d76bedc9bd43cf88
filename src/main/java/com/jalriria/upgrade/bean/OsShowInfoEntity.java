/*
 * Plain public fields with no logic; dialogType is 0 and the strings null until set.
 */
package com.jalriria.upgrade.bean;

/** What the upgrade server says about a new version (copied field by field into OsUpgradeShowInfoEntity). */
public class OsShowInfoEntity {
    public String newVersionName;
    public String upgradeRate;
    public String changeDesc;
    public int dialogType;
}
