/*
 * Records show, slide and click events for a surrounding-area entry, each stamped with the current
 * page id from QjPageId and a decoded event code. Slide and click accept optional element content.
 * The no-argument click delegates to the one-argument form with a decoded value.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 周边统计
 */
public class QjPeripheryStatisticHelper {

    /**
     * 周边-展示
     */
    public static void peripheryShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 周边进行切换
     */
    public static void peripherySlide(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null or empty argument leaves elementContent at the bean's own value instead of
        // overwriting it.
        if (!TextUtils.isEmpty(elementContent)) {
            eventBean.elementContent = elementContent;
        }
        // Dispatched through onSlide, the only slide event in this helper.
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * 周边入口-点击
     */
    public static void peripheryClick() {
        peripheryClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 周边入口-点击
     */
    public static void peripheryClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!TextUtils.isEmpty(elementContent)) {
            eventBean.elementContent = elementContent;
        }
        QjStatistic.Companion.onClick(eventBean);
    }
}
