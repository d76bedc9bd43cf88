/*
 * Base for splash activities that decide how and when to leave for the main screen. initView
 * preloads an interstitial, does cold- or hot-start preference bookkeeping, then runs initData.
 * With a network it requests the splash image and configs, then either follows a jump URL from the
 * intent extras or calls doNext, which loads an ad or starts the master flow; without a network it
 * goes to main or to initMaster. The canJump flag (cleared in onPause, set in onResume) and
 * isGotoMain gate gotoMainActivity, so main is opened once and only from the foreground.
 * Subclasses supply the ad loading, the page id and the hot/cold and master choices.
 */
package com.obbevex.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.taldalin.tianqi.R;
import com.obbevex.main.main.activity.QjMainActivity;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityStackManager;
import unnamed.ActivityTracker;
import unnamed.AdManager3;
import unnamed.AppConfigManager;
import unnamed.CityCodeProvider;
import unnamed.FeatureSwitch;
import unnamed.HotStartState;
import unnamed.InterstitialManager;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner2;
import unnamed.Logger3;
import unnamed.NetworkHelper;
import unnamed.PrefKeys;
import unnamed.PreferenceStore;
import unnamed.PrivacyHelper;
import unnamed.RegularPermissionDialogs;
import unnamed.RequestCallback;
import unnamed.ServiceLocator2;
import unnamed.StatisticState;
import unnamed.StringDecoder;
import unnamed.WeakHandler;

