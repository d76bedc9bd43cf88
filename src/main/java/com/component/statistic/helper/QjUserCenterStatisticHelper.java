/*
 * Reports user-verification analytics. The page view and click events take their page id from the
 * caller rather than from QjPageId, and bindingSuccess emits a custom event followed by a login
 * event.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjUserCenterStatisticHelper {
    /**
     * 用户认证页面浏览
     */
    public static void bindingPageShow(String pageId) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // pageId is stored exactly as the caller passes it, so a null here reaches the bean
        // unchanged.
        bean.pageId = pageId;
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 用户认证页面点击
     */
    public static void bindingClick(String pageId, String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = pageId;
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 绑定成功统计，并上报登录事件
     */
    public static void bindingSuccess(String type) {
        // The custom event goes out with an empty extras map. The login event for the given type
        // is reported only after it, so the two always arrive in that order.
        HashMap<String, Object> map = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        QjStatistic.onLoginEvent(type);
    }
}
