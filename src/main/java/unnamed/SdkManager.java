/*
 * A lazily created process-wide singleton. initMainProcess runs AdManager3's library init at most
 * once per instance. initServices and initInBackground forward to AdManager3 without that guard.
 * reset clears the task runner, and newBridge builds a fresh AdapterImpl unrelated to the
 * singleton.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

public final class SdkManager {

    public volatile TaskListener taskRunner = new TaskListener();
    public static SdkManager instance;
    public boolean initialized = false;

    static {
        String separator = File.separator;
    }


    /**
     * Both getInstance overloads are static synchronized and share the class lock, so together
     * they create at most one instance.
     */
    public static synchronized SdkManager getInstance(Context context) {
        // Dereferencing the context makes a null context throw NullPointerException before the
        // singleton is touched.
        context.getApplicationContext(); // 校验Context
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public final void reset() {
        taskRunner.clear();
    }

    @SuppressLint("NewApi")
    public static AdController newBridge(Context context) {
        return new AdapterImpl(context);
    }


    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    /** 主进程：初始化广告库 */
    public void initMainProcess(android.app.Application application) {
        // initialized is set before initLibrary runs, so later calls return early even if that
        // first init threw.
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        AdManager3.getInstance().initLibrary(application);
    }

    /** 初始化广告配置服务 */
    public void initServices(android.app.Application application) {
        if (application != null) {
            AdManager3.getInstance().initAdSdk(application);
        }
    }

    /** 后台拉取广告配置 */
    public void initInBackground() {
        AdManager3.getInstance().startAdLoad();
    }
}
