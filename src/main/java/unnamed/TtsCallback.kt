/*
 * Listener for text-to-speech playback. Every call carries the play type, and onStart also carries
 * the utterance index.
 */
package unnamed

/** Told how text-to-speech playback goes: an utterance starts, all of it is done, or it failed. */
interface TtsCallback {
    fun onStart(utteranceIndex: Int, playType: Int)

    fun onComplete(playType: Int)

    fun onError(playType: Int)
}
