/*
 * Shows the help center screen at route "/main/helperCenter", filling a RecyclerView of help
 * questions from a single network request. initData sets up the title, the backing list and the
 * adapter, attaches them, and only then starts the request. The activity and the adapter share one
 * mutable list object, so a response clears and refills it in place rather than replacing it.
 * onResume and onPause bracket the page-view statistics for this screen.
 */
package com.obbevex.main.modules.settings.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.base.activity.BaseSettingActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.taldalin.tianqi.R
import com.obbevex.main.databinding.QjActivityHelperCenterBinding
import com.obbevex.main.main.bean.QjHelperQuestionBean
import com.obbevex.main.modules.settings.adapter.QjHelperItemAdapter
import com.obbevex.main.modules.settings.mvp.presenter.QjPushSwitchPresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.AppComponent
import unnamed.ErrorConfigFactory
import unnamed.HelperApiService
import unnamed.RetrofitHolder
import unnamed.StatusBarUtils
import unnamed.StringDecoder
import unnamed.WindowStyleUtils

/**
 * 描述 (帮助中心)
 *
 */
@Route(path = "/main/helperCenter")
class QjHelperCenterActivity : BaseSettingActivity<QjPushSwitchPresenter>() {

    //帮助中心列表
    private var mDataList: MutableList<QjHelperQuestionBean>? = null
    /**
     * Shares mDataList's list object. Assigning a new list to mDataList would leave the adapter
     * showing the old one.
     */
    private var mAdapter: QjHelperItemAdapter? = null
    /**
     * Assigned in getBindingView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: QjActivityHelperCenterBinding

    /**
     * initData reads mBinding, so it depends on this method running first.
     */
    override fun getBindingView(savedInstanceState: Bundle?): View {
        mBinding = QjActivityHelperCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Returns 0 because the view comes from getBindingView instead.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Sets the status bar to the app theme background color.
        StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.app_theme_bg_color), 0)
        WindowStyleUtils.applyStyle(this, false, false)
        mBinding.commonTitleLayout.setTitleText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).build()
        mDataList = ArrayList()
        // Uses the Context constructor, so each row gets rounded icons with placeholders.
        mAdapter = QjHelperItemAdapter(this, mDataList!!)
        mBinding.containerRl.layoutManager = LinearLayoutManager(this)
        mBinding.containerRl.adapter = mAdapter
        // Started after the adapter is attached, so onNext always has an adapter to notify.
        requestHelperCenterData()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view and passes lastPageId from the shared QjPageId singleton.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Stores this screen's id in the same singleton that onPause reads from.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 网络请求助手列表
     */
    private fun requestHelperCenterData() {
        // Every safe call stops the chain if it hits null, so no request is made and the list
        // stays empty. Work runs on the io scheduler and results arrive on the main thread, which
        // lets onNext update the adapter. Errors go to the handler built by ErrorConfigFactory.
        RetrofitHolder.getInstance()?.retrofit
                ?.create(HelperApiService::class.java)
                ?.getHelperList()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandleSubscriber<BaseResponse<List<QjHelperQuestionBean>>>(
                    ErrorConfigFactory(this).createHandler()
                ) {
                    override fun onNext(t: BaseResponse<List<QjHelperQuestionBean>>) {
                        // A failed response, or one with null data, leaves the current rows
                        // unchanged.
                        if (t.isSuccess && t.data != null) {
                            // Clearing before adding replaces the rows rather than appending. A
                            // response of [a, b] leaves exactly [a, b], and then every row is
                            // redrawn.
                            mDataList?.clear()
                            mDataList?.addAll(t.data!!)
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })
    }
}
