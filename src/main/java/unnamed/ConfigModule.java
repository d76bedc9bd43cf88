package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 用于给框架配置一些自定义的参数或功能
 */
public interface ConfigModule {

    /**
     * 使用 {@link AppConfig.AppConfigBuilder} 给框架配置一些配置参数
     */
    void applyOptions(@NonNull Context context, @NonNull AppConfig.AppConfigBuilder builder);

    /**
     * 使用 {@link AppLifecycleCallbacks} 在 {@link Application} 的生命周期中注入一些操作
     */
    void injectAppLifecycle(@NonNull Context context, @NonNull List<ApplicationLifecycle2> lifecycles);

    /**
     * 使用 {@link android.app.Application.ActivityLifecycleCallbacks} 在 Activity 的生命周期中注入一些操作
     */
    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * 使用 {@link FragmentManager.FragmentLifecycleCallbacks} 在 Fragment 的生命周期中注入一些操作
     */
    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

}
