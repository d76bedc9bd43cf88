/*
 * Reports events for a wish barrage button and popup. Each method builds a QjEventBean holding
 * only a decoded event code and passes it to QjStatistic.companion: the button click goes through
 * onClick and both show events go through onShow.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

public class QjWishStatisticHelper {

    public static void wishBarrageButtonClick() {
        QjEventBean eventBean = new QjEventBean();
        // No method here sets a page id, unlike the other helpers, so these events carry only the
        // event code.
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onClick(eventBean);
    }

    public static void wishBarrageButtonShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    public static void wishBarragePopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }
}
