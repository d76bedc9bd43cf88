/*
 * Holds a fixed-size array filled from index zero with a shared index that reset rewinds; pushing
 * more than size values throws.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ArgumentStack(val context: CoroutineContext, size: Int) {

    private var items = arrayOfNulls<Any>(size)
    private var top = 0

    fun push(context: Any?) {
        items[top++] = context
    }
    fun pop(): Any? = items[top++]

    fun reset() {
        top = 0
    }
}
