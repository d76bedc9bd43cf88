/*
 * View contract adding launchActivity by Intent and killMyself to LoadingView.
 */
package unnamed

import android.content.Intent

/***
 * 生活指数详情页面view接口
 */
interface LifeIndexDetailFragmentView : LoadingView {
    fun launchActivity(intent: Intent)

    fun killMyself()
}
