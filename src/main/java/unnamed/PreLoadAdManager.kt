/*
 * Routes ad requests and preloads to an AdLoadCallback chosen by the ad's source, wrapping each
 * call in an RxJava Observable on the main thread with a timeout. The subscriber classes store the
 * Observable's emitter on the ad model before invoking the delegate, so the timeout fires unless
 * an item or completion arrives through that emitter within the deadline. For requests,
 * TimeoutObserver turns an error into a timeout report on the AdCallback and clears the emitter on
 * completion. Preloads use NoOpObserver, which drops every signal.
 */
package unnamed

import android.util.Log
import com.comm.ads.lib.bean.OsAdCommModel
import com.rich.adcore.impl.RcIPreloadResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object PreLoadAdManager {
    /**
     * Bridge used by PreLoadSubscriber to forward to preLoadAd2 on the given manager.
     */
    private fun preLoadAdStatic(
        manager: PreLoadAdManager,
        adRequestDelegate: AdLoadCallback?,
        adInfoModel: OsAdCommModel<*>?,
        iPreloadResult: RcIPreloadResult?
    ) {
        manager.preLoadAd2(adRequestDelegate, adInfoModel, iPreloadResult)
    }

    fun dispatchPreLoadAd(
        adRequestDelegate: AdLoadCallback?,
        adInfoModel: OsAdCommModel<*>?,
        iPreloadResult: RcIPreloadResult?
    ) {
        Log.i("preloadAd", "pdispatchPreLoadAd(IAdRequestDelegate adRequestDelegate, AdCommModel adInfoModel)")
        // With a null model or delegate nothing is subscribed, so no preload runs and nothing is
        // reported.
        if (adInfoModel != null && adRequestDelegate != null) {
            val adTime = adInfoModel.adTimeout
            // A non-positive adTimeout falls back to 10000 ms: adTimeout 0 gives a 10 s deadline,
            // while 3000 stays 3 s.
            val time = if (adTime <= 0) 10000 else adTime
            AdLogger.instance.log("###广告AdPosition: " + adInfoModel.adPosition + "" + time)

            // subscribeOn(main) runs the subscriber, and so the delegate call, on the main thread;
            // NoOpObserver discards the timeout error, so a preload that never signals ends
            // silently.
            Observable.create(PreLoadSubscriber<Any?>(adInfoModel, adRequestDelegate, iPreloadResult))
                .timeout(time.toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpObserver())
        }
    }

    fun dispatchAd(adRequestDelegate: AdLoadCallback?, adInfoModel: OsAdCommModel<*>?, callback: AdCallback?) {
        if (adInfoModel != null && adRequestDelegate != null) {
            val adTime = adInfoModel.adTimeout
            val time = if (adTime <= 0) 10000 else adTime
            AdLogger.instance.log("###广告AdPosition: " + adInfoModel.adPosition + "" + time)

            // Same pipeline as for preloads, except that TimeoutObserver reports a missed deadline
            // to the callback.
            Observable.create(DispatchSubscriber<Any?>(adInfoModel, adRequestDelegate, callback))
                .timeout(time.toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TimeoutObserver(adInfoModel, callback))
        }
    }

    fun createRequestDelegate(adInfo: OsAdCommModel<*>?, callback: AdCallback?): AdLoadCallback? {
        if (adInfo == null) return null
        val adSource = adInfo.adSource
        // Only "rich" and the empty source map to a delegate; any other source yields null, which
        // makes dispatchAd do nothing and returns null to the caller.
        val adRequestDelegate: AdLoadCallback? = when (adSource) {
            "rich" -> OsInitManager()
            "" -> DefaultAdDelegate()
            else -> null
        }

        // The callback is wrapped in AdStatisticsProxy, and the delegate is returned once dispatch
        // has been started.
        dispatchAd(adRequestDelegate, adInfo, AdStatisticsProxy(callback))

        return adRequestDelegate
    }

    fun preLoadAd2(
        adRequestDelegate: AdLoadCallback?,
        adInfoModel: OsAdCommModel<*>?,
        iPreloadResult: RcIPreloadResult?
    ) {
        Log.i("preloadAd", "preLoadAd(IAdRequestDelegate adRequestDelegate, AdCommModel adInfoModel)")
        if (adRequestDelegate != null && adInfoModel != null) {
            // A null preload result means the ad is exposed instead of preloaded.
            if (iPreloadResult == null)
                adRequestDelegate.onExpose(adInfoModel)
            else
                adRequestDelegate.onPreload(adInfoModel,iPreloadResult)
        }
    }


    fun preLoadAdBySource(adInfoModel: OsAdCommModel<*>, iPreloadResult: RcIPreloadResult?) {
        Log.i("preloadAd", "preLoadAd(AdCommModel adInfoModel)")
        val adSource = adInfoModel.adSource
        // Same source mapping as createRequestDelegate; an unknown source leads to no preload.
        val adRequestDelegate: AdLoadCallback? = when (adSource) {
            "rich" -> OsInitManager()
            "" -> DefaultAdDelegate()
            else -> null
        }
        dispatchPreLoadAd(adRequestDelegate, adInfoModel, iPreloadResult)
    }

    fun dispatchByAdType(adRequestDelegate: AdLoadCallback?, adInfoModel: OsAdCommModel<*>?, callback: AdCallback?) {
        if (adRequestDelegate != null && adInfoModel != null) {
            val adType = adInfoModel.adType
            // Each known adType selects one delegate method; any other type, including an empty
            // one, goes to onClick.
            when (adType) {
                "flash_ad" -> adRequestDelegate.onLoadSuccess(adInfoModel, callback)
                "insert_ad" -> adRequestDelegate.onShow(adInfoModel, callback)
                "reward_ad" -> adRequestDelegate.onLoadFailed(adInfoModel, callback)
                "drawvideo_ad" -> adRequestDelegate.onClose(adInfoModel, callback)
                else -> adRequestDelegate.onClick(adInfoModel, callback)
            }
        }
    }

    private class PreLoadSubscriber<T>(
        private val model: OsAdCommModel<*>?,
        private val adRequestDelegate: AdLoadCallback?,
        private val iPreloadResult: RcIPreloadResult?
    ) : ObservableOnSubscribe<Any> {
        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<Any>) {
            // Storing the emitter on the model lets code holding the model signal this Observable,
            // which is what stops the timeout.
            model?.emitter=emitter
            preLoadAdStatic(PreLoadAdManager, adRequestDelegate, model, iPreloadResult)
        }
    }

    private class NoOpObserver : Observer<Any> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(integer: Any) {}
        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    private class DispatchSubscriber<T>(
        private val model: OsAdCommModel<*>?,
        private val adRequestDelegate: AdLoadCallback?,
        private val callback: AdCallback?
    ) : ObservableOnSubscribe<Any> {
        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<Any>) {
            model?.emitter=emitter
            dispatchByAdType(adRequestDelegate, model, callback)
        }
    }

    private class TimeoutObserver(
        private val model: OsAdCommModel<*>?,
        private val callback: AdCallback?
    ) : Observer<Any> {
        override fun onSubscribe(disposable: Disposable) {

        }

        override fun onNext(integer: Any) {
        }

        /**
         * Every upstream error, not only the deadline, marks the model as timed out and reports
         * CODE_TIMEOUT.
         */
        override fun onError(e: Throwable) {

            model?.setTimeout(true)

            callback?.onAdError(
                model, AdResultCode.CODE_TIMEOUT.code,
                "广告请求超时"
            )
        }

        override fun onComplete() {
            // Completion detaches the emitter from the model.
            model?.setEmitter(null)
        }
    }
}
