/*
 * One shared instance stands for every task that lacks its own context. The private constructor
 * keeps it the only one.
 */
package unnamed

/** The context of a task submitted with none of its own: nothing to do after it runs, count 0. */
class DefaultTaskContext private constructor() : Refreshable {
    override fun refresh1() {}

    override fun getCount(): Int = 0

    companion object {
        @JvmField
        val instance = DefaultTaskContext()
    }
}
