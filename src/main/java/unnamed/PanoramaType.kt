/*
 * Each constant carries its own dialog texts and meets PanoramaFeedback by returning them; the
 * overrides narrow the return type to non-null String.
 */
package unnamed

/**
 * The pages that ask the panorama service for its feedback dialog, each with the dialog's title and input hint
 * (hidden strings, as the pages keep theirs).
 */
enum class PanoramaType(private val title: String, private val hint: String) : PanoramaFeedback {
    /**
     * Both texts are decoded once, when the enum class initialises its constants.
     */
    ORDER_LIST(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()));

    override fun getTitle(): String = title

    override fun getHint(): String = hint
}
