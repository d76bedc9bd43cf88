/*
 * Binds a bean's list of dated life-index items into a swipeable pager of detail fragments, with a
 * tab strip above it whose tabs show each item's date. bindData fills two parallel lists in the
 * same order: the dates go into lifeTabList and one detail fragment per item goes into
 * fragmentList. It then builds the tab navigator, refreshes the pager adapter and shows the first
 * page. After that, page changes update the indicator and report the selected item's name to
 * changeListener, and tapping a tab moves the pager to that page.
 */
package com.module.livinindex.holder

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.adapter.QjVP2FragmentAdapter
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailWeatherLayoutBinding
import com.module.livinindex.fragment.QjLifeIndexDetailFragment
import com.taldalin.tianqi.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import unnamed.BaseView
import unnamed.CityCodeProvider
import unnamed.DateUtils3
import unnamed.DisplayUtils
import unnamed.NavigatorBinder
import unnamed.PagerIndicator
import unnamed.PagerTitleView
import unnamed.StringDecoder
import unnamed.TabTitleListener

class QjLifeDetailWeatherHolder(itemView: View) : CommItemHolder<QjLifeDetailWeatherHolderBean>(itemView) {

    /**
     * The view binding is created from the holder's own itemView, so every view it exposes belongs
     * to this list row.
     */
    var binding: QjViewLifeDetailWeatherLayoutBinding = QjViewLifeDetailWeatherLayoutBinding.bind(itemView)

    /**
     * Pager pages, in the same order as lifeTabList; bindData clears and refills it in place
     * because the adapter was built over this same list object.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * The cast means this holder only works when itemView's context is a FragmentActivity; any
     * other context throws while the holder is being constructed.
     */
    private val xtVp2FragmentAdapter: QjVP2FragmentAdapter =
        QjVP2FragmentAdapter((itemView.context as FragmentActivity), fragmentList)



    /**
     * Tab dates in milliseconds; index i is the tab for fragmentList page i.
     */
    private val lifeTabList: MutableList<Long> = mutableListOf()
    /**
     * The last bean passed to bindData, including null; changePageSelected reads its itemDatas to
     * find a title.
     */
    var dataBean: QjLifeDetailWeatherHolderBean? = null

    init {
        binding.lifeViewPager.adapter = xtVp2FragmentAdapter
    }

    /**
     * Reports the item name for page pos, but only when itemDatas has more than pos entries: with
     * 3 items, pos 2 is reported and pos 3 is ignored.
     */
    private fun changePageSelected(pos:Int){
        if (dataBean?.itemDatas!= null && dataBean?.itemDatas!!.size > pos) {
            val titleBean = dataBean?.itemDatas!![pos]
            if (titleBean != null && changeListener != null) {
                changeListener?.setTitle(titleBean.name)
            }
        }
    }
    private fun onTabClicked(
        weatherDetailWeatherHolder: QjLifeDetailWeatherHolder,
        index: Int,
        it: View?
    ) {
        Tracker.onClick(it)
        // When the binding is present, setting currentItem moves the pager, and the pager's
        // callbacks then update the indicator and the title.
        if (weatherDetailWeatherHolder.binding?.lifeViewPager !=null) {
            weatherDetailWeatherHolder.binding.lifeViewPager.currentItem = index
        }
    }

