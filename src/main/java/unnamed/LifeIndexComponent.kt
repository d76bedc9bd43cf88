package unnamed

import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.model.QjLifeIndexTabModel
import com.module.livinindex.presenter.QjLifeIndexTabPresenter

/**
 * Injects the life index tab page's presenter (as a Dagger component would): the model on the app's service
 * provider, the page as view, and the app's error handler and application.
 */
class LifeIndexComponent private constructor(
    private val appComponent: AppComponent,
    private val tabMapper: LifeIndexTabMapper?
) {

    fun inject(activity: QjLifeIndexTabActivity) {
        val mapper = tabMapper ?: LifeIndexTabMapper(activity)
        val model = mapper.toTabItem(QjLifeIndexTabModel(appComponent.serviceProvider()))
        activity.mPresenter = QjLifeIndexTabPresenter(model, mapper.view).apply {
            mErrorHandler = appComponent.rxErrorHandler()
            mApplication = appComponent.application()
            mAppManager = ActivityStackManager.getInstance()
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var tabMapper: LifeIndexTabMapper? = null

        fun appComponent(appComponent: AppComponent): Builder = apply { this.appComponent = appComponent }

        fun module(mapper: LifeIndexTabMapper): Builder = apply { this.tabMapper = mapper }

        fun build(): LifeIndexComponent =
            LifeIndexComponent(checkNotNull(appComponent) { "AppComponent must be set" }, tabMapper)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
