/*
 * Reports lottery displays and entry interactions as QjEventBean events. The two show-only methods
 * send just a decoded event code. The entry methods also attach the current page id from QjPageId,
 * the element content, and a source value stored in the bean's extra event map before dispatch.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 抽奖统计
 */
public class QjLuckDrawStatisticHelper {

    /**
     * No page id or content is set, so the event carries only its code.
     */
    public static void chouJiangShaiDanShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void chouJiangJiangChiShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 抽奖-入口-点击
     */
    public static void choujiangEntryClick(String elementContent, String clickContent, String source) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        // source goes into the map returned by getEvents under a decoded key rather than into a
        // dedicated field. The put must happen before onClick so that the value is included.
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 抽奖-入口-展示
     */
    public static void choujiangEntryShow(String elementContent, String source) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        QjStatistic.Companion.onShow(eventBean);
    }
}
