package unnamed


@Suppress("UNUSED", "UNCHECKED_CAST")
object CoroutineRunner {
    suspend fun <R> run(block: suspend LaunchScope.() -> R): R {
        // a scope coroutine started undispatched, serving as the block's receiver
        return kotlinx.coroutines.coroutineScope(block)
    }
}
