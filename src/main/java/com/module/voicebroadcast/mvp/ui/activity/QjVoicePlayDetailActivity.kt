/*
 * Hosts the voice-broadcast playback screen: it binds a shared QjVoiceViewModel to the layout and
 * reacts to its LiveData events by finishing the page, opening settings, swapping the play icon,
 * showing the video-guide popup and filling the news list. Weather data from the repository drives
 * both the background animation and the small weather icon. onCreate must read the area code
 * before initBgAnimation and before handing it to the view model. Each resume restarts page
 * statistics and the background animator and reloads the bottom ad, and pause reverses the
 * statistics and animation steps.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.weatheranim.bean.UpdateBgEntity
import com.module.voicebroadcast.databinding.QjActivityVoicePlayDetailBinding
import com.module.voicebroadcast.mvp.ui.adapter.NewsListAdapter
import com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel
import com.module.voicebroadcast.widget.QjVideoGuidePopup
import com.service.weather.service.QjWeatherServerDelegate
import unnamed.ActivityTextOverlay
import unnamed.AdEventDefaults
import unnamed.AdListener
import unnamed.AdServiceProvider
import unnamed.BackgroundAnimManager
import unnamed.ClickListener
import unnamed.DisplayUtils
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.WeatherServerProvider

/**
 * 语音播报详情页面
 */
class QjVoicePlayDetailActivity : BaseBusinessActivity() {

    /**
     * The layout binding also receives this instance in onCreate, so layout expressions and the
     * observers below share the same view model.
     */
    internal val viewModel: QjVoiceViewModel by viewModels()

    /**
     * 天气图标动画manager
     */
    private val mSkyconManager: ActivityTextOverlay by lazy {
        // Created on first use; initIconAnimation is where its view is first attached to the icon
        // container.
        ActivityTextOverlay(this)
    }

    /**
     * 天气请求封装
     */
    private val weatherServer: QjWeatherServerDelegate? by lazy {
        // May be null, and then both initBgAnimation and initIconAnimation skip their
        // weather-based updates.
        WeatherServerProvider.instance
    }

    /**
     * 新闻列表的adapter
     */
    private val newsAdapter: NewsListAdapter by lazy {
        // Item clicks go through ClickListener, which wraps an ItemClickHandler holding this
        // activity.
        NewsListAdapter(ClickListener(ItemClickHandler(this)))
    }

    /**
     * When the guide popup fires this callback, the page closes.
     */
    private val VideoGuideCloseAd = QjVideoGuidePopup.GuideCallback {
        finish()
    }

    /**
     * 视频观看引导弹窗
     */
    private val videoGuidePopup: QjVideoGuidePopup by lazy {
        // Lazy, but onPause calls its onPause, so it is built on the first pause even if it was
        // never shown.
        QjVideoGuidePopup(this, VideoGuideCloseAd, VideoGuideClickListener())
    }

    /**
     * 广告服务
     */
    private val adService: OsAdLibService? by lazy {
        AdServiceProvider.instance
    }

    /**
     * 城市Code
     */
    private var areaCode: String? = null

    /**
     * 控制和背景动画交互
     */
    private fun initBgAnimation(binding: QjActivityVoicePlayDetailBinding) {

        // The controller is shared through BackgroundAnimManager, so it is reset first, and
        // onDestroy releases it.
        val controller = BackgroundAnimManager.controller
        controller.animator.reset()
        val animView = controller.animator.createView(this)
        // createView can return null, and then no background view is added, though the update
        // below still runs.
        if (animView != null) {
            binding.weatherContainer.addView(animView)
        }
        controller.animator.enable = false

        // areaCode must already hold the intent extra here, which is why onCreate reads it before
        // calling this method.
        val nr = weatherServer?.getWeatherRepository()
        if (nr != null) {
            val entity = UpdateBgEntity()
            entity.isCache = false
            entity.animStatus = 2
            if (areaCode != null) entity.areaCode = areaCode!!
            // A null skycon is replaced by an empty string, while isNight is copied unchanged.
            entity.skycon = nr.skycon ?: ""
            entity.isNight = nr.isNight
            controller.animator.updateBg(entity)
        }

        // Posted so the heights and top offsets are read after layout, since before the first
        // layout pass they are zero.
        binding.layoutPlayTop.post {
            val topHeight = binding.layoutPlayTop.height
            val scrollViewTop = binding.scrollView.top
            val constraintLayoutParams = binding.layoutBlackPosition.layoutParams as ConstraintLayout.LayoutParams
            // Fills the rest of the screen below the scroll view's top, e.g. screen 2000 px, top
            // bar 400 and scroll top 300 give 2000 − 400 − 300 = 1300 px.
            val l = DisplayUtils.DensityConverter.getScreenHeight(this) - topHeight - scrollViewTop
            constraintLayoutParams.height = l
            binding.layoutBlackPosition.layoutParams = constraintLayoutParams
        }
    }

