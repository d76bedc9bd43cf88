package unnamed

import kotlin.coroutines.CoroutineContext

open class ActiveUnitJob(parentContext: CoroutineContext, active: Boolean) :
    AbstractJob<Unit>(parentContext, active) {
    // Reports the failure against this job's context and marks it as handled
    public override fun handleException(exception: Throwable): Boolean {
        report(context, exception)
        return true
    }
}
