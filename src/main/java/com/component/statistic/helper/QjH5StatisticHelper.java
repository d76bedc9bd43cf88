/*
 * Turns page clicks and page views reported with an encoded parameter string into QjEventBean
 * events. onPageClick and onPageShow fill the page id, event code and name from their arguments,
 * then let optionParams add extra fields decoded from the parameter. They then dispatch through
 * onClick or onShow. optionParams must run before dispatch so the bean is complete when sent.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.PayloadCodec;
import unnamed.StringDecoder;

public class QjH5StatisticHelper {
    public static void onPageClick(String pageId, String eventCode, String elementContent, String param) {

        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = eventCode;
        // The elementContent argument goes to eventName; the bean's elementContent field is filled
        // only from the decoded parameter.
        eventBean.eventName = elementContent;
        optionParams(param, eventBean);
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void onPageShow(String pageId, String eventCode, String elementContent, String param) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = eventCode;
        eventBean.eventName = elementContent;
        optionParams(param, eventBean);
        QjStatistic.Companion.onShow(eventBean);
    }

    private static void optionParams(String param, QjEventBean eventBean) {
        try {
            if (param != null) {
                // The parameter is decoded by PayloadCodec and the result is parsed as JSON text.
                // A null or empty result leaves the bean's extra fields untouched.
                String base64Val = PayloadCodec.decode(param);
                if (!TextUtils.isEmpty(base64Val)) {
                    JsonParser parser = new JsonParser();
                    JsonElement element = parser.parse(base64Val);
                    JsonObject obj = element.getAsJsonObject();
                    // Each of the five fields takes the string under a decoded key, or empty text
                    // when the key is absent. They are assigned in order, so an exception partway,
                    // such as one from a value that is not a primitive, leaves the earlier fields
                    // set.
                    eventBean.goodName = obj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.elementContent = obj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.clickContent = obj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.is0Yuan = obj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                    eventBean.isPrayPay = obj.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? obj.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString() : "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