    /**
     * 天气图标动画初始化
     */
    private fun initIconAnimation(binding: QjActivityVoicePlayDetailBinding) {

        // Clearing the container first keeps the shared overlay view from being added twice if
        // this method runs again.
        binding.skyconFlyt.removeAllViews()
        binding.skyconFlyt.addView(mSkyconManager.view)

        val nr = weatherServer?.getWeatherRepository()
        if (nr != null) {
            //可见显示
            mSkyconManager.setVisible(true)
            mSkyconManager.setIconSize(24f)
            mSkyconManager.update(nr.skycon, nr.isNight)
        }
    }

    /**
     * 数据监听者
     */
    private fun initObserver(binding: QjActivityVoicePlayDetailBinding) {
        // 页面关闭
        viewModel.pageFinish.observe(this) {
            // Records a statistic, marks the back status, finishes, and only then calls
            // pageFinishComplete on the view model.
            if (it) {
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                viewModel.setPageBackStatus()
                finish()
                viewModel.pageFinishComplete()
            }
        }
        // 播放状态
        viewModel.isPlay.observe(this) {
            if (it) {
                // While playing, the button shows the pause image, otherwise the play image.
                binding.imagePlay.setImageResource(com.taldalin.tianqi.R.mipmap.qj_voice_pause)
            } else {
                binding.imagePlay.setImageResource(com.taldalin.tianqi.R.mipmap.qj_voice_play)
            }
        }
        // 进入设置页面
        viewModel.toSettingPage.observe(this) {
            if (it) {
                // The back status is set before launching settings, and turnToSettingPageComplete
                // runs after startActivity.
                viewModel.setPageBackStatus()
                QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startActivity(Intent(this, QjVoiceSettingActivity::class.java))
                viewModel.turnToSettingPageComplete()
            }
        }
        // 显示视频引导弹窗
        viewModel.showVideoGuideWindow.observe(this) {
            if (it) {
                // Showing the popup touches the lazy property, so the popup is first built here or
                // in onPause.
                videoGuidePopup.setShowPopupWindow(viewModel.isVideoAdOpen())
            }
        }
        // 新闻列表
        viewModel.newsList.observe(this) {
            // An empty list changes nothing, so the news section keeps whatever visibility it
            // already had.
            if (it.isNotEmpty()) {
                binding.layoutNews.visibility = View.VISIBLE
                newsAdapter.setData(it)
            }
        }
    }


    /**
     * RecyclerView初始化
     */
    private fun initRecyclerView(binding: QjActivityVoicePlayDetailBinding) {
        binding.layoutRecyclerviewNews.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutRecyclerviewNews.adapter = newsAdapter
    }

