/*
 * Declares the hooks a fragment delegate supplies: a cache, whether to use the event bus,
 * component setup and data initialization.
 */
package unnamed

import android.os.Bundle

/**
 * Mvp [Fragment]
 */
interface BaseFragmentDelegate {
    fun provideCache(): SimpleMap<String, Any>
    fun useEventBus(): Boolean
    fun setupFragmentComponent(appComponent: AppComponent)
    fun initData(savedInstanceState: Bundle?)
}
