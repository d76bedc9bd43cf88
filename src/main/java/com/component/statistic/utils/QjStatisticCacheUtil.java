/*
 * Keeps statistics values in a lazily opened MMKV instance: an activation type stamped with its
 * save time that expires after 15 minutes, and an app start counter. getActivationType can only
 * return non-null after saveActivation has stored a type, and plusStartTimes reads the counter,
 * adds one, logs it and writes it back.
 */
package com.component.statistic.utils;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import unnamed.AppLogger;
import unnamed.StringDecoder;

public class QjStatisticCacheUtil {
    public static final String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static MMKV sMMKV = null;

    public static final String KEY_ACTIVATION_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ACTIVATION_TYPE_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String KEY_START_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static MMKV getMMKV() {
        // Opened once on first use and reused by every accessor afterwards.
        if (sMMKV == null) {
            sMMKV = MMKV.mmkvWithID(FILE_NAME, 2);
        }
        return sMMKV;
    }

    /**
     * 如果调用过 saveActivation 15分钟以内有效，
     * 否则会删除对应本地数据
     */
    public static String getActivationType() {
        String activationType = getMMKV().getString(KEY_ACTIVATION_TYPE, "");

        if (TextUtils.isEmpty(activationType)) return null;

        long activationTime = getMMKV().getLong(KEY_ACTIVATION_TYPE_TIME, 0);

        // 15 * 60 * 1000 = 900000 ms, so a type saved at time t and read at t + 600000 is
        // returned, while at t + 960000 it falls through; a missing timestamp reads as 0 and
        // always expires.
        if (System.currentTimeMillis() - activationTime < 15 * 60 * 1000) {
            return activationType;
        }

        // Only the type is cleared; the old timestamp stays until the next saveActivation
        // overwrites it.
        getMMKV().putString(KEY_ACTIVATION_TYPE, "");
        return null;
    }

    public static void saveActivation(String activationType) {
        getMMKV().putString(KEY_ACTIVATION_TYPE, activationType);
        getMMKV().putLong(KEY_ACTIVATION_TYPE_TIME, System.currentTimeMillis());
    }

    public static int getStartTimes() {
        return getMMKV().getInt(KEY_START_TIMES, 0);
    }

    public static void plusStartTimes() {
        int startTimes = getStartTimes() + 1;
        AppLogger.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + startTimes);
        saveStarTimes(startTimes);
    }

    public static void saveStarTimes(int startTimes) {
        getMMKV().putInt(KEY_START_TIMES, startTimes);
    }
}
