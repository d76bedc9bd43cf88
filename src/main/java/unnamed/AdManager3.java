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
                getAdLibService().init(initParam);
            }
        } catch (Exception e) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 启动广告加载
     */
    public void startAdLoad() {
        Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppInfo2.getChannelId());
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
                return extra.getTimeoutSeconds() * 1000; // 转换为毫秒
            }
        }
        return 6000; // 默认6秒
    }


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
            if(callback != null){

                callback.onFailed(4444,StringDecoder.decode(new byte[]{}, new byte[]{}));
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
}