public abstract class QjAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X>
        implements WeakHandler.Callback, LifecycleOwner2 {
    /**
     * Log tag used by the first-launch bookkeeping in optionMmkv.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    //启动页可跳转的路由（主页、空气质量页）
    private static final List<String> JUMP_ROUTES = Arrays.asList("/main/MainActivity", "/app/AirQualityActivity");
    /**
     * Handed out by provideLifecycleSubject; a BehaviorSubject replays its latest event to each
     * new subscriber, and nothing in this class pushes events into it.
     */
    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();
    /**
     * Built with this activity as its callback; onDestroy removes all of its pending callbacks and
     * messages.
     */
    public final WeakHandler mHandler = new WeakHandler(this);

    /**
     * Set the first time gotoMainActivity gets through to startMain and never reset, so later
     * calls on this instance do nothing.
     */
    private boolean isGotoMain = false;
    /**
     * While false, a gotoMainActivity call only sets it to true instead of jumping. Example: an ad
     * click pauses the page (false), the ad's close path then calls gotoMainActivity (now true),
     * and the next onResume sees true and opens main.
     */
    public boolean canJump = false; //控制广告点击后不跳转主页
    /**
     * Set by jumpRoute when the extras carry a jump URL; the next non-first onResume consumes it.
     */
    public boolean schemeBack = false;
    /**
     * Lets onResume skip the schemeBack check on the first resume after creation.
     */
    public boolean resumeFirst = true;

    /**
     * Unlike gotoMainActivity, this does nothing at all when canJump is false; it does not set the
     * flag.
     */
    public final Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {
            if (canJump) {
                startMainActivityByAd();
            }
        }
    };
    /**
     * Goes through gotoMainActivity, so it obeys the same canJump and isGotoMain gating.
     */
    public final Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            gotoMainActivity();
        }
    };

    /**
     * 获取当前页面id
     */
    public abstract String currentPageId();

    /**
     * 判断是第几方
     */
    public abstract boolean isMaster();

    /**
     * 是否分段请求配置
     */
    public abstract boolean isRequestPartConfig();

    /**
     * 页面销毁
     */
    @Override
    public abstract void destroy();

    /**
     * 页面暂停
     */
    public abstract void pause();

    /**
     * 页面激活
     */
    public abstract void resume();

    /**
     * 进入下一个启动页面
     */
    public abstract void startNextMasterActivity();

    /**
     * 是否为热启动
     */
    public abstract boolean isFlashHot();


    /**
     * Empty, so messages delivered to mHandler are dropped unless a subclass overrides this.
     */
    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * A hot start skips the first-launch bookkeeping and only does coupon cleanup. If initData
     * throws, the flow falls back to the main screen.
     */
    @Override
    public void initView() {

        //预加载插屏广告
        InterstitialManager.INSTANCE.preload();
        if (!isFlashHot()) {
            optionMmkv();
        } else {
            optionHotMmkv();
            HotStartState.getInstance().firstLaunch = false;
        }

        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }

    /**
     * Returns true for any non-null jump URL, but only routes listed in JUMP_ROUTES are navigated
     * to. For any other URL nothing opens, doNext is still skipped, and the flow waits for the
     * next onResume.
     */
    private boolean jumpRoute() {
        boolean jump = false;
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            String jumpUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != jumpUrl) {
                if (JUMP_ROUTES.contains(jumpUrl)) {
                    ServiceLocator2.getRouter().build(jumpUrl).navigation(this);
                }
                schemeBack = true;
                jump = true;
            }

        }
        return jump;
    }

    /**
     * Cold-start bookkeeping. The stored int defaults to 0. On the very first launch (no
     * first-launch time saved) it stays as read. On later launches a 0 or 1 becomes -1 and sets a
     * boolean true; any other value sets it false and is kept. Example: 1 is stored as -1, 5 stays
     * 5.
     */
    private void optionMmkv() {
        //清理完优惠券
        initCoupons();
        //清理出天气语音tips
        initVoiceTips();
        int internationalInit = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (PreferenceStore.getInstance().getLong(PrefKeys.firstLaunchTimeKey, 0) == 0) {
            Logger3.f(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceStore.getInstance().putBoolean(PrefKeys.firstLaunchFlagKey, true);
            PreferenceStore.getInstance().putLong(PrefKeys.firstLaunchTimeKey, System.currentTimeMillis());
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            if (internationalInit == 0 || internationalInit == 1) {
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                internationalInit = -1;
            } else {
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
        //初始值为0/1时改存-1
        if (internationalInit >= 0) {
            // Any negative value, not only the -1 made above, is written back as -1.
            PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), internationalInit);
        } else {
            PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
        AdManager3.getInstance().prepare();
        //清理不属于首次启动的标记
        if (!CityCodeProvider.isSameDay(PreferenceStore.getInstance().getLong(PrefKeys.firstLaunchTimeKey, 0), System.currentTimeMillis())) {
            PreferenceStore.getInstance().putBoolean(PrefKeys.firstLaunchFlagKey, false);
            Logger3.f(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Only cold starts register here, while onDestroy unregisters in every case.
        ActivityTracker.register(this, getClass());
    }

    /**
     * Clears a stored boolean once it is set and its saved time is no longer the same day. A
     * missing time defaults to now, so the check compares now with now.
     */
    private void initCoupons() {
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                && !CityCodeProvider.isSameDay(PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()), System.currentTimeMillis())) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    /**
     * Always writes false first, then true when the saved time is not the same day. A missing time
     * defaults to 0, so it is compared against the epoch.
     */
    private void initVoiceTips() {
        long savedTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!CityCodeProvider.isSameDay(savedTime, System.currentTimeMillis())) {
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    /**
     * Called from preInit, because requestWindowFeature has to run before the window's content is
     * set.
     */
    private void initTheme() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Translucent navigation and no layout limits let the splash draw edge to edge; failures
        // are only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Android P added display cutouts; short-edges mode lets the layout extend into the notch
        // area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // 页面延伸到刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * When the launcher brings an existing task to the front and privacy is already accepted, the
     * activity goes straight to main. Setting canJump first makes gotoMainActivity jump at once
     * instead of only arming the flag, and the return skips initTheme.
     */
    @Override
    public void preInit() {
        setEnalbeTranslation(false);
        //避免从桌面启动程序后，会重新实例化入口类的activity
        if ((Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT & getIntent().getFlags()) != 0 && PrivacyHelper.isPrivacyAccepted()) {
            canJump = true;
            startMainActivityByException();
            finish();
            return;
        }
        initTheme();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 200 reruns the whole initData flow.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 200) {
            initData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and home key events here instead of passing them to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The hot-start counterpart of optionMmkv, limited to coupon cleanup; public so subclasses can
     * extend it.
     */
    public void optionHotMmkv() {
        initCoupons();
    }

    /**
     * Empty hook that doNext calls before initMaster for master pages.
     */
    public void initMasterRequest() {
    }

    /**
     * Empty hook; it is also the offline path for master pages in initData.
     */
    public void initMaster() {
    }

    public abstract void loadAd();

    /**
     * Shows the interstitial on the second-to-last entry of the activity stack. Example: for [A,
     * B, splash] it shows on B; with fewer than two entries nothing is shown.
     */
    private void showInteractionAdAtNextActivity() {
        List<Activity> activities = ActivityStackManager.getInstance().getActivities();
        if (activities.size() > 1) {
            Activity nextActivity = activities.get(activities.size() - 2);
            InterstitialManager.INSTANCE.showAt(nextActivity);
        }
    }

    /**
     * Any exception on these paths ends in startMainActivityByException, which is still gated by
     * canJump.
     */
    private void initData() {
        try {
            if (NetworkHelper.isConnected(this)) {
                requestSplashImage();
                requestConfig();
                // Runs after both requests, so the configs are fetched even when following a jump
                // URL.
                boolean jump = jumpRoute();
                if (!jump) {
                    doNext();
                }
            } else {
                if (isMaster()) {
                    initMaster();
                } else {
                    gotoMainActivity();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }

    /**
     * Empty hook, called first on the online path.
     */
    public void requestSplashImage() {
    }

    /**
     * 获取开屏配置
     */
    private void requestConfig() {
        // Attribution statistics are recorded only on cold starts.
        if (!isFlashHot()) {
            StatisticState.pageSource = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{-125}, new byte[]{}) : StringDecoder.decode(new byte[]{59}, new byte[]{}));
        }

        // The null callback and default-only ad callbacks mean neither request is awaited;
        // initData moves on at once.
        AppConfigManager.getInstance().requestConfig(this, null);

        AdManager3.getInstance().requestAdConfig(this, "", new RequestCallback() {
            @Override
            public void onSuccess() {
                RequestCallback.super.onSuccess();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                RequestCallback.super.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * Used when isRequestPartConfig is true. loadAd waits for the ad config to succeed, and a
     * failure goes toward main through the usual gating.
     */
    private void requestConfigAndLoadAd() {
        if (!isFlashHot()) {
            StatisticState.pageSource = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), isMaster() ? StringDecoder.decode(new byte[]{-66}, new byte[]{}) : StringDecoder.decode(new byte[]{119}, new byte[]{}));
        }
        String id = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdManager3.getInstance().requestAdConfig(this, id, new RequestCallback() {
            @Override
            public void onSuccess() {
                Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadAd();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                startMainActivityByException();
            }
        });
    }

    /**
     * Loads the ad when online, otherwise heads for main.
     */
    public void startMainActivity() {
        if (NetworkHelper.isConnected(this)) {
            loadAd();
        } else {
            gotoMainActivity();
        }
    }

    /**
     * Reached only through gotoMainActivity. On either start type, a non-master page with both
     * skip switches on goes to startNextMasterActivity instead of main. The cold path opens main
     * with no transition animation; if that throws, it just finishes.
     */
    private void startMain() {
        if (!isFlashHot()) {
            boolean stepMaster = FeatureSwitch.isMasterSkipEnabled();
            boolean stepSdk = FeatureSwitch.isMainSkipEnabled();
            if (!isMaster() && stepMaster && stepSdk) {
                startNextMasterActivity();
            } else {
                try {
                    Intent intent = new Intent(QjAbsBaseActivity.this, QjMainActivity.class);
                    intent.putExtras(new Bundle());
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
                } catch (Exception e) {
                    finish();
                }
            }
        } else {
            boolean stepMaster = FeatureSwitch.isHotMasterSkipEnabled();
            boolean stepSdk = FeatureSwitch.isHotMainSkipEnabled();
            if (!isMaster() && stepMaster && stepSdk) {
                startNextMasterActivity();
                return;
            }
            // On a hot start whose intent names a non-empty source other than the main activity,
            // the interstitial is shown on the activity beneath and this one finishes, returning
            // there without opening main.
            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))) && !TextUtils.equals(QjMainActivity.class.getSimpleName(), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                showInteractionAdAtNextActivity();
                finish();
                return;
            }
            // The incoming value is forwarded to main, so it can tell where the hot start came
            // from.
            String fromType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(QjAbsBaseActivity.this, QjMainActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fromType);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
        }
    }

    /**
     * Same gating as every other path into gotoMainActivity.
     */
    public void startMainActivityByAd() {
        gotoMainActivity();
    }

    private void startMainActivityByException() {
        gotoMainActivity();
    }

    /**
     * 只会进入主页一次
     */
    private void gotoMainActivity() {
        // First call while paused only arms canJump; a call while armed runs startMain at most
        // once. If startMain throws, the activity finishes.
        if (canJump) {
            if (isGotoMain) return;
            isGotoMain = true;
            try {
                startMain();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else {
            canJump = true;
        }
    }

    /**
     * Chooses among the config-then-ad path, the master hooks, and a direct loadAd.
     */
    private void doNext() {
        if (isRequestPartConfig()) {
            requestConfigAndLoadAd();
        } else {
            if (isMaster()) {
                initMasterRequest();
                initMaster();
            } else {
                loadAd();
            }
        }
    }

    /**
     * Order matters: a jump armed while paused fires before canJump is set true for the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        resume();
        QjPageId.getInstance().setPageId(currentPageId());
        if (canJump) {
            gotoMainActivity();
        }
        canJump = true;
        if (resumeFirst) {
            resumeFirst = false;
        } else if (schemeBack) {
            schemeBack = false;
            if (!QjMainActivity.mainCreated) {
                doNext();
            } else {
                finish();
            }
        }
    }

    /**
     * From here until the next onResume, gotoMainActivity only arms the jump.
     */
    @Override
    public void onPause() {
        super.onPause();
        canJump = false;
        pause();
    }

    /**
     * Subclass cleanup runs first; the superclass is destroyed last.
     */
    @Override
    public void onDestroy() {
        destroy();
        if (mHandler != null) {
            // A null token removes every pending callback and message, so queued runnables such as
            // mainRunnable cannot fire after destruction.
            mHandler.removeCallbacksAndMessages(null);
        }
        //隐私政策弹框销毁
        RegularPermissionDialogs.getInstance().dismissProtocolDialog();
        ActivityTracker.unregister(this);
        super.onDestroy();
    }

    /**
     * 提供生命周期事件的Subject
     *
     * @return Lifecycle Subject
     */
    @Override
    @NonNull
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }
}
