/*
 * Reports click and show events for a page. Both carry the current page id from QjPageId and a
 * decoded event code and are sent through QjStatistic.companion.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

public class QjYywStatisticHelper {

    // 页面点击上报
    public static void yywClick(String content, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        // content fills elementContent on both the click and the show event, so the two can be
        // matched on that field, and the click also carries the caller's clickContent.
        eventBean.elementContent = content;
        eventBean.clickContent = clickContent;
        QjStatistic.companion.onClick(eventBean);
    }

    // 页面显示上报
    public static void yywShow(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = content;
        QjStatistic.companion.onShow(eventBean);
    }
}
