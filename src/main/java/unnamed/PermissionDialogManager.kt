/*
 * Picks one of three tiered location-permission prompts, shows it, and sends the user's answer to
 * a single PermissionResultCallback. requestDialog tries the tiers in order, and the first tier
 * whose checks pass is shown. Each tier is gated by a remote switch, the current permission state
 * and a stored last-shown time weighed against that tier's interval in days. Each dialog gets its
 * own DialogCallback2 that reports clicks to statistics and usually ends the flow with
 * onResult(false); the first tier can chain into a rationale dialog, and it and the rationale can
 * hand off to a guide flow run by a LocationRequester. requestLocation wraps the whole chain and
 * fetches a location only when the result is true, and the companion's only mutable state is
 * currentDialog, which showGuideDialog replaces.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.locationservice.bean.OsLocationCityInfo

/**
 * 三级权限弹窗管理器：按顺序判断并展示各级弹窗
 */
class PermissionDialogManager {

    /**
     * All logic and state live in the companion, so Kotlin callers use it statically and Java
     * callers reach the same object through getInstance.
     */
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 当前显示的弹窗
        private var currentDialog: LocationRequester? = null

        /**
         * 检查第一级弹窗是否可展示
         * 条件：远程未关闭 && 两项权限未全部授予 && (首次触发 || 时间间隔满足)
         */
        fun canShowFirstDialog(activity: FragmentActivity): Boolean {
            // The remote switch is read first, so a disabled tier never reads permissions or
            // stored times.
            if (!FeatureSwitch.isFirstDialogEnabled()) return false

            // 如果用户已经同意权限，不显示第一个弹窗
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) return false

