/*
 * Holds every value as a nullable String, even the version code and cycles, all null until set.
 */
package com.jalriria.upgrade.bean

/** What the upgrade check found, kept for the statistics: version, update type, network, remind cycles. */
class OsUpdateStatisticBean {
    var versionCode: String? = null
    var updateType: String? = null
    var downloadEnvironment: String? = null
    var cycle: String? = null
    var againCycle: String? = null
}
