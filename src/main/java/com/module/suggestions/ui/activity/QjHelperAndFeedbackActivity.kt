/*
 * Runs the help-and-feedback screen. In initData it registers with EventBus, attaches a question
 * adapter to the list and sets up the title bar. It then asks the presenter for common questions,
 * sets up the click handlers and adds a router-supplied view if one is returned.
 * setCommonQuestions is the HelperView callback that fills the list and the section header.
 * onResume and onPause bracket page statistics, and onResume also sets the title's red dot from
 * the id held in IdStorage, which a click on the title's right text resets to 0.
 */
package com.module.suggestions.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.zalrilor.libary.utils.TsNetworkUtils
import com.obbevex.main.main.bean.QjHelperQuestionBean
import com.module.suggestions.mvp.presenter.QjFeedbackPresenter
import com.module.suggestions.ui.adapter.QjCommonQuestionAdapter
import com.service.feedback.event.QjFeedbackReplyClearEvent
import com.taldalin.tianqi.R

import org.simple.eventbus.EventBus

import unnamed.ActivityComponentBuilder
import unnamed.ActivityModule
import unnamed.AppComponent
import unnamed.ClickGuard2
import unnamed.HelperView
import unnamed.IdStorage
import unnamed.ServiceLocator2
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.WeatherMainRouter2

/**
 * @description 帮助反馈页
 */
class QjHelperAndFeedbackActivity : BaseBusinessPresenterActivity<QjFeedbackPresenter>(),HelperView {
    /**
     * Created in initData, so it is null before that point; setCommonQuestions reaches it only
     * through safe calls.
     */
    var adapterXt: QjCommonQuestionAdapter? = null
    override fun setStatusBar() {
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.applyTextStyle(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        ActivityComponentBuilder.builder().appComponent(appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_helper_feedback
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        adapterXt = QjCommonQuestionAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_recyclerview).setAdapter(adapterXt)
        findViewById<RecyclerView>(R.id.feedback_recyclerview).layoutManager = LinearLayoutManager(this)
        // Chained builder-style setters on the title layout; the back icon is set only when
        // getBackImageView returns non-null.
        findViewById<CommonTitleLayout>(R.id.feedback_title)
                .setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setTitleColor(R.color.app_theme_text_color)
                .setRightText(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setRightTextColor(R.color.app_theme_text_color_70).setRightTextSize(14)
                .setBgColor(R.color.transparent).getBackImageView()
                ?.setImageResource(R.mipmap.common_icon_back_white)
        // Requests the common-question list; setCommonQuestions is the view method that takes such
        // a list.
        mPresenter?.getCommonQuestions()
        initListener()
        // The router can return null, in which case feedback_view is left without a child.
        val mainView = WeatherMainRouter2.createMainView(this)
        if(null!=mainView){
            findViewById<FrameLayout>(R.id.feedback_view).addView(mainView)
        }
    }

    private fun initListener(){
        findViewById<TextView>(R.id.feedback_more).setOnClickListener { view ->
            Tracker.onClick(view)
            // The fast-click check runs before the network check, so a rapid repeat tap is dropped
            // without any toast.
            if(ClickGuard2.isFastClick()){
                return@setOnClickListener
            }
            // With no network the user sees only the toast and no navigation happens.
            if(!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.show(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            ServiceLocator2.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(this)
        }
        findViewById<CommonTitleLayout>(R.id.feedback_title).getRightTv().setOnClickListener { view ->
            Tracker.onClick(view)
            if(ClickGuard2.isFastClick()){
                return@setOnClickListener
            }
            if(!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtil.show(resources.getString(R.string.toast_string_tips_no_net))
                return@setOnClickListener
            }
            startActivity(Intent(this, QjFeedbackListActivity::class.java))
            // Resetting the stored id to 0 means the next onResume sees getStoredId() > 0 as false
            // and hides the dot; the posted event carries the same reset to any other registered
            // subscriber.
            IdStorage.setStoredId(0)
            EventBus.getDefault().post(QjFeedbackReplyClearEvent())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are passed on to the router; the data intent is not.
        WeatherMainRouter2.forwardActivityResult(requestCode, resultCode)
    }

    override fun showMessage(
        message: String,
        ) {
        TODO(StringDecoder.decode(byteArrayOf(
            ), byteArrayOf()))
    }

    override fun onPause() {
        super.onPause()
        // Ends page timing with QjPageId's last page id, while onResume starts timing and assigns
        // pageId.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //有未读为显示红点
        if(IdStorage.getStoredId()>0){
            findViewById<CommonTitleLayout>(R.id.feedback_title).showRightDot(true)
        }else{
            findViewById<CommonTitleLayout>(R.id.feedback_title).showRightDot(false)
        }
    }

    override fun setCommonQuestions(
        list: List<QjHelperQuestionBean>?,
        ) {
        // A null or empty list hides the header and leaves the adapter untouched, so rows set
        // earlier stay visible.
        if(!list.isNullOrEmpty()){
            findViewById<RelativeLayout>(R.id.feedback_helper_title_view).visibility = View.VISIBLE
            // At most three questions are shown; for example, 5 items become subList(0,3), the
            // first three, while a list of exactly 3 is passed through whole.
            if(list.size>3){
                adapterXt?.setData(list.subList(0,3))
            }else{
                adapterXt?.setData(list)
            }
        }else{
            findViewById<RelativeLayout>(R.id.feedback_helper_title_view).visibility = View.GONE
        }
    }
}
