package unnamed

import kotlinx.coroutines.Job

/**
 * job回调接口
 */
interface JobListener {
    /**
     * job开始回调方法
     */
    fun onJobStarted(job: Job?)

    /**
     * job结束回调方法
     */
    fun onJob(job: Job?)

}
