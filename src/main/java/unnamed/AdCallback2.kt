package unnamed

/** Called once an ad flow (shown, closed or failed) is over. */
interface AdCallback2 {
    fun onCallback()

    fun onComplete() {
        onCallback()
    }
}
