package unnamed

/**
 * The account requests (refresh, logout, user data, user info) are those of [RightsApi].
 */
typealias UpgradeApi = RightsApi
