/*
 * Drives app startup and tracks foreground and background transitions. initApp branches on the
 * current process name: the process named after the package gets statistics, user service,
 * upgrades, networking, lifecycle callbacks, tracking, permission-dependent SDKs and the ad
 * library, while a process whose name contains a configured marker only runs initProcessData;
 * every process then installs the RxJava error handler. The callback from
 * registerActivityCallbacks shares inBackground, QjMainApp.sInitialized and FeatureFlags.enabled
 * between onPaused and onResumed. onResumed compares a timestamp from AdRuntime with
 * FeatureSwitch.getApht() seconds to decide whether to post a hot-start event and open the home
 * page.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.comm.common_res.entity.event.TsHotStartEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.component.statistic.api.QjStatisticApi;
import com.service.user.QjUserService;
import com.obbevex.main.app.QjInitializeService;
import com.obbevex.main.app.QjMainApp;
import com.obbevex.main.modules.desktoptools.act.QjDispatcherActivity;
import com.obbevex.main.modules.flash.QjFlashActivity;
import com.obbevex.main.modules.flash.QjFlashHotActivity;
import com.obbevex.main.modules.flash.QjLauncherActivity;
import com.obbevex.main.modules.flash.QjMasterActivity;
import com.obbevex.main.modules.flash.QjMasterHotActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 应用启动初始化管理
 */
