/*
 * Sends comment and ad-configuration requests through a lazily created CommentApi and hands each
 * response to a small RxJava observer. Every request runs on the io scheduler and is observed on
 * the Android main thread, so observers can touch the UI directly. Comment submission shows a
 * centered toast, and the two comment fetches ignore their results. The ad-config request decodes,
 * decrypts and parses the payload before it reports to an AdConfigCallback.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.comm.ads.config.response.OsBaseResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody

class CommentManager {

    companion object {
        private const val TAG = "OsYywCommentProvider"
        private val gson = Gson()
        /**
         * Cached service instance shared by all requests; it is filled on the first getCommentApi
         * call.
         */
        private var commentApi: CommentApi? = null

        /**
         * 评论提交 简单提示
         */
        fun submitComment(context: Context?, content: String?, adsenseId: String?) {
            // Returns without a request when context is null or adsenseId is null or empty; a null
            // content is still sent, as an empty string.
            if (context == null || TextUtils.isEmpty(adsenseId)) {
                return
            }

            val map = HashMap<String, String>()
            map["content"] = content ?: ""
            map["adsenseId"] = adsenseId!!
            // The body is a JSON object of two string fields; for example, content "nice" and
            // adsenseId "12" are serialized as content and adsenseId entries of that object.
            val body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                gson.toJson(map)
            )
            // The Disposable from subscribe is not kept, so the request cannot be cancelled from
            // here.
            getCommentApi()!!.postReport(body)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(CommentSubmitObserver(context))
        }

        /**
         * 静默请求，不作处理
         */
        fun fetchComments(context: Context?, adsenseId: Int) {
            // Context is used only for this null check; the id is sent as its decimal string, for
            // example 7 becomes "7".
            if (context == null) {
                return
            }
            getCommentApi()!!.getAdsenseConfigByType("" + adsenseId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(SilentCommentObserver())
        }

        /**
         * Sends the same request as fetchComments and also discards the response; only the
         * observer class differs.
         */
        fun refreshComments(context: Context?, adsenseId: Int) {
            if (context == null) {
                return
            }
            getCommentApi()!!.getAdsenseConfigByType("" + adsenseId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(SilentCommentObserverB())
        }

        // 请求广告配置
        fun requestAdConfig(adsenseId: Int, callback: AdConfigCallback?) {
            // Unlike the other requests, this one needs no context and accepts a null callback, in
            // which case the result is dropped.
            Log.e(TAG, "->requestAdConfig()")
            getCommentApi()!!.getAdsenseConfig(adsenseId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(AdConfigObserver(callback))
        }

        /**
         * Creates the service on the first call and returns the cached one afterwards; if creation
         * yields null, the next call tries again.
         */
        fun getCommentApi(): CommentApi? {
            if (commentApi == null) {
                commentApi = ApiServiceFactory.createService(CommentApi::class.java)
            }
            return commentApi
        }

        /**
         * 评论提交 简单提示
         */
        private class CommentSubmitObserver(private val context: Context) :
            Observer<OsBaseResponse<String>> {

            override fun onSubscribe(d: Disposable) {
            }

            /**
             * Shows a long toast centered on screen through ToastPresenter once a response
             * arrives.
             */
            override fun onNext(t: OsBaseResponse<String>) {
                val toast = Toast.makeText(
                    context,
                    "评论提交成功",
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                ToastPresenter.show(toast)
            }

            override fun onError(e: Throwable) {
                val toast = Toast.makeText(
                    context,
                    "评论提交成功",
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                ToastPresenter.show(toast)
            }

            override fun onComplete() {
            }
        }

        /**
         * Consumes a response without acting on any event.
         */
        private class SilentCommentObserver : Observer<OsBaseResponse<String>> {

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: OsBaseResponse<String>) {
                // 静默请求，不作处理
            }

            override fun onError(e: Throwable) {
            }
        }

        private class SilentCommentObserverB : Observer<OsBaseResponse<String>> {

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: OsBaseResponse<String>) {
                // 静默请求，不作处理
            }

            override fun onError(e: Throwable) {
            }
        }

        // 请求广告配置 observer
        private class AdConfigObserver(private val callback: AdConfigCallback?) :
            Observer<OsBaseResponse<String>> {
            override fun onComplete() {
            }

            override fun onSubscribe(disposable: Disposable) {
            }

            /**
             * Reports false with null for empty data, for an empty decrypted string and for a null
             * or empty parsed list; only a non-empty list of AdConfig yields true.
             */
            override fun onNext(stringBaseResponse: OsBaseResponse<String>) {
                val data = stringBaseResponse.data
                // 为空
                if (TextUtils.isEmpty(data)) {
                    callback?.onResult(false, null)
                    return
                }
                // Decrypt works on the decoded output, so the two steps must run in this order.
                val decode = ConfigDecoder.decode(data)
                val adConfigInfo = ConfigDecoder.decrypt(decode)
                if (TextUtils.isEmpty(adConfigInfo)) {
                    callback?.onResult(false, null)
                    return
                }
                // Parses the decrypted text as a JSON array of AdConfig; the TypeToken keeps the
                // generic element type that erasure would otherwise lose.
                val adConfigList: List<AdConfig>? = JsonConverter.fromJson(
                    adConfigInfo,
                    object : TypeToken<List<AdConfig>>() {}.type
                )
                if (adConfigList.isNullOrEmpty()) {
                    callback?.onResult(false, null)
                } else {
                    callback?.onResult(true, adConfigList)
                }
            }

            /**
             * A failed request reports the same false and null as empty data, so callers cannot
             * tell the two apart.
             */
            override fun onError(e: Throwable) {
                callback?.onResult(false, null)
            }
        }
    }
}
