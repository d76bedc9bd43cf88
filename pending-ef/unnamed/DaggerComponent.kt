package unnamed

import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter

/**
 * Injects the angling page's presenter (as a Dagger component would): the model on the app's service provider,
 * the page as view, and the app's error handler, application and image loader.
 */
class DaggerComponent private constructor(private val appComponent: AppComponent, private val module: AnglingSitePresenter?) {

    fun inject(activity: QjAnglingSiteActivity) {
        val module = module ?: AnglingSitePresenter(activity)
        val model = module.asSiteModel(QjAnglingSiteModel(appComponent.serviceProvider()))
        activity.mPresenter = QjAnglingSitePresenter(model, module.view).apply {
            mErrorHandler = appComponent.rxErrorHandler()
            mApplication = appComponent.application()
            mImageLoader = appComponent.imageLoader()
            mAppManager = ActivityStackManager.getInstance()
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var module: AnglingSitePresenter? = null

        fun appComponent(appComponent: AppComponent): Builder = apply { this.appComponent = appComponent }

        fun module(module: AnglingSitePresenter): Builder = apply { this.module = module }

        fun build(): DaggerComponent = DaggerComponent(checkNotNull(appComponent) { "AppComponent must be set" }, module)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
