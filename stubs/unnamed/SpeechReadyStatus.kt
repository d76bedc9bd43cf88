// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** Whether the speech SDK has its speech ready: the loaders need no local engine here. */
class SpeechReadyStatus private constructor() {
    fun isReady(): Boolean = true

    companion object {
        private val shared = SpeechReadyStatus()

        @JvmStatic
        fun getInstance(): SpeechReadyStatus = shared
    }
}
