/*
 * Wraps a ReactiveNode as a removed marker, printed as Removed[node].
 */
package unnamed

import kotlin.jvm.JvmField

class RemovedNode(
        @JvmField val node: ReactiveNode
) {
    override fun toString(): String = "Removed[$node]"
}
