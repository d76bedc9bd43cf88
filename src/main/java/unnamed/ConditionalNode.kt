/*
 * Yields null when the owner's current state is the same object as expected, compared by
 * reference, and Sentinels.conditionFalse otherwise.
 */
package unnamed

class ConditionalNode(private val node: ReactiveNode, parent: ReactiveNode, private val owner: StateOwner, private val expected: Any?) : ReactiveNode.ReactiveNodeBase(parent) {
    override fun computeValue(affected: ReactiveNode?): Any? {
        return if (this.owner.currentState() === this.expected) null else Sentinels.conditionFalse
    }
}
