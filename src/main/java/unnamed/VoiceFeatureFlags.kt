/*
 * One mutable process-wide flag, true until something sets it; the getter only reads it.
 */
package unnamed

/** Switches of the splash popup ad. */
object VoiceFeatureFlags {
    @JvmStatic
    var adPreloadEnabled = true

    @JvmStatic
    fun isAdPreloadEnabled(): Boolean = adPreloadEnabled
}
