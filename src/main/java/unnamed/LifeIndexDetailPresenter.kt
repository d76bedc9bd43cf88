/*
 * Holds its fragment view, and toData hands back the given model unchanged, typed as an
 * ExtendedCallback.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexDetailFragmentModel

class LifeIndexDetailPresenter(private val view: LifeIndexDetailFragmentView) {
    public fun getView(): LifeIndexDetailFragmentView {
        return this.view
    }

    fun toData(model: QjLifeIndexDetailFragmentModel): ExtendedCallback {
        return model
    }
}
