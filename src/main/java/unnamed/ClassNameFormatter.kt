/*
 * Gives an object's simple class name and its identity hash code in hex; the extension functions
 * and the get* aliases all return these same two values.
 */
package unnamed

/** Names and addresses of objects for the coroutine copies' toString. */
object ClassNameFormatter {
    fun getClassSimpleName(any: Any): String = any.javaClass.simpleName

    fun getHexAddress(any: Any): String = Integer.toHexString(System.identityHashCode(any))

    fun getClassName(any: Any): String = getClassSimpleName(any)

    fun getAddress(any: Any): String = getHexAddress(any)
}

fun Any.describe(): String = ClassNameFormatter.getClassSimpleName(this)

val Any.identityHash: String get() = ClassNameFormatter.getHexAddress(this)
