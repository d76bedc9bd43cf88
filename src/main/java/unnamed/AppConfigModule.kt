package unnamed

interface AppConfigModule {

    /**
     * 使用 [AppComponent] 注入需要的实例
     *
     * @param appComponent
     */
    fun setupActivityComponent(appComponent: AppComponent)

     fun useEventBus():Boolean

    fun useFragment():Boolean

    /**
     * 提供缓存
     */
    fun provideCache() : SimpleMap<String, Any?>

}
