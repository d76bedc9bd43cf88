/*
 * Shows a city-search screen. initView colors the root and status bar, attaches a lazily built
 * adapter to the RecyclerView, fills it with an ad row and a search row, and sets click handlers
 * on the search view and the location header. It also registers on the event bus, so an
 * added-district event closes the screen. Back presses go first to QjBackHandlerHelper; if it does
 * not take them, a 2000 ms window decides between showing the add-city dialog and exiting the app.
 */
package com.component.modifycity.widget

import android.app.Dialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.comm.common_sdk.utils.bindEventBus
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.databinding.QjActivitySearchWeatherBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.utils.QjBackHandlerHelper
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.taldalin.tianqi.R
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.DimenUtil
import unnamed.FinishCallback2
import unnamed.ImmersiveUtils
import unnamed.ServiceLocator2
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.setOnClickListenerDebounced

@Route(path = "/editModule/searchWeatherActivity")
class QjSearchWeatherActivity : BaseBusinessActivity<QjActivitySearchWeatherBinding>() {
    val dataList = ArrayList<CommItemBean>()
    private val adapter by lazy { QjSearchWeatherAdapter(this, lifecycle, null, true) }
    private var mDialog: Dialog? = null

    /**
     * - 检查是否可以推出当前页面
     */
    private var checkExitTime = 0L
    /**
     * A press more than 2000 ms after the stored time shows the dialog and restarts the window,
     * while a second press inside the window exits the app. For example, a press at t=0 shows the
     * dialog, t=1500 exits, and t=2500 would show the dialog again.
     */
    private fun checkExit() {
        if (System.currentTimeMillis() - checkExitTime > 2000L) {
            checkExitTime = System.currentTimeMillis()
            mDialog = QjCityDialogHelper.showAddCityDialog(this)
        } else {
            QjEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    /**
     * - 设置列表数据
     */
    private fun setListData() {
        // -广告
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SEVEN))
        // -搜索item
        dataList.add(object : CommItemBean() {})
        // dataList is only appended to, so a second call would duplicate both rows. The ad row
        // always comes before the search row.
        adapter.replace(dataList)
    }

    /**
     * - 设置列表
     */
    private fun setRecyclerView() {
        binding.recyclerView.initLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * - 设置状态栏
     */
    private fun setStatusBar() {
        StatusBarHelper.setStatusBarColor(
            this,
            DimenUtil.getColor(this, R.color.color_2c8fff_def),
            0
        )
        ImmersiveUtils.setImmersive(this, true, false)
    }

    override fun initView() {
        binding.vRoot.setBackgroundColor(
            DimenUtil.getColor(
                this,
                R.color.color_2c8fff_def
            )
        )
        // Uses the same color as the root background so the status bar matches it.
        setStatusBar()
        // - 设置列表
        setRecyclerView()
        // - 设置列表数据
        setListData()
        // -搜索view点击
        setOnClickListenerDebounced(binding.vSearch) { view ->
            Tracker.onClick(view)
            ServiceLocator2.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        // Without this registration, onAddAttentionDistrictEvent would never be delivered.
        bindEventBus(this)

        // - 点击地址
        val activity = this
        binding.rlTopLocationRoot.setOnClickListener { view ->
            Tracker.onClick(view)
            QjEdSubDelegateService.getInstance()
                .startLocation(activity, object : FinishCallback2 {
                    override fun finishActivity() {
                        activity.finish()
                    }
                })
        }
    }

    // 添加了一款城市
    @Subscriber(mode = ThreadMode.MAIN)
    fun onAddAttentionDistrictEvent(addEvent: QjAddAttentionDistrictEvent) {
        finish()
    }


    override fun onBackPressed() {
        // Only a false result falls through to the exit check.
        if (!QjBackHandlerHelper.handleBackPress(this)) {
            // - 检查是否可以推出当前页面
            checkExit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mDialog stays null until checkExit shows a dialog, and ?. skips the dismiss in that
        // case.
        mDialog?.dismiss()
    }
}
