/*
 * Drives the top area of the red packet page. Based on the packet info and the user's shopping
 * status, it shows one of three panels: a paid card, a commodity carousel or a free-commodity
 * carousel. showRedPacket is the entry point. The two carousel methods fetch commodities
 * asynchronously, then fill the RecyclerView, layout manager and adapter fields that the two
 * auto-scroll handlers read. Each handler reposts itself every delayMillis, and touch events pause
 * and restart it; on ON_DESTROY pending messages are cleared and the countdown timer is released.
 */
package com.module.redpacket.activity

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.overFlyingLayout
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.module.redpacket.adapter.QjShoppingAdapter
import com.module.redpacket.adapter.QjShoppingFreeAdapter
import com.module.redpacket.databinding.QjActivityRedpacketBinding
import com.service.redpacket.bean.RedPacketPojo
import com.service.user.QjUserService
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import java.util.Date
import unnamed.AppInfo2
import unnamed.CommodityRepository
import unnamed.CountDownHelper
import unnamed.DimenUtil
import unnamed.ImageLoader
import unnamed.DisplayUtils
import unnamed.StringDecoder
import unnamed.setHeight

/**
 * @Description    : 红包页顶部逻辑：付费卡片、商品轮播与免费商品轮播
 */
class QjRedPacketTopHelper(val mActivity: QjRedPacketActivity, val binding: QjActivityRedpacketBinding) {
    /**
     * Interval in milliseconds between auto-scroll steps for both carousels, and the delay before
     * the first step after data loads or a finger lifts; readable from outside but only set here.
     */
    var delayMillis = 3000L
        private set
    /**
     * Message code shared by both handlers; every post and removal uses it, so
     * removeMessages(messageWhat) cancels exactly the pending auto-scroll step.
     */
    private val messageWhat = 1

