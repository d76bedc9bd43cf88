/*
 * Argument and state checks that throw NullPointerException or IllegalStateException when a
 * condition fails and otherwise return the checked reference. Messages from a template and
 * arguments are built by format, only on the failing path.
 */
package unnamed

import java.util.Objects

class Preconditions2 {
    companion object {
        @JvmStatic
        fun <T : Any> checkNotNull(reference: T): T {
            return Objects.requireNonNull(reference)
        }

        @JvmStatic
        fun <T : Any> checkNotNull(reference: T?, errorMessage: Any?): T {
            if (reference == null) {
                // A null errorMessage yields the message "null" through Kotlin's null-safe
                // toString.
                throw NullPointerException(errorMessage.toString())
            }
            return reference
        }

        @JvmStatic
        fun <T : Any> checkNotNull(
            reference: T?, errorMessageTemplate: String?, vararg errorMessageArgs: Any
        ): T {
            if (reference == null) {
                throw NullPointerException(format(errorMessageTemplate, *errorMessageArgs))
            }
            return reference
        }

        @JvmStatic
        @Throws(IllegalStateException::class)
        fun checkState(
            expression: Boolean, errorMessageTemplate: String?, vararg errorMessageArgs: Any?
        ) {
            if (!expression) {
                throw IllegalStateException(format(errorMessageTemplate, *errorMessageArgs))
            }
        }

        /**
         * Delegates unchanged, so a failed check throws IllegalStateException rather than a
         * type-related exception.
         */
        @JvmStatic
        fun checkInstanceOf(
            expression: Boolean, errorMessageTemplate: String?, vararg errorMessageArgs: Any?
        ) = checkState(expression, errorMessageTemplate, *errorMessageArgs)

        fun format(template: String?, vararg args: Any?): String {
            // Substitute the arguments into the template's placeholders
            val templateStr = template.toString()
            // A null template becomes the text "null"; the capacity is only an initial size guess,
            // and the builder grows as needed.
            val builder = StringBuilder(templateStr.length + args.size * 16)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Each argument replaces the next occurrence of the marker returned by tx1.a; if
                // the markers run out first, the loop stops and the remaining arguments are
                // handled below.
                val placeholderStart = templateStr.indexOf(tx1.a(byteArrayOf(), byteArrayOf()), templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(templateStr, templateStart, placeholderStart)
                builder.append(args[i])
                // Resumes two characters past the match, so the marker is taken to be two
                // characters long.
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(templateStr, templateStart, templateStr.length)

            // Append the arguments left over after the template
            if (i < args.size) {
                // Leftover arguments follow the template, each preceded by the tx1.a marker, and
                // the list is closed with ']'. For example, a one-marker template with args (a, b,
                // c) substitutes a, then appends b and c.
                builder.append(tx1.a(byteArrayOf(), byteArrayOf()))
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(tx1.a(byteArrayOf(), byteArrayOf()))
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
