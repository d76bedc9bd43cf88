package unnamed

/** The upgrade component's session (data, package paths, remind mode) as its callers name it. */
typealias UpgradeManager = UpgradeSession
