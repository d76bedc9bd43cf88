/*
 * check throws a NullPointerException with the expression text as its message when value is null,
 * and otherwise returns quietly.
 */
package unnamed

/** The null check of a value that a weather request needs (an expression's checkNotNull): fails when it is null. */
object AreaCodeChecker {
    @JvmStatic
    fun check(value: Any?, expression: String) {
        if (value == null) {
            throw NullPointerException(expression)
        }
    }
}
