/*
 * View callbacks for a news list screen: it supplies its Activity and ends loading with a success
 * flag.
 */
package unnamed

import android.app.Activity
import com.module.weathernews.bean.QjInfoItemBean

interface NewsListView : LoadingView {

    val activity: Activity

    fun getNewsList(yddUserId: String, streamAd: List<QjInfoItemBean>?)
    fun cancelLoading(isRequestSuccess: Boolean)
}
