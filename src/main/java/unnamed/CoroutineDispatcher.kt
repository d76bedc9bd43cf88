package unnamed

public abstract class CoroutineDispatcher : CoroutineScope() {

    /**
     * Returns the well-known name when this is the main dispatcher or its immediate variant, else null.
     */
    fun getDispatcherName(): String? {
        val main: CoroutineDispatcher = Dispatchers.getMain()
        if (this === main) return "Dispatchers.Main"
        val immediate: CoroutineDispatcher? = try {
            main.getImmediate()
        } catch (e: UnsupportedOperationException) {
            null
        }

        if (this === immediate) return "Dispatchers.Main.immediate"
        return null
    }

    abstract fun getImmediate(): CoroutineDispatcher

    override fun toString(): String {
        return getDispatcherName() ?: (ClassNameFormatter.getClassName(this).toString() + '@' + ClassNameFormatter.getAddress(this))
    }

}
