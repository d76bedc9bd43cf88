/*
 * Callback with no arguments and no result, invoked through execute().
 */
package unnamed

interface ActionCallback2 {
    fun execute()
}
