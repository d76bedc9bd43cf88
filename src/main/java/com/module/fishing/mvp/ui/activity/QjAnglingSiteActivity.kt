/*
 * Shows the detail page of one angling site. initData styles the status bar and title, then asks
 * the presenter for data through requestApiData. The presenter answers through setAnglingSiteData:
 * a null bean switches the status view to its error state, otherwise setData builds a two-item
 * list (the selected fish_farm entry plus an ad item) and hands it to QjAnglingSiteAdapter on the
 * parent recycler. Retry taps in the status view call requestApiData again. Both the title back
 * button and system back go through dealFinish, and onResume/onPause report page statistics.
 */
package com.module.fishing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.module.fishing.bean.QjAnglingSiteBean
import com.module.fishing.bean.QjAnglingSiteNewsBean
import com.module.fishing.mvp.adpater.QjAnglingSiteAdapter
import com.module.fortyfivedays.mvp.presenter.QjAnglingSitePresenter
import com.taldalin.tianqi.R
import unnamed.AdEventDefaults
import unnamed.AdListener
import unnamed.AnglingSitePresenter
import unnamed.AnglingSiteView
import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.ChildRecyclerHelper
import unnamed.DaggerComponent
import unnamed.NetworkUtil
import unnamed.StatusBarHelper
import unnamed.StatusViewListener
import unnamed.StatusViewManager
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.UserSession

