/*
 * Returns the builder it was given; null text appends the word null, as StringBuilder.append does.
 */
package unnamed

/** Appends to a StringBuilder and hands it back, for chained building in Java and Kotlin alike. */
object StringBuilderHelper {
    @JvmStatic
    fun append(builder: StringBuilder, text: String?): StringBuilder = builder.append(text)
}
