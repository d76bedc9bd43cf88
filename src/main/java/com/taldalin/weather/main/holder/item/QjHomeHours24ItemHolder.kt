/*
 * Shows a horizontal strip of upcoming hours taken from the bound item's hour24Data, with a voice
 * button, an optional focus banner and a "more" button. When the item or its hour24Data is null,
 * bindData collapses the row to zero height. Otherwise it builds a fresh adapter, fills it with up
 * to five hours after a matched entry, and wires the click listeners. The "more" button opens the
 * 24-hour detail directly when isUnmock is true, and otherwise shows an ad countdown dialog first.
 * isUnmock is read from AdCountdownDialog.shouldShowAd() on every bind and set to true by a
 * QjHour24VideoFinishEvent, which the holder receives through the EventBus registration made in
 * its init block.
 */
package com.taldalin.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.taldalin.tianqi.R
import com.taldalin.weather.app.QjMainApp
import com.taldalin.weather.databinding.QjItemHome24hourNewBinding
import com.taldalin.weather.main.adapter.QJJHome24HourAdapter
import com.taldalin.weather.main.bean.QjHourBean
import com.taldalin.weather.main.bean.item.QjHours72ItemBean
import com.taldalin.weather.main.event.QjHour24VideoFinishEvent
import com.taldalin.weather.main.event.QjShow24HourEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownDialog
import unnamed.AdListener
import unnamed.AdOperationRouter
import unnamed.AppContextProvider.CityInfo
import unnamed.ClickGuard2
import unnamed.CodecUtil
import unnamed.FragmentCallback
import unnamed.ImageLoader
import unnamed.StringDecoder

