/*
 * Wires the 45-day page by hand. MainModelModule builds the concrete model, MainRepositoryModule
 * adapts it to MainModelContract through a MainPresenter, ThreadModule takes the MainView from
 * that same MainPresenter, and PresenterModule joins contract and view into a QjMainPresenter and
 * fills its other fields. Each create returns a ModelProvider lambda, so nothing is built until
 * get() is called, and every get() asks its inner providers again.
 */
package unnamed

import android.app.Application
import com.google.gson.Gson
import com.module.fortyfivedays.mvp.model.QjMainModel
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter
import com.module.fortyfivedays.mvp.ui.activity.QjFortyFiveDaysActivity
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/** The 45-day page's component (DaggerQjMainComponent): it hands the page its presenter. */
interface MainComponent {
    fun inject(activity: QjFortyFiveDaysActivity)

    fun injectActivity(instance: QjFortyFiveDaysActivity): QjFortyFiveDaysActivity
}

/** Makes the 45-day model on the app's services, with its Gson and Application. */
object MainModelModule {
    @JvmStatic
    fun create(
        services: ModelProvider<ServiceProvider>, gson: ModelProvider<Gson>, application: ModelProvider<Application>
    ): ModelProvider<QjMainModel> = ModelProvider {
        // Gson and Application are set after construction, so the model's constructor sees
        // neither.
        QjMainModel(services.get()).apply {
            mGson = gson.get()
            mApplication = application.get()
        }
    }
}

/** The 45-day model as its contract ([MainPresenter.adaptModel]). */
object MainRepositoryModule {
    @JvmStatic
    fun create(module: MainPresenter, model: ModelProvider<QjMainModel>): ModelProvider<MainModelContract> =
        ModelProvider { module.adaptModel(model.get()) }
}

/** The 45-day page as its presenter's view ([MainPresenter.provideView]). */
object ThreadModule {
    @JvmStatic
    fun create(module: MainPresenter): ModelProvider<MainView> = ModelProvider { module.provideView() }
}

/** Makes the 45-day presenter with its error handler, Application, image loader and activity stack. */
object PresenterModule {
    @JvmStatic
    fun create(
        model: ModelProvider<MainModelContract>, view: ModelProvider<MainView>, errorHandler: ModelProvider<RxErrorHandler>,
        application: ModelProvider<Application>, imageLoader: ModelProvider<ImageLoader2>,
        appManager: ModelProvider<ActivityStackManager>
    ): ModelProvider<QjMainPresenter> = ModelProvider {
        QjMainPresenter(model.get(), view.get()).apply {
            mErrorHandler = errorHandler.get()
            mApplication = application.get()
            mImageLoader = imageLoader.get()
            mAppManager = appManager.get()
        }
    }
}
