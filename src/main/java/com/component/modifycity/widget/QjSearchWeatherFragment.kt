/*
 * Builds a weather search screen as a RecyclerView list that mixes ad slots with helper items, a
 * nearby-cities item and a weather list item, all drawn by one adapter. initData registers for
 * events, sizes the status-bar spacer, hands the fragment to the setting-tab delegate and builds
 * the list. initCurrentData then listens for nearby-city updates and paints the background.
 * setListData rebuilds the list from scratch after each ad load in onResume, and on UpdateAdEvent
 * while the fragment is resumed. The city-card holder is captured when the adapter creates it, so
 * the public refresh methods reach it only after that.
 */
package com.component.modifycity.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjFragmentSearchWeatherBinding
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity
import com.taldalin.tianqi.R

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdLoader
import unnamed.AirQualityUtils2
import unnamed.AppComponent
import unnamed.AppContextProvider
import unnamed.CityInfo
import unnamed.ConfigCallback
import unnamed.ConfigLoader
import unnamed.Destroyable
import unnamed.DimenUtil
import unnamed.DrawerListener
import unnamed.RequestCallback
import unnamed.ServiceLocator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.WeatherManager
import unnamed.setOnClickListenerDebounced

/**
 * Implements View.OnClickListener so the adapter, which receives this fragment, can send clicks
 * such as the add-more control back to onClick.
 */
class QjSearchWeatherFragment : AppBaseFragment<Destroyable>(), View.OnClickListener {
    private lateinit var binding: QjFragmentSearchWeatherBinding

