package unnamed

/**
 * job回调接口
 */
interface JobListener {
    /**
     * job开始回调方法
     */
    fun onJobStarted(job: Job)

    /**
     * job结束回调方法
     */
    fun onJobFinished(job: Job)

}
