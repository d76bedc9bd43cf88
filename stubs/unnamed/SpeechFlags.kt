// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** Whether the SDK may speak (cleared when a speech could not be made). */
class SpeechFlags private constructor() {
    var enabled = true

    companion object {
        private val shared = SpeechFlags()

        @JvmStatic
        fun getInstance(): SpeechFlags = shared
    }
}
