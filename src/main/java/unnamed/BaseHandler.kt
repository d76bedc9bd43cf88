package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** A coroutine dispatcher that runs its blocks through an Android handler. */
abstract class BaseHandler : CoroutineDispatcher()
