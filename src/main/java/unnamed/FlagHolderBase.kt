/*
 * Subclasses decide canCancel; the base adds nothing else to ReactiveNode.
 */
package unnamed

/** A holder that says whether what it holds can be cancelled; it heads a list of nodes. */
abstract class FlagHolderBase : ReactiveNode() {
    abstract fun canCancel(): Boolean
}
