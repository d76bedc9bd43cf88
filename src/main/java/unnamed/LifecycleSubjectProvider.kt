/*
 * Exposes a nullable RxJava subject carrying lifecycle events of type E.
 */
package unnamed

import io.reactivex.subjects.Subject

/**
 * 描述: 生命周期提供类
 */
interface LifecycleSubjectProvider<E> {
    fun provideLifecycleSubject(): Subject<E?>?
}
