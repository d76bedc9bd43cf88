/*
 * Launcher screen that runs the start-up chain: privacy check, animation, then after 2.5 s a
 * config request, a login check, an ad request and finally a jump to QjFlashActivity or
 * QjMasterActivity. Each asynchronous step hands over to the next from its callback. Failures in
 * config, login or ad loading fall through to the next step, so navigation is always reached once
 * privacy is accepted.
 */
package com.obbevex.main.modules.flash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.helper.QjAttributionStatisticHelper
import com.component.statistic.utils.QjStatisticCacheUtil
import com.obbevex.main.app.QjMainApp
import com.obbevex.main.databinding.QjActivityLauncherLayoutBinding
import unnamed.AccountManager
import unnamed.AdManager3
import unnamed.AppConfigManager
import unnamed.ConfigCallback
import unnamed.DelayedTaskUtils
import unnamed.DisplayUtils
import unnamed.FeatureFlags
import unnamed.PrivacyCallback
import unnamed.PrivacyHelper
import unnamed.RequestCallback
import unnamed.ResultCallbackHelper
import unnamed.StartupState
import unnamed.StatsTracker
import unnamed.StringDecoder

class QjLauncherActivity : BaseBusinessActivity<QjActivityLauncherLayoutBinding>() {

    /**
     * Prefix for the StatsTracker messages in onCreate and startActivity.
     */
    private val TAG =
        StringDecoder.decode( byteArrayOf() , byteArrayOf() )

    /**
     * Runs on both privacy branches just before the delayed jump, swapping the loading view for
     * the lottie animation.
     */
    private fun initAnim() {
        binding.launcherLoading.visibility = View.GONE
        binding.lottieAnim.playAnimation()
    }

    private fun initTheme() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // requestWindowFeature only works before content is added to the window, so this must run
        // before the layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Translucent navigation plus no-limits lets the layout extend under the system bars; any
        // error here is printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // On Android P and later, short-edges cutout mode lets the splash draw into the display
        // notch area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }


    /**
     * 登录
     */
    fun autoLogin() {
        // bddid 为空时延迟 500ms 再检查登录状态
        if( TextUtils.isEmpty(QjAppLogUtil.getBddid()) ){
            // With no bddid yet, the same login check runs after 500 ms; bddid is not checked
            // again after the delay.
            QjMainApp.postToMainDelayed({
                AccountManager.checkLoginState { isLogin ->
                    if ( !isLogin ) {
                        // requestAdConfig runs from the refresh callback without inspecting any
                        // result, so a failed refresh still moves on to the ad.
                        AccountManager.refreshLoginState() {
                            requestAdConfig()
                        }
                    } else {
                        requestAdConfig()
                    }
                }
            }, 500L)
        }else{
            AccountManager.  checkLoginState { isLogin ->
                if (!isLogin) {
                    AccountManager.  refreshLoginState() {
                        requestAdConfig()
                    }
                } else {
                    requestAdConfig()
                }
            }
        }
    }

    override fun initView() {
        //设置默认图片
        val params = binding.launcherDefaultSplash.layoutParams
        params.width = DisplayUtils.DensityConverter.getScreenWidth(this)
        // Keeps a 375:557 aspect from the screen width; for example 1080 px wide gives
        // 1080*557/375 = 1604 px after integer division.
        params.height = params.width * 557 / 375
        binding.launcherDefaultSplash.layoutParams = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatsTracker.logWarning( StringDecoder.decode( byteArrayOf() , byteArrayOf() ) )
        StatsTracker.logWarning(TAG + StringDecoder.decode( byteArrayOf() , byteArrayOf() ))
        // 判断是否已经同意隐私政策
        val isPrivacyAccepted = PrivacyHelper.isPrivacyAccepted()
        // Only onAccept is handled, so without acceptance the start-up chain never begins.
        if ( !isPrivacyAccepted) {
            // 显示隐私政策弹窗
            PrivacyHelper.showPrivacyDialog(this, object : PrivacyCallback {
                override fun onAccept() {
                    // 用户同意隐私政策，继续初始化流程
                    initAnim()
                    DelayedTaskUtils.postDelayed({
                        startFlashActivity()
                    }, 2500) // 延迟2.5秒跳转或初始化
                }
            })
        }else{
            // 已同意隐私政策，继续正常的初始化流程
            initAnim()
            DelayedTaskUtils.postDelayed({
                startFlashActivity()
            }, 2500) // 延迟2.5秒跳转或初始化
        }
    }

