/*
 * Hosts a web page inside a fragment. getBindView inflates the binding, and initData then makes
 * the status bar transparent and immersive and passes the binding's container to addWebView, so
 * the view must be bound before initData runs. getUrl joins the app's base URL with a decoded
 * path. onResume and onPause bracket page statistics, and onResume also requests config and an ad.
 * Reloads come from initCurrentData and from TsReloadEvent posts on the event bus.
 */
package com.taldalin.weather.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.event.TsReloadEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.databinding.QjFragmentWebviewBinding
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdLoader
import unnamed.AppComponent
import unnamed.AppInfo2
import unnamed.ConfigCallback
import unnamed.ConfigLoader
import unnamed.Destroyable
import unnamed.ImmersiveUtils
import unnamed.RequestCallback
import unnamed.ResultCallbackHelper
import unnamed.StatusBarHelper
import unnamed.StringDecoder

/**
 * @Des WebView Fragment
 * @ClassName: QjWebViewFragment
 **/
class QjWebViewFragment() : QjBaseWebViewFragment<Destroyable>() {

    private var mActivity: FragmentActivity? = null
    private var binding: QjFragmentWebviewBinding? = null

    override fun setData(data: Any?) {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    /**
     * The view comes from the binding built in getBindView, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflated without the container, so the root is not attached to a parent here.
        binding = QjFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Cached for the status bar helpers below; it is null if the fragment has no host activity
        // yet.
        mActivity = activity
        //设置透明状态栏
        StatusBarHelper.setColor(
            mActivity,
            resources.getColor(R.color.transparent),
            0
        )
        ImmersiveUtils.setImmersive(mActivity, true, true)
        // If getBindView has not run, binding is null and addWebView receives null.
        addWebView(binding?.webviewLlyt)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page timing that onViewPageStart begins in onResume.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the start event so that statistics read during onViewPageStart
        // see this page.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Both outcomes are ignored, so a config failure does not change this fragment's
        // behaviour.
        ConfigLoader.getInstance().fetchConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {}
            override fun onConfigFailed(errorCode: Int) {}
        })
        AdLoader.getInstance().load(mContext, "", object : RequestCallback {
            override fun onSuccess() {}
            override fun onFailed(errorId: Int, describe: String?) {
                // The failure is passed on with this callback object, together with its code and
                // description.
                ResultCallbackHelper.onFailed(this, errorId, describe)
            }
        })
    }

    /**
     * requireActivity throws when the fragment is detached; the exception is logged and null is
     * returned instead.
     */
    override fun getCurActivity(): ComponentActivity? {
        try {
            return requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun getPageSource(): String? {
        return null
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun lazyFetchData() {
    }

    override fun initCurrentData(jumpType: Int) {
        reload()
    }

    override fun getUrl(): String {
        return AppInfo2.getBaseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Runs on the main thread, and every TsReloadEvent reloads the page whatever it carries.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun reloadEvent(params: TsReloadEvent) {
        reload()
    }

    override fun setupView(rootView: View) {
    }

    /**
     * ACTIVITY_TAB is reached through a static member, so the pageId and elementContent set here
     * stay on that shared item after the report.
     */
    override fun onStatisticResume(pageId: String?, pageSource: String?) {
        val item = QjMainTabItem.ACTIVITY_TAB
        item.pageId = pageId
        item.elementContent = pageSource
        QjStatisticHelper.tabClick(item)
    }
}
