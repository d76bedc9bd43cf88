package unnamed

/**
 * A component that can be destroyed.
 */
interface Destroyable {

    /**
     * Called when this component is destroyed.
     */
    fun onDestroy()
}
