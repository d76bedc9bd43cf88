/*
 * A single constant whose title and hint come from StringDecoder, with empty arrays, each time
 * they are asked for.
 */
package unnamed

/** Kinds of panorama feedback; WITHOUT_OPTIONS asks for text alone (the feedback dialog hides its check boxes). */
enum class FeedbackType : PanoramaFeedback {
    WITHOUT_OPTIONS;

    override fun getTitle(): String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun getHint(): String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
