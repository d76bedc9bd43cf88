/*
 * Drives two dialogs tied to one activity. loadCommodityAndShowAd fetches a commodity. When one
 * arrives, it requests an ad at the given position with a PayAdCallback holding the commodity, an
 * empty dialog holder and the listener; with no commodity, the listener is finished at once.
 * showPhoneDialog builds a phone-entry dialog whose confirm view is switched on and off by
 * PhoneTextWatcher. The user service, the activity and collectTitles are exposed for PayAdCallback
 * to use.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.widget.PhoneLimitEditText
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjUserPayStatisticHelper
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.taldalin.tianqi.R
import kotlin.jvm.internal.Ref

class PhoneBindPayDialog(
    val activity: ComponentActivity
) {

    /**
     * Resolved through ARouter on first access and then cached, so every getter call returns the
     * same lookup result, which may be null.
     */
    private val userServiceLazy = lazy { ARouter.getInstance().navigation(QjUserService::class.java) }
    val userService: QjUserService? get() = userServiceLazy.value
    /**
     * Only the first entry of yywList is read; of its ads, each pair whose first starts with a
     * decoded prefix contributes its second. A null or empty yywList, or a null first entry, gives
     * an empty list.
     */
    fun collectTitles(yywList: List<CommBean?>?): List<String> = yywList.orEmpty().firstOrNull()?.ads.orEmpty().mapNotNull {
        if (it.first?.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) it.second else null
    }

    /**
     * 请求商品并加载付费弹窗广告
     */
    fun loadCommodityAndShowAd(adPosition: String, listener: DialogFinishListener?) {

        // 1. 请求商品
        CommodityLoader2.fetchCommodity(StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : CommodityCallback {
            override fun onCommodityLoaded(commodityBean: QjCommodityBean?) {
                commodityBean?.let {
                    // Empty holder that PayAdCallback fills when it builds the offer dialog, so
                    // the close and pay paths can reach it.
                    val realDialog = Ref.ObjectRef<BaseCenterDialogLife>()
                    val params = OsAdRequestParams().apply {
                        setActivity(this@PhoneBindPayDialog.activity).setAdPosition(adPosition)
                    }
                    // The ad position doubles as the paymentType that PayAdCallback compares for
                    // its statistics branches.
                    AdManager2.instance().requestAd(params, PayAdCallback(this@PhoneBindPayDialog, realDialog, adPosition, listener, it))
                } ?: run {
                    // 2. 商品为空直接回调
                    listener?.onFinish()
                }
            }
        })
    }

    fun showPhoneDialog() {
        val mDialog = BaseCenterDialogLife(activity, R.layout.qj_dialog_29new_phone)
        val view = mDialog.dialogView
        val edt = view.findViewById<PhoneLimitEditText>(R.id.etPhone)
        val confirm = view.findViewById<TextView>(R.id.vConfirm)
        // The confirm view stays inactive and has no click action until the watcher sees a valid
        // phone number.
        edt.addTextChangedListener(PhoneTextWatcher(confirm, mDialog))
        view.findViewById<View>(R.id.vClose).setOnClickListener {
            Tracker.onClick(it)
            mDialog.dismiss()
        }
        DialogAnimator.startScaleAnimation(activity, view.findViewById<View>(R.id.rl1))
        mDialog.setTouchOutside(false)
        mDialog.setCancel(false)
        mDialog.show()
        QjUserPayStatisticHelper.huafeiPaidSuccessPopShow()
    }

}
