/*
 * Owns a single AppLog SDK instance in sSaasAppLog and reports install attribution. init builds an
 * InitConfig and creates the instance only when none exists. It registers the listeners through
 * initListener before starting the SDK, then adds an OAID observer that stores the id and sends it
 * as header info. Attribution goes through extracted, which two triggers can call in either order:
 * deferred-link attribution data and the arrival of the remote device id. The static hasUpload
 * flag and stored preference flags gate the id-arrival path. Before init, onEvent and the setters
 * do nothing and the id getters return null.
 */
package com.component.statistic.applog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;
import com.bytedance.applog.picker.Picker;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.user.QjAttributionRequestHelper;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DelayedTaskUtils;
import unnamed.Logger3;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

/**
 * AppLog 统计工具类
 */
public class QjAppLogUtil {

    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static IAppLogInstance sSaasAppLog = null;

    /**
     * 获取ddid参数
     */
    public static String getBddid() {

        // Returns null when init has not run. extracted needs a non-empty value here before it
        // reports anything.
        return sSaasAppLog != null ? sSaasAppLog.getDid() : null;
    }

    /**
     * 获取ssid 参数
     */
    public static String getSsid() {

        return sSaasAppLog != null ? sSaasAppLog.getSsid() : null;
    }

    /**
     * 初始化mInitConfig
     */
    @NonNull
    private static InitConfig getInitSasSConfig(Application mContext, String mActKey) {

        final InitConfig mInitConfig = new InitConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), mActKey);

        mInitConfig.setUriConfig(0);

        mInitConfig.setAbEnable(true);

        mInitConfig.setLogger(new ILogger() {
            @Override
            public void log(String message, Throwable throwable) {

                // Every SDK log message is logged at error level. Prefixing with "" turns a null
                // message into the text "null" instead of failing.
                Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + message);

            }
        });

        mInitConfig.setLogEnable(true);

        mInitConfig.setPicker(new Picker(mContext, mInitConfig));

        mInitConfig.setAutoTrackEnabled(true);
        mInitConfig.setH5CollectEnable(false);

        // This is a static AppLog call, made here and not on mInitConfig.
        AppLog.setEncryptAndCompress(true);

        mInitConfig.setAutoStart(true);

        return mInitConfig;
    }

    private static Gson gson = new Gson();

    /**
     * Set to true by extracted when it reports. No code in this class sets it back to false.
     */
    public static boolean hasUpload = false;

    //初始化内部监听事件
    public static void initListener() {

        // time and hasCommInHome are captured once, when the listeners are registered. extracted
        // measures duration from this moment: attribution handled 2300 ms later reports a duration
        // of 2300.
        long time = System.currentTimeMillis();
        boolean hasCommInHome = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + hasCommInHome);

        // Shared between the callbacks. onAttributionData fills it, and extracted empties it after
        // reporting. onRemoteIdGet therefore finds it non-empty only if attribution arrived and
        // has not been used yet.
        Map<String, String> mAppLogMap = new HashMap<>();
        sSaasAppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionData(@Nullable Map<String, String> map, @Nullable Exception e) {

                Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + map);
                // A null map ends the callback without touching the cached map or the saved
                // values.
                if (map == null) {
                    return;
                }
                mAppLogMap.clear();
                mAppLogMap.putAll(map);

                // If the device id is not loaded yet, extracted returns without clearing the map,
                // which leaves the data for onRemoteIdGet to use later.
                extracted(mAppLogMap, hasCommInHome, time);

                // The activation value and a start count of 1 are saved even when extracted did
                // not report.
                QjStatisticCacheUtil.saveActivation(map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));

                QjStatisticCacheUtil.saveStarTimes(1);
            }

            @Override
            public void onALinkData(@Nullable Map<String, String> map, @Nullable Exception e) {
            }
        });

        sSaasAppLog.addDataObserver(new IDataObserver() {
            @Override
            public void onRemoteConfigGet(boolean success, JSONObject configInfo) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean success, JSONObject configInfo) {
            }

            @Override
            public void onIdLoaded(String did, String iid, String ssid) {

            }

            @Override
            public void onRemoteIdGet(boolean isNewUser, String deviceId, String installId, String ssid, String bytedid, String d_host, String udid) {

                Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBddid());
                Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + isNewUser
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + installId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bytedid
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + d_host
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + udid);
                // The flag is read again here, not taken from hasCommInHome, so a value stored
                // after the listeners were registered is seen.
                final boolean latestHasCommInHome = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (!hasUpload && !latestHasCommInHome) {
                    if (null != mAppLogMap && !mAppLogMap.isEmpty()) {
                        Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        extracted(mAppLogMap, hasCommInHome, time);
                    } else {
                        Logger3.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // With no attribution data yet, it waits 1500 ms and then retries, unless
                        // a report happened in the meantime. If the map is still empty then,
                        // extracted takes its fallback branch, which reports only when
                        // hasCommInHome was false.
                        DelayedTaskUtils.postDelayed(() -> {
                            if (hasUpload) {
                                return;
                            }
                            extracted(mAppLogMap, hasCommInHome, time);
                        }, 1500L);
                    }
                }
            }

            @Override
            public void onAbVidsChange(String vids, String extraVids) {

            }
        });
    }


    /**
     * 内部处理事件
     *
     * @param mAppLogMap
     * @param hasCommInHome
     * @param time
     */
    private static void extracted(Map<String, String> mAppLogMap, boolean hasCommInHome, long time) {

        // Without a device id nothing is reported, and the map is left intact so a later trigger
        // can retry.
        if (TextUtils.isEmpty(getBddid())) {
            return;
        }
        // Attribution branch: sets hasUpload, stores a preference flag, reads three values from
        // the map and reports them. It then clears the map so that a second trigger finds it empty
        // and does not send them again.
        if (null != mAppLogMap && !mAppLogMap.isEmpty()) {
            hasUpload = true;
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            String activWay = mAppLogMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String keyWord = mAppLogMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String mediaName = mAppLogMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - time;
            QjAttributionStatisticHelper.guiyinReport(activWay, duration);
            QjAttributionRequestHelper.Companion.attribute(activWay, keyWord, mediaName);
            mAppLogMap.clear();
        } else {
            // Fallback branch with no attribution data. It reports a fixed decoded activation way
            // only if hasCommInHome was false at registration. Otherwise nothing happens and
            // hasUpload stays false.
            if (!hasCommInHome) {
                hasUpload = true;
                PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                String activWay = StringDecoder.decode(new byte[]{}, new byte[]{});
                QjStatisticCacheUtil.saveActivation(activWay);
                long duration = System.currentTimeMillis() - time;
                QjAttributionStatisticHelper.guiyinReport(activWay, duration);
                // The fallback has no keyword or media, so null and an empty string are passed.
                QjAttributionRequestHelper.Companion.attribute(activWay, null, "");
            }
        }
    }


    /**
     * 初始化接口里面覆盖
     *
     * @param context  上下文
     */
    public static void init(Application application, Context context, String mActKey) {
        // The config is built on every call, but it is used only when this call creates the
        // instance.
        final InitConfig mInitConfig = getInitSasSConfig(application, mActKey);

        mInitConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            // initListener dereferences sSaasAppLog, so it must come after newInstance. It also
            // comes before sSaasAppLog.init, so the listeners are in place when the SDK starts.
            initListener();

            sSaasAppLog.init(context, mInitConfig);

            QjAttributionStatisticHelper.initHsSdk();
            // Each OAID the SDK delivers is stored in preferences and also sent as header info
            // through setOaId.
            sSaasAppLog.setOaidObserver(oaid -> {
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid.id);
                setOaId(oaid.id);
            });
        }
    }


    /**
     * 初始化接口里面覆盖
     *
     * @param mContext 上下文
     */
    public static void init(Application mContext, Activity activity, String mActKey) {
        final InitConfig mInitConfig = getInitSasSConfig(mContext, mActKey);

        mInitConfig.enableDeferredALink();
        if (sSaasAppLog == null) {
            sSaasAppLog = AppLog.newInstance();
            initListener();

            // This overload passes the application context together with the activity to the SDK.
            sSaasAppLog.init(mContext.getApplicationContext(), mInitConfig, activity);

            QjAttributionStatisticHelper.initHsSdk();
            sSaasAppLog.setOaidObserver(oaid -> {
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid.id);
                setOaId(oaid.id);
            });
        }
    }

    public static void setOaId(String oaId) {
        // Before init the OAID is not forwarded. The observer that calls this method is only
        // registered after the instance exists.
        if (sSaasAppLog != null) {
            final HashMap<String, Object> mapHeader = new HashMap<>();

            mapHeader.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaId);

            sSaasAppLog.setHeaderInfo(mapHeader);
        }
    }

    /**
     * 设置用户uid
     *
     * @param uid
     */
    public static void setUserUniqueID(String uid) {
        if (sSaasAppLog != null) {
            sSaasAppLog.setUserUniqueID(uid);
        }
    }


    public static void onEvent(String event, Map params) {

        try {
            if (sSaasAppLog != null) {
                // The map goes through Gson to JSON text and is then parsed into a JSONObject. For
                // a null map Gson produces "null", which JSONObject rejects with a JSONException.
                // That exception is caught and printed, so the event is dropped.
                sSaasAppLog.onEventV3(event, new JSONObject(gson.toJson(params)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
