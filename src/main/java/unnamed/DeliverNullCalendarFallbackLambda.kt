/*
 * Coroutine body that ignores its scope and hands null to the callback on whatever dispatcher runs
 * it.
 */
package unnamed

import com.comm.common_res.entity.CalendarBean
import kotlinx.coroutines.CoroutineScope

class DeliverNullCalendarFallbackLambda(private val block: (CalendarBean?) -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block(null)
    }
}
