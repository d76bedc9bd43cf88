/*
 * Wraps a Boolean callback as a suspend task that passes false.
 */
package unnamed

class InvokeFalseCallback(private val block: (Boolean) -> Unit) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        block(false)
    }
}
