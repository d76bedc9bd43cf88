/*
 * Forwards ranking calls to a QjRankingService looked up once, lazily, on first use of service; if
 * that lookup gives null, every method here does nothing and getRankingView returns null.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

import com.service.ranking.QjRankingService

object RankingFacade {

    private val serviceLazy = lazy { ServiceLocator2.c().g(QjRankingService::class.java) }

    val service: QjRankingService?
        get() = serviceLazy.value

    @JvmStatic
    fun getRankingView(context: Context?, lifecycleOwner: LifecycleOwner): View? {
        return service?.createRankingView(context, lifecycleOwner)
    }

    @JvmStatic
    fun registerCallback(callback: RankingCallback?) {
        service?.setRankingListener(callback)
    }

    fun attachActivity(activity: ComponentActivity?) {
        // Passes the activity to the service's refreshRanking.
        service?.refreshRanking(activity)
    }

    @JvmStatic
    fun release(context: Context) {
        // Despite its name, this calls the service's initRanking with the context.
        service?.initRanking(context)
    }

    // 做任务回调
    @JvmStatic
    fun startTask(activity: ComponentActivity, callback: TaskCallback,taskCode:String) {
        service?.openRankingPage(activity,callback,taskCode )
    }
}
