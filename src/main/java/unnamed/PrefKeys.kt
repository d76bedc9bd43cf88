/*
 * Shares key names and two flag values. Flag defines no equals, so compare flags through value, or
 * by identity against DEFAULT and NEVER_ASK.
 */
package unnamed

/** Keys of PreferenceStore entries that several classes share. */
object PrefKeys {
    @JvmField
    val firstLaunchTimeKey: String = "first_launch_time"
    @JvmField
    val firstLaunchFlagKey: String = "first_launch_flag"

    /** A stored permission flag: asked as usual, or never to be asked again. */
    class Flag(val value: String)

    @JvmField
    val DEFAULT = Flag("default")
    @JvmField
    val NEVER_ASK = Flag("never_ask")
}
