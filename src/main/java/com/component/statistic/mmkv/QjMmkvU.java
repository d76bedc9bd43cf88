/*
 * Stores and reads int and string values in one MMKV instance whose ID is fileName; every call
 * reopens it through getMmkv instead of holding a reference. Reads catch exceptions and fall back
 * to a value, while writes let exceptions propagate to the caller.
 */
package com.component.statistic.mmkv;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import unnamed.StringDecoder;

public class QjMmkvU {
    private static String fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_SAME_DAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String KEY_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static int getInt(String key) {

        // Returns 0 both when the key is missing and when the read throws.
        int value = 0;
        try {
            value = getMmkv().getInt(key, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
    public static String getString(String key, String defaultValue) {

        // If the read throws, the empty string is returned rather than defaultValue.
        String value = "";
        try {
            value = getMmkv().getString(key, defaultValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    private static MMKV getMmkv() {

        return MMKV.mmkvWithID(fileName, Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {

        MMKV kv = getMmkv();
        kv.putInt(key, value);
    }
    public static void putString(String key, String value) {

        MMKV kv = getMmkv();
        kv.putString(key, value);
    }
}
