/*
 * Builds QjLifeindexDetailPresenter instances from six providers. get first constructs the
 * presenter from a model and a view through newInstance, then assigns the error handler,
 * application, image loader and stack manager as plain field writes. create is a static
 * alternative to the constructor, and newInstance can build a bare presenter without any factory.
 */
package unnamed;

import android.app.Application;

import com.module.livinindex.presenter.QjLifeindexDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LifeindexDetailPresenterFactory implements Provider<QjLifeindexDetailPresenter> {
    public final ModelProvider<LifeIndexDetailModel> modelProvider;
    public final ModelProvider<LifeIndexDetailView> viewProvider;
    public final ModelProvider<RxErrorHandler> errorHandlerProvider;
    public final ModelProvider<Application> applicationProvider;
    public final ModelProvider<ImageLoader2> imageLoaderProvider;
    public final ModelProvider<ActivityStackManager> stackManagerProvider;

    public LifeindexDetailPresenterFactory(ModelProvider<LifeIndexDetailModel> modelProvider,
                                    ModelProvider<LifeIndexDetailView> viewProvider,
                                    ModelProvider<RxErrorHandler> errorHandlerProvider,
                                    ModelProvider<Application> applicationProvider,
                                    ModelProvider<ImageLoader2> imageLoaderProvider,
                                    ModelProvider<ActivityStackManager> stackManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.stackManagerProvider = stackManagerProvider;
    }

    @Override
    public QjLifeindexDetailPresenter get() {
        // The model and view providers are each called once per get, and the presenter is
        // constructed before any field below is assigned, so its constructor cannot rely on the
        // error handler, application, image loader or stack manager.
        QjLifeindexDetailPresenter instance = newInstance(this.modelProvider.get(), this.viewProvider.get());
        instance.mErrorHandler = this.errorHandlerProvider.get();
        instance.mApplication = this.applicationProvider.get();
        instance.mImageLoader = ImageLoader.INSTANCE;
        // Fields are written without checks; a provider that returns null leaves that field null
        // with no error.
        instance.mAppManager = this.stackManagerProvider.get();
        return instance;
    }

    public static LifeindexDetailPresenterFactory create(ModelProvider<LifeIndexDetailModel> modelProvider,
                                                         ModelProvider<LifeIndexDetailView> viewProvider,
                                                         ModelProvider<RxErrorHandler> errorHandlerProvider,
                                                         ModelProvider<Application> applicationProvider,
                                                         ModelProvider<ImageLoader2> imageLoaderProvider,
                                                         ModelProvider<ActivityStackManager> stackManagerProvider) {
        return new LifeindexDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
                applicationProvider, imageLoaderProvider, stackManagerProvider);
    }

    /**
     * The presenter returned here has none of the field assignments that get performs afterwards.
     */
    public static QjLifeindexDetailPresenter newInstance(LifeIndexDetailModel model, LifeIndexDetailView view) {
        return new QjLifeindexDetailPresenter(model, view);
    }
}
