/*
 * Lists the user's submitted feedback. initData sets the title and a vertical list, then
 * requestFeedbackList loads data on an IO thread and hands it to QjFeedbackListAdapter on the main
 * thread. onResume and onPause report page start and end to QjStatistic and set the shared page
 * id. Every resume after the first reloads the list, so returning from another screen shows fresh
 * entries. The isFirst flag keeps the first onResume from repeating the request that initData
 * already made.
 */
package com.module.suggestions.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.module.suggestions.mvp.entity.QjFeedbackListBean
import com.module.suggestions.ui.adapter.QjFeedbackListAdapter
import com.taldalin.tianqi.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.StatusBarHelper
import unnamed.BindingViewFactory
import unnamed.ErrorConfigFactory
import unnamed.Logger3
import unnamed.FeedbackService
import unnamed.AppComponent
import unnamed.StringDecoder
import unnamed.RetrofitHolder
import unnamed.Destroyable

class QjFeedbackListActivity : BaseBusinessPresenterActivity<Destroyable>() {

    /**
     * Log tag passed to Logger3 in setupActivityComponent.
     */
    private var TAG = StringDecoder.decode(
        byteArrayOf(), byteArrayOf()
    )

    /**
     * Filled only by requestFeedbackList.
     */
    var adapterXt: QjFeedbackListAdapter? = null

    /**
     * Stays true until the end of the first onResume.
     */
    var isFirst = true

    /**
     * Only writes a log line; nothing is injected here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        Logger3.log(
            TAG, StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.feedback_list_title)
            .setMiddleTitle(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            ).setTitleColor(R.color.app_theme_text_color)
            .setBgColor(R.color.transparent)
            .backImageView?.setImageResource(R.mipmap.common_icon_back_white)

        // The adapter and layout manager are set before the first request can return data.
        adapterXt = QjFeedbackListAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview)
            .adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_list_recyclerview)
            .layoutManager = LinearLayoutManager(this)
        requestFeedbackList()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view, passing the decoded page name and lastPageId from the shared
        // QjPageId instance.
        QjStatistic.onViewPageEnd(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), QjPageId.Companion!!.getInstance().lastPageId
        )
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        // The shared pageId is set only after the start event is reported.
        QjPageId.Companion!!.getInstance().pageId =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        // On opening, initData requests and the first onResume skips; after leaving and coming
        // back, onResume requests again.
        if (!isFirst) {
            requestFeedbackList()
        }
        isFirst = false
    }

    /**
     * 获取列表
     */
    private fun requestFeedbackList() {
        RetrofitHolder.Companion.getInstance().getRetrofit()?.create(FeedbackService::class.java)?.getFeedbackList()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<List<QjFeedbackListBean?>?>>(
                    ErrorConfigFactory(this).createErrorHandler()
                ) {
                override fun onNext(t: BaseResponse<List<QjFeedbackListBean?>?>) {
                    // A non-empty list goes to the adapter whole; an empty or null list shows the
                    // no-data view; a failed response changes nothing.
                    if (t.isSuccess()) {
                        val datas = t.getData()
                        if (datas != null && datas.isNotEmpty()) {
                            adapterXt?.setData(datas as MutableList<QjFeedbackListBean>)
                        } else {
                            findViewById<LinearLayout>(R.id.feedback_list_nodata)
                                .visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    /**
     * The content view comes from BindingViewFactory, built with this activity and the saved
     * state.
     */
    override fun getBindingView(savedInstance: Bundle?): View? {
        return BindingViewFactory.create(
            this,
            savedInstance
        )
    }

    /**
     * Makes the status bar immersive, then sets its text colour, as the detail screen does.
     */
    override fun setStatusBar() {
        StatusBarHelper.applyImmersive(this)
        StatusBarHelper.applyStatusBarTextColor(this)
    }

}
