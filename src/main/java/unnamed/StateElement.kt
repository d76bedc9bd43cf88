/*
 * A coroutine context element that saves a state value of type S against a context and loads it
 * back.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface StateElement<S> : CoroutineContext.Element {
    fun saveState(context: CoroutineContext, oldState: S)
    fun loadState(context: CoroutineContext): S
}
