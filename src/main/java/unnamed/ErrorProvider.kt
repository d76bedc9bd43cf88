package unnamed

/**
 * Implemented by a throwable that can provide an error of its own type.
 */
interface ErrorProvider<T> where T : Throwable, T : ErrorProvider<T> {
    fun getError(): T?
}