    override fun preInit() {
        enalbeTranslation = false
        initTheme()
    }

    fun requestAdConfig() {
        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode( byteArrayOf() , byteArrayOf() ),
            StringDecoder.decode( byteArrayOf() , byteArrayOf() )
        )

        val adId    =
            StringDecoder.decode( byteArrayOf() , byteArrayOf() )

        // Success and failure both end in startActivity, so the ad result never blocks navigation.
        AdManager3.getInstance().requestAd(
            this,
            adId,
            object : RequestCallback {
                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    ResultCallbackHelper.notifyFailed(this, errorCode, errorMsg)
                    startActivity()
                }
                override fun onSuccess() {
                    ResultCallbackHelper.notifySuccess(this)
                    startActivity()
                }
            })
    }

    //主闪启动页
    fun startActivity() {
        //判断是否要进入到主闪页面（QjMasterActivity），还是进入到双闪页面（（QjFlashActivity）），进行相应的初始化和参数传递

        val jump = FeatureFlags.isFlashEnabled()
        // The launcher's incoming intent; its extras are copied so the next screen receives the
        // same launch parameters.
        val intent = intent

        val mainIntent : Intent
        // A true flag opens QjFlashActivity, false opens QjMasterActivity; finish() drops the
        // launcher from the back stack either way.
        if ( jump ){//进入双闪页面
            mainIntent = Intent(this@QjLauncherActivity, QjFlashActivity::class.java)
            if (intent != null) {
                mainIntent.putExtras(intent)
            }
            // This call with an Intent goes to the platform's startActivity(Intent), not back into
            // this no-argument method.
            startActivity(mainIntent)
            finish()
        }else{
            mainIntent = Intent(this@QjLauncherActivity, QjMasterActivity::class.java)
            if (intent != null) {
                mainIntent.putExtras(intent)
            }
            startActivity(mainIntent)
            finish()
        }

        // finish() does not stop execution, so this event is still logged after the jump.
        StatsTracker.logEvent(TAG +
            StringDecoder.decode( byteArrayOf() , byteArrayOf() )
        )
    }

    /**
     * Records the start-up source, sends an attribution request and increments the start count
     * before fetching config.
     */
    fun startFlashActivity() {
        //记录启动来源
        StartupState.source =
            StringDecoder.decode( byteArrayOf() , byteArrayOf() )
        //申请配置统计
        QjAttributionStatisticHelper.disposeRequest(
            StringDecoder.decode( byteArrayOf() , byteArrayOf() ),
            StringDecoder.decode( byteArrayOf() , byteArrayOf() )
        )
        //启动次数 +1
        QjStatisticCacheUtil.plusStartTimes()

        StatsTracker.logWarning(
            StringDecoder.decode( byteArrayOf() , byteArrayOf() )
        )


        try {
            // Config success, failure and a thrown exception all lead to autoLogin, so config
            // problems do not halt start-up.
            AppConfigManager.getInstance().requestConfig(this, object : ConfigCallback {
                override fun onConfigFailed(errorCode: Int) {
                    autoLogin()
                }

                override fun onConfigSuccess() {
                    StatsTracker.logEvent( StringDecoder.decode( byteArrayOf() , byteArrayOf() ) )
                    autoLogin()
                }
            })
        }catch (e:Exception){
            e.printStackTrace()
            autoLogin()
        }
    }
}
