/*
 * Acts as the head of a chain of ReactiveNode objects that must lead back to this handle. It is
 * always active and reports itself as its own state. In debug mode, toString lists only the
 * StateNode entries in the chain.
 */
package unnamed

public class Handle: NoOpFlagHolder(), JobState {
    final override val state get() = this
    final override val isActive: Boolean get() = true

    // 列出链表中的各节点，用于调试输出
    fun describeList(state:String): String {
        return buildString {
            append("List{$state}[")
            var first = true
            var node: ReactiveNode = nextObject() as ReactiveNode
            // The walk stops on reaching the handle again. Example: with nodes A (StateNode), B
            // (other) and C (StateNode), it yields List{Active}[A, C].
            while (node != this@Handle) {
                if (node is StateNode) {
                    if (first) first = false else append(", ")
                    append(node)
                }
                node = node.nextNode()
            }
            append("]")
        }
    }
    override fun toString(): String = if (DebugFlags.isDebug()) describeList("Active") else super.toString()
}

fun Handle.toDebugString(state: String): String = describeList(state)