            // A stored value of 0 means this tier has never been shown; showAgreementDialog writes
            // the current time, so after the first display the interval check below decides.
            val lastShownTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)

            // 首次展示
            if (lastShownTime == 0L) return true

            // 检查时间间隔
            val days = FeatureSwitch.firstIntervalDays()
            // The decision is delegated to TimeIntervalUtils with the current time, the stored
            // time and this tier's day count from FeatureSwitch.
            return TimeIntervalUtils.isIntervalElapsed(System.currentTimeMillis(), lastShownTime, days)
        }

        /**
         * 检查第二级弹窗是否可展示
         * 条件：远程未关闭 && 权限未授予 && (首次触发 || 时间间隔满足)
         */
        fun canShowSecondDialog(activity: FragmentActivity): Boolean {
            // Unlike the first tier, which is skipped only when both permissions are granted, this
            // tier is skipped when a single permission is granted.
            if (!FeatureSwitch.isSecondDialogEnabled()) return false

            // 如果用户已经同意权限，不显示第二个弹窗
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return false
            }

            // The stored time is read under this tier's own key and is written by
            // showRejectDialog, so the three tiers' intervals run independently.
            val lastShownTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)

            // 首次展示
            if (lastShownTime == 0L) return true

            // 检查时间间隔
            val days = FeatureSwitch.secondIntervalDays()
            return TimeIntervalUtils.isIntervalElapsed(System.currentTimeMillis(), lastShownTime, days)
        }

        /**
         * 检查第三级弹窗是否可展示
         * 条件：远程未关闭 && 权限未授予 && (首次触发 || 时间间隔满足)
         */
        fun canShowThirdDialog(activity: FragmentActivity): Boolean {
            if (!FeatureSwitch.isThirdDialogEnabled()) return false

            // 如果用户已经同意权限，不显示第三个弹窗
            if (PermissionManager.getInstance().hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                return false
            }

            // The stored time is written by showNoticeDialog, so it restarts every time the third
            // tier is shown.
            val lastShownTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)

            // 首次展示
            if (lastShownTime == 0L) return true

            // 检查时间间隔
            val days = FeatureSwitch.thirdIntervalDays()
            return TimeIntervalUtils.isIntervalElapsed(System.currentTimeMillis(), lastShownTime, days)
        }

        /**
         * Returns the companion itself, not a new instance, so every caller shares currentDialog.
         */
        @JvmStatic
        fun getInstance(): Companion = this

        /**
         * 定位权限弹窗链，结束后若已授权则定位，回调是否授权及定位结果
         */
        fun requestLocation(activity: FragmentActivity, callback: (Boolean, OsLocationCityInfo?) -> Unit) {
            // The whole tier chain runs first; a location fetch only happens if the chain reports
            // true.
            requestDialog(activity) { granted ->
                if (!granted) {
                    // A declined chain, or one where no tier could be shown, yields (false, null)
                    // with no location attempt.
                    callback(false, null)
                } else {
                    // This requester is not stored in currentDialog, so a later showGuideDialog
                    // cannot dismiss it.
                    LocationRequester(activity, false, object : LocationRequester.LocationListener {
                        override fun onLocationSuccess(cityInfo: OsLocationCityInfo?) = callback(true, cityInfo)
                        // Granted stays true even when the location fails or is cancelled; only
                        // cityInfo is null in those cases.
                        override fun onLocationFailed() = callback(true, null)
                        override fun onLocationCancel() = callback(true, null)
                    }).requestLocation()
                }
            }
        }

        fun checkLocation(activity: FragmentActivity, listener: LocationResultListener) {
            // Adapts the lambda-based requestLocation to the LocationResultListener interface,
            // passing both values through unchanged.
            requestLocation(activity) { granted, cityInfo -> listener.onResult(granted, cityInfo) }
        }

        /**
         * 获取当前显示的弹窗
         */
        fun getCurrentDialog(): LocationRequester? {
            return currentDialog
        }

        /**
         * 设置当前显示的弹窗
         */
        fun setCurrentDialog(dialog: LocationRequester?) {
            // The field is companion state shared by every caller and activity, and it keeps its
            // value until it is replaced.
            PermissionDialogManager.currentDialog = dialog
        }

        /**
         * 触发权限请求（从第一级开始）
         * 注意：仍然需要检查各个层级的可展示条件（远程开关）
         */
        fun requestDialog(activity: FragmentActivity, listener: PermissionResultCallback) {

            // 按优先级检查各个层级
            when {
                // The when branch stops at the first true check, so later tiers are not evaluated;
                // for example, if the first tier's switch is off and the second tier was never
                // shown without its permission granted, the second tier is shown.
                canShowFirstDialog(activity) -> {
                    showAgreementDialog(activity, listener)
                }

                canShowSecondDialog(activity) -> {
                    showRejectDialog(activity, listener)
                }

                canShowThirdDialog(activity) -> {
                    showNoticeDialog(activity, listener)
                }

                else -> {
                    // 所有弹窗都不可展示，直接结束
                    listener.onResult(false)
                }
            }
        }

        /**
         * 打开第一级弹窗
         * 调用前置条件：已判断当前第一个弹窗可展示
         */
        fun showAgreementDialog(activity: FragmentActivity, listener: PermissionResultCallback?) {

            // 记录第一级弹窗展示时间
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            // The show time is stored before the dialog appears, so the interval restarts even if
            // the user dismisses the dialog without clicking.
            PermissionDialogHelper3.showAgreementDialog(activity, GrantedCallback(activity, listener))

            // 上报首级弹窗展示
            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * 打开第二级弹窗
         */
        fun showRejectDialog(activity: FragmentActivity, listener: PermissionResultCallback?) {

            // 记录第二级弹窗展示时间
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            // DismissCallback is given no activity, so this tier cannot start the guide flow and
            // ends with false instead.
            PermissionDialogHelper3.showRejectDialog(activity, DismissCallback(listener))

            // 上报第二级弹窗展示
            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * 打开权限说明弹窗
         * 展示条件：第一级弹窗点击确认且开关打开
         */
        fun showRationaleDialog(activity: FragmentActivity, listener: PermissionResultCallback?) {

            // No show time is written here, so the rationale dialog is not rate-limited by this
            // class; it shows whenever the first tier's positive click and the switch allow it.
            PermissionDialogHelper3.showRationaleDialog(activity, DeniedCallback(listener, activity))

            // 上报权限说明弹窗展示
            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * 打开第三级弹窗
         */
        fun showNoticeDialog(activity: FragmentActivity, listener: PermissionResultCallback) {

            // 记录第三级弹窗展示时间
            PreferenceStore.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())

            // As with the other tiers, the stored time is updated before the dialog is shown and
            // before the display is reported.
            PermissionDialogHelper3.showNoticeDialog(activity, ClosedCallback(listener))

            // 上报第三级弹窗展示
            QjStatisticHelper.dialogShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * 打开引导弹窗
         * 无展示条件
         */
        fun showGuideDialog(activity: FragmentActivity, listener: PermissionResultCallback?) {
            // 如果当前有弹窗在显示，先关闭它
            if (getCurrentDialog() != null) {
                // The previous requester's dialogs are dismissed before it is replaced, so only
                // one guide flow keeps a reference in currentDialog.
                getCurrentDialog()?.dismissAllDialogs()
            }

            // 创建新的请求器并发起请求
            setCurrentDialog(LocationRequester(activity, false, LocationListener(listener)))
            // The request runs on the requester just stored, and its outcome reaches the listener
            // through LocationListener.
            getCurrentDialog()?.requestLocation()
        }


        /**
         * 引导弹窗回调
         */
        private class LocationListener(var listener: PermissionResultCallback?) : DialogCallback2, LocationRequester.LocationListener {
            /**
             * Serves as the requester's listener in the guide flow; a successful location is the
             * only path in this class that produces onResult(true).
             */
            override fun onLocationSuccess(cityInfo: OsLocationCityInfo?) {
                listener?.onResult(true)
            }

            override fun onLocationFailed() {
                listener?.onResult(false)
            }

            override fun onLocationCancel() {
                listener?.onResult(false)
            }

            /**
             * A positive click ends the flow as not granted rather than retrying.
             */
            override fun onPositiveClick(view: View) {
                // 回调外部，结束流程
                if (listener != null) {
                    listener!!.onResult(false)
                }
            }

            /**
             * The listener is not called here, so the caller gets no result from a negative click
             * in this flow.
             */
            override fun onNegativeClick(view: View) {
                // 取消
            }

            /**
             * This does nothing, so a guide request arriving during the guide flow cannot start
             * another guide flow.
             */
            override fun onGuideRequested() {
                // 不需要再次引导，避免死循环
            }

            override fun onDenied(deniedPermissions: List<String>) {
                // 权限被拒绝
                if (listener != null) {
                    listener!!.onResult(false)
                }
            }

            override fun onNeverAskAgain(permanentlyDenied: List<String>) {
                // 永久拒绝，结束责任链
                if (listener != null) {
                    listener!!.onResult(false)
                }
            }
        }

        /**
         * 第一级弹窗回调
         */
        private class GrantedCallback(
            private val activity: FragmentActivity,
            private val callback: PermissionResultCallback?
        ) : DialogCallback2 {

            /**
             * The same callback is forwarded to the rationale dialog, so the final result then
             * comes from DeniedCallback instead of this class.
             */
            override fun onPositiveClick(view: View) {
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                // 开关打开时展示权限说明弹窗，否则直接结束
                if (FeatureSwitch.isOpenRationaleOnClick()) {
                    showRationaleDialog(activity, callback)
                } else {
                    callback?.onResult(false)
                }
            }

            /**
             * The click is only reported; the callback is not notified here.
             */
            override fun onNegativeClick(view: View) {
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            /**
             * The guide flow receives the same callback, so a successful location there is how
             * this tier can end with true.
             */
            override fun onGuideRequested() {
                // 统一走引导流程（引导不受开关控制）
                showGuideDialog(activity, callback)
            }

            /**
             * Denial and permanent denial both end the flow with false; the denied permission
             * lists are not inspected.
             */
            override fun onDenied(deniedPermissions: List<String>) {
                callback?.onResult(false)
            }

            override fun onNeverAskAgain(permanentlyDenied: List<String>) {
                callback?.onResult(false)
            }
        }

        /**
         * 权限说明弹窗回调
         */
        private class DeniedCallback(
            private val callback: PermissionResultCallback?,
            private val activity: FragmentActivity
        ) : DialogCallback2 {

            /**
             * Handles the rationale dialog, started from the first tier's positive click, and ends
             * every path except negative click and guide with false.
             */
            override fun onPositiveClick(view: View) {
                // 先回调外部结束流程，再上报点击
                if (callback != null) {
                    callback.onResult(false)
                }
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            }

            /**
             * As in the first tier, a negative click reports statistics but does not call the
             * callback.
             */
            override fun onNegativeClick(view: View) {
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            /**
             * The guide flow takes over with the same callback, so its result replaces any result
             * from this dialog.
             */
            override fun onGuideRequested() {
                // 统一走引导流程（引导不受开关控制）
                showGuideDialog(activity, callback)
            }

            override fun onDenied(deniedPermissions: List<String>) {
                // 权限被拒绝
                if (callback != null) {
                    callback.onResult(false)
                }
            }

            override fun onNeverAskAgain(permanentlyDenied: List<String>) {
                // 永久拒绝，结束责任链
                if (callback != null) {
                    callback.onResult(false)
                }
            }
        }

        /**
         * 第二级弹窗回调
         */
        private class DismissCallback(
            private val callback: PermissionResultCallback?
        ) : DialogCallback2 {

            /**
             * Handles the second tier; every path except negative click ends with false, because
             * this class has no activity to start the guide flow.
             */
            override fun onPositiveClick(view: View) {
                // 回调结束后上报点击
                if (callback != null) {
                    callback.onResult(false)
                }
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            }

            /**
             * The callback is not called on negative click, so the caller waits for another event
             * from the dialog.
             */
            override fun onNegativeClick(view: View) {
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            /**
             * Holding no activity, this tier ends the flow with false instead of opening the guide
             * flow.
             */
            override fun onGuideRequested() {
                // 不走引导，直接结束
                if (callback != null) {
                    callback.onResult(false)
                }
            }

            override fun onDenied(deniedPermissions: List<String>) {
                // 权限被拒绝
                if (callback != null) {
                    callback.onResult(false)
                }
            }

            override fun onNeverAskAgain(permanentlyDenied: List<String>) {
                // 永久拒绝，结束责任链
                if (callback != null) {
                    callback.onResult(false)
                }
            }
        }

        /**
         * 第三级弹窗回调
         */
        private class ClosedCallback(
            private val callback: PermissionResultCallback?
        ) : DialogCallback2 {

            /**
             * Handles the third tier and mirrors DismissCallback: positive click, guide request
             * and denials all end with false, and negative click only reports.
             */
            override fun onPositiveClick(view: View) {
                // 回调结束后上报点击
                if (callback != null) {
                    callback.onResult(false)
                }
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            /**
             * Only the statistic is reported; the callback is left uncalled.
             */
            override fun onNegativeClick(view: View) {
                // 取消
                QjStatisticHelper.dialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            /**
             * The guide request is turned into a not-granted result, the same way the second tier
             * handles it.
             */
            override fun onGuideRequested() {
                // 不走引导，直接结束
                if (callback != null) {
                    callback.onResult(false)
                }
            }

            override fun onDenied(deniedPermissions: List<String>) {
                // 权限被拒绝
                if (callback != null) {
                    callback.onResult(false)
                }
            }

            override fun onNeverAskAgain(permanentlyDenied: List<String>) {
                // 永久拒绝，结束责任链
                if (callback != null) {
                    callback.onResult(false)
                }
            }
        }

    }
}
