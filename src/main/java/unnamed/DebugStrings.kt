/*
 * Uses the runtime class, so a subclass instance gives the subclass's own short name.
 */
package unnamed

/** Names used in debug output. */
object DebugStrings {
    fun simpleName(value: Any): String = value::class.java.simpleName
}
