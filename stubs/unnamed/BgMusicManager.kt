// Stand-in for a part of the voice broadcast SDK (com.jalriria osstool), which no registry serves.
package unnamed

/** The speech SDK's background music: none here (no music files are served). */
class BgMusicManager private constructor() {
    fun init() {}

    fun setSkinType(packageName: String, skinType: String?) {}

    companion object {
        private val shared = BgMusicManager()

        @JvmStatic
        fun getInstance(): BgMusicManager? = shared
    }
}
