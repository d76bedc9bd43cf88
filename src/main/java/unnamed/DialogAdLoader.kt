/*
 * Loads an ad for a position, shows it in a full-screen interaction dialog and suspends the caller
 * until the ad closes or fails. The ad listener callbacks carry the flow: success builds and shows
 * the dialog, exposure and clicks are sent to statistics, and close or error resumes the coroutine
 * with the result. A shared reference lets the dialog created in one callback be returned from
 * another.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjStatisticHelper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

class DialogAdLoader {
    /**
     * success is true only when the ad was closed, false on an ad error; dialog is whatever dialog
     * was shown, or null if none was built.
     */
    data class LoadResult(val success: Boolean, val dialog: Dialog?)

    companion object {
        /**
         * Returns only after onAdClose or onAdError; onAdSuccess alone does not resume, so the
         * caller waits until the shown dialog is closed. If neither callback fires, the coroutine
         * stays suspended until it is cancelled.
         */
        suspend fun showAdDialog(mActivity: FragmentActivity?, position: String?): LoadResult =
            suspendCancellableCoroutine { continuation ->
                val ref = Ref.ObjectRef<FullInteractionDialogLife>()

                val osAdRequestParams = OsAdRequestParams()
                osAdRequestParams.setActivity(mActivity).setAdPosition(position)

                AdManager3.getInstance().loadAd(osAdRequestParams, object : AdListener {
                    override fun onAdClose(model: OsAdCommModel<*>?) {
                        // The isActive check stops a second resume, which would throw, once the
                        // coroutine has already completed or been cancelled.
                        if (continuation.isActive) {
                            continuation.resume(LoadResult(true, ref.element))
                        }
                        // A null model maps to 0 and falls to the else label; for example
                        // closeClickWay 2 picks the second label.
                        val clickWay = when(model?.closeClickWay ?: 0) {
                            1 ->  StringFog.decrypt(byteArrayOf(), byteArrayOf())
                            2 -> StringFog.decrypt(byteArrayOf(), byteArrayOf())
                            else ->  StringFog.decrypt(byteArrayOf(), byteArrayOf())
                        }
                        // The ad position decides whether the close is counted as a start or a
                        // steward self-ad click.
                        when (position) {
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                clickWay
                            )
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadClick(
                                    clickWay
                                )
                            }
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(clickWay)
                            }
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(clickWay)
                            }
                        }
                    }

                    override fun onAdExposed(model: OsAdCommModel<*>?) {
                        Logger3.instance.log(
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()),
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) + model?.getAdPosition()
                        )
                        when (position) {
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadShow()
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.stewardSelfadShow()
                        }
                    }

                    // Errors resume with success false but still return any dialog already built.
                    override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                        if (continuation.isActive) {
                            continuation.resume(LoadResult(false, ref.element))
                        }
                    }

                    override fun onAdClicked(model: OsAdCommModel<*>?) {
                        when (position) {
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> QjStatisticHelper.startSelfadClick(
                                StringFog.decrypt(byteArrayOf(), byteArrayOf())
                            )
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.startSelfadClick(
                                    StringFog.decrypt(byteArrayOf(), byteArrayOf())
                                )
                            }
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(
                                    StringFog.decrypt(byteArrayOf(), byteArrayOf())
                                )
                            }
                            StringFog.decrypt(byteArrayOf(), byteArrayOf()) -> {
                                QjStatisticHelper.stewardSelfadClick(
                                    StringFog.decrypt(byteArrayOf(), byteArrayOf())
                                )
                            }
                        }
                    }

                    override fun onAdSuccess(model: OsAdCommModel<*>?) {
                        model.let {
                            // Without an ad view or an activity the callback returns early, no
                            // dialog is built, and the caller keeps waiting for a close or an
                            // error.
                            val adView = it?.adView ?: return
                            ref.element = FullInteractionDialogLife(mActivity ?: return, adView)
                            ref.element?.show()
                        }
                    }

                })
            }
    }


}
