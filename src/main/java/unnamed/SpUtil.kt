package unnamed

/** The upgrade component's settings store: the app's MMKV-backed preferences. */
typealias SpUtil = MmkvPreferences
