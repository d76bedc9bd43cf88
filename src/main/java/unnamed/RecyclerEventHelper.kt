/*
 * dispatchScrollState has an empty body, so routing the call here has no effect.
 */
package unnamed

/**
 * The default body of VideoPlayerCallback.onScrollStateChanged, for implementers that hand the call on to it:
 * a scroll state needs nothing more.
 */
object RecyclerEventHelper {
    @JvmStatic
    fun dispatchScrollState(callback: VideoPlayerCallback, state: Int) {
    }
}
