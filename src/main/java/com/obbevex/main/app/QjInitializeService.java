/*
 * Runs application startup work off the main thread. launch sends an intent carrying initAction to
 * this IntentService, and onHandleIntent checks that action on the service's worker thread and
 * then calls initAll. initAll sets up Bugly crash reporting first and then starts the SDK
 * manager's background initialisation. Each step sits in its own try block, so an exception in one
 * does not stop the other.
 */
package com.obbevex.main.app;

import android.app.Application;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.CrashReport;

import unnamed.SdkManager;
import unnamed.AppInfoUtils;
import unnamed.StringDecoder;

/**
 * 后台初始化服务类
 */


public class QjInitializeService extends IntentService {


    public static final String serviceTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 初始化程序
     */
    public static final String initAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    public QjInitializeService() {
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Any exception thrown by startService is printed and swallowed, so callers never see a
     * failure to start the service.
     */
    public static void launch(Context context) {
        try {
            Intent intent = new Intent(context, QjInitializeService.class);
            intent.setAction(initAction);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initBugly(Application application) {
        // The crash reports carry the channel, version name and package name; the false argument
        // passed to initCrashReport turns off Bugly's debug mode.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppChannel(QjMainApp.getChannel());
        strategy.setAppVersion(AppInfoUtils.getVersionName());
        strategy.setAppPackageName(application.getPackageName());
        CrashReport.initCrashReport(application,  StringDecoder.decode(new byte[]{}, new byte[]{}), false, strategy);
    }


    /**
     * 初始化SDK
     */

    public final void initSdk(Application application, String channel) {

        // All of the work is handed to SdkManager's background initialisation.
        SdkManager.getInstance().initInBackground();

    }


    public final void initAll(Application application) {
        try {
            initBugly(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            initSdk(application, QjMainApp.getChannel());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // A null intent, or any other action, is ignored.
            if (initAction.equals(action)) {
                initAll(getApplication());
                return;
            }
        }
    }
}
