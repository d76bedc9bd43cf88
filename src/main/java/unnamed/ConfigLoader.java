/*
 * Fetches a remote configuration, decodes it and publishes its global and switch sections to
 * SettingsStore. When the request, the response or the decoding fails, it falls back to the
 * locally cached copy. fetchConfig builds a JSON body from screen size, app version and an empty
 * array, posts it through the lazily created HelperApiService on an IO thread, and handles the
 * answer on the main thread. applyConfig is the one path shared by the network answer and
 * loadCachedConfig, and it stores the raw payload only after it has parsed. requestConfig and
 * loadConfig just forward to fetchConfig.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigLoader {

    /**
     * getInstance uses double-checked locking, which relies on this field being volatile so that
     * other threads see a fully built instance.
     */
    public static volatile ConfigLoader instance;
    /**
     * Shared by all instances; it is created in the constructor, and getApi creates it again if it
     * is still null.
     */
    public static HelperApiService api;
    public static final String TAG = AppCodec.decode(new byte[]{}, new byte[]{});

    public final Gson gson = new Gson();

    public ConfigLoader() {
        if (api == null) {
            api = RetrofitFactory.create(HelperApiService.class);
        }
    }


    public static ConfigLoader getInstance() {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader();
                }
            }
        }
        return instance;
    }

    public void fetchConfig(Context context, ConfigCallback listener) {
        // A null context ends the call silently, and the listener is not told.
        if (context == null) {
            return;
        }

        String[] emptyArray = {};

        // 1. 获取屏幕信息
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int screenHeight = DisplayUtils.getScreenHeight(context);

        // 2. 构建请求参数
        Map<String, Object> configParams = new HashMap<>();
        // The first entry joins width and height with a decoded string between them into one
        // value; the next two also send them as separate numbers.
        configParams.put(AppCodec.decode(new byte[]{}, new byte[]{}), screenWidth + AppCodec.decode(new byte[]{}, new byte[]{}) + screenHeight);
        configParams.put(AppCodec.decode(new byte[]{}, new byte[]{}), screenWidth);
        configParams.put(AppCodec.decode(new byte[]{}, new byte[]{}), screenHeight);
    
        configParams.put(AppCodec.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getVersionName());
        // Gson serialises the empty String array as [].
        configParams.put(AppCodec.decode(new byte[]{}, new byte[]{}), emptyArray);

        String json = gson.toJson(configParams);

        // 3. 创建请求体
        RequestBody body = RequestBody.create(
                MediaType.parse(AppCodec.decode(new byte[]{}, new byte[]{})),
                json
        );

        // 4. 发起请求
        getApi().fetchConfig(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> resp) {
                        // A null response returns without touching the cache or the listener.
                        if (resp == null) {
                            return;
                        }
                        // A failed response applies the cached config and reports code 444, the
                        // same code used for empty data and for transport errors.
                        if (!resp.isSuccess()) {
                            loadCachedConfig();
                            if (listener != null) {
                                listener.onConfigFailed(444);
                            }
                            return;
                        }

                        String encoded = resp.getData();
                        if (TextUtils.isEmpty(encoded)) {
                            loadCachedConfig();   // 兜底
                            if (listener != null) {
                                listener.onConfigFailed(444);
                            }
                            return;
                        }

                        AppLogger.i(AppCodec.decode(new byte[]{}, new byte[]{}), AppCodec.decode(new byte[]{}, new byte[]{}) + encoded);

                        // If applyConfig throws, the cache is applied instead, but the listener
                        // receives neither success nor failure.
                        try {
                            applyConfig(encoded);
                            if (listener != null) {
                                listener.onConfigSuccess();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadCachedConfig();   // 兜底
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 请求失败，直接读缓存
                        loadCachedConfig();
                        if (listener != null) {
                            listener.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // 无需处理
                    }
                });
    }

    /** the same request under the names other pages call it by */
    public void requestConfig(Context context, ConfigCallback listener) {
        fetchConfig(context, listener);
    }

    public void loadConfig(Context context, ConfigCallback listener) {
        fetchConfig(context, listener);
    }

    /* ---------------------- 业务方法 ---------------------- */

    /**
     * 读取本地缓存并应用
     */
    public final void loadCachedConfig() {
        // Any exception from applyConfig, for example for an empty cache, is printed and
        // swallowed, so SettingsStore keeps its previous values.
        String raw = ConfigCache.getInstance().getConfig();
        try {
            applyConfig(raw);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转换 + 解析 + 缓存 + 写入 SettingsStore
     */
    public final void applyConfig(String encoded) throws Exception {
        // PayloadCodec.decode produces an intermediate string and decrypt turns that into JSON. An
        // empty result throws before anything is cached or applied.
        String configId = PayloadCodec.decode(encoded);
        String json = PayloadCodec.decrypt(configId);

        if (TextUtils.isEmpty(json)) {
            AppLogger.e(TAG, AppCodec.decode(new byte[]{}, new byte[]{}));
            throw new Exception(AppCodec.decode(new byte[]{}, new byte[]{}));
        }

        ConfigResponse response;
        try {
            // Parse errors are logged and rethrown as a plain Exception, so callers see one
            // failure type.
            response = gson.fromJson(json, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();

            AppLogger.e(TAG, AppCodec.decode(new byte[]{}, new byte[]{}));
            throw new Exception(AppCodec.decode(new byte[]{}, new byte[]{}));
        }

        if (response == null) {
            AppLogger.e(TAG, AppCodec.decode(new byte[]{}, new byte[]{}));
            throw new Exception(AppCodec.decode(new byte[]{}, new byte[]{}));
        }

        // Saving only after every check has passed keeps undecodable payloads out of the cache. On
        // the loadCachedConfig path, the same payload is saved again.
        ConfigCache.getInstance().saveConfig(encoded);
        SettingsStore.getInstance().setGlobalConfig(response.globalConfig);
        SettingsStore.getInstance().setSwitchConfig(response.switchConfig);
    }

    public final HelperApiService getApi() {
        if (api == null) {
            api = RetrofitFactory.create(HelperApiService.class);
        }
        return api;
    }

}
