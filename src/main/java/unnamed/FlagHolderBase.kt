package unnamed

/** A holder that says whether what it holds can be cancelled. */
abstract class FlagHolderBase {
    abstract fun canCancel(): Boolean
}
