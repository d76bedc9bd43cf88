/*
 * Picks up to three string values out of a raw result map by matching keys against decoded names.
 * It exposes them through getters and a labelled toString.
 */
package com.module.core.pay.bean;

import android.text.TextUtils;

import java.util.Map;

import unnamed.StringDecoder;

public class QjPayResult {
    private String resultStatus;
    private String result;
    private String memo;
    public QjPayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus, result and memo all null.
        if (rawResult == null) {
            return;
        }
        // Each key is tested against the three decoded names in turn and the first match wins;
        // keys that match none are ignored, and a name absent from the map leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{},new byte[]{}))) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Any field that was never set is printed as the text null.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + resultStatus
                + StringDecoder.decode(new byte[]{},new byte[]{}) + memo
                + StringDecoder.decode(new byte[]{},new byte[]{}) + result
                + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