    /**
     * Kept as one instance across rebuilds: setListData re-adds this same object and
     * initNearByData changes it, so an adapter refresh shows new nearby data without rebuilding
     * the list.
     */
    var nearbyBean: QjNearByItemBean =
        QjNearByItemBean()
    /**
     * Set true in onResume and false in onPause; updateAd uses it to skip rebuilds while the
     * fragment is not in the foreground.
     */
    var isResume = false
    /**
     * Null until the adapter invokes its holder callback; until then refreshTodayWeather,
     * locationSuccessUpdate and updateAttentionCityUI do nothing.
     */
    var myCityHolder: QjSearchWeatherMyCityHolder? =
        null
    var leftDrawerListener: DrawerListener? = null
    /**
     * Null when the service locator has no SettingTabDelegate, in which case initData skips
     * registering the fragment.
     */
    val settingTabDelegateImpl: SettingTabDelegate? by lazy {
        ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
    }
    val dataList: ArrayList<CommItemBean> = arrayListOf()
    /**
     * Created on first access because it needs requireActivity(), which throws before the fragment
     * is attached. The callback copies the current leftDrawerListener into the holder, so a
     * listener assigned later does not reach a holder that already exists.
     */
    private val adapter: QjSearchWeatherAdapter by lazy {
        QjSearchWeatherAdapter(requireActivity(), lifecycle, { holder: QjSearchWeatherMyCityHolder ->
            myCityHolder = holder
            holder.leftDrawerListener = leftDrawerListener
        }, false, this)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
        )
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun getBindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = QjFragmentSearchWeatherBinding.inflate(inflater)
        return binding.root
    }

    override fun setupView(rootView: View) {
    }

    /**
     * Order matters: setRecyclerView attaches the adapter before setListData calls replace on it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        setStatusBar()
        settingTabDelegateImpl?.setCurrentSearchWeatherFragment(this)
        setRecyclerView()
        setListData()
        binding.weatherMainMine.setOnClickListenerDebounced { view ->
            Tracker.onClick(view)
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
        }
        binding.vSearch.setOnClickListenerDebounced { view ->
            Tracker.onClick(view)
            //搜索点击
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
    }

    override fun setData(data: Any?) {

    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun getLayoutId(): Int = 0

    override fun lazyFetchData() {

    }

    /**
     * Registers a listener for nearby-city changes for the current city code, then sets the root
     * background from the weather state.
     */
    override fun initCurrentData(jumpType: Int) {
        ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
            ?.setSurroundingListener(AppContextProvider.getCityInfo().cityCode) { list ->
                initNearByData(list)
            }
        binding.vRoot.setBackgroundColor( getBackgroundResource())
    }
    /**
     * Uses the air-level color for the current user's weather type and night flag when
     * WeatherManager has a user. Otherwise it falls back to a fixed color resource, or 0 when
     * mContext is null.
     */
    private fun getBackgroundResource(): Int {
        //根据天气设置背景色
        var color = 0
        WeatherManager.getInstance().getUser()?.let {
            color = AirQualityUtils2.getAirLevelColor(
                context, it.weatherType,
                it.isNight
            )
            return color
        }
        color = if(mContext == null) 0 else DimenUtil.getColor(mContext!!, R.color.color_2c8fff)
        return color
    }
    /**
     * A null or empty list is ignored, so the nearby data already shown is kept; otherwise the
     * shared nearbyBean is updated and the whole adapter redrawn.
     */
    private fun initNearByData(data: MutableList<QjSurroundingEntity>?) {
        if (data == null || data.size == 0) {
            return
        }
        if (adapter == null) return
        nearbyBean.setData(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * Grows the top placeholder to the status bar height so content starts below it.
     */
    private fun setStatusBar() {
        val lp = binding.weatherPlaceholderLeft.layoutParams
        lp.height = StatusBarHelper.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.layoutParams = lp
    }

    /**
     * Sets pageId and elementContent on the shared SEARCH_WEATHER_TAB object before reporting, so
     * those values stay on that object after the call.
     */
    override fun onStatisticResume(pageId: String?, elementContent: String?) {
        var type =  QjMainTabItem.SEARCH_WEATHER_TAB
        type.pageId = pageId
        type.elementContent=elementContent
        QjStatisticHelper.tabClick(type)
    }

    /**
     * Rebuilds the list in a fixed order of nine entries: ad, item 1, ad, item 2, ad, nearby
     * cities, ad, weather list, ad. Because it clears first, repeated calls never duplicate items.
     * Nearby data is read synchronously from the surrounding service; if that service is missing,
     * setData receives null.
     */
    private fun setListData() {
        dataList.clear()
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SEVEN))
        dataList.add(SetListDataItem1())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TEN))
        dataList.add(SetListDataItem2())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_ELEVEN))
        nearbyBean.setData(
            ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
                ?.getSurroundingCities(AppContextProvider.getCityInfo().cityCode))
        dataList.add(nearbyBean)
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TWELVE))
        dataList.add(QjWeatherListItemBean())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRTEEN))
        adapter.replace(dataList)
    }

    /**
     * Only scroll-state changes are forwarded to the main callback; onScrolled just calls the
     * default.
     */
    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    mMainCallback?.scrollStateChanged(newState)
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            }
        )
    }

    /**
     * For the add-more control, logs the click and scrolls to the first list entry whose viewType
     * is 2; if none matches, nothing happens.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.rlAddMore -> {
                //添加更多
                for ((index, item) in dataList.iterator().withIndex()) {
                    if (item.viewType == 2) {
                        if (index >= 0) {
                            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            binding.recyclerView.smoothScrollToPosition(index)
                        }
                        return
                    }
                }
            }
        }
    }
    /**
     * Marks every list item for refresh, then starts the config and ad loads. Both ad outcomes
     * call setListData, so the list is rebuilt once per resume whether the ad loads or fails.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        QjPageId.getInstance()
            .pageId = getCurrentPageId()
        QjStatistic.onViewPageStart(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        for(nr in dataList ){
            nr.refresh = true
        }

        ConfigLoader.getInstance().fetchConfig(mContext,object  : ConfigCallback{
            override fun onConfigSuccess() {
            }

            override fun onConfigFailed(errorCode: Int) {

            }

        })
        AdLoader.getInstance().loadAd(mContext,"",object : RequestCallback{
            override fun onSuccess() {
                setListData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setListData()
            }

        })

    }

    fun refreshTodayWeather(cityCode: String?, entity: EditUpDateEntity?) {
        myCityHolder?.refreshTodayWeather(cityCode, entity)
    }

    fun locationSuccessUpdate() {
        myCityHolder?.locationSuccessUpdate()
    }

    fun updateAttentionCityUI(cityList: MutableList<AttentionCityEntity>) {
        myCityHolder?.updateAttentionCityUI(cityList)
    }

    /**
     * Unregisters from EventBus to match the register call in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; on an ad-update event the list is rebuilt only while the
     * fragment is resumed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(
        updateAd: UpdateAdEvent
    ) {
        if (isResume) {
            setListData()
        }
    }
}
