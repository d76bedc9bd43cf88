/*
 * Reports show and click analytics events for the permission popup. Each call builds a fresh
 * QjEventBean with the current page id from the QjPageId singleton, an event code from
 * StringDecoder and the caller's texts, then passes it to QjStatistic's onClick or onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 权限相关埋点
 */
public class QjPermissionStatisticHelper {

    /*
        权限弹窗
     */
    public static void jurisdictionPopupClick(String elementContent, String clickContent) {

        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        // Only the click event carries clickContent; the show event below sends the element text
        // alone.
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void jurisdictionPopupShow(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }
}