    init {
        // The observer is registered before the handlers are declared, which works because their
        // initializers finish before the constructor returns and the lambda only reads them when
        // the activity is destroyed.
        mActivity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Clearing both queues stops the self-reposting scroll loops, which would
                // otherwise keep firing after the activity is gone.
                shoppingFreeHandler.removeCallbacksAndMessages(null)
                shoppingHandler.removeCallbacksAndMessages(null)
                timer.release()
            }
        })
    }

    /**
     * Services are looked up through ARouter on first use and may be null; every call site uses ?.
     * so a missing service skips the action without error.
     */
    private val userService: QjUserService? by lazy {
        ARouter.getInstance().navigation(QjUserService::class.java)
    }

    private val weatherDelegate: QjWeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java)
    }

    /**
     * One countdown helper reused across calls; showShopping cancels it before each start so only
     * one countdown runs at a time.
     */
    val timer by lazy {
        CountDownHelper()
    }

    /**
     * Used when paidFlag is anything but 1. Shows only the paid card with its background image; a
     * click opens the account safety screen and records a page click.
     */
    private fun showPaid(mRedPacketInfo:RedPacketPojo) {
        binding.space.setHeight(DimenUtil.getDimenPx(mActivity, com.taldalin.tianqi.R.dimen.dp_80))
        binding.clPaid.visibility = View.VISIBLE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.GONE
        ImageLoader.load(mActivity, binding.ivPaid,mRedPacketInfo.backgroundImage)
        binding.clPaid.setOnClickListener { view ->
            Tracker.onClick(view)
            userService?.openAccountSafety(mActivity,true)
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun showShopping() {
        binding.space.setHeight(DimenUtil.getDimenPx(mActivity, com.taldalin.tianqi.R.dimen.dp_120))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.VISIBLE

        // Each item view carries its adapter index under the position tag; openShoppingItem then
        // checks that index against the current data before using it.
        fun onItemClick(view: View) {
            Tracker.onClick(view)
            openShoppingItem(view.getTag(com.taldalin.tianqi.R.id.position) as Int)
        }

        // Everything in this callback runs only once commodities arrive, so the list, layout
        // manager, adapter and timer are set up at that point; commodities may be null.
        CommodityRepository.fetchCommodities(
            { commodities ->
                val rvData = commodities?.toMutableList()
                shoppingView = binding.rvShopping
                // Stored in a field so shoppingHandler can read currentPosition on each step.
                shoppingManager = shoppingView!!.overFlyingLayout(1f, maxVisibleItemCount = Int.MAX_VALUE)
                // 手指按下时暂停自动轮播，抬起后重新计时
                shoppingView!!.setOnTouchListener { view, event ->
                    when(event.action) {
                        MotionEvent.ACTION_DOWN -> shoppingHandler.removeMessages(messageWhat)
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                            shoppingHandler.removeMessages(messageWhat)
                            shoppingHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                        }
                    }
                    // Returning false leaves the event to the RecyclerView, so manual swiping
                    // still works while auto-scroll is paused.
                    false
                }
                // Removing before posting keeps a repeated fetch from running a second scroll loop
                // beside the first.
                shoppingHandler.removeMessages(messageWhat)
                shoppingHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                shoppingAdapter = QjShoppingAdapter(::onItemClick).apply {
                    shoppingView!!.adapter = this
                    setNewData(rvData)
                    shoppingManager!!.setOnPageChangeListener(ShoppingPageChangeListener(this))
                }
                if(commodities == null || commodities.isEmpty())  {
                }else{
                    // 1 % size is 1 for two or more items and 0 for a single item, so the carousel
                    // opens on the second commodity when there is one; size 4 gives 1, size 1
                    // gives 0.
                    var pos = 1 % commodities.size
                    if(pos == 0) pos = 1 % commodities.size
                    shoppingView!!.scrollToPosition(pos)
                    shoppingAdapter!!.clickTag(pos)
                }
                // Next local midnight, handed to the countdown listener together with this helper.
                val endNextTime = getNextDayMillis()
                // Cancelling first makes a repeated fetch restart the countdown rather than run
                // two.
                timer.cancel()
                timer.start(
                    100000, 1000,
                    CountDownListener(endNextTime,this)
                )
            },
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    var shoppingView: RecyclerView? = null
    var shoppingFreeView: RecyclerView? = null
    var shoppingManager: OverFlyingLayoutManager? = null
    var shoppingFreeManager: OverFlyingLayoutManager? = null
    var shoppingAdapter: QjShoppingAdapter? = null
    var shoppingFreeAdapter: QjShoppingFreeAdapter? = null

    // 免费商品自动轮播
    val shoppingFreeHandler: Handler =
        object : Handler() {
            // Each step scrolls to two past the manager's current position unless it is already on
            // the last item, then reposts itself. With 5 items, position 1 scrolls toward 3, while
            // position 4 stays put but the loop keeps running. The null checks return without
            // reposting, which ends the loop.
            override fun handleMessage(msg: Message) {
                if (msg.what == messageWhat) {
                    if(shoppingFreeView == null) return
                    if(shoppingFreeAdapter == null) return
                    if(shoppingFreeManager == null) return
                    if (shoppingFreeManager!!.currentPosition != shoppingFreeAdapter!!.data.size - 1) {
                        shoppingFreeView!!.smoothScrollToPosition(shoppingFreeManager!!.currentPosition + 2)
                    }
                    removeMessages(messageWhat)
                    sendEmptyMessageDelayed(messageWhat, delayMillis)
                }
            }
        }

    // 商品自动轮播
    val shoppingHandler: Handler =
        object : Handler() {
            // Same loop as shoppingFreeHandler, driven by the commodity carousel's fields.
            override fun handleMessage(msg: Message) {
                if (msg.what == messageWhat) {
                    if(shoppingView == null) return
                    if(shoppingAdapter == null) return
                    if(shoppingManager == null) return
                    if (shoppingManager!!.currentPosition != shoppingAdapter!!.data.size - 1) {
                        shoppingView!!.smoothScrollToPosition(shoppingManager!!.currentPosition + 2)
                    }
                    removeMessages(messageWhat)
                    sendEmptyMessageDelayed(messageWhat, delayMillis)
                }
            }
        }

    /**
     * Shown for users who are not shopping VIPs. Mirrors showShopping with a shorter top space,
     * scaled items and no countdown, and adds a panel click that opens whichever item the adapter
     * reports as selected.
     */
    private fun showShoppingFree() {
        binding.space.setHeight(DimenUtil.getDimenPx(mActivity, com.taldalin.tianqi.R.dimen.dp_80))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.VISIBLE
        binding.clShopping.visibility = View.GONE

        fun onItemClick(view: View) {
            Tracker.onClick(view)
            openFreeItem(view.getTag(com.taldalin.tianqi.R.id.position) as Int)
        }

        CommodityRepository.fetchCommodities(
            { commodities ->
                val rvData = commodities?.toMutableList()
                shoppingFreeView = binding.rvShoppingFree
                // Items are scaled to 0.85, and the second argument grows with screen width as
                // width / 375 * 10.
                shoppingFreeManager = shoppingFreeView!!.overFlyingLayout(
                    0.85f,
                    DisplayUtils.getScreenWidth(mActivity) / 375 * 10,
                    maxVisibleItemCount = Int.MAX_VALUE
                )
                // 手指按下时暂停自动轮播，抬起后重新计时
                shoppingFreeView!!.setOnTouchListener { view, event ->
                    when(event.action) {
                        MotionEvent.ACTION_DOWN -> shoppingFreeHandler.removeMessages(messageWhat)
                        MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                            shoppingFreeHandler.removeMessages(messageWhat)
                            shoppingFreeHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                        }
                    }
                    false
                }
                shoppingFreeHandler.removeMessages(messageWhat)
                shoppingFreeHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                shoppingFreeAdapter = QjShoppingFreeAdapter(::onItemClick).apply {
                    shoppingFreeView!!.adapter = this
                    setNewData(rvData)
                    shoppingFreeManager!!.setOnPageChangeListener(ShoppingFreePageChangeListener(this))
                }
                if(commodities == null || commodities.isEmpty())  {
                }else{
                    var pos = 1 % commodities.size
                    if(pos == 0) pos = 1 % commodities.size
                    shoppingFreeView!!.scrollToPosition(pos)
                    shoppingFreeAdapter!!.clickTag(pos)
                }
                // Captured in a local val so the panel listener uses the adapter created by this
                // fetch.
                val freeAdapter = shoppingFreeAdapter!!
                binding.clShoppingFree.setOnClickListener { view ->
                    Tracker.onClick(view)
                    openFreeItem(freeAdapter.selectIndex)
                }
            },
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Returns without opening anything when the adapter is missing, its data is empty, or the
     * index is outside 0..size-1. Otherwise it builds a page URL from the base URL and the item's
     * uuid, opens it through the weather delegate and logs a click.
     */
    private fun openFreeItem(it:Int){
        if(shoppingFreeAdapter == null) return
        if(shoppingFreeAdapter!!.data == null || shoppingFreeAdapter!!.data.isEmpty()) return
        if(it< 0 || it > shoppingFreeAdapter!!.data.size - 1) return
        weatherDelegate?.openUrl(
            AppInfo2.getBaseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                shoppingFreeAdapter!!.data[it].uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Same guards as openFreeItem; here the URL ends with the uuid, with nothing appended after
     * it.
     */
    private fun openShoppingItem(it:Int){
        if(shoppingAdapter == null) return
        if(shoppingAdapter!!.data == null || shoppingAdapter!!.data.isEmpty()) return
        if(it< 0 || it > shoppingAdapter!!.data.size - 1) return
        weatherDelegate?.openUrl(
            AppInfo2.getBaseUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                shoppingAdapter!!.data[it].uuid
        )
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 次日零点的时间戳
    fun getNextDayMillis():Long{
        // Clears the hour, minute and second of the current local time to reach today's midnight,
        // then adds 86,400,000 ms (24 × 60 × 60 × 1000). A call at 15:30:10 lands in the first
        // second of the next day.
        val todayDate = Date()
        todayDate.hours = 0
        todayDate.minutes = 0
        todayDate.seconds = 0
        return todayDate.time + 24 * 60 * 60 * 1000
    }

    /**
     * Any paidFlag other than 1 shows the paid card at once. Otherwise nothing is shown until the
     * user service's recharge listener delivers user info, which picks the free carousel for
     * non-VIP users and the shopping carousel for VIPs. With no user service, neither carousel
     * appears.
     */
    fun showRedPacket(mRedPacketInfo:RedPacketPojo) {
        when {
            mRedPacketInfo.paidFlag != 1 -> showPaid(mRedPacketInfo)
            else -> userService?.setRechargeListener {
                when {
                    !it.isShoppingVip() -> showShoppingFree()
                    else -> showShopping()
                }
            }
        }
    }

}
