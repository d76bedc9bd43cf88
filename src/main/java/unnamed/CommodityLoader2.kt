/*
 * Starts commodity purchases and order checks on AppScope, and polls an order's status again after
 * set delays while it stays unconfirmed. The three purchase overloads all reach purchaseWithExtra,
 * which checks feature switches for certain pay types and then launches PayProcessLambda.
 * checkOrder wraps the caller's callback in PayRetryCallback, which runs queryOrder again after
 * each failed result until its delay list is empty. gson and mediaType are shared with request
 * code such as CommodityRequestLambda.
 */
package unnamed

import com.google.gson.Gson
import com.service.user.bean.QjPayExtraBean
import java.util.concurrent.atomic.AtomicReference

class CommodityLoader2 {

    companion object {

        /**
         * Decoded once when the companion is initialized, then used as the content type of request
         * bodies.
         */
        internal val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        internal val gson = Gson()

        @JvmStatic
        fun purchaseWithPhone(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            phoneNumber: String,
            purchaseAmount: Int,
            callback: PayCallback,
            couponNo: String? = null,
            giftName: String? = null
        ) {
            // Bundles the phone number, the optional coupon and the amount into one extra bean,
            // while giftName is passed on separately.
            var payExtraBean = QjPayExtraBean(phoneNumber, couponNo, purchaseAmount)
            purchaseWithExtra(
                payType,
                commodityPriceId,
                commodityInfoId,
                payExtraBean,
                callback,
                giftName
            )
        }

        @JvmStatic
        fun purchase(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            purchaseAmount: Int,
            callback: PayCallback
        ) {
            // Uses an empty phone number and leaves couponNo and giftName at their null defaults.
            purchaseWithPhone(payType, commodityPriceId, commodityInfoId, "", purchaseAmount, callback)
        }

        @JvmStatic
        fun purchaseOnce(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            callback: PayCallback
        ) {
            // Same as purchase, with purchaseAmount fixed at 1.
            purchaseWithPhone(payType, commodityPriceId, commodityInfoId, "", 1, callback)
        }

        @JvmStatic
        fun purchaseWithExtra(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            payExtraBean: QjPayExtraBean?,
            callback: PayCallback,
            giftName: String?
        ) {
            var canPay = true
            // A pay type equal to one of the decoded values is refused when its switch is off, and
            // any other pay type always proceeds. Because of the else-if, the second check runs
            // only when the first condition is false.
            if (payType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && !FeatureSwitch.isFirstPayEnabled()) {
                canPay = false
            } else if (payType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) && !FeatureSwitch.isSecondPayEnabled()) {
                canPay = false
            }
            if (canPay) {
                CoroutineLauncher.launch(
                    AppScope,
                    block = PayProcessLambda(
                        callback,
                        commodityPriceId,
                        payType,
                        commodityInfoId,
                        payExtraBean,
                        giftName
                    )
                )
            } else {
                // A refused purchase only shows a toast and never calls callback.
                ToastUtils.showLongDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        @JvmStatic
        fun checkOrder(
            outTradeNo: String,
            tradeNo: String,
            callback: OrderCheckCallback
        ) {
            // Delays before each further order query while the order is not yet confirmed
            var retries = mutableListOf<Int>(1, 2, 2, 3, 5)
            // With these five delays the order is queried at most six times, once now and once
            // after each delay, before callback gets false.
            queryOrder(outTradeNo, tradeNo, PayRetryCallback(retries, callback, outTradeNo, tradeNo))
        }

        @JvmStatic
        fun fetchCommodity(commodityType: String, callback: CommodityCallback) {
            // Launches TryRunWithFallback on AppScope and returns at once, so the result reaches
            // callback later.
            CoroutineLauncher.launch(AppScope, block = TryRunWithFallback(commodityType, callback))
        }

        internal fun queryOrder(outTradeNo: String, tradeNo: String, callback: OrderCheckCallback) {
            // Each query runs in its own coroutine and reports to callback asynchronously.
            CoroutineLauncher.launch(AppScope, block = CheckLoginLambda(callback, tradeNo, outTradeNo))
        }

        /**
         * The delay list is used up in place, and checkOrder builds a new list for each call, so
         * every order check keeps its own set of retries.
         */
        class PayRetryCallback(
            val delays: MutableList<Int>,
            val callback: OrderCheckCallback,
            val outTradeNo: String,
            val tradeNo: String
        ) : OrderCheckCallback {
            override fun onResult(success: Boolean) {
                if (!success) {
                    // The reference lets RetryRunnable hand this same instance to the next query,
                    // so that result comes back here and shortens the same list.
                    var retry = AtomicReference<PayRetryCallback?>(this)
                    if (delays.size > 0) {
                        // removeFirst takes the head, so checkOrder's delays are used in the order
                        // 1, 2, 2, 3, 5.
                        var delay = delays.removeFirst()
                        DelayedExecutor.runDelayed(
                            RetryRunnable(retry, outTradeNo, tradeNo), delay
                        )
                    } else {
                        // Reached only after every delay has been used.
                        callback.onResult(false)
                    }
                } else {
                    callback.onResult(success)
                }
            }

            class RetryRunnable(
                val retry: AtomicReference<PayRetryCallback?>,
                val outTradeNo: String,
                val tradeNo: String
            ) : Runnable {
                override fun run() {
                    // Passing the same PayRetryCallback to queryOrder is what links one retry to
                    // the next.
                    CommodityLoader2.queryOrder(outTradeNo, tradeNo, retry.get()!!)
                }
            }
        }
    }
}