class QjHomeHours24ItemHolder(
    private val itemBinding: QjItemHome24hourNewBinding,
    fragment: Fragment,
    private val mFragmentCallback: FragmentCallback
) :
    CommItemHolder<QjHours72ItemBean>(itemBinding.getRoot(), fragment) {
    /**
     * Replaced with a new adapter by initRecyclerView on every bind, so data from an earlier bind
     * is dropped together with the old adapter.
     */
    private var adapter: QJJHome24HourAdapter? = null
    /**
     * True means the "more" button opens the detail straight away; false means it goes through the
     * ad dialog first.
     */
    var isUnmock = false
    /**
     * The area code and city name come from the CityInfo singleton, not from the bound item, and
     * the date comes from CodecUtil.
     */
    private fun gotoDetail24Hour() {
        val cityInfo = CityInfo
        AdOperationRouter.openHours24Detail(
            context,
            cityInfo.getInstance().getAreaCode(), cityInfo.getInstance().getCityName(),
            CodecUtil.getCurrentDate()
        )
    }

    override fun bindData(data: QjHours72ItemBean?, payloads: List<Any>) {
        super.bindData(data, payloads)
        // The row is hidden in two ways: its RecyclerView height is set to 0 and its visibility to
        // GONE.
        if (data == null || data.hour24Data == null) {
            setViewVisible(itemBinding.root24hour, false)
            itemBinding.root24hour.setVisibility(View.GONE)
            return
        }
        // Recorded on every bind that has data, rebinds included.
        QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        setViewVisible(itemBinding.root24hour, true)
        itemBinding.root24hour.setVisibility(View.VISIBLE)

        initRecyclerView()

        initData(data)

        itemBinding.tv24hourVoiceRlyt.setOnClickListener(View.OnClickListener { v ->
            Tracker.onClick(v)
            // Clicks that ClickGuard2 treats as too fast are ignored; otherwise the current city's
            // area code is passed to the fragment callback for playback.
            if (!ClickGuard2.isFastClick()) {
                //24小时播报
                if (mFragmentCallback != null) {
                    mFragmentCallback.playVoice(
                        CityInfo.getInstance().getAreaCode(),
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        })
        // A tap on the focus banner only records a statistic and opens nothing.
        itemBinding.rlytFocusView.setOnClickListener(View.OnClickListener { v ->
            Tracker.onClick(v)
            if (!ClickGuard2.isFastClick()) {

                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        })
        // setButton re-reads the ad state before the focus banner is filled in.
        setButton()
        setFocus(data)
    }

    private fun initData(data: QjHours72ItemBean) {
        // Any exception while slicing the hours is printed and swallowed, and setData is then
        // never called, so the new adapter stays empty.
        try {
            val list: MutableList<QjHourBean?> = ArrayList<QjHourBean?>()
            var index = -1
            // Looks for the first entry whose time equals the decoded constant; if none matches,
            // index stays -1.
            for (i in data.hour24Data.indices) {
                if (StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ) == data.hour24Data.get(i).time
                ) {
                    index = i
                    break
                }
            }
            // With no match, index falls back to 0, and the strip then starts at the second entry.
            if (index >= data.hour24Data.size || index < 0) {
                //index越界时取默认值
                index = 0
            }
            // Takes entries index+1 through index+5. For example, with 24 entries and index 0 this
            // is subList(1, 6), five hours. With index 20, 20+5 > 24, so it is subList(21, 24),
            // three hours.
            val hours = if ((index + 5) > data.hour24Data.size) data.hour24Data.subList(
                index + 1,
                data.hour24Data.size
            ) else data.hour24Data.subList(index + 1, index + 6)
            // Each hour entity is wrapped in a QjHourBean, the item type the adapter receives.
            for (hour in hours) {
                val hoursBean = QjHourBean()
                hoursBean.setHoursEntity(hour)
                list.add(hoursBean)
            }
            adapter?.setData(list.filterNotNull())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {
        // The holder's lifecycle is passed to the adapter.
        adapter = QJJHome24HourAdapter(lifecycle)
        // 创建一个线性布局管理器
        val layoutManager = LinearLayoutManager(
            mContext
        )
        // 设置布局管理器的方向为水平
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        // 给 recyclerview 添加适配器
        itemBinding.tv24hoursRecyclerview.setAdapter(adapter)
        // 给 recyclerview 添加布局管理器
        itemBinding.tv24hoursRecyclerview.setLayoutManager(layoutManager)
    }

    private fun setButton() {
        // This is re-read on each bind, so a true value set earlier by onVideoFinish is
        // overwritten if shouldShowAd() now returns false.
        isUnmock = AdCountdownDialog.shouldShowAd()
        setButtonView(isUnmock)
        itemBinding.tv24hourMoreRlyt.setOnClickListener(View.OnClickListener { v ->
            Tracker.onClick(v)
            if (!ClickGuard2.isFastClick()) {
                //24小时详情
                if (isUnmock) {
                    QjStatisticHelper.hour24Click(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    gotoDetail24Hour()
                } else {
                    QjStatisticHelper.hour24Click(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    toLoadAd()
                }
            }
        })
    }

    /**
     * Changes only the button's icon and label; the click behaviour follows the isUnmock field.
     */
    private fun setButtonView(isUnmock: Boolean) {
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            itemBinding.tv24hoursMore.setText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            itemBinding.tv24hoursMore.setText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    private fun setFocus(data: QjHours72ItemBean?) {
        // TextUtils.isEmpty also counts a null item, hourFocus or focus as empty, so the banner is
        // hidden in each of those cases.
        if (TextUtils.isEmpty(data?.hourFocus?.focus)) {
            itemBinding.rlytFocusView.setVisibility(View.GONE)
        } else {
            ImageLoader.loadImage(
                mContext,
                itemBinding.ivFocusIcon, data?.hourFocus?.icon
            )
            itemBinding.tvFocusContent.setText(data?.hourFocus?.focus)
            itemBinding.rlytFocusView.setVisibility(View.VISIBLE)
        }
    }

    private fun toLoadAd() {
        AdCountdownDialog.getInstance().show(
            mFragment.activity,
            object : AdListener {
                override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                }

                // If the ad fails, the detail still opens and QjShow24HourEvent is posted 1000 ms
                // later, but the button stays in ad mode.
                override fun onAdError(adCommModel: OsAdCommModel<*>?, i: Int, s: String?) {
                    gotoDetail24Hour()
                    QjMainApp.postDelayed(Runnable {
                        EventBus.getDefault().post(QjShow24HourEvent())
                    }, 1000)
                }

                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                }

                // After the ad closes, the detail opens and the button switches to direct mode.
                // The posted event also reaches this holder's onVideoFinish and any other
                // registered holder's, so their isUnmock becomes true as well.
                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    gotoDetail24Hour()
                    setButtonView(true)
                    EventBus.getDefault().post(QjHour24VideoFinishEvent())
                }

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                }
            })
    }

    /**
     * Runs on the main thread, so it can update the button views directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: QjHour24VideoFinishEvent) {
        isUnmock = true
        setButtonView(isUnmock)
    }

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Throws NullPointerException when the view has no layout params. When hidden, the height is
     * set to 0 rather than GONE, so the row takes no space in the list; width is always
     * match-parent and all margins are cleared.
     */
    fun setViewVisible(viewGroup: ViewGroup, visible: Boolean): ViewGroup.LayoutParams {
        val lp = viewGroup.layoutParams as RecyclerView.LayoutParams?
            ?: throw NullPointerException(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visible) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            lp.height = 0
        }
        lp.setMargins(0, 0, 0, 0)
        viewGroup.layoutParams = lp
        return lp
    }
}
