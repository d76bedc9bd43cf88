/*
 * Builds QjEventBean events for like interactions and hands them to QjStatistic. Each of the six
 * methods sets a decoded event code and the element content, and the two guide click methods also
 * set click content. Four methods dispatch through onClick and two through onShow. No page id is
 * assigned here.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 点赞统计
 */
public class QjLikeStatisticHelper {

    /**
     * Takes only element content; unlike the guide variants, click content is not set.
     */
    public static void dianZanAlreadyClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void dianZanClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * value0 becomes the element content and value1 the click content; dianZanNewGuideClick maps
     * its arguments the same way.
     */
    public static void dianZanGuideClick(String value0, String value1) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = value0;
        eventBean.clickContent = value1;
        QjStatistic.Companion.onClick(eventBean);

    }

    public static void dianZanGuideShow(String value0) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = value0;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void dianZanNewGuideClick(String value0, String value1) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = value0;
        eventBean.clickContent = value1;
        QjStatistic.Companion.onClick(eventBean);

    }

    public static void dianZanNewGuideShow(String value0) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = value0;
        QjStatistic.Companion.onShow(eventBean);
    }


}
