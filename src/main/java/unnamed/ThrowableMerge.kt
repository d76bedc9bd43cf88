package unnamed

/** The failure of an exception handler, carrying the exception it was handling. */
fun Throwable.merge(handlerFailure: Throwable): Throwable =
    RuntimeException("Exception while trying to handle coroutine exception", handlerFailure).apply { addSuppressed(this@merge) }
