/*
 * FlagHolderBase variant whose canCancel reports false. Subclasses may override it.
 */
package unnamed

open class NoOpFlagHolder : FlagHolderBase() {
    override fun canCancel(): Boolean {
        return false
    }

}