    /**
     * Builds a new navigator from the current lifeTabList, so it must run after bindData has
     * refilled that list.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : BaseView() {
            override fun getCount(): Int {
                return lifeTabList!!.size
            }

            override fun createIndicator(context: Context): PagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // The exact mode keeps the underline at a fixed 24dp width under each tab.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth =
                    DisplayUtils.DensityConverter.toPx(mContext, 24f).toFloat()
                indicator.setColors(
                    ContextCompat.getColor(
                        context,
                        R.color.app_theme_blue_color
                    )
                )
                indicator.roundRadius = DisplayUtils.DensityConverter.toPx(mContext, 3F).toFloat()
                return indicator
            }

            override fun createTitleView(context: Context, index: Int): PagerTitleView {
                val titleView = CommonPagerTitleView(mContext)
                val customLayout = LayoutInflater.from(mContext).inflate(
                    R.layout.qj_life_index_detail_tab,
                    null
                )
                // Each tab is a fixed 125dp wide, so the strip is wider than the screen once there
                // are enough dates.
                titleView.setContentView(
                    customLayout, FrameLayout.LayoutParams(
                        DisplayUtils.DensityConverter.toPx(mContext, 125F),
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                val dateDesc = titleView.findViewById<TextView>(R.id.textDateDesc)!!
                val dateTitle = titleView.findViewById<TextView>(R.id.tvDateTitle)!!
                val dl_line = titleView.findViewById<View>(R.id.dl_line)!!
                // The upper text comes from dateDesc and the lower text from the MM_DD_FORMAT
                // pattern, both applied to the same date.
                if (lifeTabList != null) {
                    dateDesc.text = dateDesc(lifeTabList!![index]!!)
                    dateTitle.text = formatDate(lifeTabList!![index]!!)
                    // The divider is hidden only after the last tab: with 3 tabs, index 2 equals
                    // size - 1 and has no divider.
                    if(index == (lifeTabList.size -1)){
                        dl_line.visibility =View.GONE
                    }else{
                        dl_line.visibility =View.VISIBLE
                    }
                }
                // Only selection and deselection change the look of the two texts; partial scroll
                // progress is ignored.
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        setTextSelect(dateDesc, true)
                        setTextSelect(dateTitle, true)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        setTextSelect(dateDesc, false)
                        setTextSelect(dateTitle, false)
                    }
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                })
                // Each tab keeps the index it was built with and passes it to onTabClicked.
                titleView.setOnClickListener(View.OnClickListener {
                    onTabClicked(this@QjLifeDetailWeatherHolder, index, it)
                })
                return titleView
            }

        }
        binding.lifeIndicatorDetail.setNavigator(commonNavigator)
        val magicIdentity = NavigatorBinder()
        magicIdentity.bind(binding.lifeIndicatorDetail)
        // Forwards the pager's scroll, selection and scroll-state events to the indicator, and on
        // selection also calls changePageSelected.
        binding.lifeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.lifeIndicatorDetail.c(position)
                //切換選中
                changePageSelected(position)
            }
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.lifeIndicatorDetail.b(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.lifeIndicatorDetail.a(state)
            }
        })
    }

    /**
     * Picks a label for the date. Today is checked first, then tomorrow, then the server date, and
     * any other day falls through to formatFullDate.
     */
    private fun dateDesc(longTime: Long): String {
        try {
            if (DateUtils.isToday(longTime)) {
                return StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
            // same day as one day from now
            if (CityCodeProvider.isSameDay(longTime, Date().time + 24 * 60 * 60 * 1000)
            ) {
                return StringDecoder.a(byteArrayOf(), byteArrayOf())
            }

            // Compares against the server's date, not the device clock.
            if (CityCodeProvider.isSameDay(DateUtils3.serverDate().time, longTime)
            ) {
                return StringDecoder.a(byteArrayOf(), byteArrayOf())
            }
            // Any exception from the date checks or formatting is printed and turned into an empty
            // label.
            return formatFullDate(Date(longTime))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Marks one tab text as selected (blue, bold) or deselected (50% text colour, normal weight).
     */
    fun setTextSelect(titleText: TextView, select: Boolean) {
        if (select) {
            titleText.isSelected = true
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
            titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            titleText.isSelected = false
            titleText.typeface = Typeface.DEFAULT
            titleText.setTextColor(mContext.getResources().getColor(R.color.app_theme_text_color_50))
        }
    }



    /**
     * Receives the selected item's name whenever the pager's selected page changes.
     */
    var changeListener: TabTitleListener? = null
    public fun setLifeTitleChangeListener(changeListener: TabTitleListener?){
        this.changeListener = changeListener
    }



    /**
     * A null bean is stored and nothing else happens; an empty item list clears both lists but
     * does not rebuild the tabs or refresh the adapter.
     */
    override fun bindData(
        mData: QjLifeDetailWeatherHolderBean?,
        mPayloads: List<Any>
    ) {
        super.bindData(mData, mPayloads)
        this.dataBean = mData
        if (mData == null) {
            return
        }
        // Both lists are cleared together so their indices stay aligned.
        fragmentList.clear()
        lifeTabList.clear()
        if (mData.itemDatas != null && mData.itemDatas!!.size > 0) {
            for (lifeIndexDetailBeanItem in mData.itemDatas!!) {
                lifeTabList.add(lifeIndexDetailBeanItem.date)
                fragmentList.add(QjLifeIndexDetailFragment.newInstance(lifeIndexDetailBeanItem))
            }
            // The order matters: the indicator is built after the lists are filled, so its count
            // matches the pages before the adapter is told to refresh.
            initMagicIndicator()
            xtVp2FragmentAdapter.notifyDataSetChanged()
            // Every bind returns to the first date, whatever page was showing before.
            binding.lifeViewPager.setCurrentItem(0)
        }

    }
    /**
     * The formatters are created on each call rather than shared.
     */
    companion object {
        @JvmField
        val MM_DD_FORMAT: String = StringDecoder.a(byteArrayOf(), byteArrayOf())

        private fun formatDate(date: Long): String {
            val dateFormat: SimpleDateFormat = createFormatter(MM_DD_FORMAT)
            return dateFormat.format(Date(date))
        }

        /**
         * The formatter uses the device's default locale.
         */
        fun createFormatter(format: String): SimpleDateFormat {
            return SimpleDateFormat(format, Locale.getDefault())
        }

        /**
         * The date is passed to String.format, so the decoded pattern decides which fields are
         * printed.
         */
        fun formatFullDate(calendar: Date): String {
            return String.format(
                StringDecoder.a(byteArrayOf(), byteArrayOf()),
                calendar
            )
        }
    }

}
