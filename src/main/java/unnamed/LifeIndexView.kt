/*
 * Extends LoadingView with callbacks for delivered life-index data, launching an intent and
 * closing itself.
 */
package unnamed

import android.content.Intent
import com.module.livinindex.bean.LifeIndexRootBean

/**
 * 描述: 生活指数类
 */
interface LifeIndexView : LoadingView {
    fun getLifeIndexDataSuccess(indexData: LifeIndexRootBean)

    fun launchActivity(intent: Intent)

    fun killMyself()
}
