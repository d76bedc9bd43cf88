/*
 * Acts as a single facade over two ad services that it fetches lazily from ServiceLocator2: a
 * config service for per-position config, availability, timeouts and config lifecycle, and a
 * library service for initialising, loading, requesting and preloading ads. Each service is cached
 * in its field once a lookup returns non-null, and each method goes through the getter, so a
 * missing service is looked up again on the next call. Most library calls are skipped silently
 * when that service is absent. requestAd and requestAdConfig instead fail the caller's callback
 * with NO_SERVICE. The instance also keeps in-memory state: positions marked as shown, a
 * visibility flag that gates that state, and a list of exit listeners.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;
import com.obbevex.main.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告管理器单例类
 */
public class AdManager3 {

    /**
     * Tag used for the Log.d output in initLibrary and for the Logger3 output in init.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 单例实例
    public static final AdManager3 INSTANCE = new AdManager3();

    // 广告服务接口
    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    /**
     * 获取广告管理器单例
     * @return 广告管理器实例
     */
    public static AdManager3 getInstance() {
        return INSTANCE;
    }


    /**
     * 获取广告配置服务
     * @return OsAdConfigService实例
     */
    public final OsAdConfigService getAdConfigService() {
        // The lookup runs only while the field is null, so a null result is retried on the next
        // call and a non-null result is reused from then on.
        if(adConfigService == null) {
            adConfigService = ServiceLocator2.getInstance().getService(OsAdConfigService.class);
        }
        return adConfigService;
    }

