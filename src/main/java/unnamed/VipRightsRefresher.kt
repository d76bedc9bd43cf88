/*
 * Fetches the user's rights from a rights API on ioScope and mirrors them into the QjUserCenter
 * singleton, then reports a list to the caller. refreshRights runs the whole path: request,
 * payload decode, JSON parse, then user-center update and callback on the main dispatcher. A null
 * response, unsuccessful or empty payload, or any exception ends in clearRights, which resets both
 * VIP flags and the rights and delivers an empty list. The remaining entry points only hand their
 * callback to UserManager or launch a request block on ioScope.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import com.service.user.bean.QjRightsBean
import com.service.user.bean.QjUserCenter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipRightsRefresher {

    companion object {

        /**
         * 刷新权益列表
         */
        @JvmStatic
        fun refreshRights(callback: RightsListCallback) {
            // Returns at once; the callback is invoked later from the launched coroutine.
            ioScope.launch {
                try {
                    // The inner scope lets the null branch leave through return@coroutineScope
                    // while errors still reach the catch below.
                    coroutineScope {
                        val response = RetrofitHolder.Holder.get().retrofit!!
                            .create(RightsApi::class.java)
                            .getRights()
                        if (null == response) {
                            withContext(Dispatchers.Main) {
                                clearRights(callback)
                            }
                            return@coroutineScope
                        }
                        // Both the success flag and non-empty data are required; anything else
                        // clears the rights.
                        if (response.isSuccess && !TextUtils.isEmpty(response.data)) {
                            val decodedData = DataCodec.decode(DataCodec.encode(response.data!!))
                            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + decodedData)
                            // A null bean is handled through the safe calls below like a bean with
                            // no entries, so both flags become false and five blank entries are
                            // stored.
                            val rightsBean: QjRightsBean? = JsonParser2.JsonConverter.fromJson(decodedData, QjRightsBean::class.java)
                            // QjUserCenter and the callback are touched only after switching to
                            // the main dispatcher.
                            withContext(Dispatchers.Main) {
                                val nonAd = rightsBean?.nonAd
                                if (null != nonAd) {
                                    QjUserCenter.getInstance().isAdVips = nonAd.status
                                    // Expiry dates are written only when the entry exists; the
                                    // else branches reset the flag but keep the previously stored
                                    // time.
                                    QjUserCenter.getInstance().setAdEffectiveTime(nonAd.expireDate)
                                } else {
                                    QjUserCenter.getInstance().isAdVips = false
                                }
                                val maps = rightsBean?.maps
                                if (null != maps) {
                                    QjUserCenter.getInstance().isVips = maps.status
                                    QjUserCenter.getInstance().setEffectiveTime(maps.expireDate)
                                } else {
                                    QjUserCenter.getInstance().isVips = false
                                }
                                // Each slot reuses the received entry or a blank one, and always gets its right type set
                                val arrayList = arrayListOf<QjRightsBean.RightDTO>(
                                    (rightsBean?.maps ?: QjRightsBean.RightDTO()).apply {
                                        rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    },
                                    (rightsBean?.nonAd ?: QjRightsBean.RightDTO()).apply {
                                        rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    },
                                    (rightsBean?.vipGold ?: QjRightsBean.RightDTO()).apply {
                                        rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    },
                                    (rightsBean?.vipWhite ?: QjRightsBean.RightDTO()).apply {
                                        rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    },
                                    (rightsBean?.vipDiamond ?: QjRightsBean.RightDTO()).apply {
                                        rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                    }
                                )
                                // Clearing before adding replaces the contents, so after a success
                                // rights holds exactly five entries in the order maps, nonAd,
                                // vipGold, vipWhite, vipDiamond.
                                QjUserCenter.getInstance().rights.clear()
                                QjUserCenter.getInstance().rights.addAll(arrayList)
                                callback.onRightsLoaded(arrayList)
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                clearRights(callback)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Errors from the request, parsing or the main-thread block all end here and
                    // fall back to clearRights.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        clearRights(callback)
                    }
                }
            }
        }

        /**
         * 清空权益
         */
        internal fun clearRights(callback: RightsListCallback) {
            // Runs on the caller's thread and leaves the stored expiry times untouched;
            // refreshRights calls it only from the main dispatcher.
            QjUserCenter.getInstance().isVips = false
            QjUserCenter.getInstance().isAdVips = false
            QjUserCenter.getInstance().rights.clear()
            callback.onRightsLoaded(arrayListOf())
        }

        @JvmStatic
        fun refreshVipStatus(callback: TokenCheckListener) {
            // VIP status refresh is delegated entirely to the token check.
            UserManager.getInstance().checkToken(callback)
        }

        @JvmStatic
        fun refreshAdStatus(callback: CouponCallback2) {
            ioScope.launch(block = SafeRequestCoroutine(callback))
        }

        @JvmStatic
        fun refreshDetail(callback: BoolCallback) {
            ioScope.launch(block = SafeCheckSuccessCoroutine(callback))
        }

        @JvmStatic
        fun refreshFirstRight(callback: FinishCallback?, list: List<String>) {
            // An empty list reports false synchronously without launching anything.
            if (list.isEmpty()) {
                callback?.onFinish(false)
                return
            }
            // Only the first id is used; for ["a", "b"] only "a" is sent.
            val packId = list[0]
            ioScope.launch(block = SafeSendLambda(packId, callback))
        }

        @JvmStatic
        fun fetchWithCallback(callback: FinishCallback?) {
            // The nullable callback is passed unchanged to the launched block.
            ioScope.launch(block = SafeFetchLambda(callback))
        }
    }
}
