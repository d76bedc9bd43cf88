/*
 * Fetches remote configuration and splash data through a lazily built Retrofit service, shared by
 * a process-wide singleton. requestConfig posts the screen size, the date and an id list as JSON.
 * parseConfig decodes, decrypts and parses a usable reply, caches the raw string and pushes its
 * sections into SettingsStore. Every config failure path except a null response replays the last
 * cached string through the same parser. requestSplash is independent and hands the splash entity,
 * or a failure, to its callback on the main thread.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.obbevex.main.modules.flash.entitys.QjSplashEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 应用配置管理器
 */
public class AppConfigManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final Gson gson = new Gson();
    /**
     * Static and shared by all instances; the constructor and getApiService each create it only
     * while it is still null.
     */
    public static HelperApiService apiService;
    public volatile static AppConfigManager instance;

    public AppConfigManager() {
        if (apiService == null) {
            apiService = RetrofitFactory.create(HelperApiService.class);
        }
    }

    /**
     * Double-checked locking: the volatile field ensures another thread sees a fully built
     * instance without taking the lock.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    public void requestConfig(Context context, ConfigCallback callback) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        int screenHeight = DisplayUtils.getScreenHeight(context);
        // The request always carries an empty id list.
        String[] ids = new String[0];

        Map<String, Object> paramMap = new HashMap<>();
        // The first entry joins width and height with a decoded separator into one string; the
        // next two send them as numbers.
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight);
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils3.currentDate());
        paramMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ids);
        // The body is the Gson JSON of paramMap, sent under a decoded media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), gson.toJson(paramMap));
        // The request runs on the io scheduler and callbacks run on the Android main thread, so
        // the callback may touch views.
        getApiService().fetchConfig(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> baseResponse) {
                        // A null response ends here, with no cache fallback and no callback.
                        if (baseResponse == null) return;
                        if (baseResponse.isSuccess()) {
                            String configStr = baseResponse.getData();
                            if (!TextUtils.isEmpty(configStr)) {
                                Logger3.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + configStr);
                                try {
                                    // A parse failure is caught below: the cache is replayed, but
                                    // the callback hears neither success nor failure.
                                    parseConfig(configStr);
                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    fallbackToCache();
                                }
                            } else {
                                // Empty data and an unsuccessful response are handled alike: the
                                // cached config is replayed, then the failure code 444 is
                                // reported.
                                fallbackToCache();
                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                            }
                        } else {
                            fallbackToCache();
                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport errors take the same path as an unsuccessful response.
                        fallbackToCache();
                        if (callback != null) {
                            callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Steps run in order: decode, decrypt, reject empty, parse JSON, reject null; each failure
     * logs and throws. The raw, still-encoded input is saved to the cache only after every check
     * passes, so a bad payload never replaces a good cached one.
     */
    public final void parseConfig(String configStr) throws Exception {
        String response = PayloadCodec.decode(configStr);
        response = PayloadCodec.decrypt(response);
        if (TextUtils.isEmpty(response)) {
            Logger3.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigResponse configResponse;
        try {
            configResponse = gson.fromJson(response, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (configResponse == null) {
            Logger3.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigCache.getInstance().saveConfig(configStr);
        // SettingsStore receives globalConfig and switchConfig only after the cache write.
        SettingsStore.getInstance().setGlobalConfig(configResponse.globalConfig);
        SettingsStore.getInstance().setSwitchConfig(configResponse.switchConfig);
    }

    public final void fallbackToCache() {
        // Reparses the cached string and swallows any error, so a failed parse leaves settings at
        // their previous values. A successful parse writes the same string back to the cache.
        String cache = ConfigCache.getInstance().getConfig();
        try {
            parseConfig(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public volatile boolean loading = false;

    /**
     * A null owner returns without any callback. Otherwise the stream is composed with
     * LifecycleBinder for the owner before subscribing.
     */
    public void requestSplash(LifecycleSubjectProvider lifecycleOwner, final SplashCallback callback) {
        if (lifecycleOwner == null) {
            return;
        }
        getApiService().fetchSplash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleBinder.bind(lifecycleOwner))
                .subscribe(new Observer<BaseResponse<QjSplashEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<QjSplashEntity> value) {
                        // Null, unsuccessful or data-less responses and stream errors all map to
                        // onSplashFailed; only non-null data reaches onSplashLoaded.
                        if (null == value || !value.isSuccess()) {
                            if (null != callback) {
                                callback.onSplashFailed();
                            }
                            return;
                        }

                        QjSplashEntity splashEntity = value.getData();
                        if (null != splashEntity) {
                            if (null != callback) {
                                callback.onSplashLoaded(splashEntity);
                            }
                        } else {
                            if (null != callback) {
                                callback.onSplashFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != callback) {
                            callback.onSplashFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Creates the shared service lazily if neither this method nor the constructor has done so
     * yet.
     */
    public final HelperApiService getApiService() {
        if (apiService == null) {
            apiService = RetrofitFactory.create(HelperApiService.class);
        }
        return apiService;
    }
}
