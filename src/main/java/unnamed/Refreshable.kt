/*
 * Contract for objects that can be refreshed and that report a count.
 */
package unnamed

interface Refreshable {

    fun refresh1()

    fun getCount(): Int
}
