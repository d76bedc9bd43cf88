/*
 * Exposes a read-only CoroutineContext that implementing types must provide.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineContextHolder {
    public val coroutineContext: CoroutineContext
}
