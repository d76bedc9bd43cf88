package unnamed

object SchedulerRegistry {
    @JvmStatic
    val defaultScheduler: ua = ta.a()
    val bridge: ua = k22.a
    @JvmStatic
    val ioScheduler: ua = zc.h.p()

    @JvmStatic
    val uiScheduler: fu
        get() = gu.b
}
