/*
 * Shows one feedback thread and whether the user may add to it. A caller opens it through
 * startActivity with a thread id. initData sets up the title, a vertical reply list and a
 * horizontal image strip, then requestFeedbackDetail fetches the thread on an IO thread and
 * delivers it on the main thread. The first item of the result fills the main content through
 * setContent, and the last item sets the status tip and the continue button through
 * setTipsAndCommit. A QjFeedbackCommitSuccessEvent on the default EventBus closes the screen,
 * which needs the registration made in initData.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.widget.title.CommonTitleLayout
import com.zalrilor.libary.utils.TsNetworkUtils
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean
import com.module.suggestions.mvp.entity.QjImageBean
import com.module.suggestions.ui.adapter.QjFeedbackDetailAdapter
import com.module.suggestions.ui.adapter.QjFeedbackDetailImageAdapter
import com.service.main.event.QjFeedbackCommitSuccessEvent
import com.taldalin.tianqi.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.ClickGuard2
import unnamed.StatusBarHelper
import unnamed.BindingViewFactory
import unnamed.ErrorConfigFactory
import unnamed.Logger3
import unnamed.FeedbackService
import unnamed.AppComponent
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.RetrofitHolder
import unnamed.WeatherMainRouter2
import unnamed.Destroyable
import unnamed.CityCodeProvider

/**
 * 意见反馈详情
 */
class QjFeedbackDetailActivity : BaseBusinessPresenterActivity<Destroyable>() {

    /**
     * Log tag passed to Logger3 in setupActivityComponent.
     */
    private var TAG = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    companion object {
        // Intent extra key, written by startActivity and read back by initData.
        private var EXTRA_ID = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        // Puts the thread id into the Intent as an Int extra under the key from getExtraId, then
        // starts the detail screen.
        fun startActivity(context: Context, id: Int) {
            val intent = Intent(context, QjFeedbackDetailActivity::class.java)
            intent.putExtra(getExtraId(), id)
            context.startActivity(intent)
        }

        fun getExtraId(): String {
            return EXTRA_ID
        }
    }

    /**
     * 父id
     */
    var parentId: Int = 0

    /**
     * Reply list adapter, filled by requestFeedbackDetail with every item after the first.
     */
    var adapterXt: QjFeedbackDetailAdapter? = null
    /**
     * Image strip adapter; setContent passes it at most three images.
     */
    var imageAdapterXt: QjFeedbackDetailImageAdapter? = null

    /**
     * Only writes a log line; nothing is injected here.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        Logger3.log(
            TAG, StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_actitivity_feedback_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without this registration onCommitSuccess never receives events and the page stays open
        // after a commit.
        EventBus.getDefault().register(this)
        findViewById<CommonTitleLayout>(R.id.feedback_detail_title)
            .setMiddleTitle(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ).setTitleColor(R.color.app_theme_text_color)
            .setBgColor(R.color.transparent)
            .backImageView?.setImageResource(R.mipmap.common_icon_back_white)
        // Each RecyclerView gets its adapter and layout manager before the request below can
        // deliver data.
        adapterXt = QjFeedbackDetailAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview)
            .adapter = adapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_recyclerview)
            .layoutManager = LinearLayoutManager(this)
        imageAdapterXt = QjFeedbackDetailImageAdapter(this, lifecycle)
        findViewById<RecyclerView>(R.id.feedback_detail_imgs)
            .adapter = imageAdapterXt
        findViewById<RecyclerView>(R.id.feedback_detail_imgs)
            .layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A missing or 0 extra leaves parentId at 0, yet the request is still sent whenever intent
        // is non-null.
        intent?.let {
            val id = it.getIntExtra(EXTRA_ID, 0)
            if (id != 0) {
                parentId = id
            }
            requestFeedbackDetail()
        }
        findViewById<TextView>(R.id.feedback_detail_continue).setOnClickListener {
            // The click is recorded with Tracker first; a fast repeat reported by ClickGuard2 is
            // then dropped, and without a network only a toast is shown.
            Tracker.onClick(it)
            if(ClickGuard2.isFastClick()){
                return@setOnClickListener
            }
            if (TsNetworkUtils.isNetworkAvailable(this)) {
                WeatherMainRouter2.openPage(this, parentId)
            } else {
                ToastUtil.show(resources.getString(R.string.toast_string_tips_no_net))
            }
        }
    }

    /**
     * 获取详情
     */
    private fun requestFeedbackDetail() {
        // Each ?. step means that with no Retrofit instance no request is made and the screen
        // keeps its layout state; request errors go to the handler built by ErrorConfigFactory.
        RetrofitHolder.Companion.getInstance().getRetrofit()?.create(FeedbackService::class.java)
            ?.getFeedbackDetail(parentId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object :
                ErrorHandleSubscriber<BaseResponse<List<QjFeedbackDetailBean?>?>>(
                    ErrorConfigFactory(this).createErrorHandler()
                ) {
                override fun onNext(t: BaseResponse<List<QjFeedbackDetailBean?>?>) {
                    // Failed responses and null or empty lists leave every view unchanged.
                    if (t.isSuccess()) {
                        val datas = t.getData()
                        if (datas != null && datas.isNotEmpty()) {
                            // For three items [a, b, c], a fills the content, c sets the tip and b
                            // and c go to the reply list; for one item [a], a does both and the
                            // list gets an empty sublist.
                            setTipsAndCommit(datas[datas.size - 1])
                            setContent(datas[0] as QjFeedbackDetailBean)
                            adapterXt?.setData(datas.subList(1, datas.size) as MutableList<QjFeedbackDetailBean>?)
                        }
                    }
                }
            })
    }

