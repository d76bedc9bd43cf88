/*
 * Decides a yes/no answer for an order and delivers it to OrderCallback on the main dispatcher.
 * With no user id it answers false at once. Otherwise it posts orderId and orderNo as a JSON body
 * to PaymentApi.submitOrder through the shared Retrofit instance and compares the returned data
 * with a fixed string. A failed response becomes an exception, so it reaches the catch block,
 * which reports false like any other error.
 */
package unnamed

import android.text.TextUtils
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class CheckLoginLambda(
        private val callback: OrderCallback,
        private val orderId: String,
        private val orderNo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No logged-in user: report false without asking the server
        if (TextUtils.isEmpty(QjUserCenter.getInstance().userId)) {
            withContext(Dispatchers.Main) {
                callback.onResult(false)
            }
            return
        }
        try {
            coroutineScope {
                val data = HashMap<String, String>()
                data[tx1.a(byteArrayOf(), byteArrayOf())] = orderId
                data[tx1.a(byteArrayOf(), byteArrayOf())] = orderNo
                val requestBody = RequestBody.create(
                        MediaType.parse(CommodityLoader2.mediaType), CommodityLoader2.gson.toJson(data)
                )
                // The !! throws if RetrofitHolder holds no Retrofit yet, and the catch below then
                // reports false.
                val retrofit = RetrofitHolder.instance.retrofit!!
                val paymentApi = retrofit.create(PaymentApi::class.java)
                val re = paymentApi.submitOrder(requestBody)
                if (null == re) {
                    return@coroutineScope
                }
                if (re.isSuccess) {
                    val account = re.data
                    if (!TextUtils.isEmpty(account)) {
                        // True only when the returned data equals the string from tx1.a exactly;
                        // any other non-empty text gives false.
                        val b = tx1.a(byteArrayOf(), byteArrayOf()) == account
                        withContext(Dispatchers.Main) {
                            callback.onResult(b)
                        }
                        return@coroutineScope
                    } else {
                        withContext(Dispatchers.Main) {
                            callback.onResult(false)
                        }
                        return@coroutineScope
                    }
                }
                // Reached only when isSuccess is false; throwing sends it to the catch, which
                // reports false.
                throw RuntimeException(tx1.a(byteArrayOf(), byteArrayOf()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback.onResult(false)
            }
            return
        }
    }
}
