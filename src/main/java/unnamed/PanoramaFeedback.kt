/*
 * Both getters are nullable, so an implementer may leave either text out.
 */
package unnamed

/** What a panorama feedback dialog asks about: its title and the input hint. */
interface PanoramaFeedback {
    fun getTitle(): String?
    fun getHint(): String?
}
