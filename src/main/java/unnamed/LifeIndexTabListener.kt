/*
 * Callback handed the life-index tab activity, which may be null, once it is ready.
 */
package unnamed

import com.module.livinindex.activity.QjLifeIndexTabActivity

interface LifeIndexTabListener {
    fun onActivityReady(pActivity: QjLifeIndexTabActivity?)
}
