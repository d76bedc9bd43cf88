package unnamed

/** Keys of PreferenceStore entries that several classes share. */
object PrefKeys {
    @JvmField
    val firstLaunchTimeKey: String = "first_launch_time"
    @JvmField
    val firstLaunchFlagKey: String = "first_launch_flag"
}
