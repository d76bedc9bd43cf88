/*
 * Contract for objects that are told to start and to stop, through two callbacks that take no
 * arguments.
 */
package unnamed

interface LifecycleListener {

    fun onStart()

    fun onStop()

}
