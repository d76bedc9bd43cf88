/*
 * Callback that receives a QjLifeindexDetailActivity through attach.
 */
package unnamed

import com.module.livinindex.activity.QjLifeindexDetailActivity

interface LifeIndexActivityCallback {
    fun attach(activityTs: QjLifeindexDetailActivity)
}
