/*
 * Static facade over QjAppLogUtil for analytics. init sets up the shared AppLog instance and turns
 * off helper debug logging. onLogin and onLogout set or clear the AppLog user id. Every event
 * method ends in QjAppLogUtil.onEvent, which turns the parameter map into JSON. Calls made before
 * init do nothing, because QjAppLogUtil checks its instance for null. The privacy-consent and
 * grant methods pass a fixed decoded event name to onCustom instead of taking one from the caller.
 */
package com.component.statistic.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.component.statistic.applog.QjAppLogUtil;
import com.component.statistic.utils.QjStatisticHelperLog;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class QjStatisticApi {

    /**
     * 初始化
     */
    public static void init(Application application, Context context, String actKey) {
        // The two overloads differ only in the context passed on. A repeated init keeps the
        // existing AppLog instance, because QjAppLogUtil.init only creates one when none exists,
        // but setDebug(false) runs again each time.
        QjAppLogUtil.init(application, context, actKey);
        QjStatisticHelperLog.setDebug(false);
    }

    public static void init(Application application, Activity activity, String actKey) {
        QjAppLogUtil.init(application, activity, actKey);
        QjStatisticHelperLog.setDebug(false);
    }

    /**
     * 同意隐私政策
     */
    public static void onAfterPrivacy(HashMap<String, Object> params) {
        onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 同意授权
     */
    public static void onGrand(HashMap<String, Object> params) {
        onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * 滑动埋点
     *
     * @param event
     * @param params
     */
    public static void onSlide(String event, HashMap<String, Object> params) {
        QjAppLogUtil.onEvent(event, params);
    }

    /**
     * 登录
     */
    public static void onLogin(String userUniqueId) {
        QjAppLogUtil.setUserUniqueID(userUniqueId);
    }

    /**
     * 登出
     */
    public static void onLogout() {
        // Passing null clears the id that onLogin set. Like onLogin, this does nothing before
        // init.
        QjAppLogUtil.setUserUniqueID(null);
    }


    /**
     * 事件上报
     *
     * @param event   自定义事件名
     * @param jsonMap 事件携带的自定义参数
     */
    public static void onDataEvent(String event, Map<Object, ?> jsonMap) {
        QjAppLogUtil.onEvent(event, jsonMap);
    }

    /**
     * 自定义埋点
     *
     * @param event  自定义事件
     * @param params 参数
     */
    public static void onCustom(String event, HashMap<String, Object> params) {
        QjAppLogUtil.onEvent(event, params);
    }


    /**
     * 点击埋点
     *
     * @param event    自定义事件
     * @param jsonData 留存参数
     */
    public static void onClick(String event, HashMap jsonData) {
        // Accepts a raw HashMap, and Gson serializes whatever keys and values it holds.
        QjAppLogUtil.onEvent(event, jsonData);
    }


    /**
     * 曝光埋点
     *
     * @param event    自定义事件
     * @param jsonData 留存参数
     */
    public static void onShow(String event, HashMap jsonData) {
        QjAppLogUtil.onEvent(event, jsonData);
    }

    /**
     * 页面埋点--开始
     *
     * @param pageName 页面名称
     */
    public static void onViewPageStart(String pageName) {
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), pageName, "");
    }

    /**
     * 页面埋点--停留时长
     *
     * @param pageName       页面名称
     * @param duration       停留时长
     */
    public static void onViewPageEnd(String pageName, String duration) {
        onViewPageEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), pageName, duration);
    }

    public static void onViewPageEvent(String event, String type, String pagename, String duration) {
        HashMap<String, Object> params = new HashMap<>();
        QjAppLogUtil.onEvent(pagename, params);
    }


}
