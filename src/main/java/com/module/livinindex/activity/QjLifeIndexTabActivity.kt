/*
 * Shows the life-index screen: a title bar, a ParentRecyclerView of per-category holders, and a
 * MagicIndicator tab strip kept in step with the list. initData sets up the title, status bar and
 * adapter, then asks the presenter for data for the current location. The presenter answers
 * through getLifeIndexDataSuccess, which fills indicatorList and holderList in the same order, so
 * a tab index equals a list position. While scrolling, the listener maps the last visible holder's
 * tab name to an index through changeTab. TabNavigatorAdapter and TabClickListener read
 * indicatorList to build the tabs and to scroll the list when a tab is tapped.
 */
package com.module.livinindex.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.livinindex.adapter.QjLifeIndexAdapter
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import com.taldalin.tianqi.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.LifeIndexComponent
import unnamed.LifeIndexTabMapper
import unnamed.LifeIndexView
import unnamed.NavigatorBinder
import unnamed.StatusBarHelper
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.WeatherManager

/**
 * Implements LifeIndexView, so the injected presenter can send data, messages and navigation
 * requests back to this screen.
 */
class QjLifeIndexTabActivity :
    BaseBusinessPresenterActivity<QjLifeIndexTabPresenter?>(), LifeIndexView {

    //适配器
    var mAdapterXt: QjLifeIndexAdapter? = null

    //TABLayout指示器数据
    var indicatorList: MutableList<String> = ArrayList()
    /**
     * One QjLifeTabViewHolderBean per living entry, added in the same order as indicatorList, so
     * adapter positions line up with tab indices.
     */
    var holderList: MutableList<CommItemBean> = ArrayList()
    /**
     * Starts at 0, matching the first tab, and changeTab compares against it so the indicator only
     * moves on a real change.
     */
    var lastSelectedIndex = 0  //记录上次选中 Tab 的下标

    override fun getBindingView(savedInstanceState: Bundle?): View {
        return BindingViewFactory.create(this, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_life_index_tab
    }

    /**
     * The adapter must be attached before getLifeIndexData runs, because the success callback
     * fills the list through mAdapterXt?.replace, which does nothing while mAdapterXt is still
     * null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setTitleClearNightMode()
                .setBgResource(R.color.public_color_transparent)
                .setSpecialLeftFinish {
                    QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    finish()
                }
        }
        StatusBarHelper.setTranslucentForView(
            this, 0,
            findViewById(R.id.commonTitleLayout)
        )
        StatusBarHelper.setLightMode(this)
        mAdapterXt = QjLifeIndexAdapter(lifecycle)
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView)!!.apply {
            this.initLayoutManager(this@QjLifeIndexTabActivity)
            this.adapter = mAdapterXt
        }
        getLifeIndexData()
        initListener()
        initScrollListener()
    }

    /**
     * 获取生活指数数据
     */
    private fun getLifeIndexData() {
        // With no location or a null areaCode, no request is made at all; a missing latitude or
        // longitude is sent as an empty string instead.
        WeatherManager.getInstance().getLocation().let {
            val areaCode = it?.areaCode
            val lat = it?.latitude ?: ""
            val lon = it?.longitude ?: ""
            if (areaCode != null) {
                mPresenter?.getLifeIndexData(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), areaCode, lat, lon
                )
            }
        }
    }

    private fun initListener() {
        StatusViewManager.getInstance().enableStatus(true, findViewById(R.id.jkStatusView))
        // The empty and error retry callbacks repeat the steps of getLifeIndexData, so both also
        // skip the request when the area code is missing.
        StatusViewManager.getInstance().setListener(
            this,
            findViewById(R.id.jkStatusView),
            object : StatusViewListener {
                override fun clickEmptyRetry() {
                    WeatherManager.getInstance().getLocation().let {
                        val areaCode = it?.areaCode
                        val lat = it?.latitude ?: ""
                        val lon = it?.longitude ?: ""
                        if (areaCode != null) {
                            mPresenter?.getLifeIndexData(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                areaCode, lat, lon
                            )
                        }
                    }
                }

                override fun clickErrorRetry() {
                    WeatherManager.getInstance().getLocation().let {
                        val areaCode = it?.areaCode
                        val lat = it?.latitude ?: ""
                        val lon = it?.longitude ?: ""
                        if (areaCode != null) {
                            mPresenter?.getLifeIndexData(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                areaCode, lat, lon
                            )
                        }
                    }
                }
            })
    }

    /**
     * The status view is refreshed with the raw living list even when it is null or empty, while
     * tabs and list items are built only for a non-empty list.
     */
    override fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
        StatusViewManager.getInstance().refresh(
            rootIndexData.living,
            findViewById(R.id.jkStatusView)
        )
        rootIndexData.living?.let {
            //处理数据
            if (!it.isNullOrEmpty()) {
                // Each entry adds its livingType as a tab title and a holder bean at the same
                // position, so three entries give tab indices 0 to 2 and adapter positions 0 to 2
                // for the same items.
                it.forEach {
                    indicatorList.add(it.livingType)
                    holderList.add(QjLifeTabViewHolderBean(it))
                }
            } else {
                // An empty list returns before initIndicator, leaving both the tab strip and the
                // adapter untouched.
                return
            }
            // The indicator is built only after both lists are filled, because TabNavigatorAdapter
            // reads indicatorList for its tab count and titles.
            initIndicator()
            mAdapterXt?.replace(holderList)
        }
    }

    private fun initScrollListener() {
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView)!!.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A null layout manager ends the callback early.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                // The last visible item decides the tab, so the selection follows the bottom edge
                // of the visible area rather than the top.
                val lastItemId = layoutManager.findLastVisibleItemPosition()
                recyclerView.findViewHolderForAdapterPosition(lastItemId)?.let {
                    // Only a QjLifeIndexTabHolder moves the tabs; other holder types, or a
                    // position with no bound holder, leave the selection as it is.
                    when (it) {
                        is QjLifeIndexTabHolder -> {
                            // canScrollVertically(-1) is true once the list has left its top. Back
                            // at the very top, the else branch targets tab 0 and resets
                            // lastSelectedIndex to 0, so changeTab stays in agreement.
                            if (findViewById<ParentRecyclerView>(R.id.parentRecyclerView)!!.canScrollVertically(
                                    -1
                                )
                            ) {
                                changeTab(it.currentTabName())
                            } else {
                                findViewById<MagicIndicator>(R.id.life_indicator)!!.c(0)
                                lastSelectedIndex = 0
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 初始化指示器
     */
    private fun initIndicator() {
        // One NavigatorBinder is shared by the navigator adapter and every TabClickListener, then
        // bound to the MagicIndicator, so tab taps act on this indicator.
        val navigatorBinder = NavigatorBinder()
        val commonNavigator = CommonNavigator(this).apply {
            adapter = TabNavigatorAdapter(this@QjLifeIndexTabActivity, navigatorBinder)
            // Adjust mode, in which CommonNavigator spreads the titles across its width, is used
            // only for fewer than five items: 4 entries give true, 5 give false.
            adjustMode = (holderList != null && holderList.size < 5)
        }
        findViewById<MagicIndicator>(R.id.life_indicator)!!.apply {
            navigator = commonNavigator
        }
        navigatorBinder.bind(findViewById(R.id.life_indicator))
    }

    /**
     * tab切换
     */
    fun changeTab(tabName: String) {
        // indexOf returns the first match or -1. With duplicate livingType names the first tab
        // wins, and an unknown name gives -1, which fails the range check and changes nothing.
        val index = indicatorList.indexOf(tabName)
        if (index >= 0 && index < indicatorList.size) {
            // Skipping the index that is already selected avoids re-selecting the same tab on
            // every scroll frame.
            if (index != lastSelectedIndex) {
                Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                lastSelectedIndex = index
                findViewById<MagicIndicator>(R.id.life_indicator)!!.c(index)
            }
        }
    }

    /**
     * These LifeIndexView callbacks forward to ToastUtils2 or close the screen.
     */
    override fun showMessage(message: String) {
        ToastUtils2.showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ToastUtils2.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * onPause closes the page-view statistic that onResume opens, pairing one start with one end
     * for each visible period.
     */
    override fun onPause() {
        super.onPause()
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The global page id is set again on every resume, so it points back to this screen
        // whenever the screen returns to the front.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Builds the injection component from the app component and a LifeIndexTabMapper holding this
     * view, then injects this activity's fields.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        LifeIndexComponent
            .builder().apply {
                //将 AppComponent 添加到 Component 中
                appComponent(appComponent)
                //将 ActivityModule 添加到 Component 中
                module(LifeIndexTabMapper(this@QjLifeIndexTabActivity))
            }.build().inject(this)
    }
}
