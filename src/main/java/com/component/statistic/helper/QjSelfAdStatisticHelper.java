/*
 * Reports home-page self-ad popup events: both methods build a new QjEventBean stamped with the
 * page id current at call time and a decoded event code, then send it to QjStatistic.companion as
 * a click or show event.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * description ：自定义广告位
 */
public class QjSelfAdStatisticHelper {


    /**
     * 首页自定义广告位内容
     */
    public static void homeSelfadPopupClick(String elementContent, String clickContent) {
        // Click reports carry both element content and click text, while the show method below
        // sends only the element content.
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.companion.onClick(bean);
    }


    /**
     * 首页自定义广告位内容
     */
    public static void homeSelfadPopupShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.companion.onShow(bean);
    }
}
