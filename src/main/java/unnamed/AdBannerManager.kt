/*
 * Loads one banner ad into a bound container and reloads it when the screen resumes or when an
 * item event arrives. bindContainer must run first: it stores the container and installs attach
 * and detach callbacks, which add or remove a lifecycle observer and set the reload flags.
 * requestAd allows at most one request per second and can require the container to be on screen.
 * It then asks the OsAdLibService for an ad, and on success swaps the ad view into the container;
 * a close or an error hides the container. The last position and context passed to requestAd are
 * reused by every later reload.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.widget.AdRelativeLayoutContainer

class AdBannerManager {
    /**
     * Last position passed to requestAd; resume and item-event reloads reuse it and do nothing
     * while it is null.
     */
    private var adPosition: String? = null
    /**
     * Time in milliseconds of the last request that passed the throttle; the starting value of 0
     * lets the first call through.
     */
    private var lastRequestTime: Long = 0
    /**
     * requestAd reads this, so bindContainer must be called first or the lateinit access throws.
     */
    private lateinit var adContainer: AdRelativeLayoutContainer
    private lateinit var context: Context
    /**
     * Set on detach; cleared by loadAd and by the reload in onItemAdEvent.
     */
    private var adPending = false
    /**
     * True after attach and false after detach; it gates both the resume reload and the item-event
     * reload.
     */
    private var reloadOnResume = true
    private var viewStatusListener: AdViewStatusListener? = null
    /**
     * Reset to true on each attach so that the resume replayed by re-adding the observer is not
     * treated as a real resume.
     */
    private var skipFirstResume = true
    private var lifecycleObserver: LifecycleEventObserver? = null
    /**
     * Tracks whether the last handled event was a resume or a pause.
     */
    private var resumed = false

    /**
     * Generates a Java overload without judgeIsVisible; loadAd clears the pending flag before it
     * requests.
     */
    @JvmOverloads
    fun loadAd(context: Context, adPosition: String, judgeIsVisible: Boolean = true) {
        adPending = false
        requestAd(context, adPosition, judgeIsVisible)
    }

    /**
     * Called by the observer built in bindContainer. A resume reloads the remembered position
     * unless it is the skipped first one or the container is detached; a pause only logs.
     */
    private fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The first resume after attaching is skipped.
            if (skipFirstResume) {
                // addObserver replays events up to the lifecycle's current state, so an attach
                // during a resumed screen delivers an ON_RESUME at once; this return absorbs it.
                skipFirstResume = false
                return
            }
            if (reloadOnResume) {
                // Uses the default visibility check, so a container that is off screen is not
                // reloaded.
                adPosition?.let { requestAd(context, it) }
            }
            resumed = true
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            Logger3.log(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
            )
            resumed = false
        }
    }

    /**
     * Remembers the position and context, applies the throttle and the visibility check, then
     * requests asynchronously; the result arrives in the listener below.
     */
    fun requestAd(mContext: Context, adPosition: String, judgeIsVisible: Boolean = true) {
        // Stored before the throttle, so even a rejected call updates the position that later
        // reloads use.
        this.adPosition = adPosition
        this.context = mContext
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore requests made within a second of the previous one.
        if (currentTimeMillis - lastRequestTime <= 1000) {
            Log.w(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
            )
            return
        }
        // Recorded before the visibility check, so a call rejected for being off screen still
        // starts a new one-second window.
        lastRequestTime = currentTimeMillis
        val rect = Rect()
        // getGlobalVisibleRect returns false when no part of the container is visible on screen.
        val globalVisibleRect = adContainer.getGlobalVisibleRect(rect)
        if (judgeIsVisible && !globalVisibleRect) {
            return
        }
        Log.i(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + adContainer.getVisibility(),
        )
        Log.w(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + adPosition,
        )
        val context = mContext
        val params = OsAdRequestParams()
            .setActivity(context as Activity).setAdPosition(adPosition)
        // Returns without requesting when no ad service is registered.
        val service = ServiceLocator2.getInstance().getService(OsAdLibService::class.java) ?: return
        service.requestAd(
            params,
            object : SimpleAdImplListener {
                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    // Closing the ad collapses the container so it takes no layout space.
                    adContainer.setVisibility(View.GONE)
                }

                override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    adContainer.setVisibility(View.GONE)
                }

                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    // A success without an ad view leaves the container as it was.
                    if (model?.getAdView() != null) {
                        // Sets the layout to full width and content height, then clears old
                        // children so only the new ad is shown.
                        fitContainerLayout(adContainer)
                        adContainer.removeAllViews()
                        adContainer.setVisibility(View.VISIBLE)
                        adContainer.addView(model.getAdView())
                    }
                }

                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                }
            })
    }

    /**
     * The observer is created once and reused across calls, so the remove and add in the attach
     * callback always target the same instance; the listener captures the lifecycle passed here.
     */
    fun bindContainer(viewGroup: AdRelativeLayoutContainer, lifecycle: Lifecycle) {
        adContainer = viewGroup
        if (lifecycleObserver == null) {
            lifecycleObserver =
                LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
                    onLifecycleEvent(
                        source,
                        event
                    )
                }
        }
        viewStatusListener = object : AdViewStatusListener {
            override fun onWindowVisibilityChanged(visible: Int) {
            }

            override fun onWindowFocusChanged(focus: Boolean) {
            }

            override fun onAttachToWindow() {
                reloadOnResume = true
                skipFirstResume = true
                lifecycleObserver?.let {
                    // Removing first makes the next addObserver register it afresh and replay
                    // events up to the current state, which is the resume that skipFirstResume
                    // absorbs.
                    lifecycle.removeObserver(
                        it
                    )
                    lifecycle.addObserver(
                        it
                    )
                }
            }

            override fun onDetachFromWindow() {
                // Detaching marks the ad as pending and stops resume reloads until the next
                // attach.
                adPending = true
                reloadOnResume = false
                lifecycleObserver?.let {
                    lifecycle.removeObserver(
                        it
                    )
                }
            }
        }
        viewGroup.setViewStatusListener(viewStatusListener)
    }

    /**
     * Reloads only on state 0, when a detach left the ad pending and the container has since been
     * attached again; the flag is cleared first, so repeated events request at most once.
     */
    fun onItemAdEvent(adItemEvent: CommItemAdEvent) {
        if (adItemEvent.getState() == 0 && adPending && reloadOnResume) {
            adPending = false
            Log.w(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
            )
            adPosition?.let { requestAd(context, it) }
        }
    }

    /**
     * The -1 and -2 values are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT; a view with
     * no layout params yet throws NullPointerException.
     */
    fun fitContainerLayout(viewGroup: ViewGroup) {
        val layoutParams =
            viewGroup.getLayoutParams() ?: throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
            )
        layoutParams.width = -1
        layoutParams.height = -2
        viewGroup.setLayoutParams(layoutParams)
    }
}
