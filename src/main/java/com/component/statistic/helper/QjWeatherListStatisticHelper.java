/*
 * Reports click and show events for a weather list. Each method builds a new QjEventBean with the
 * current page id from QjPageId and a decoded event code, then sends it through
 * QjStatistic.companion, using onClick or onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

public class QjWeatherListStatisticHelper {

    /**
     * 天气清单点击
     */
    public static void weatherlistClick(String content) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The click's content string goes into elementContent, while the show event sends no
        // content.
        eventBean.elementContent = content;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * 天气清单显示
     */
    public static void weatherlistShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }
}
