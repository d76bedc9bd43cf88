/*
 * Runs a lottery-draw ad flow: launchAdFlow loads the user's rights into the shared rights list,
 * reads the ad mode, waits a configured delay, then picks between a commodity-guide ad
 * (requestAdDecision) and a full-screen interaction ad, and reports the outcome through
 * callback.onResult. Each ad request wraps AdManager4.requestAd in suspendCancellableCoroutine and
 * hands the continuation to a listener object, so the caller stays suspended until that listener
 * resumes it. Commodities shown in dialogs are picked by selectUniqueCommodities, which stores the
 * shown UUIDs in PreferenceStore so that repeats are avoided until the pool runs out. rights must
 * be loaded before requestAdDecision reads it.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 抽奖广告控制器
 * 封装抽奖相关的广告逻辑
 */
class LuckDrawAdController(
    val activity: FragmentActivity,
    val callback: ListCallback
) {
    // requestAdDecision 中使用的两种广告类型取值
    val defaultAdType = 1
    /**
     * Only this class can write this value, and the first rule group in requestAdDecision copies
     * it into adType; an adType equal to it selects the first elementPosition.
     */
    var adSlotCount = 0
        private set
    // 用户权益列表
    val rights = arrayListOf<QjRightsBean.RightDTO>()

    /**
     * These are resolved on first access; calls made through the nullable userService and
     * adConfigService are skipped when the provider returns null.
     */
    val userService: QjUserService? by lazy { UserServiceProvider.INSTANCE() }
    val adConfigService: OsAdConfigService? by lazy { AdConfigServiceProvider() }
    val weatherServer: QjWeatherServerDelegate by lazy { WeatherServiceProvider.INSTANCE()!! }


    /**
     * 请求广告，结果通过挂起返回
     */
    suspend fun showCommodityAd(
        datas: List<QjCommodityBean>,
        lastShowPosition: Int = -1,
        position: String = StringCipher.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringCipher.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val commodityList = datas.toMutableList()
        // Binds the request to the host activity and the caller's ad position.
        val adParams = OsAdRequestParams().apply {
            setActivity(activity).setAdPosition(position)
        }

        // RetainAdListener gets a mutable copy of the list and the continuation, and its result
        // becomes this call's Boolean.
        AdManager4.getInstance().requestAd(
            adParams,
            RetainAdListener(
                this,
                commodityList,
                lastShowPosition,
                elementContent,
                continuation
            )
        )
    }

    /**
     * 请求广告决策
     */
    suspend fun requestAdDecision(position: String = StringCipher.decode(byteArrayOf(), byteArrayOf())): Boolean =
        suspendCancellableCoroutine { continuation ->
            val adType = AtomicReference<Int?>(-1)
            // The holders are passed to GuideAdListener; an adType of -1 means neither rule group
            // matched.
            val elementContent = AtomicReference<String?>("")
            val listLocation = AtomicReference<String?>("")

            // First group: two specific rights must both exist and both be inactive, and the
            // config value must be 0, before adType is set to adSlotCount.
            val firstRight = rights.firstOrNull { it.rightType == StringCipher.decode(byteArrayOf(), byteArrayOf()) }
            if (firstRight != null && !firstRight.status) {
                val secondRight = rights.firstOrNull { it.rightType == StringCipher.decode(byteArrayOf(), byteArrayOf()) }
                if (secondRight != null && !secondRight.status) {
                    if (adConfigService?.getConfigInt(StringCipher.decode(byteArrayOf(), byteArrayOf())) == 0) {
                        adType.set(adSlotCount)
                        elementContent.set(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                        listLocation.set(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                }

            }

            // 第一组条件未命中时才判定第二组
            if (adType.get() == -1) {
                // && binds tighter than ||, so the config check applies only to the third right;
                // either of the first two rights being active is enough on its own.
                if (
                    rights.firstOrNull { it.rightType == StringCipher.decode(byteArrayOf(), byteArrayOf()) }?.status == true
                    || rights.firstOrNull { it.rightType == StringCipher.decode(byteArrayOf(), byteArrayOf()) }?.status == true
                    || rights.firstOrNull { it.rightType == StringCipher.decode(byteArrayOf(), byteArrayOf()) }?.status == true && adConfigService?.getConfigInt(
                        StringCipher.decode(byteArrayOf(), byteArrayOf())
                    ) == 0
                ) {
                    // defaultAdType is 1, which differs from adSlotCount's initial 0, so this
                    // group leads to the second elementPosition.
                    adType.set(defaultAdType)
                    elementContent.set(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    listLocation.set(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            // Example: if the first group matched, adType equals adSlotCount and the first value
            // is used; if the second group matched (1) or neither did (-1), the second value is
            // used.
            val elementPosition = if (adType.get() == adSlotCount) {
                StringCipher.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringCipher.decode(byteArrayOf(), byteArrayOf())
            }

            // The ad is requested only after the commodity fetch returns a non-empty list, and
            // GuideAdListener receives both the list and the holders filled above.
            CommodityRepository.fetchCommodities({ pojos ->
                if (!pojos.isNullOrEmpty()) {
                    val adParams = OsAdRequestParams().apply {
                        setActivity(activity).setAdPosition(position)
                    }
                    AdManager4.getInstance()
                        .requestAd(adParams, GuideAdListener(this@LuckDrawAdController, elementContent, continuation, listLocation, adType, pojos))
                } else {
                    // 商品列表为空时返回 false
                    if (continuation.isActive) {
                        // The isActive check avoids resuming a continuation that was already
                        // cancelled or completed.
                        continuation.resume(false)
                    }
                }
            }, StringCipher.decode(byteArrayOf(), byteArrayOf()), elementPosition)
        }

    /**
     * 保存已展示的商品UUID列表
     */
    internal fun saveSeenCommodityUuids(uuids: List<String>) {
        // The whole list is kept as one joined string under a single key, so each save overwrites
        // the last.
        PreferenceStore.getStore()
            .putString(
                StringCipher.decode(byteArrayOf(), byteArrayOf()),
                uuids.joinToString(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            )
    }

    /**
     * 获取已展示的商品UUID列表
     */
    private fun getSeenCommodityUuids(): MutableList<String> {
        // A missing key is read as empty text, and the list is mutable so selectUniqueCommodities
        // can append to it.
        return (PreferenceStore.getStore().getString(StringCipher.decode(byteArrayOf(), byteArrayOf()), "") ?: "")
            .split(StringCipher.decode(byteArrayOf(), byteArrayOf())).toMutableList()
    }

    /**
     * 绑定商品数据到适配器
     */
    internal fun bindCommoditiesToAdapter(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        listSize: Int
    ) {
        // With a null adapter, nothing is bound and no statistic is sent.
        adapter?.let {
            val selectedCommodities = selectUniqueCommodities(pojos, listSize)
            it.setNewData(selectedCommodities)
            val listData = it.data
            // The names reported come from the adapter's data after setNewData, so they match what
            // is displayed.
            QjLuckDrawStatisticHelper.choujiangEntryShow(elementContent, joinCommodityNames(listData))

        }
    }

    /**
     * 选择唯一的商品，确保不重复
     */
    private fun selectUniqueCommodities(pojos: List<QjCommodityBean>, listSize: Int): ArrayList<QjCommodityBean> {
        // Example: pojos A, B, C, seen {A, B}, listSize 2: the first pass picks C, then seen is
        // cleared and the second pass picks A, giving [C, A] with seen saved as [A].
        val seenUuids = getSeenCommodityUuids()
        val selectedCommodities = arrayListOf<QjCommodityBean>()

        // 尝试找出未展示过的商品
        fun findUniqueCommodities() {
            for (commodity in pojos) {
                // Checking selectedCommodities as well stops the second pass from re-adding items
                // that the first pass already picked.
                if (commodity.uuid !in seenUuids && !selectedCommodities.any { it.uuid == commodity.uuid }) {
                    selectedCommodities.add(commodity)
                    seenUuids.add(commodity.uuid)
                    // Seen UUIDs are persisted after every pick, not once at the end.
                    saveSeenCommodityUuids(seenUuids)
                    // This return leaves only the local function, which ends the current pass.
                    if (selectedCommodities.size >= listSize) return
                }
            }
        }

        // 如果所有商品都已展示过，重置列表并重新选择
        findUniqueCommodities()
        // If pojos holds fewer distinct UUIDs than listSize, the result stays shorter even after
        // the second pass.
        if (selectedCommodities.size < listSize) {
            seenUuids.clear()
            saveSeenCommodityUuids(seenUuids)
            findUniqueCommodities()
        }

        return selectedCommodities
    }

    /**
     * 获取商品名称连接的字符串
     */
    internal fun joinCommodityNames(list: List<QjCommodityBean>): String {
        return list.joinToString(StringCipher.decode(byteArrayOf(), byteArrayOf())) {
            it.commodityName
        }
    }

    /**
     * 请求广告并展示商品弹窗
     */
    internal suspend fun showLuckDrawGoodsDialog(dialog: BaseCenterDialogLife, pojos: List<QjCommodityBean>, position: String = StringCipher.decode(byteArrayOf(), byteArrayOf()), elementContent: String = StringCipher.decode(byteArrayOf(), byteArrayOf())): QjGoodsDialogResult {
        // ShoppingMemberAdController takes the dialog, the list and the continuation, and supplies
        // the QjGoodsDialogResult this call returns.
        return suspendCancellableCoroutine { continuation ->
            val adParams = OsAdRequestParams().apply {
                setActivity(activity)
                setAdPosition(position)
            }
            AdManager4.getInstance()
                .requestAd(adParams, ShoppingMemberAdController(dialog, this, pojos, continuation, elementContent, position))
        }
    }


    /**
     * 请求广告并展示商品弹窗
     */
    internal suspend fun showGoodsDialog(dialog: BaseCenterDialogLife, pojos: List<QjCommodityBean>, position: String = StringCipher.decode(byteArrayOf(), byteArrayOf()), elementContent: String = StringCipher.decode(byteArrayOf(), byteArrayOf())): QjGoodsDialogResult {
        return suspendCancellableCoroutine { continuation ->
            val adParams = OsAdRequestParams().apply {
                setActivity(activity)
                setAdPosition(position)
            }
            // Same flow as showLuckDrawGoodsDialog, but the result comes from
            // GoodsDialogAdCallback.
            AdManager4.getInstance()
                .requestAd(adParams, GoodsDialogAdCallback(dialog, this, pojos, elementContent, continuation, position))
        }
    }

    /**
     * 加载广告延迟时间
     * @return 返回延迟时间(毫秒)
     */
    internal fun getAdDelayMillis(position: String): Long {
        val config = AdManager4.getInstance().getAdConfig(position)
        // Without a config the delay is 0; for example, delaySeconds 3 gives 3000 ms.
        return config?.let { (it.delaySeconds!! * 1000).toLong() } ?: 0
    }


    /**
     * 显示交互广告
     */
    suspend fun showInteractionAd(position: String = StringCipher.decode(byteArrayOf(), byteArrayOf())): Boolean = suspendCancellableCoroutine { continuation ->

        val dialogHolder = AtomicReference<FullInteractionDialogLife?>()
        // dialogHolder starts empty and is passed to FullScreenAdCallback along with the
        // continuation.
        val adParams = OsAdRequestParams().apply {
            setActivity(activity)
            setAdPosition(position)
        }

        AdManager4.getInstance().requestAd(
            adParams,
            FullScreenAdCallback(
                dialogHolder,
                this,
                continuation
            )
        )

    }

    /**
     * 加载用户权益信息
     */
    suspend fun loadUserRights(): Any? = suspendCancellableCoroutine { continuation ->
        userService?.apply {
            // The list is cleared before it is refilled, so repeated loads replace the rights
            // instead of adding to them; the call then resumes with null.
            setRechargeListener(object : RightsListCallback {
                override fun onRightsLoaded(list: ArrayList<QjRightsBean.RightDTO>) {
                    this@LuckDrawAdController.rights.clear()
                    this@LuckDrawAdController.rights.addAll(list)
                    continuation.resume(null)
                }
            })
        }
    }

    /**
     * 启动广告流程
     */
    fun launchAdFlow(): Job = GlobalScope.launch(Dispatchers.Main) {
        // Suspends until the rights arrive, because isVip and requestAdDecision both read them.
        loadUserRights()

        val adType = FeatureSwitch.adMode()
        val isVip =
            FeatureSwitch.isShoppingEnabled() && rights.isShoppingVip()

        // Example: in mode 0 a successful decision ad reports true; otherwise a VIP gets false and
        // everyone else gets the interaction ad's result.
        when (adType) {
            0 -> {
                delay(getAdDelayMillis(StringCipher.decode(byteArrayOf(), byteArrayOf())))
                val adRightShow = requestAdDecision()
                if (adRightShow) callback.onResult(true) else if (isVip) callback.onResult(false)
                else callback.onResult(showInteractionAd())
            }

            1 -> {
                delay(getAdDelayMillis(StringCipher.decode(byteArrayOf(), byteArrayOf())))
                // Because of short-circuiting, a VIP never requests the interaction ad and goes
                // straight to requestAdDecision.
                val interactionShown = !isVip && showInteractionAd()
                if (interactionShown) {
                    callback.onResult(true)
                } else {
                    callback.onResult(requestAdDecision())
                }
            }

            else -> callback.onResult(false)
        }
    }


}
