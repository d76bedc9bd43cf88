/*
 * Each builder() call goes straight to ComponentBuilder.builder() and adds nothing of its own.
 */
package unnamed

/** The help-and-feedback page's component: the common page component builder (presenter, model, app objects). */
object ActivityComponentBuilder {
    @JvmStatic
    fun builder(): ComponentBuilder = ComponentBuilder.builder()
}
