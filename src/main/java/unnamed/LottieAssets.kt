/*
 * Each getter decodes its name with StringDecoder on every call, and an animation's file and
 * folder come from separate getters.
 */
package unnamed

/** Asset names of the home card animations (voice button, satellite). */
object LottieAssets {
    @JvmStatic
    fun voiceAnimationFile(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun voiceAssetFolder(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun beidouAnimationFile(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun beidouAssetFolder(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
