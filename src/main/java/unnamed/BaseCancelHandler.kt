package unnamed

/** Base of the handlers that run when a coroutine job is cancelled. */
abstract class BaseCancelHandler
