/*
 * Kotlin callers need an object expression here; Java callers can pass a lambda.
 */
package unnamed

/** Told whether the news tab bar sticks at the top of the page. */
interface TabStatusListener {
    fun isTabHover(isTabFixed: Boolean)
}
