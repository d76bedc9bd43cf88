/*
 * Runs a location request through the location service delegate and turns its status reports into
 * dialogs and listener calls. requestLocation hands the delegate one lazily built result callback,
 * and each report goes to onLocationStatus. While the request is running it shows a loading
 * dialog. Afterwards it hides that dialog and either reports success or shows an error dialog and
 * reports failure. The error dialog's buttons can start a new request, open a settings page or
 * cancel. The activity is held weakly, so once it is gone, requests and dialogs are skipped.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalrilor.locationservice.bean.LocationStatus
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.zalrilor.locationservice.bean.OsLocationResultBean
import com.zalrilor.locationservice.service.OsLocationServerDelegate
import java.lang.ref.WeakReference

/**
 * 提供位置请求、Dialog 管理的核心功能
 */
class LocationRequester(
    activity: FragmentActivity,
    private var showErrorDialog: Boolean,
    private var listener: LocationListener // 非空结果回调
) {

    /**
     * Gate checked before any loading or error dialog is shown.
     */
    private var dialogsEnabled = true
    private var loadingDialog: Dialog? = null
    private var locationErrorDialog: Dialog? = null
    private var settingsDialog: Dialog? = null
    private var serverDelegate: OsLocationServerDelegate? = null

    // 持有 Activity/Fragment 的弱引用
    private var activityRef: WeakReference<FragmentActivity>? = WeakReference(activity)
    /**
     * When a fragment is present, it takes precedence over the activity in requestLocation.
     */
    private var fragmentRef: WeakReference<Fragment>? = null // 根据需要选择使用
    /**
     * Dialogs are created from this context, which is the same activity passed to the constructor.
     */
    private var contextRef: WeakReference<Context>? = WeakReference(activity) // 用于显示 Dialog

    // 位置请求结果回调
    interface LocationListener {
        fun onLocationSuccess(cityInfo: OsLocationCityInfo?)
        fun onLocationFailed()
        // Called only from the error dialog's cancel button.
        fun onLocationCancel()
    }

    /**
     * 构造函数（简化版）
     *
     * @param activity Activity
     * @param listener 结果回调
     */
    constructor(activity: FragmentActivity, listener: LocationListener) : this(activity, true, listener)

    /**
     * 位置状态变化回调
     */
    fun onLocationStatus(locationStatus: LocationStatus, cityInfo: OsLocationCityInfo?) {
        if (locationStatus == LocationStatus.LOCATION_RUNNING) {
            showLoadingDialog() // Show loading for running status
        } else {
            dismissLoadingDialog() // Hide loading for any other status
            if (locationStatus == LocationStatus.LOCATION_SUCCESS) {
                // cityInfo is passed through even when null; success is decided by status alone.
                listener?.let { it.onLocationSuccess(cityInfo) }
            } else {
                // The listener gets onLocationFailed whether or not the error dialog is shown.
                if (showErrorDialog) {
                    showErrorDialog()
                }
                listener?.let { it.onLocationFailed() }
            }
        }
    }

    /**
     * Built once on first use, so every request registers the same listener object.
     */
    @get:JvmName("lazyResultCallback")
    private val resultCallback: OnLocationResultListener by lazy {
        object : OnLocationResultListener {
            override fun onLocationResult(resultBean: OsLocationResultBean) {
                Logger3.instance.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultBean.locationStatus + "    " + resultBean.locationFailedReason)
                onLocationStatus(resultBean.locationStatus, resultBean.locationCityInfo)
                if (resultBean.locationStatus != LocationStatus.LOCATION_RUNNING) {
                }
            }
        }
    }

    /**
     * 隐藏所有 Dialog
     */
    fun dismissAllDialogs() {
        dismissDialog(loadingDialog)
        dismissDialog(locationErrorDialog)
        dismissDialog(settingsDialog)
    }

    /**
     * 隐藏加载对话框
     */
    private fun dismissLoadingDialog() {
        dismissDialog(loadingDialog)
    }

    /**
     * 获取定位服务代理
     */
    private fun getServerDelegate(): OsLocationServerDelegate? {
        if (serverDelegate == null) {
            serverDelegate = ServiceLocator2.getInstance().getService(OsLocationServerDelegate::class.java)
            // The delegate is fetched and taken out of debug mode once; if the lookup gives null,
            // the next call tries again.
            serverDelegate?.setDebugMode(false)
        }
        return serverDelegate
    }

    /**
     * 请求位置（统一入口）
     */
    fun requestLocation() {
        Logger3.instance.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val locationServerDelegate = getServerDelegate()
        // Any exception from the delegate is printed and swallowed, so the caller gets no listener
        // call for that attempt.
        try {
            val fragment = fragmentRef?.get()
            if (fragment != null) {
                locationServerDelegate?.requestLocationFromFragment(fragment, getResultCallback())
            } else {
                val activity = activityRef?.get()
                if (activity != null) {
                    locationServerDelegate?.requestLocationFromActivity(activity, getResultCallback())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取结果回调
     */
    private fun getResultCallback(): OnLocationResultListener {
        return resultCallback
    }

    /**
     * 显示加载对话框
     */
    private fun showLoadingDialog() {
        try {
            val context = contextRef?.get()
            if (context == null) return // 如果获取不到 Context，直接返回

            if (!dialogsEnabled) return // 检查 Dialog 开关

            loadingDialog = LocationDialogs.showLoadingDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示位置错误对话框
     */
    private fun showErrorDialog() {
        try {
            val context = contextRef?.get()
            if (context == null) return // 如果获取不到 Context，直接返回

            // Skips a second error dialog while one is still showing, so repeated failures do not
            // stack dialogs.
            if (locationErrorDialog != null && locationErrorDialog?.isShowing == true) return // 避免重复弹出
            if (!dialogsEnabled) return // 检查 Dialog 开关

            locationErrorDialog = LocationDialogs.showErrorDialog(context, object : DialogCallback {
                // Starts the whole flow again; the loading dialog returns when the delegate
                // reports that it is running.
                override fun onRetry() {
                    // 调用对象自身的重试方法
                    requestLocation()
                }

                override fun onOpenSettings() {
                    // 直接使用 Context 跳转设置
                    AppNavigator.openUsageAccessPage(context)
                }

                // Besides notifying the listener, this clears the stored request location
                // parameters.
                override fun clickCancel() {
                    // 触发取消回调
                    listener?.onLocationCancel()
                    LocationParamStore.instance.clearRequestLocationParam()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安全关闭 Dialog
     */
    private fun dismissDialog(dialog: Dialog?) {
        // Dismiss errors are printed and ignored, so dismissAllDialogs reaches every dialog.
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