    /**
     * 获取广告库服务接口
     * @return OsAdLibService实例
     */
    public final OsAdLibService getAdLibService() {
        if(adLibService == null) {
            adLibService = ServiceLocator2.getInstance().getService(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * 根据广告位ID获取广告信息
     *
     * @param adId 广告位ID
     * @return 广告信息
     */
    public AdConfig2 getAdInfo(String adId) {
        // 从广告配置服务获取配置
        ReaderState config = getAdConfigService().getConfig(adId);
        // A non-null AdConfig2 is always returned; when the position has no config, or the config
        // has no parent, the fields keep their defaults.
        AdConfig2 adInfo = new AdConfig2();

        if (config != null) {
            adInfo.setDefaultMode(config.isDefaultMode());
            AdsenseExtraInfo adsenseExtraInfo = config.getParent();
            if(adsenseExtraInfo != null){
                adInfo.setAdsenseId(adsenseExtraInfo.getAdsenseId());
                adInfo.setAdsenseKey(adsenseExtraInfo.getAdsenseKey());
            }

        }

        return adInfo;
    }




    /**
     * 初始化广告库
     * @param app 应用上下文
     */
    public void initLibrary(Application app) {
        try {
            // 初始化参数
            ArrayList list = new ArrayList<>();
            // The channel from QjMainApp is passed as the channel argument of the init parameters,
            // and the list passed beside it is empty here.
            String free_ad_channel = QjMainApp.getChannel();

            // 初始化广告库
            OsInitParamModel initParam = new OsInitParamModel(
                    app.getApplicationContext(),
                    AppInfo2.getAppId(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    "",
                    free_ad_channel,
                    true,
                    list
            );

            // 初始化广告库服务
            if (getAdLibService() != null) {
                // Init runs only if the service lookup succeeded; the second getter call returns
                // the cached instance.
                getAdLibService().init(initParam);
            }
        } catch (Exception e) {
            // Any exception from building the parameters or from init is logged and swallowed, so
            // callers get no signal that initialisation failed.
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 启动广告加载
     */
    public void startAdLoad() {
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfo2.getChannelId());
        // The config request is keyed by the channel id and passes no callback, so the result is
        // not reported back here.
        getAdConfigService().requestConfig(AppInfo2.getChannelId(), null);
    }
    /**
     * 检查指定广告位是否有效并可用
     *
     * @param pid 广告位ID
     * @return 是否有效且可用
     */
    public boolean isAdAvailable(String pid) {
        return getAdConfigService().isAvailable(pid);
    }

    /**
     * 加载广告
     *
     * @param requestParams 广告请求参数
     * @param callback 广告回调
     */
    public void loadAd(OsAdRequestParams requestParams, AdListener callback) {
        if (getAdLibService() != null) {
            getAdLibService().loadAd(requestParams, callback);
        }
    }

    /**
     * 获取广告超时配置
     *
     * @param pid 广告位ID
     * @return 超时时间（毫秒）
     */
    public long getAdTimeout(String pid) {
        ReaderState config = getAdConfigService().getConfig(pid);
        if (config != null) {
            AdsenseExtraInfo extra = config.getParent();
            if (extra != null && extra.getTimeoutSeconds() != 0) {
                // The seconds value is converted to milliseconds, e.g. 3 becomes 3000; a value of
                // 0 counts as unset and falls through to the default.
                return extra.getTimeoutSeconds() * 1000; // 转换为毫秒
            }
        }
        // Used when there is no config, no parent info, or a zero timeout.
        return 6000; // 默认6秒
    }


    /**
     * Initialises the config service with an empty position and a success callback that does
     * nothing; exceptions are printed and swallowed.
     */
    public void initAdSdk(Context context) {
        try {
            // onFailed 使用接口的默认实现
            getAdConfigService().init(context, "", new RequestCallback() {
                @Override
                public void onSuccess() {

                }
            });
        }catch (Exception e){

            e.printStackTrace();
        }
    }


    /**
     * 初始化广告SDK
     *
     * @param context 上下文
     * @param pid     广告位ID
     * @param callback 请求回调
     */
    public void initAdSdkWithCallback(Context context,String pid,RequestCallback callback) {
        try {
            getAdConfigService().init(context, pid, callback);
        }catch (Exception e){

            e.printStackTrace();
            // When init throws, a non-null callback receives NO_SERVICE, so callers still get
            // exactly one failure; a null callback is tolerated.
            if(callback != null){

                callback.onFailed(NO_SERVICE,StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * 释放广告SDK资源
     */
    public void releaseAdResources() {
        getAdConfigService().release();
    }

    /**
     * 刷新广告SDK
     */
    public void refreshAdConfig() {
        getAdConfigService().refresh();
    }

    /**
     * 清除广告缓存
     */
    public void clearAdCache() {
        getAdConfigService().clearCache();
    }

    /**
     * 设置广告开关
     *
     * @param enabled 是否启用
     */
    public void setAdEnabled(boolean enabled) {
        if (getAdLibService() != null) {
            getAdLibService().setEnabled(enabled);
        }
    }

    /**
     * 设置调试模式
     *
     * @param debug 是否开启调试
     */
    public void setDebugMode(boolean debug) {
        if (getAdLibService() != null) {
            getAdLibService().setDebug(debug);
        }
    }

    /**
     * 设置全局配置
     *
     * @param config 全局配置
     */
    public void setGlobalConfig(GlobalConfig config) {
        if (getAdLibService() != null) {
            getAdLibService().setGlobalConfig(config);
        }
    }

    /**
     * 获取广告展示类列表
     *
     * @return 广告展示类列表
     */
    public List<Class> getAdPageClasses() {
        return null;
    }

    /**
     * 主进程启动时初始化
     */
    public void init() {
        Logger3.info(LOG_TAG, "init");
    }

    /**
     * 请求一个广告位的广告，结果只通知成功/失败
     */
    public void requestAd(Context context, String adPosition, RequestCallback callback) {
        // The request carries only the position; an Activity is attached only when the context is
        // one, so an application context leaves it unset.
        OsAdRequestParams params = new OsAdRequestParams().setAdPosition(adPosition);
        if (context instanceof android.app.Activity) {
            params.setActivity((android.app.Activity) context);
        }
        // Adapts the ad listener to the simpler callback: success maps to onSuccess, and an error
        // maps to onFailed with the same code and message. The ad model is dropped.
        requestAd(params, new AdListener() {
            @Override
            public void onAdSuccess(com.comm.ads.lib.bean.OsAdCommModel<?> model) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onAdError(com.comm.ads.lib.bean.OsAdCommModel<?> model, int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * 请求广告（开屏、插屏等），没有广告服务时直接回调失败
     */
    public void requestAd(OsAdRequestParams params, AdListener listener) {
        if (getAdLibService() != null) {
            getAdLibService().requestAd(params, listener);
        } else if (listener != null) {
            // Without a library service the listener still hears back, with a null model and
            // NO_SERVICE (4444).
            listener.onAdError(null, NO_SERVICE, "no ad service");
        }
    }

    public void loadSplashAd(OsAdRequestParams params, AdListener listener) {
        requestAd(params, listener);
    }

    /**
     * 请求广告位配置
     */
    public void requestAdConfig(Context context, String adPosition, RequestCallback callback) {
        if (getAdConfigService() != null) {
            getAdConfigService().requestAdConfig(context, adPosition, callback);
        } else if (callback != null) {
            // Same fallback as requestAd: a missing config service turns into a NO_SERVICE failure
            // instead of a silent no-op.
            callback.onFailed(NO_SERVICE, "no ad config service");
        }
    }

    /**
     * 冷启动时准备广告配置
     */
    public void prepare() {
        if (getAdConfigService() != null) {
            getAdConfigService().requestConfig();
        }
    }

    /**
     * 广告位开关是否打开
     */
    public boolean isAdSwitchOn(String adPosition) {
        // Returns false when the config service is missing, instead of dereferencing null.
        return getAdConfigService() != null && getAdConfigService().isAvailable(adPosition);
    }

    /**
     * 广告位是否可以展示
     */
    public boolean isAdReady(String adPosition) {
        return isAdSwitchOn(adPosition);
    }

    /**
     * 开屏等待广告的时长（毫秒）
     */
    public long getAdDelay(String adPosition) {
        return getTimeout(adPosition);
    }

    /**
     * Returns the 6000 ms default when there is no config service; otherwise the per-position
     * timeout from getAdTimeout.
     */
    public long getTimeout(String adPosition) {
        if (getAdConfigService() == null) {
            return 6000;
        }
        return getAdTimeout(adPosition);
    }

    public static AdManager3 instance() {
        return INSTANCE;
    }

    /** 首页广告预加载 */
    public void preload() {
        prepare();
    }

    /** 首页广告预热 */
    public void warmup() {
        if (getAdLibService() != null) {
            // Preloads with empty request parameters, so no position or activity is set.
            getAdLibService().preloadAd(new OsAdRequestParams());
        }
    }

    /**
     * Lives only in this singleton's memory, so it starts empty each time the process starts.
     */
    private final java.util.Set<String> shownPositions = new java.util.HashSet<>();
    /**
     * Starts as true; setting it false makes isAdShown report false for every position without
     * clearing the set.
     */
    private boolean adVisible = true;

    public void setAdVisible(boolean visible) {
        adVisible = visible;
    }

    public void markAdShown(String adPosition) {
        shownPositions.add(adPosition);
    }

    /** 本次启动中该广告位是否展示过 */
    public boolean isAdShown(String adPosition) {
        // Example: after markAdShown("a") and setAdVisible(false) this returns false for "a";
        // setting visible back to true makes it true again.
        return adVisible && shownPositions.contains(adPosition);
    }

    /**
     * Failure code passed to callbacks when a service is missing or when config init throws.
     */
    public static final int NO_SERVICE = 4444;

    /** 开屏广告等待时长（毫秒） */
    public long getSplashTimeout(String adPosition) {
        return getTimeout(adPosition);
    }

    /** 广告位是否有已加载好的广告 */
    public boolean hasAdCache(String adPosition) {
        // Answers from the in-memory shown state, not from the ad library.
        return isAdShown(adPosition);
    }

    /** 广告位是否开启 */
    public boolean hasAd(String adPosition) {
        return isAdSwitchOn(adPosition);
    }

    private final List<ExitConfirmListener> exitListeners = new ArrayList<>();

    /** 退出弹窗广告的回调 */
    public void addListener(ExitConfirmListener listener) {
        // Null listeners are ignored, and so are listeners already in the list (compared with
        // equals).
        if (listener != null && !exitListeners.contains(listener)) {
            exitListeners.add(listener);
        }
    }

    /** 登录状态变化后刷新广告配置 */
    public void refreshOnLogin(android.app.Activity activity) {
        if (getAdConfigService() != null) {
            // Refreshes with an empty position and no callback; nothing happens if the config
            // service is missing.
            getAdConfigService().refreshNoAdState(activity, "", null);
        }
    }
}
