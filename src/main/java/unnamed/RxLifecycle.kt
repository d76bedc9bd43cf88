/*
 * Builds lifecycle transformers from objects that provide a lifecycle subject. bindView accepts
 * any object, checks it is non-null and a LifecycleSubjectProvider, then defers to
 * bindLifecycleable. That method picks the binding by provider kind, LifecycleOwner2 or
 * ContentSource. A non-provider view or any other provider kind throws IllegalArgumentException.
 */
package unnamed

class RxLifecycle {

    companion object {
        @JvmStatic
        fun <T> bindView(view: Any): LifecycleTransformer<T> {
            AdMv2.companion.checkNotNull(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (view is LifecycleSubjectProvider<*>) {
                return bindLifecycleable(view)
            }
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        @JvmStatic
        fun <T> bindLifecycleable(lifecycleable: LifecycleSubjectProvider<*>): LifecycleTransformer<T> {
            AdMv2.companion.checkNotNull(lifecycleable, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // LifecycleOwner2 is tested first, so an object of both kinds binds as
            // LifecycleOwner2.
            return when (lifecycleable) {
                is LifecycleOwner2 -> LifecycleSubjects.bindLifecycleOwner(
                    lifecycleable.provideLifecycleSubject())
                is ContentSource -> LifecycleSubjects.bindContentSource(
                    lifecycleable.provideLifecycleSubject())
                else -> throw IllegalArgumentException(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
