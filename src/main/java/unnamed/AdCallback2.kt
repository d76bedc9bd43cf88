/*
 * onComplete only forwards to onCallback, so a lambda implements onCallback alone.
 */
package unnamed

/** Called once an ad flow (shown, closed or failed) is over. */
fun interface AdCallback2 {
    fun onCallback()

    fun onComplete() {
        onCallback()
    }
}