class QjAnglingSiteActivity :
    BaseBusinessPresenterActivity<QjAnglingSitePresenter>(),
    AnglingSiteView {


    //中间标题
    private var middleTitle: String? = null
    /**
     * When true, back scrolls the list to the top instead of closing the page, and the title back
     * button skips its click statistic.
     */
    private var isNewsTitle = false
    private var mXtAnglingSiteAdapter: QjAnglingSiteAdapter? = null
    /**
     * Entry removed from mDataInfoList when the adapter's news listener reports true; null means
     * there is nothing to remove.
     */
    private var newsHolderBeanXt: QjAnglingSiteNewsBean? = null
    private var mAnglingSiteBean: QjAnglingSiteBean? = null
    /**
     * Index into fish_farm of the farm to show; 0 selects the first. setData only guards against
     * an empty list, so this must stay below its size.
     */
    private var dataIndex: Int? = 0 //数据下标值

    //推文相关
    private val adLibService: OsAdLibService? by lazy {
        // Resolved through ARouter on first use; the result may be null, so callers use a safe
        // call.
        ARouter.getInstance().navigation(OsAdLibService::class.java)
    }
    /**
     * The same list instance is handed to the adapter, so clearing or adding here changes the
     * adapter's data.
     */
    private var mDataInfoList: MutableList<CommItemBean> = ArrayList()

    private fun dealFinish() {
        if (isNewsTitle) {
            val parentRecyclerView: ParentRecyclerView =
                findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview)
            parentRecyclerView.scrollToPosition(0)
        } else {
            finish()
        }
    }

    private fun initListener() {
        // The enable listener is installed only if a child recycler already exists when
        // initListener runs; the lambda then looks the child recycler up again each time it is
        // called.
        val childRecyclerView = ChildRecyclerHelper.getInstance().getChildRecycler()
        if (childRecyclerView != null) {
            findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).setEnableListener {
                ChildRecyclerHelper.getInstance()
                    .findChildRecyclerView(StringDecoder.decode(byteArrayOf(),byteArrayOf())) as ChildRecyclerView?
            }
        }

        //空白页面重试
        StatusViewManager.getInstance()
            .bindStatusView(this, findViewById(R.id.jkStatusView), object : StatusViewListener {
                override fun clickEmptyRetry() {
                    requestApiData()
                }

                override fun clickErrorRetry() {
                    requestApiData()
                }
            })
        // The loading state stays until setAnglingSiteData switches the view to error, content or
        // empty.
        StatusViewManager.getInstance().setLoadingState(true, findViewById(R.id.jkStatusView))
    }

    private fun initTitleAd(rightAdContainer: FrameLayout?) {
        // A null container means no ad is requested at all.
        rightAdContainer?.let {
            val osAdRequestParams = OsAdRequestParams().setActivity(this)
                .setAdPosition(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            adLibService?.requestAd(osAdRequestParams, TitleAdListener(rightAdContainer))
        }
    }

    /**
     * Puts a loaded ad view into the given container, or hides the container on error; the
     * remaining callbacks pass this listener and the model to AdEventDefaults helpers.
     */
    internal class TitleAdListener(private val layout: FrameLayout) : AdListener {

        override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
            layout.visibility = View.GONE
        }

        override fun onAdSuccess(model: OsAdCommModel<*>?) {
            // A null model or a null ad view leaves the container as it was.
            model?.run {
                val view: View? = this.getAdView()
                if (view != null) {
                    layout.visibility = View.VISIBLE
                    // Clearing first means a repeated success replaces the earlier ad instead of
                    // stacking it.
                    layout.removeAllViews()
                    layout.addView(view)
                }
            }
        }

        override fun onAdClicked(model: OsAdCommModel<*>?) {
        }

        override fun onAdExposed(model: OsAdCommModel<*>?) {
        }

        override fun onAdClose(model: OsAdCommModel<*>?) {
        }

        override fun onStartActivity(
            model: OsAdCommModel<*>?,
            clickUrl: String?,
            errorMessage: String?,
            nextUrlCount: String?,
        ) {
            AdEventDefaults.onAdError(this, model, clickUrl, errorMessage, nextUrlCount)
        }

        override fun onAdAnimShowNext(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdShow(this, model)
        }

        override fun onImageLoadEnd(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdFinish(this, model)
        }

        override fun onAdNext(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdExpose(this, model)
        }

        override fun onAdVideoComplete(model: OsAdCommModel<*>?) {
            AdEventDefaults.onAdSkip(this, model)
        }
    }

    private fun requestApiData() {
        //接口请求
        val params: Map<String, String> =
            UserSession.getInstance().buildUserParams()
        // The result comes back later through setAnglingSiteData; if mPresenter is null, no
        // request is sent.
        mPresenter?.getAnglingSiteData(StringDecoder.decode(byteArrayOf(),byteArrayOf()), params)
    }

    /**
     * Example: with three farms and dataIndex 0, the title becomes the first farm's name and the
     * list is [first farm, ad item]. The adapter and layout manager are rebuilt on every call.
     */
    private fun setData() {
        //-------------设置信息详情数据---------------//
        StatusViewManager.getInstance()
            .showContentOrEmpty(mAnglingSiteBean!!.fish_farm, findViewById(R.id.jkStatusView))
        // The status view has already shown the empty state, so there is nothing more to set up.
        if (mAnglingSiteBean!!.fish_farm.isEmpty()) return
        middleTitle = mAnglingSiteBean!!.fish_farm[dataIndex!!].name
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).run {
            //设置标题
            this.setMiddleTitle(middleTitle)
        }

        // Needed because setData runs again after each successful retry; without it, items would
        // pile up.
        if (mDataInfoList.size > 0) {
            mDataInfoList.clear()
        }
        mDataInfoList.add(mAnglingSiteBean!!.fish_farm[dataIndex!!])
        mDataInfoList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(),byteArrayOf())))

        //-------------设置信息流详情数据---------------//
        mXtAnglingSiteAdapter = QjAnglingSiteAdapter(
            this,
            mDataInfoList,
            supportFragmentManager,
            lifecycle
        )
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.agriculture_recyclerview).setAdapter(
            mXtAnglingSiteAdapter
        )

        // When the adapter reports true, the news entry is removed and the adapter is refreshed
        // with the shortened list.
        mXtAnglingSiteAdapter?.setSingleNewsRequestListener { showOrHide ->
            if (showOrHide) {
                newsHolderBeanXt?.let { mDataInfoList.remove(it) }
                mXtAnglingSiteAdapter!!.replace(mDataInfoList)
                mXtAnglingSiteAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        return BindingViewFactory.create(this, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_angling_site
    }

    /**
     * Loading is shown through StatusViewManager instead, so this and showLoading are empty.
     */
    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ToastUtils2.Companion.showToast(message)
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarHelper.setImmersive(this)
        StatusBarHelper.setDarkIcons(this) //设置状态栏 可以兼容所有的 黑色图标
        requestApiData()

        //标题栏
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
            .setMiddleTitle("")
            .setTitleColor(R.color.white)
            .setLeftIconColor(R.color.white)
            .setTitleBackground(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                if (!isNewsTitle) {
                    QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                }
                dealFinish()
            }

        // When offline, the middle title comes from an intent extra, because no data will arrive
        // to set it.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            //标题设置
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
                .setMiddleTitle(intent.getStringExtra(StringDecoder.decode(byteArrayOf(),byteArrayOf())))
        }

        //初始化返回值监听
        initListener()
    }

    override fun onBackPressed() {
        // super is not called, so system back follows the same scroll-or-finish rule as the title
        // button.
        dealFinish()
    }

    override fun setAnglingSiteData(anglingSiteBean: QjAnglingSiteBean?) {
        if(anglingSiteBean==null){
            // Only the error state is shown; the previous bean and list stay as they were.
            StatusViewManager.getInstance().setErrorState(true, findViewById(R.id.jkStatusView))
        }else{
            StatusViewManager.getInstance().setErrorState(false, findViewById(R.id.jkStatusView))
            mAnglingSiteBean = anglingSiteBean
            setData()
        }
    }

    override fun onResume() {
        super.onResume()
        //埋点
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        //推文相关
        mXtAnglingSiteAdapter?.VisibleAdView()
    }

    override fun onPause() {
        super.onPause()
        //埋点
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(),byteArrayOf()), QjPageId.getInstance().lastPageId)
    }

    /**
     * 自己杀死自己
     */
    fun killMyself() {
        finish()
    }

    /**
     * 跳转到其它 Activity
     */
    fun launchActivity(intent: Intent) {
        ToastUtils2.Companion.startActivity(intent)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a presenter module that wraps this activity as the
        // view, then injects mPresenter.
        DaggerComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .module(AnglingSitePresenter(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
    }
}
