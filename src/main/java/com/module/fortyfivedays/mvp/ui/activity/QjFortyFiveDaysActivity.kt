/*
 * Builds and shows a forecast screen made of list sections. After getBindingView inflates the
 * layout, initData registers with EventBus, styles the status bar, wires the back button, reads
 * the launch source and location title, binds retry handlers, sets up the RecyclerView and asks
 * the presenter for data. The presenter answers through setWeatherData, which either switches the
 * status view to its empty state or rebuilds dataList in a fixed section order and hands it to the
 * adapter. onResume and the UpdateAdEvent subscriber both request data again, and isResume limits
 * the event path to a resumed screen.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjFortyfiveActivityMainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeather45DaysAdapter
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter
import com.taldalin.tianqi.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdLoader
import unnamed.AppComponent
import unnamed.ConfigCallback
import unnamed.ConfigLoader
import unnamed.DaggerQjMainComponent
import unnamed.DimenUtil
import unnamed.DisplayUtils
import unnamed.ForecastListFilter
import unnamed.ImmersiveUtils
import unnamed.MainPresenter
import unnamed.MainView
import unnamed.RequestCallback
import unnamed.StatusBarHelper
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.WeatherManager
import unnamed.setOnClickListenerDebounced

class QjFortyFiveDaysActivity : BaseBusinessPresenterActivity<QjMainPresenter>() ,MainView{

    /**
     * Set in getBindingView; later view access goes through safe calls, so a null binding skips
     * that work instead of throwing.
     */
    private var bindingView: QjFortyfiveActivityMainBinding? = null

    /**
     * Read from the launching intent in initData, with a decoded default when the extra is absent;
     * reported with the page-end statistic in onPause.
     */
    private var source: String? = null

    //标记当前activtiy的显示状态
    var isResume = false

    private var overallXScroll = 0
    /**
     * The initial 640 is replaced in initData by 530 dp converted to pixels, for example 1590 px
     * on a density-3 screen.
     */
    private var height = 640

    /**
     * Replaced with a fresh list on every setWeatherData call, so repeated fetches never append
     * duplicate sections.
     */
    private var dataList = arrayListOf<CommItemBean>()
    /**
     * Created on first access in initAdapter and given the activity lifecycle.
     */
    private val adapter: QjWeather45DaysAdapter by lazy { QjWeather45DaysAdapter(lifecycle) }

    /**
     * Returns 0 rather than a layout resource id; this screen's view comes from getBindingView.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    public override fun getBindingView(savedInstanceState: Bundle?): View {
        bindingView = QjFortyfiveActivityMainBinding.inflate(layoutInflater)
        // Falls back to an empty View if the binding is null, so the caller always receives a
        // non-null view.
        return bindingView?.root?: View(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before any event can arrive; paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        setStatusBar()

        height = DisplayUtils.DensityConverter.dpToPx(this, 530F)

        bindingView?.imageBack?.setOnClickListenerDebounced { view ->
            Tracker.onClick(view)
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        }

        intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            // Inside apply, this is the nullable extra, so the qualified this is needed to reach
            // the field; a missing extra takes the decoded default.
            this@QjFortyFiveDaysActivity.source = this ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        //添加定位图标
        WeatherManager.getInstance().getLocation()?.run {
            // Only runs when a location is known; the location icon is drawn left of the city name
            // only for the located city.
            bindingView?.tvTitle?.text = cityName.toString()
            bindingView?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                if (isLocationCity) DimenUtil.getDrawable(this@QjFortyFiveDaysActivity,
                    R.mipmap.comm_title_location_white
                ) else null, null, null, null
            )
        }

        //初始化监听事件
        this.initListener()
        // Status view retries and the list are set up before the first fetch, so either result of
        // that fetch has somewhere to land.
        this.initAdapter()

        // The result comes back through setWeatherData or setNoWeatherData.
        mPresenter?.getWeather45Days()
    }

    /**
     * 初始化adapter
     */
    private fun initAdapter() {
        bindingView?.weatherRecyclerview?.run {
            //设置RecyclerView的layoutManager
            initLayoutManager(this@QjFortyFiveDaysActivity)
            //设置RecyclerView的adapter
            setItemViewCacheSize(5)
            // The qualified this picks the activity's lazy adapter, because inside run the bare
            // name is the RecyclerView's own adapter property.
            adapter = this@QjFortyFiveDaysActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Every scroll state change is broadcast as CommItemAdEvent so ad list items
                    // can react to scrolling.
                    EventBus.getDefault().post(CommItemAdEvent(newState))
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    /**
     * 初始化StatusView监听事件
     */
    private fun initListener() {
        // Both the empty and error layouts retry with the same presenter request used at start-up.
        StatusViewManager.getInstance()
            .bind(this, bindingView?.jkStatusView, object : StatusViewListener {
                //点击空布局重新请求数据
                override fun clickEmptyRetry() {
                    mPresenter?.getWeather45Days()
                }

                //点击异常布局重新请求数据
                override fun clickErrorRetry() {
                    mPresenter?.getWeather45Days()
                }
            })
    }

    private fun setTitleLayoutAlpha(dy: Int) {
    }

    /**
     * 日历选择
     * @param event QjCalendarSelectEvent
     */
    @Subscriber
    fun getSelectEvent(event: QjCalendarSelectEvent) {
    }

    fun killMyself() {
        finish()
    }

    public override fun setupActivityComponent(appComponent: AppComponent) {
        // MainPresenter receives this activity as its MainView before the component injects into
        // the activity.
        DaggerQjMainComponent //如找不到该类,请编译一下项目
            .builder()
            .setComponentDependencies(appComponent)
            .setAppModule(MainPresenter(this))
            .build()
            .injectActivity(this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    fun launchActivity(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun getActivity(): Activity {
        return this@QjFortyFiveDaysActivity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initData, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // Closes the page visit opened in onResume and tags it with the launch source.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }

    override fun onResume() {
        super.onResume()
        // Set before the refresh below so updateAd accepts events while the screen is visible.
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Both config callbacks are empty, so the outcome of this fetch does not change the
        // screen.
        ConfigLoader.getInstance().fetchConfig(
            this@QjFortyFiveDaysActivity,
            object : ConfigCallback {
                override fun onConfigSuccess() {

                }

                override fun onConfigFailed(errorCode: Int) {

                }

            })

        // Success and failure both request the weather again, so the list is rebuilt after each
        // resume whatever the ad result.
        AdLoader.getInstance().loadAd(this, "", object : RequestCallback {
            override fun onSuccess() {
                mPresenter?.getWeather45Days()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                mPresenter?.getWeather45Days()
            }
        })

    }

    override fun setNoWeatherData() {
        // Shows the status view's empty layout, whose retry tap calls the presenter again.
        StatusViewManager.getInstance().setEmptyState(true, bindingView?.jkStatusView)
    }

    private fun setShowWeatherData() {
        StatusViewManager.getInstance().setEmptyState(false, bindingView?.jkStatusView)
    }

    override fun setStatusBar() {
        StatusBarHelper.setStatusBarColor(
            this,
            DimenUtil.getColor(this, R.color.color_2c8fff_def),
            0
        )
        ImmersiveUtils.setImmersive(this, true, false)
    }

    /**
     * 接受消息，
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        // Events that arrive while paused are dropped; onResume fetches again anyway.
        if (!isResume) {
            return
        }
        //加载广告数据成功后,刷新列表
        mPresenter?.getWeather45Days()
    }

    override fun setWeatherData(data: QjD45AllWeather?) {

        dataList = arrayListOf()
        // A null result or null d45Weather shows the empty state and returns before the adapter is
        // updated, so the adapter keeps its previous items.
        if (data == null || data.d45Weather == null) {
            setNoWeatherData()
            return
        }
        setShowWeatherData()
        //日历组件
        val forecastList = ForecastListFilter.filterFutureForecast(data.d45Weather)
        // The calendar section is added only when the filtered future forecast has entries.
        if (forecastList.isNotEmpty()){
            dataList.add(TsWeatherHolderCalendarBean(forecastList)
            )
        }

            // 广告
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST ) )
        //降水趋势图表
        data.rainDataList?.run {
            // Added whenever rainDataList is non-null, even if it is empty.
            dataList.add(TsWeatherHolderRainBean(
                this)
            )
        }
        // 广告并且存在二楼广告
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND ) )
        //气温趋势
        data.tempTrendList?.run {
            // Same rule as the rain section: present whenever tempTrendList is non-null.
            dataList.add(TsWeatherHolderTemperatureBean(
                this)
            )
        }
        // The bottom section is always last.
        dataList.add(TsWeatherHolderBottomBean())

        // For example, data without rainDataList yields five items: calendar, first ad, second ad,
        // temperature, bottom.
        adapter.replace(dataList)


    }
}
