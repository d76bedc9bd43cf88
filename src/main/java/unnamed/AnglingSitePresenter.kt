/*
 * Keeps the view and returns a QjAnglingSiteModel unchanged, typed as AnglingSiteApi.
 */
package unnamed

import com.module.fortyfivedays.mvp.model.QjAnglingSiteModel

class AnglingSitePresenter(view: AnglingSiteView) {

    fun asSiteModel(model: QjAnglingSiteModel): AnglingSiteApi{
        return model;
    }

    val view = view

}
