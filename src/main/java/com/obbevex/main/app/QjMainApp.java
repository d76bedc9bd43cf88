/*
 * Application class that sets the app up differently in each process. attachBaseContext keeps a
 * reference to the instance only in the main process, the one whose name equals the package name.
 * onCreate runs full setup in the main process or in a process whose name ends with a decoded
 * suffix, and then runs the common init in every process. The static fields share the channel, the
 * context and a main-thread Handler with other code. The static block runs AppBootstrap.init when
 * the class loads, before any instance method.
 */
package com.obbevex.main.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.service.getui.GetuiSeverDelegate;
import com.service.panorama.QjPanoramaService;
import com.taldalin.tianqi.R;
import com.obbevex.main.helper.QjDemoHelper;

import unnamed.StartupTask;
import unnamed.AdManager3;
import unnamed.ShareHelper;
import unnamed.SdkManager;
import unnamed.AppBootstrap;
import unnamed.ServiceLocator;
import unnamed.AppCleanup;
import unnamed.CommonInit;
import unnamed.BaseContextInit;
import unnamed.ProcessUtils;
import unnamed.AppLogger;
import unnamed.RegularPermissionDialogs;
import unnamed.AdRuntime;
import unnamed.ChannelUtils;
import unnamed.StringDecoder;
import unnamed.ProcessInit;
import unnamed.AppContextHolder3;
import unnamed.ToastUtil;

public class QjMainApp extends BaseApplication {

    /**
     * 渠道号
     */
    public static String channelCache = "";


    public static String channelOverride = "";

    /**
     * 是否初始化了
     */
    public static boolean sInitialized = false;

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static Context appContext;

    public static Application mainApplication = null;
    /**
     * Bound to the main looper, so runnables posted to it from any thread run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        AppBootstrap.init();
    }

    public static String getChannel() {
        // If ChannelUtils returns an empty value, the cache stays empty and the next call asks
        // again.
        if (TextUtils.isEmpty(channelCache)) {
            channelCache = ChannelUtils.getChannel();
        }
        return channelCache;
    }


    public static void postToMainDelayed(Runnable r, long delayMillis) {
        // Null runnables are ignored.
        if (mainHandler != null && r != null) {
            mainHandler.postDelayed(r, delayMillis);
        }
    }

    public static Context getContext() {
        try {
            // In processes other than the main one, mainApplication stays null unless something
            // else sets it. The NullPointerException is then swallowed and the method returns
            // whatever appContext holds, which may be null.
            if (appContext == null) {
                appContext = mainApplication.getApplicationContext();
            }
        } catch (Exception e) {
        }
        return appContext;
    }

    public static void removeFromMain(Runnable r) {
        if (mainHandler != null && r != null) {
            mainHandler.removeCallbacks(r);
        }
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Only the main process stores the instance and runs BaseContextInit; every other process
        // skips both.
        if (TextUtils.equals(ProcessUtils.getProcessName(), getPackageName())) {
            mainApplication = this;
            BaseContextInit.init();
        }
    }

    /**
     * 是否主进程或指定子进程
     */
    @Override
    public boolean c() {
        // The same process test as onCreate: true for the main process or a name ending with the
        // suffix, and false for a null or empty name.
        String processName = ProcessUtils.getProcessName();
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        if (processName.equals(getPackageName()) || processName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    public final void initForProcess(Context application, String processName) {
        // The context holder, ad manager, permission dialogs and Umeng run only in the main
        // process. ProcessInit runs for whatever process name is passed in.
        if (TextUtils.equals(processName, getPackageName())) {
            // 主进程
            appContext = getApplicationContext();


            AppContextHolder3.getInstance().initialize(this);
            AdManager3.getInstance().init();
            RegularPermissionDialogs.getInstance().initDialogConfig(this);
            String channel = getChannel();

            ShareHelper.initUmeng(application, StringDecoder.decode(new byte[]{}, new byte[]{}), getChannel());
        }
        ProcessInit.init(getApplicationContext(), processName);
    }

    public final boolean isPackageProcess(String processName) {
        if (TextUtils.isEmpty(processName)) {
            return false;
        }
        if (processName.equals(getPackageName())) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppLogger.setEnabled(true);
        String processName = ProcessUtils.getProcessName();
        final boolean isMainProcess = isPackageProcess(processName);
        try {
            // Processes that match neither case skip straight to CommonInit.
            if (isMainProcess || (processName != null && processName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                ServiceLocator.init(this);
                ToastUtil.layoutId = R.layout.qj_weather_common_toast_view;
                // AdRuntime is set up here, before its flag is read below.
                AdRuntime.init(this);

                initForProcess(getApplicationContext(), processName);
                // The flag defaults to false. When it is false, the SDK, panorama, Getui and
                // service setup and the native library load are all skipped.
                boolean mFlagChannel = AdRuntime.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (mFlagChannel) {
                    if (isMainProcess) {
                        // Main-process SDK init is the one step here that the suffix process
                        // skips.
                        SdkManager.getInstance().initMainProcess(mainApplication);
                    }
                    //全景模块
                    ServiceLocator.getInstance().getService(QjPanoramaService.class).initPanorama(this);
                    // 个推注册
                    ServiceLocator.getInstance().getService(GetuiSeverDelegate.class).initGetui(this);
                    SdkManager.getInstance().initServices(this);

                    QjDemoHelper.loadLibrary();
                }

            }
        } catch (Exception e) {
            // Any exception in the setup block is printed, and CommonInit and StartupTask still
            // run in every process.
            e.printStackTrace();
        }
        CommonInit.init();
        StartupTask.run("");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        String processName = ProcessUtils.getProcessName();
        // Resources are released only in the main process.
        if (isPackageProcess(processName)) {
            AppCleanup.getInstance().release();
        }
    }
}
