/*
 * Shows the detail screen for one life index: initData sets up the title bar, the list and the
 * listeners, reads the index code and source from the intent, takes the city from WeatherManager
 * and asks the presenter for data. The presenter calls back getLifeIndexDetailSuccess, which
 * rebuilds mHolderList into weather, reminder and ad items and hands it to the adapter, or
 * getLifeIndexDetailError. The same request is sent again on pull to refresh, status-view retry,
 * UpdateAdEvent while resumed, and after each ad load started in onResume. Scrolling puts the
 * title bar into news mode when a type-3 item is first visible, and in that mode back scrolls to
 * the top instead of closing. EventBus is registered in initData and unregistered in onDestroy.
 */
package com.module.livinindex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jess.arms.base.BaseActivity
import com.module.livinindex.adapter.QjLifeDetailAdapter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.QjLifeDetailNewsBean
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.presenter.QjLifeindexDetailPresenter
import com.taldalin.tianqi.R
import kotlinx.android.synthetic.main.qj_activity_lifeindex_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdLoader
import unnamed.AdSwitchConfig
import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.ConfigLoader
import unnamed.DisplayUtils
import unnamed.LifeIndexComponent
import unnamed.LifeIndexDetailView
import unnamed.LifeIndexPresenter
import unnamed.Logger3
import unnamed.NewsDelegateHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.RefreshListener
import unnamed.RequestCallback
import unnamed.StatusBarHelper
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.WeatherManager
import unnamed.CityInfo

