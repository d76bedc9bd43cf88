/*
 * Shows a loaded ad inside a guide dialog that cannot be dismissed by an outside touch or
 * cancelled, and logs its exposure and click statistics. It resolves a suspended Boolean
 * continuation when the flow ends. When the ad animation advances, a coroutine uses the shared
 * selectedType to choose a goods dialog, dismisses the guide dialog, may then show a commodity ad,
 * and resumes with true. Close also resumes with true and an error resumes with false. Each resume
 * is guarded by isActive, so only the first resuming callback has any effect.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.service.user.bean.QjCommodityBean
import com.taldalin.tianqi.R
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume

/**
 * The AtomicReference arguments are read with get() only when a callback runs, so values set after
 * construction are the ones used.
 */
class GuideAdListener(
    private val controller: LuckDrawAdController,
    private val entryId: AtomicReference<String?>,
    private val continuation: CancellableContinuation<Boolean>,
    private val popupName: AtomicReference<String?>,
    private val selectedType: AtomicReference<Int?>,
    private val commodities: List<QjCommodityBean>
) : AdListener {
    /**
     * Set only in onAdSuccess and stays null when the ad has no model or view.
     */
    private var dialog: BaseCenterDialogLife? = null

    override fun onAdSuccess(model: OsAdCommModel<*>?) {
        model ?: return
        val container = model.adView ?: return
        dialog = BaseCenterDialogLife(controller.activity, R.layout.qj_dialog_home_guide)
        val view = dialog!!.dialogView
        view!!.setBackgroundColor(
            ContextCompat.getColor(controller.activity, R.color.color_dialog_bg_90)
        )
        view.findViewById<ViewGroup>(R.id.container)!!.addView(container)
        view.findViewById<LottieAnimationView>(R.id.lottieBg)!!.playLottieLoop(
            24,
            AppBaseConstants.decode(byteArrayOf(), byteArrayOf()),
            AppBaseConstants.decode(byteArrayOf(), byteArrayOf())
        )
        dialog!!.setTouchOutside(false)
        dialog!!.setCancel(false)
        dialog!!.show()
    }

    override fun onAdExposed(osAdCommModel: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupShow(entryId.get())
    }

    override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(
            entryId.get(),
            popupName.get() + AppBaseConstants.decode(byteArrayOf(), byteArrayOf()),
            ""
        )

        // The click statistic above is logged before this check, so it is recorded even when no
        // dialog was shown.
        val dialog = dialog ?: return
        AppScope.launch(SchedulerRegistry.bridge) {
            // The two comparisons run in order, so if adSlotCount equals defaultAdType the plain
            // goods dialog wins. A selectedType matching neither gives a null result: the guide
            // dialog is only dismissed and no commodity ad follows.
            val result = if (selectedType.get() == controller.adSlotCount) {
                controller.showGoodsDialog(
                    dialog,
                    commodities
                )
            } else if (selectedType.get() == controller.defaultAdType) {
                controller.showLuckDrawGoodsDialog(
                    dialog,
                    commodities
                )
            } else {
                null
            }
            // The guide dialog is dismissed only after the chosen goods dialog call has returned
            // its result.
            dialog.dismiss()
            if (result != null && result.needShowRetainDialog()) {
                controller.showCommodityAd(
                    commodities,
                    result.lastShowPosition
                )
            }
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }
    }

    /**
     * The continuation is resumed before dismissal. With a model, the close type derived from its
     * ad position decides how AdCloseHandler closes the dialog; without one the dialog is simply
     * dismissed if it exists.
     */
    override fun onAdClose(osAdCommModel: OsAdCommModel<*>?) {
        if (continuation.isActive) {
            continuation.resume(true)
        }
        if (osAdCommModel != null) {
            val closeType = AdManager4.getInstance().resolveCloseType(osAdCommModel.adPosition)
            AdCloseHandler.close(dialog, controller.activity, closeType)
        } else {
            dialog?.dismiss()
        }
    }

    override fun onAdError(osAdCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }

    override fun onAdClicked(osAdCommModel: OsAdCommModel<*>?) {
    }
}