    /**
     * 获取状态栏高度
     */
    private fun initStatusBar(binding: QjActivityVoicePlayDetailBinding) {
        StatusBarHelper.setTransparent(this)
        val layoutParams = binding.iconBack.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this)
        binding.iconBack.layoutParams = layoutParams
    }

    /**
     * 请求广告
     */
    private fun requestBottomAd() {
        // Runs on every onResume, and when adService is null no request is made.
        val requestParams = OsAdRequestParams().setActivity(this)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adService?.let {
            it.loadAd(requestParams, object : AdListener {
                override fun onAdSuccess(adBean: OsAdCommModel<*>?) {
                    if (adBean != null) {
                        val view = adBean.adView
                        // Clearing the container before adding keeps ads from stacking across
                        // repeated resumes.
                        binding.layoutAdContainer.removeAllViews()
                        binding.layoutAdContainer.addView(view)
                    }
                }

                override fun onAdClicked(adBean: OsAdCommModel<*>?) {
                }

                override fun onAdError(adBean: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                }

                override fun onAdExposed(adBean: OsAdCommModel<*>?) {
                }

                override fun onAdVideoComplete(adBean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, adBean)
                }

                override fun onAdClose(adBean: OsAdCommModel<*>?) {
                    // Closing the ad empties its container again.
                    binding.layoutAdContainer.removeAllViews()
                }

                override fun onAdAnimShowNext(adBean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, adBean)
                }

                override fun onAdNext(adBean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, adBean)
                }

                override fun onImageLoadEnd(commModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, commModel)
                }

                override fun onStartActivity(commModel: OsAdCommModel<*>?, clickType: String?, thirdPack: String?, clickUrl: String?) {
                    AdEventDefaults.onAdError(this, commModel, clickType, thirdPack, clickUrl)
                }
            })
        }
    }

    /**
     * The same request flow as the bottom ad, but nothing is shown on success, and a completed
     * video finishes the page.
     */
    internal fun requestVideoAd() {
        val requestParams = OsAdRequestParams().setActivity(this)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adService?.let {
            it.loadAd(requestParams, object : AdListener {
                override fun onAdSuccess(adBean: OsAdCommModel<*>?) {}
                override fun onAdClicked(adBean: OsAdCommModel<*>?) {}
                override fun onAdError(adBean: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {}
                override fun onAdExposed(adBean: OsAdCommModel<*>?) {}
                override fun onAdVideoComplete(adBean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdSkip(this, adBean)
                    // Finishing comes after the event call, so the page closes once the video has
                    // completed.
                    finish()
                }
                override fun onAdClose(adBean: OsAdCommModel<*>?) {}
                override fun onAdAnimShowNext(adBean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdShow(this, adBean)
                }
                override fun onAdNext(adBean: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdExpose(this, adBean)
                }
                override fun onImageLoadEnd(commModel: OsAdCommModel<*>?) {
                    AdEventDefaults.onAdFinish(this, commModel)
                }
                override fun onStartActivity(commModel: OsAdCommModel<*>?, clickType: String?, thirdPack: String?, clickUrl: String?) {
                    AdEventDefaults.onAdError(this, commModel, clickType, thirdPack, clickUrl)
                }
            })
        }
    }

    override fun onBackPressed() {
        // super runs first and may finish the activity, and the view model's back status is set
        // afterwards.
        super.onBackPressed()
        viewModel.setPageBackStatus()
    }

    /**
     * Set in onCreate, and requestBottomAd's listener reads it, which is valid because onResume
     * always follows onCreate.
     */
    private lateinit var binding: QjActivityVoicePlayDetailBinding
    /**
     * 主页面UI初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated and set as content before any init method touches its views.
        binding = QjActivityVoicePlayDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initStatusBar(binding)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initRecyclerView(binding)
        initObserver(binding)
        initIconAnimation(binding)
        // Read before initBgAnimation and before being copied to the view model, since both use
        // it.
        areaCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        initBgAnimation(binding)

        viewModel.areaCode = areaCode
        // Playback starts before the speech content is refreshed, then news is requested and the
        // video ad is preloaded with this activity.
        viewModel.startPlayVoice()
        viewModel.refreshCurrentSpeechContent()
        viewModel.requestNews()
        viewModel.preloadVideoAd(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared background animator that initBgAnimation reset and attached.
        BackgroundAnimManager.controller.animator.release()
    }

    override fun onPause() {
        super.onPause()
        // The view model is told about leaving the page before the page-view statistic ends under
        // the last page id.
        viewModel.onHomeClick()
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), QjPageId.getInstance().lastPageId)
        // Pausing the animator here pairs with the resume call in onResume.
        BackgroundAnimManager.controller.animator.pause()
        videoGuidePopup.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the view statistic starts, and onPause later ends it using
        // lastPageId.
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Clears the back status that the back, finish or settings paths may have set.
        viewModel.setPageBackStatus(false)
        BackgroundAnimManager.controller.animator.resume()
        requestBottomAd()
    }

    fun startPlayVoice() {
        // Public entry that only delegates to the view model's startPlayVoice.
        viewModel.startPlayVoice()
    }
}
