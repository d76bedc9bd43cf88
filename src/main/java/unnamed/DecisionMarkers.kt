/*
 * Two distinct sentinel objects, meaningful only when compared by identity.
 */
package unnamed

import kotlin.jvm.JvmField

internal object DecisionMarkers {
    @JvmField
    val noDecision: Any = Symbol("NO_DECISION")

    @JvmField
    val retryAtomic: Any = Symbol("RETRY_ATOMIC")
}
