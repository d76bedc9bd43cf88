/*
 * Reports the end of a task through either finish or error, with no data passed.
 */
package unnamed

interface TaskCallback2 {
    fun finish()
    fun error()
}