    /**
     * 反馈提交成功后关闭页面
     */
    @Subscriber
    fun onCommitSuccess(event: QjFeedbackCommitSuccessEvent) {
        // Closes this screen when a commit reports success, returning the user to the previous
        // page.
        finish()
    }

    /**
     * 设置获得的数据
     */
    fun setContent(beanXt: QjFeedbackDetailBean) {
        findViewById<TextView>(R.id.feedback_detail_content).text = beanXt.content
        findViewById<TextView>(R.id.feedback_detail_time).text =
            beanXt.createTime
        // imgUrl holds several image addresses joined by a separator; a null or empty value hides
        // both the divider and the image strip.
        if (!TextUtils.isEmpty(beanXt.imgUrl)) {
            val imgs =
                beanXt.imgUrl?.split(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
                    ?.toTypedArray()
            if (imgs?.isNullOrEmpty() == true) {
                findViewById<View>(R.id.feedback_detail_line)
                    .visibility = View.GONE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs)
                    .visibility = View.GONE
            } else {
                findViewById<View>(R.id.feedback_detail_line)
                    .visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.feedback_detail_imgs)
                    .visibility = View.VISIBLE
                // Each split piece becomes one QjImageBean; with five pieces only the first three
                // are kept.
                var data: MutableList<QjImageBean> = ArrayList()
                for (item in imgs!!) {
                    data.add(QjImageBean(item))
                }
                if (data.size > 3) {
                    data = data.subList(0, 3)
                }
                imageAdapterXt?.setData(data)
            }
        } else {
            findViewById<View>(R.id.feedback_detail_line)
                .visibility = View.GONE
            findViewById<RecyclerView>(R.id.feedback_detail_imgs)
                .visibility = View.GONE
        }
    }

    /**
     * 设置提示和是否能继续提交反馈
     */
    private fun setTipsAndCommit(lastCommit: QjFeedbackDetailBean?) {
        // A null last item leaves the tip view and the continue button as the layout defines them.
        if(lastCommit == null){
            return
        }
        // With type 0 the tip uses the doing background, icon and text, and continue is hidden
        // regardless of age.
        if (lastCommit.type == 0) {
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)
                .visibility = View.VISIBLE
            findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)
                .setBackgroundResource(R.drawable.qj_bg_feedback_tip_doing)
            findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(
                R.mipmap.qj_feedback_icon_doing
            )
            findViewById<TextView>(R.id.feedback_detail_tip_content).setText(R.string.feedback_tip_doing)
        } else {
            // createTime is turned into epoch milliseconds using the format string from
            // StringDecoder.
            val time = CityCodeProvider.Companion.parseTimeMillis(
                lastCommit.createTime,
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // 2 * 24 * 60 * 60 * 1000 is 172,800,000 ms, two days; an entry created 50 hours ago
            // (180,000,000 ms) shows the closed tip and hides continue, while one created 47 hours
            // ago hides the tip and shows continue.
            if (System.currentTimeMillis() - time >= 2 * 24 * 60 * 60 * 1000) {
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility =
                    View.VISIBLE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view)
                    .setBackgroundResource(R.drawable.qj_bg_feedback_tip_closed)
                findViewById<ImageView>(R.id.feedback_detail_tip_icon).setImageResource(
                    R.mipmap.qj_feedback_icon_closed
                )
                findViewById<TextView>(R.id.feedback_detail_tip_content).setText(R.string.feedback_tip_closed)
            } else {
                findViewById<RelativeLayout>(R.id.feedback_detail_tip_view).visibility =
                    View.GONE
                findViewById<TextView>(R.id.feedback_detail_continue).visibility = View.VISIBLE
            }

        }
    }

    /**
     * The content view comes from BindingViewFactory, built with this activity and the saved
     * state.
     */
    override fun getBindingView(savedInstance: Bundle?): View? {
        return BindingViewFactory.create(
            this, savedInstance
        )
    }

    /**
     * Makes the status bar immersive, then sets its text colour, as the list screen does.
     */
    override fun setStatusBar() {
        StatusBarHelper.applyImmersive(this)
        StatusBarHelper.applyStatusBarTextColor(this)
    }

}
