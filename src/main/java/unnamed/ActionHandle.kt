package unnamed

/**
 * A handle that can be [disposed][dispose].
 */
public interface ActionHandle {
    fun dispose()
}
