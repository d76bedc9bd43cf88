/*
 * Hand-built injector for the two life index pages. A Builder collects the AppComponent and
 * optional per-page helpers. Each inject wraps a model built on the app's service provider through
 * its helper, then sets a new presenter on the activity with the error handler, application and
 * activity stack filled in. The activity's mPresenter stays unset until inject is called for it.
 */
package unnamed

import com.module.livinindex.activity.QjLifeIndexTabActivity
import com.module.livinindex.activity.QjLifeindexDetailActivity
import com.module.livinindex.model.QjLifeIndexTabModel
import com.module.livinindex.model.QjLifeindexDetailModel
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import com.module.livinindex.presenter.QjLifeindexDetailPresenter

/**
 * Injects the life index pages' presenters (as a Dagger component would): the model on the app's service
 * provider, the page as view, and the app's error handler and application.
 */
class LifeIndexComponent private constructor(
    private val appComponent: AppComponent,
    private val tabMapper: LifeIndexTabMapper?,
    private val detailModule: LifeIndexPresenter?
) {

    fun inject(activity: QjLifeIndexTabActivity) {
        // With no mapper from the builder, a new one is made around this activity; a mapper given
        // to the builder is reused for every tab activity injected.
        val mapper = tabMapper ?: LifeIndexTabMapper(activity)
        val model = mapper.toTabItem(QjLifeIndexTabModel(appComponent.serviceProvider()))
        // The three fields are assigned after the constructor returns, so they are still unset
        // inside the presenter's constructor.
        activity.mPresenter = QjLifeIndexTabPresenter(model, mapper.view).apply {
            mErrorHandler = appComponent.rxErrorHandler()
            mApplication = appComponent.application()
            mAppManager = ActivityStackManager.getInstance()
        }
    }

    fun inject(activity: QjLifeindexDetailActivity) {
        // Same fallback as the tab page: a builder-given module is reused, otherwise one made from
        // this activity supplies both the model and the view.
        val module = detailModule ?: LifeIndexPresenter(activity)
        val model = module.provideModel(QjLifeindexDetailModel(appComponent.serviceProvider()))
        activity.mPresenter = QjLifeindexDetailPresenter(model, module.view).apply {
            mErrorHandler = appComponent.rxErrorHandler()
            mApplication = appComponent.application()
            mAppManager = ActivityStackManager.getInstance()
        }
    }

    class Builder {
        private var appComponent: AppComponent? = null
        private var tabMapper: LifeIndexTabMapper? = null
        private var detailModule: LifeIndexPresenter? = null

        fun appComponent(appComponent: AppComponent): Builder = apply { this.appComponent = appComponent }

        fun module(mapper: LifeIndexTabMapper): Builder = apply { this.tabMapper = mapper }

        fun lifeIndexModule(module: LifeIndexPresenter): Builder = apply { this.detailModule = module }

        /**
         * checkNotNull throws IllegalStateException with this message if appComponent was never
         * set. The two helpers may stay null.
         */
        fun build(): LifeIndexComponent =
            LifeIndexComponent(checkNotNull(appComponent) { "AppComponent must be set" }, tabMapper, detailModule)
    }

    companion object {
        /**
         * Lets Java call LifeIndexComponent.builder() without going through Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
