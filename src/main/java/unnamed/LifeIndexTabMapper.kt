/*
 * Passes a life-index tab model back unchanged, typed as the tab item.
 */
package unnamed

import com.module.livinindex.model.QjLifeIndexTabModel

class LifeIndexTabMapper(val view: LifeIndexView) {

    fun toTabItem(model: QjLifeIndexTabModel): LifeIndexTabItem {
        return model
    }
}
