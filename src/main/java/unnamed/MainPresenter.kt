/*
 * Supplies the main screen's view and exposes the model through its MainModelContract interface.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjMainModel

class MainPresenter(private val view: MainView) {

    fun provideView(): MainView {
        return view
    }

    fun adaptModel(model: QjMainModel): MainModelContract {
        return model
    }
}
