/*
 * Reports check-in activity: daKaClick sends a click event whose element and click content are its
 * two arguments, and daKaSuccess sends a custom event carrying its single argument under one
 * decoded key.
 */
package com.component.statistic.helper;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjClockStatisticHelper {

    public static void daKaClick(String value0, String value1) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = value0;
        eventBean.clickContent = value1;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * Unlike daKaClick, no QjEventBean is built, so the value travels only in the property map.
     */
    public static void daKaSuccess(String value0) {
        HashMap<String, Object> properties = new HashMap();
        properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value0);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }


}
