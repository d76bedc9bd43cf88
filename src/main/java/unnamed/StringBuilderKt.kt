/*
 * Makes + append a String to the same StringBuilder and return it.
 */
package unnamed

operator fun StringBuilder.plus(str: String): StringBuilder {
    return this.append(str)
}