class QjLifeindexDetailActivity : BaseBusinessPresenterActivity<QjLifeindexDetailPresenter>(),
        LifeIndexDetailView, RefreshListener {
    /**
     * Index code sent with the city's area code; initData turns a missing extra into "", so it is
     * non-null from then on.
     */
    private var livingCode: String? = null
    private var livingName: String? = null
    private var source: String? = null
    /**
     * Read once in initData; if it or its area code is null, getLifeIndexData sends no request.
     */
    var cityInfo: CityInfo? = null


    /**
     * 生活指数详情页数据请求成功返回
     */
    override fun getLifeIndexDetailSuccess(lifeIndexDetailBean: LifeIndexDetailBean) {
        // Clearing first keeps repeated successes (refresh, resume, ad events) from stacking
        // duplicate items.
        mHolderList.clear()
        if (smart_refresh_layout != null) {
            smart_refresh_layout.finishRefresh(true)
        }
        StatusViewManager.getInstance().showContent(lifeIndexDetailBean, jkStatusView)
        // Stored so a later failed refresh keeps showing this content instead of the error view.
        detailData = lifeIndexDetailBean
        if (!lifeIndexDetailBean.isNullOrEmpty()) {
            //天气信息
            mHolderList.add(QjLifeDetailWeatherHolderBean(lifeIndexDetailBean))
            //要闻提醒
            mHolderList.add(QjLifeDetailRemindHolderBean(lifeIndexDetailBean))
            // The ad slot comes last, after the weather and reminder items.
            mHolderList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        // Runs even for empty data, so the adapter is emptied rather than left showing old items.
        loadPageData()
        if (lifeIndexDetailBean.size > 0) {
            // The first entry's name replaces the title taken from the intent.
            commonTitleLayout.setTitle(lifeIndexDetailBean[0].name)
        }
    }

    /**
     * 生活指数详情页数据请求失败
     */

    override fun getLifeIndexDetailError() {
        // Passing false ends the pull-to-refresh animation as failed.
        if (smart_refresh_layout != null) {
            smart_refresh_layout.finishRefresh(false)
        }
        // The error view appears only if no load has ever succeeded; otherwise the old content
        // stays.
        if (detailData == null) {
            StatusViewManager.getInstance().showError(true, jkStatusView)
        }
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    /**
     * Is it resume
     */
    var isResume = false

    /**
     * Built in initData; it is null before that, so every use goes through a safe call.
     */
    var mAdapterXt: QjLifeDetailAdapter? = null

    /**
     * adapter的数据源保存
     */
    var mHolderList: MutableList<CommItemBean> = mutableListOf()

    /**
     * 要闻的数据项
     */
    var newsHolderBeanXt: QjLifeDetailNewsBean? = null


    override fun getBindingView(bundle: Bundle?): View? {
        return BindingViewFactory.inflate(this, bundle)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_lifeindex_detail
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        // isResume is true only between onResume and onPause, so ad updates in the background send
        // no request.
        if (isResume) {
            getLifeIndexData()
        }
    }

    private fun getLifeIndexData() {
        Logger3.log(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val areaCode = cityInfo?.areaCode
        // Both values are needed; without either the call returns quietly and no loading or error
        // state changes.
        if (areaCode != null && livingCode != null) {
            mPresenter?.getLifeIndexDetailData(areaCode, livingCode!!)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        //注册订阅者
        EventBus.getDefault().register(this)
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setDarkStatusBar(this)
        // Starts with an empty title; livingName or the loaded data's name fills it in later.
        commonTitleLayout.setTitle("")
                .setBgColor(R.color.public_color_transparent)
                .setLeftColor(R.color.color_black_a80)
                .setMainBgColor(R.color.app_theme_text_color)
                .setRightColor(R.color.whitle_60)
                .setTitleSize(12)
                .setSpecialLeftFinish {
                    // The title's back button takes the same path as the system back key.
                    QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    dealFinish()
                }
        // Mutating first gives this title bar its own drawable state, so a zero alpha, which makes
        // the background fully transparent at start, does not touch other users of the same
        // resource.
        commonTitleLayout.background.mutate().alpha = 0
        if (AdSwitchConfig.getInstance().isEnabled()) {
            commonTitleLayout.setTitleTopMargin(24f)
        }

        // The adapter gets the fragment manager and lifecycle of this activity.
        mAdapterXt = QjLifeDetailAdapter(this.supportFragmentManager, this.lifecycle)
        detailRecyclerView.initLayoutManager(this)
        detailRecyclerView.adapter = mAdapterXt
        livingCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        livingName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
        // When the extra is missing, source falls back to a decoded default; it is later passed to
        // onViewPageEnd.
        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The intent name is shown at once, before any data arrives.
        if (!TextUtils.isEmpty(livingName)) {
            commonTitleLayout.setTitle(livingName)
        }
        cityInfo = WeatherManager.getInstance().getLocation()
        initListener()
        // Listeners are set up before the first request, so a retry or refresh can already trigger
        // it.
        getLifeIndexData()
    }

    private fun initListener() {
        Logger3.log(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Empty and error retry taps both just send the request again.
        StatusViewManager.getInstance().setStatusViewEnabled(true, jkStatusView)
        StatusViewManager.getInstance().bindListener(this, jkStatusView, object : StatusViewListener {
            override fun clickEmptyRetry() {
                getLifeIndexData()
            }

            override fun clickErrorRetry() {
                getLifeIndexData()
            }
        })


        val newsDelegate = NewsDelegateHolder.getInstance()?.getDelegate()
        if (newsDelegate != null) {
            // The nested-scroll child provider is set only when a news delegate exists.
            detailRecyclerView.setEnableListener(ChildRecyclerProvider())
        }
        detailRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // With no laid-out items the first visible position is negative, so news mode is
                // left unchanged.
                if (findFirstVisibleItemPosition < 0) return
                val itemViewType = mAdapterXt?.getItemViewType(findFirstVisibleItemPosition)
                // For example, once the user scrolls until a type-3 item is first visible,
                // newsIsTitle(true) runs and back now scrolls to the top; scrolling back up turns
                // it off again.
                newsIsTitle(itemViewType == 3)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change goes out as a CommItemAdEvent so other listeners can
                // react to it.
                EventBus.getDefault().post(CommItemAdEvent(newState))
            }
        })
        // When the single news request reports true, the news item is removed if set, and the list
        // is pushed to the adapter again.
        mAdapterXt?.setSingleNewsRequestListener { if (it) {
            //删除要闻数据，重新加载界面数据
            newsHolderBeanXt?.let { mHolderList.remove(it) }
            loadPageData()
        } }

        // Only pull to refresh is on; onRefresh sends the same request as the first load.
        smart_refresh_layout.setEnableRefresh(true)
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener(this)
    }

    /**
     * Load page data
     */
    private fun loadPageData() {
        // The adapter takes the whole list each time; no partial updates are made here.
        mAdapterXt?.replace(mHolderList)
    }

    /**
     * 是否要闻title
     */
    var isNewsTrue: Boolean = false

    private fun newsIsTitle(isTrue: Boolean) {
        isNewsTrue = isTrue
        // The adapter's news title is hidden while the title bar is in news mode, and shown again
        // otherwise.
        mAdapterXt?.setShowNewsTitle(!isTrue)
        commonTitleLayout.setNewsMode(isTrue)
    }

    /**
     * 要闻状态时回到顶部，否则关闭页面
     */
    private fun dealFinish() {
        if (isNewsTrue) {
            // Resetting the scroll offset here keeps it in step with the jump back to the first
            // item.
            overallXScroll = 0
            detailRecyclerView.scrollToPosition(0)
        } else {
            // The page closes only when it is not in news mode.
            finish()
        }
    }

    /**
     * Back press
     */
    override fun onBackPressed() {
        dealFinish()
    }

    /**
     * 沉浸式状态栏
     */
    private fun fullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or attributes.flags
                window.attributes = attributes
            }
        }
    }

    /**
     * 标题定位图标的上次状态
     */
    var lastFlag: Boolean = false

    /**
     * 滚动的距离
     */
    private var overallXScroll = 0

    private val height = 640

    private fun setTitleLayoutAlpha(dy: Int) {
        overallXScroll += dy
        if (overallXScroll < 0) {
            overallXScroll = 0
        }
        //阈值------高度
        if (overallXScroll > 50) {
            updateTitleLocaltion(false)
            StatusBarHelper.setDarkStatusBar(this)
            commonTitleLayout.setMainBgColor(R.color.color_black_a80).setLeftColor(R.color.color_black_a80).setRightColor(R.color.color_black_a60)
        } else {
            updateTitleLocaltion(true)
            StatusBarHelper.setLightStatusBar(this)
            commonTitleLayout.setMainBgColor(R.color.public_color_transparent).setLeftColor(R.color.white).setRightColor(R.color.whitle_60)
        }

        //变化率------△alpha/△height=255/（s1-s2）
        //y=kx----△alpha=△height*255/（s1-s2）
        val alphaValue = (overallXScroll / (height * 1f) * 255).toInt()
        if (overallXScroll < height) {
            commonTitleLayout.background.mutate().alpha = alphaValue
        } else {
            commonTitleLayout.background.mutate().alpha = 255
        }
    }

    /**
     * Pull to refresh sends a fresh request; its callback ends the refresh animation.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        Logger3.log(BaseActivity.TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getLifeIndexData()
    }

    /**
     * 作为一些全局数据的保存，防止重复加载页面或者接口回掉的时候导致数据为重新拉取丢失
     */
    var detailData: LifeIndexDetailBean? = null

    override fun setupActivityComponent(appComponent: AppComponent) {

        // Builds the component from appComponent and a module made with this activity as the view,
        // then injects into this activity.
        LifeIndexComponent.builder()
            .appComponent(appComponent)
            .lifeIndexModule(LifeIndexPresenter(this))
            .build()
            .inject(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        //取消订阅者
        EventBus.getDefault().unregister(this)
    }

    fun killMyself() {
        finish()
    }

    fun launchActivity(intent: Intent) {
        // Starting the activity is handed to ToastUtils2.
        ToastUtils2.startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Each resume fetches config and loads an ad, and the detail request is sent again whether
        // the ad load succeeds or fails.
        ConfigLoader.getInstance().fetchConfig(this, QjLifeindexDetailConfigListener())
        AdLoader.getInstance().loadAd(this, "", object : RequestCallback {
            override fun onFailed(errorCode: Int, errorMsg: String?) {
                getLifeIndexData()
            }

            override fun onSuccess() {
                getLifeIndexData()
            }

        })
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // The page-end statistic carries the source read from the intent.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }

    fun updateTitleLocaltion(flag: Boolean) {
        // lastFlag starts false, so a first call with false does nothing, while a call with true
        // swaps the icon and a second call with true returns early.
        if (lastFlag == flag) return
        lastFlag = flag
        // Only the location city gets an icon, the normal one for true and the gray one for false,
        // each set to a 12-unit square converted to pixels; other cities have it removed.
        if (cityInfo!!.isLocationCity) {
            val drawable: Drawable = if (flag) resources.getDrawable(R.mipmap.qj_life_icon_location) else resources.getDrawable(R.mipmap.qj_life_icon_location_gray)
            drawable.setBounds(0, 0, DisplayUtils.getConverter().toPx(this, 12f), DisplayUtils.getConverter().toPx(this, 12f))
            commonTitleLayout.rightTv.setCompoundDrawables(drawable, null, null, null)
        } else {
            commonTitleLayout.rightTv.setCompoundDrawables(null, null, null, null)
        }
    }

}
