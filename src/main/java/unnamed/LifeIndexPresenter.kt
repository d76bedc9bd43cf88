/*
 * Presenter that holds a LifeIndexDetailView; provideModel returns its argument unchanged as a
 * LifeIndexDetailModel.
 */
package unnamed

import com.module.livinindex.model.QjLifeindexDetailModel

class LifeIndexPresenter(val view: LifeIndexDetailView) {
    public fun provideModel(model: QjLifeindexDetailModel) : LifeIndexDetailModel {
        return model
    }

}