public class AppStartManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Assigned only at the start of initApp; UpgradeManager3 init reads it later in the same call,
     * so that assignment must stay first.
     */
    public Application application;

    /**
     * 是否在后台
     */
    public boolean inBackground = false;

    /**
     * 是否已经显示过热启
     */
    public boolean hotStartShown = false;

    /**
     * App渠道
     */
    public static String channelName = "";

    /**
     * onResumed passes it to QjMainApp.removeFromMain whenever it is non-null, before the
     * hot-start decision.
     */
    public Runnable resumeTask;

    /**
     * Handled like resumeTask: removed from the main queue on each resume that reaches the
     * foreground logic.
     */
    public Runnable pauseTask;

    /**
     * 静态内部类实现单例模式
     */
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, on the first getInstance call; the JVM
         * initializes the class once, so getInstance always returns this object, although the
         * public constructor can still create others.
         */
        public static AppStartManager instance = new AppStartManager();
    }

    public static AppStartManager getInstance() {
        return AppStartManager.InstanceHolder.instance;
    }

    public AppStartManager() {

    }

    /**
     * 初始化统计
     *
     * @param application application 上下文
     */
    public void initStatistics(Application application) {
        // The local channelName shadows the static field of the same name, which this method
        // leaves unchanged; a non-empty ChannelReader value replaces the QjMainApp default, while
        // null or empty keeps the default.
        String channelName = QjMainApp.getChannel();
        String tmpChannelName = ChannelReader.getChannel(application.getApplicationContext());
        if (!TextUtils.isEmpty(tmpChannelName)) {
            channelName = tmpChannelName;
        }

        QjStatisticApi.init(application, application.getApplicationContext(), channelName);
    }

    /**
     * 初始化activity统计
     *
     * @param application application 上下文
     */
    public void initStatisticsForActivity(Application application, Activity activity) {
        String channelName = QjMainApp.getChannel();
        String tmpChannelName = ChannelReader.getChannel(application.getApplicationContext());
        if (!TextUtils.isEmpty(tmpChannelName)) {
            channelName = tmpChannelName;
        }

        // Same channel choice as initStatistics, but the activity is passed as the context instead
        // of the application context.
        QjStatisticApi.init(application, activity, channelName);
    }

    /**
     * 初始化需要权限访问的SDK
     */
    public final void initSdkWithPermission(Application application) {
        try {
            OssSpeechManager manager = OssSpeechManager.INSTANCE;
            // OSS is initialized before the speech service is released or started below.
            manager.initOss(application);

            final Context context = application.getApplicationContext();
            if (context != null) {
                // When the permission is granted, the service is released first and then
                // initialized again; without it, only initService runs.
                int permissionCheck = ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    manager.releaseService(context);
                }
                manager.initService(context);
            }
        } catch (Exception e) {
            // Any failure here is only printed, so initApp continues with the ad library setup.
            e.printStackTrace();
        }
    }

    /**
     * 前后台切换钩子
     *
     * @param application 当前的application
     */
    public final void registerActivityCallbacks(final Application application) {
        // A null application registers nothing, and later pauses and resumes get no handling at
        // all.
        if (application == null) {
            return;
        }

        ActivityLifecycleHelper.register(application, new ActivityLifecycleAdapter() {
            @Override
            public void onCreated(Activity activity) {
                // ignore
            }

            @Override
            public void onPaused(Activity activity) {
                try {
                    // Cleared on every pause before any filter, so a dispatcher mark only affects
                    // the resume that comes before the next pause.
                    QjDispatcherActivity.isFromDispatcherActivity = false;
                    String activityName = activity.getClass().getSimpleName();
                    AppLogger.i(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    activityName
                    );
                    AppLogger.e(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    activityName
                    );

                    // Runs for every paused activity, ad pages included, because it comes before
                    // the filters.
                    WeatherWidgetUpdater.updateIfWidgetsExist(activity, null);

                    // ignore these pages
                    List<Class> adPageClsList = AdManager3.getInstance().getAdPageClasses();
                    // Pausing an ad page never counts as leaving the app, so the state flags stay
                    // untouched.
                    if (isActivityInList(activity, adPageClsList)) {
                        return;
                    }

                    // While a dialog flag is active, the pause is only recorded in inBackground;
                    // the next non-ad resume consumes that flag and returns early.
                    if (DialogFlags.active) {
                        inBackground = true;
                        return;
                    }

                    if (!isMonitoredActivity(activity)) {
                        return;
                    }

                    AppLogger.i(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    activityName
                    );

                    // sInitialized is true once a background transition has run, so later
                    // monitored pauses do not repost BackgroundEvent or overwrite the stored time
                    // until a resume clears it.
                    if (QjMainApp.sInitialized) return;
                    AppLogger.i(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    activityName
                    );

                    // The flags are flipped before the event is posted, so subscribers already see
                    // the background state.
                    QjMainApp.sInitialized = true;
                    FeatureFlags.enabled = true;
                    EventBus.getDefault().post(new BackgroundEvent(true));
                    VoicePlayManager.Companion.get().notifyBackground(true);
                    // 记录进入后台的时间
                    AdRuntime.getInstance().putLong(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            System.currentTimeMillis()
                    );
                    ForegroundState.getInstance().setForeground(false);

                    // AppStateMonitor is called only on a real background transition, after the
                    // foreground state is set to false.
                    AppStateMonitor.getInstance().onActivityPaused(activity);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSaveState(Activity activity) {
            }

            @Override
            public void onResumed(Activity activity) {
                // Exceptions anywhere in this method are printed and swallowed, so a lifecycle
                // callback never fails the activity resume.
                try {
                    String activityName = activity.getClass().getSimpleName();
                    AppLogger.i(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    activityName
                    );

                    // ignore these pages
                    List<Class> adPageCls = AdManager3.getInstance().getAdPageClasses();
                    if (isActivityInList(activity, adPageCls)) {
                        return;
                    }

                    // Swallows exactly one resume after a pause that happened during a dialog,
                    // without running the foreground logic.
                    if (inBackground) {
                        inBackground = false;
                        return;
                    }

                    if (!isMonitoredActivity(activity)) {
                        return;
                    }

                    AppLogger.i(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                    activityName
                    );
                    // Unlike onPaused there is no sInitialized guard, so each monitored resume
                    // repeats these foreground notifications.
                    QjMainApp.sInitialized = false;
                    FeatureFlags.enabled = false;
                    EventBus.getDefault().post(new BackgroundEvent(false));
                    VoicePlayManager.Companion.get().notifyBackground(false);
                    ForegroundState.getInstance().setForeground(true);
                    // The default is the current time, so with no stored value the elapsed time is
                    // about 0 ms and the hot start only passes when getApht() is 0 or less.
                    long lastHotStartMillis = AdRuntime.getInstance().getLong(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            System.currentTimeMillis()
                    );
                    // now is read after the stored value, so the difference is never negative when
                    // the default is used.
                    long now = System.currentTimeMillis();
                    if (resumeTask != null) {
                        QjMainApp.removeFromMain(resumeTask);
                    }
                    if (pauseTask != null) {
                        QjMainApp.removeFromMain(pauseTask);
                    }

                    // The network check uses the application captured by
                    // registerActivityCallbacks, not the resumed activity.
                    boolean networkConnected = NetworkUtils3.isNetworkConnected(application);

                    // Example: getApht() of 30 needs at least 30000 ms; with a value stored at T
                    // and a resume at T+29999 ms the check fails and nothing happens. The network
                    // must also be connected, the resume must not follow a dispatcher launch, and
                    // ForegroundGuard must report unavailable.
                    if ((now - lastHotStartMillis) >= FeatureSwitch.getApht() * 1000
                            && networkConnected
                            && !QjDispatcherActivity.isFromDispatcherActivity
                            && !ForegroundGuard.INSTANCE.isAvailable()) {

                        // 启动相关页面不触发热启
                        if (activity instanceof QjFlashActivity) {
                            // Splash and launcher pages are excluded only after the time check, so
                            // resuming them never sets hotStartShown or opens the home page.
                            return;
                        }

                        if (activity instanceof QjFlashHotActivity) {
                            return;
                        }

                        if (activity instanceof QjLauncherActivity) {
                            return;
                        }

                        if (activity instanceof QjMasterActivity) {
                            return;
                        }

                        if (activity instanceof QjMasterHotActivity) {
                            return;
                        }

                        AppLogger.e(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        // Set to true here and never set back to false in this class.
                        hotStartShown = true;
                        AppLogger.e(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        FeatureSwitch.getApht()
                        );
                        // The event is posted before navigation, so subscribers receive it before
                        // the home page opens.
                        EventBusHelper.getInstance().post(new TsHotStartEvent());
                        AppNavigator.openHomePage(activity);
                    }

                } catch (Exception e) {
                    // A failure after the flags change leaves them changed, since nothing is
                    // rolled back.
                    e.printStackTrace();
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * 初始化网络
     */
    public final void initNetworkConfig() {
        try {
            // The base URL is set and then also registered as one of the named domains; two
            // domains map to an empty URL. clearCache is called last, after all domains are added,
            // and any exception in the chain is printed without stopping initApp.
            NetworkConfig.getInstance().builder().setBaseUrl(AppInfo2.getBaseUrl()).setDebug2(false)
                    .addInterceptor(RequestInterceptor.create())
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AppInfo2.getBaseUrl())
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AppInfo2.getSecondaryUrl())
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AppInfo2.getTertiaryUrl())
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AppInfo2.getQuaternaryUrl())
                    .addDomain(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AppInfo2.getQuinaryUrl())
                    .clearCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化追踪
     */
    public final void initTracker(Application application) {
        try {
            // The environment is passed by enum ordinal, so reordering that enum's constants
            // changes the value sent to the tracker.
            TrackerManager.getInstance().init(application, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    EnvironmentHelper.getEnvironment().ordinal());
        } catch (Exception e) {
            // Tracker failures are printed and ignored, so initSdkWithPermission still runs.
            e.printStackTrace();
        }
    }

    /**
     * 多进程下初始化数据统一入口
     */
    public void initProcessData() {
        // Uses QjMainApp.mainApplication rather than the application field, because initApp only
        // reaches this on the non-main-process branch.
        ShareHelper.init(QjMainApp.mainApplication,
                QjMainApp.getChannel());
    }

    /**
     * 当前Activity是否在列表中
     *
     * @param activity Activity
     * @return boolean
     */
    public final boolean isActivityInList(Activity activity, List<Class> pageClsList) {
        // A null list means no activity is excluded.
        if (pageClsList == null) {
            return false;
        }

        for (Class cls : pageClsList) {
            // Only simple names are compared, so a class in another package with the same simple
            // name also matches; TextUtils.equals returns true when both names are null.
            if (TextUtils.equals(activity.getClass().getSimpleName(), cls.getSimpleName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Activity类名是否以监听的前缀开头，出错时视为匹配
     *
     * @param activity Activity
     * @return boolean
     */
    public boolean isMonitoredActivity(Activity activity) {
        // A null activity or an empty class name counts as not monitored; any exception during the
        // prefix checks counts as monitored.
        try {
            String activityClassName;
            if (activity != null) {
                activityClassName = activity.getClass().getName();
                if (TextUtils.isEmpty(activityClassName)) {
                    return false;
                }
            } else {
                return false;
            }

            boolean matched = false;
            // The else-if chain stops at the first prefix that matches, so the result is true
            // exactly when the full class name starts with any listed prefix.
            if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }
            else if (activityClassName.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matched = true;
            }

            return matched;
        } catch (Exception e) {
            e.printStackTrace();
            // Returning true on error lets the pause and resume handling continue rather than
            // silently skipping the activity.
            return true;
        }
    }

    /**
     * 初始化应用
     */
    public void initApp(Application application) {
        StatsTracker.logWarning(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        this.application = application;

        // The process name decides which initialization branch runs; only the process named
        // exactly after the package gets the full setup.
        String processName = ProcessUtils.getProcessName();

        if (processName.equals(application.getPackageName())) {
            // 初始化统计
            StatsTracker.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}));

            String channelName = QjMainApp.getChannel();
            String tmpChannelName = ChannelReader.getChannel(application.getApplicationContext());
            if (!TextUtils.isEmpty(tmpChannelName)) {
                channelName = tmpChannelName;
            }
            // Same channel choice as initStatistics, inlined here.
            QjStatisticApi.init(application, application.getApplicationContext(), channelName);

            AppInitHelper.getInstance().init(application.getApplicationContext());
            // The user service may be missing, in which case the order center is not opened.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);

            if (userService != null) {
                userService.openOrderCenter(application);
            }

            // this.application was assigned at the start of this method, so it is non-null here.
            UpgradeManager3.Companion.getInstance().init(this.application,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    QjMainApp.getChannel(), false);

            // 网络配置
            initNetworkConfig();
            QjInitializeService.launch(application);
            // 前后台切换钩子
            registerActivityCallbacks(application);
            // The monitor is initialized after the callbacks are registered, but before any
            // activity pause can reach onActivityPaused on it.
            AppStateMonitor.getInstance().init(application);
            // 追踪
            initTracker(application);
            initSdkWithPermission(application);
            try {
                // Ad setup has its own try block, so a failure there still lets the closing log
                // and the RxJava handler run.
                AdManager3.getInstance().initLibrary(application);
                AdManager3.getInstance().setDebugMode(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            StatsTracker.logEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else if (processName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Processes matching neither branch skip initialization but still get the RxJava
            // handler below.
            initProcessData();
        }

        // Runs in every process after its branch, so handleRxError is installed even where nothing
        // else was set up.
        setRxErrorHandler();
        StatsTracker.logEvent(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * 设置RxJava的异常捕获
     */

    public final void setRxErrorHandler() {
        // 统一捕获 RxJava 中未处理的异常
        RxJavaPlugins.setErrorHandler(e -> handleRxError(e));
    }

    /**
     * 捕获RxJava异常
     *
     * @param throwable 异常对象
     */
    public static void handleRxError(Throwable throwable) throws Exception {
        // Replacing the default handler means undeliverable RxJava errors are printed here instead
        // of going to the thread's uncaught-exception handler.
        throwable.printStackTrace();
    }
}
