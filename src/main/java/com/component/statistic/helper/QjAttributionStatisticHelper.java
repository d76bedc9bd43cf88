/*
 * Sends attribution-related custom events through QjStatistic.Companion.onCustom, one event per
 * call. Each method copies its arguments into a fresh HashMap under decoded keys and passes it
 * with a decoded event name. initHsSdk sends an empty map, so that event carries only its name.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjAttributionStatisticHelper {

    /**
     * Both strings go in as given, and a null argument is stored as a null value, which HashMap
     * allows.
     */
    public static void disposeRequest(String re0, String re1) {
        HashMap<String, Object> properties = new HashMap();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), re0);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), re1);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * 归因请求失败
     */
    public static void guiyinFail(String mediaName, int times, String failReason) {
        HashMap<String, Object> properties = new HashMap();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mediaName);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), times);
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), failReason);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * 归因上报
     *
     * @param source 来源
     * @param times  上报次数
     */
    public static void guiyinReport(String source, long times) {
        HashMap<String, Object> properties = new HashMap();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        // times is boxed as a Long here, while guiyinFail boxes its int count as an Integer.
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), times);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }


    public static void initHsSdk() {
        HashMap<String, Object> properties = new HashMap();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }
}
