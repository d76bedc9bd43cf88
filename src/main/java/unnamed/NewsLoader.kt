/*
 * Wraps a QjCommonNewsPresenter that is built with an anonymous view. That view returns the
 * loader's activity and forwards only list results to the NewsInfosView; the loading, cancel and
 * message callbacks do nothing. requestNews sets the source, fills in defaults and starts the
 * presenter's hot news request, whose result comes back through getNewsList. The ad getters map
 * the list's slots to the presenter's AD1 to AD5 positions.
 */
package unnamed

import android.app.Activity
import com.module.weathernews.bean.QjInfoItemBean
import com.module.weathernews.mvp.presenter.QjCommonNewsPresenter

/**
 * Loads the news of a single news list for its view (QjNewsInfosFrameLayout) through QjCommonNewsPresenter, and
 * names the list's ad positions.
 */
class NewsLoader(private val activity: Activity, private val view: NewsInfosView) {

    private val presenter = QjCommonNewsPresenter(null, object : NewsListView {
        override val activity: Activity
            get() = this@NewsLoader.activity

        // The presenter's user id and list go straight to the view; a null list reaches it
        // unchanged.
        override fun getNewsList(yddUserId: String, streamAd: List<QjInfoItemBean>?) {
            view.getNewsList(yddUserId, streamAd)
        }

        override fun cancelLoading(isRequestSuccess: Boolean) {
        }

        override fun showLoading() {
        }

        override fun hideLoading() {
        }

        override fun showMessage(message: String) {
        }
    })

    fun setSource(source: String?) {
        presenter.setInfoSource(source)
    }

    fun requestNews(userId: String?, channelId: String?, tabModel: Int, pageIndex: Int, pageSize: Int, source: String?) {
        // The source is set on every request, so the latest one wins, even over an earlier
        // setSource.
        presenter.setInfoSource(source)
        // A missing area code or user id becomes an empty string before the request is made.
        val cityCode = AppContextProvider.getInstance().getAreaCode() ?: ""
        presenter.requestHotInfoData(channelId, cityCode, tabModel, pageIndex, pageSize, userId ?: "")
    }

    fun getFirstAdId(channelId: String?): String = presenter.getAdPositionAD1(channelId)

    fun getSecondAdId(channelId: String?): String = presenter.getAdPositionAD2(channelId)

    fun getThirdAdId(channelId: String?): String = presenter.getAdPositionAD3(channelId)

    fun getSecondPageFirstAdId(channelId: String?): String = presenter.getAdPositionAD4(channelId)

    fun getNextPageAdId(channelId: String?): String = presenter.getAdPositionAD5(channelId)
}
