/*
 * checkNotNull returns a non-null value unchanged and throws NullPointerException carrying the
 * given message for null.
 */
package unnamed

/** Argument checks of the MVP helpers. */
object AdMv2 {
    @JvmField
    val companion = this

    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
