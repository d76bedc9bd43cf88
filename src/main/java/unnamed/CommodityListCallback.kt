/*
 * Turns a commodity list into one of two outcomes. In the luck-draw form, a non-empty list is
 * passed with the continuation to the zone repository, and a null or empty list resumes it with
 * false. In the job form, a coroutine tries up to five commodity stages in a fixed order, then a
 * timed ad, and reports a single boolean through the controller's callback. Both constructors feed
 * one private constructor, and the fields left null in a form must not be read in that form. The
 * coroutine's job is stored in the shared AtomicReference and announced to the JobListener.
 */
package unnamed

import android.util.Log
import com.service.user.bean.QjCommodityBean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every field is nullable so that one class can hold either form; which form applies is decided in
 * invoke by whether helper is non-null.
 */
class CommodityListCallback private constructor(
    private val jobRefOrNull: AtomicReference<Job?>?,
    private val jobListenerOrNull: JobListener?,
    private val controllerOrNull: AdDialogController?,
    private val cont: CancellableContinuation<Boolean>? = null,
    private val helper: DrawCommodityHelper? = null,
    private val statKey: String = "",
    private val scene: String = "",
) : (List<QjCommodityBean>?) -> Unit {
    /**
     * Job form: helper stays null, so invoke takes the staged-dialog path and the draw fields are
     * never read.
     */
    constructor(jobRef: AtomicReference<Job?>, jobListener: JobListener, controller: AdDialogController) :
        this(jobRef, jobListener, controller, null)

    /** the luck-draw form (DrawCommodityHelper.loadEntranceSuspend): the zones decide the entrance */
    constructor(cont: CancellableContinuation<Boolean>, helper: DrawCommodityHelper, statKey: String, scene: String) :
        this(null, null, null, cont, helper, statKey, scene)

    /**
     * These getters throw on null, so they may only be used in the job form; reading them from the
     * draw form would fail.
     */
    private val jobRef get() = jobRefOrNull!!
    private val jobListener get() = jobListenerOrNull!!
    private val controller get() = controllerOrNull!!

    /**
     * The job form's isBuy and skip checks are not applied here; any non-empty list goes straight
     * to the zone request.
     */
    private fun invokeForDraw(list: List<QjCommodityBean>?, cont: CancellableContinuation<Boolean>, helper: DrawCommodityHelper) {
        if (list.isNullOrEmpty()) {
            // The isActive check keeps the continuation from being resumed once it has already
            // been cancelled or completed.
            if (cont.isActive) {
                cont.resume(false)
            }
            return
        }

        // For a non-empty list, this method does not resume the continuation itself; it passes the
        // continuation with the list and the stat key, scene and helper.
        ZoneRepository.loadZones(
            ZoneListAdRequest(
                helper,
                statKey,
                cont,
                list,
                scene,
            )
        )
    }

    /**
     * The callback reports only through controller.callback.onResult, and each path that finishes
     * the coroutine calls it exactly once before returning.
     */
    override fun invoke(list: List<QjCommodityBean>?) {
        // cont is only set together with helper by the draw constructor, so the non-null assertion
        // holds whenever helper is present.
        if (helper != null) {
            invokeForDraw(list, cont!!, helper)
            return
        }
        // A null list fails at once without launching a job, but an empty list still launches one:
        // every lookup then finds nothing and only the timed ad is tried.
        if (list == null) {
            controller.callback.onResult(false)
            return
        }
        // Each lookup takes the first bean whose commodityType, and for the later four also its
        // subType, matches a decoded string; a missing match leaves that stage skipped.
        val payRef = AtomicReference<QjCommodityBean?>()
        payRef.set(list.firstOrNull { it.commodityType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) })
        val positionBean = list.firstOrNull { it.commodityType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) && it.subType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) }
        val contentRef = AtomicReference<QjCommodityBean?>()
        contentRef.set(list.firstOrNull { it.commodityType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) && it.subType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) })
        val secondBean = list.firstOrNull { it.commodityType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) && it.subType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) }
        val thirdBean = list.firstOrNull { it.commodityType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) && it.subType == StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) }

        // Each available commodity is tried in order; the first one that succeeds ends the job.
        jobRef.set(
            AppScope.launch(SchedulerRegistry.getBridge()) {
                // The log call reads the reference before this coroutine's own job may have been
                // stored in it.
                Log.w(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + jobRef.get()
                )
                // The reference is set only after launch returns, so this read can see null or an
                // earlier job; onJobStarted is called only when a job is present.
                val job = jobRef.get()
                if (job != null) {
                    jobListener.onJobStarted(job)
                }
                run {
                    val bean = payRef.get()
                    if (bean != null) {
                        // An unbought flag is not checked here: a non-zero isBuy with the skip
                        // switch on fails the whole job with false, not just this stage, so the
                        // later stages are never tried.
                        if (bean.isBuy != 0 && FeatureSwitch.isPaySkipped()) {
                            controller.callback.onResult(false)
                            return@launch
                        }
                        val adMode = FeatureSwitch.adMode()
                        // Mode 0 shows a full ad, 1 and 2 show the pay dialog with true or false,
                        // and 3 shows the purchase dialog; any other mode does nothing here, not
                        // even the delay, and moves on to the next stage.
                        if (adMode != 0) {
                            if (adMode != 1) {
                                if (adMode != 2) {
                                    if (adMode == 3) {
                                        delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                                        if (controller.awaitPurchaseDialog(bean)) {
                                            controller.callback.onResult(true)
                                            return@launch
                                        }
                                    }
                                } else {
                                    delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                                    if (controller.awaitPayDialog(bean, false)) {
                                        controller.callback.onResult(true)
                                        return@launch
                                    }
                                }
                            } else {
                                delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                                if (controller.awaitPayDialog(bean, true)) {
                                    controller.callback.onResult(true)
                                    return@launch
                                }
                            }
                        } else {
                            delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (controller.awaitFullAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                                controller.callback.onResult(true)
                                return@launch
                            }
                        }
                    }
                }

                // Each of the later stages follows the same pattern: a skip check, then a delay
                // looked up by a key, then a dialog. A false result falls through to the next
                // stage.
                run {
                    val bean = positionBean
                    if (bean != null) {
                        if (bean.isBuy != 0 && FeatureSwitch.isPaySkipped()) {
                            controller.callback.onResult(false)
                            return@launch
                        }
                        delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        if (controller.awaitFullAdAtPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            controller.callback.onResult(true)
                            return@launch
                        }
                    }
                }

                // The content, second and third stages all use awaitFullAdWithContent with their
                // own bean, and each is gated by its own skip switch.
                run {
                    val bean = contentRef.get()
                    if (bean != null) {
                        if (bean.isBuy != 0 && FeatureSwitch.isContentSkipped()) {
                            controller.callback.onResult(false)
                            return@launch
                        }
                        delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        if (controller.awaitFullAdWithContent(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                bean
                            )
                        ) {
                            controller.callback.onResult(true)
                            return@launch
                        }
                    }
                }

                run {
                    val bean = secondBean
                    if (bean != null) {
                        if (bean.isBuy != 0 && FeatureSwitch.isSecondSkipped()) {
                            controller.callback.onResult(false)
                            return@launch
                        }
                        delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        if (controller.awaitFullAdWithContent(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                bean
                            )
                        ) {
                            controller.callback.onResult(true)
                            return@launch
                        }
                    }
                }

                run {
                    val bean = thirdBean
                    if (bean != null) {
                        if (bean.isBuy != 0 && FeatureSwitch.isThirdSkipped()) {
                            controller.callback.onResult(false)
                            return@launch
                        }
                        delay(controller.delayMillisOf(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                        if (controller.awaitFullAdWithContent(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                bean
                            )
                        ) {
                            controller.callback.onResult(true)
                            return@launch
                        }
                    }
                }
                // This is the last fallback. For example, with a pay bean whose isBuy is 0, adMode
                // 2, a pay dialog that returns false and no other beans, control reaches this
                // call.
                if (controller.awaitTimedAd()) {
                    // The static flag is set only when the timed ad succeeds, before the result is
                    // reported.
                    AdDialogController.suppressed = true
                    controller.callback.onResult(true)
                    return@launch
                }
                // Reached only when every present stage returned false and the timed ad did too.
                controller.callback.onResult(false)
            }
        )

        // This runs after set, so the listener receives the job just launched rather than an
        // earlier one.
        jobListener.onJob(jobRef.get())
    }
}
