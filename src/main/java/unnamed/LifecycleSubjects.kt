/*
 * Both public functions do the same thing. They wrap the subject, null included, in a one-off
 * LifecycleSubjectProvider and return LifecycleBinder.bind of it, so when a stream ends follows
 * LifecycleBinder's rule.
 */
package unnamed

import io.reactivex.subjects.Subject

/** Binds a request to a page's lifecycle subject: the request ends when the page is destroyed. */
object LifecycleSubjects {
    fun <T> bindLifecycleOwner(subject: Subject<LifecycleEvent?>?): LifecycleTransformer<T> = bind(subject)

    fun <T> bindContentSource(subject: Subject<LifecycleEvent?>?): LifecycleTransformer<T> = bind(subject)

    private fun <T> bind(subject: Subject<LifecycleEvent?>?): LifecycleTransformer<T> =
        LifecycleBinder.bind(object : LifecycleSubjectProvider<LifecycleEvent> {
            override fun provideLifecycleSubject(): Subject<LifecycleEvent?>? = subject
        })
}
