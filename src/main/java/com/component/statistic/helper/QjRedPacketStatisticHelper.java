/*
 * Reports red-packet analytics events: each static method builds a fresh QjEventBean, sets an
 * event code from StringDecoder plus whatever element or click text the caller passes, and sends
 * it to QjStatistic.companion as a click or a show event. The methods share no state, so they can
 * be called in any order. Only the exchange-popup and popup methods stamp the bean with the page
 * id current at call time. redPacketReceiveResult instead sends a custom event carrying a
 * two-entry extras map.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import java.util.HashMap;

import unnamed.StringDecoder;

public class QjRedPacketStatisticHelper {

    /**
     * 拦截弹框点击
     */
    public static void hongbaoPayDetainClick(String clickContent) {
        // Pay-detain popup click records only the event code and the caller's click text, with no
        // page id or element content.
        QjEventBean bean = new QjEventBean();
        // The event code is decoded again on every call, so each report builds its own string.
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.clickContent = clickContent;
        QjStatistic.companion.onClick(bean);
    }

    /**
     * 拦截弹框浏览
     */
    public static void hongbaoPayDetainShow() {
        // This show event carries only the event code; no caller data is attached.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(bean);
    }


    /**
     * 红包付款页面点击
     */
    public static void hongbaoPayPageClick(String clickContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.clickContent = clickContent;
        QjStatistic.companion.onClick(bean);
    }

    /**
     * 红包付款页面浏览
     */
    public static void hongbaoPayPageShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(bean);
    }

    /**
     * 红包兑换弹窗点击
     */
    public static void redPacketExchangePopupClick(String elementContent, String clickContent) {
        QjEventBean bean = new QjEventBean();
        // The page id is read from the QjPageId singleton when the click is reported, so the event
        // carries whatever page that singleton returns at that moment.
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.companion.onClick(bean);
    }

    /**
     * 红包兑换弹窗浏览
     */
    public static void redPacketExchangePopupShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.companion.onShow(bean);
    }

    /**
     * 红包图标点击
     */
    public static void redPacketIconClick(String elementContent) {
        // The caller's element content is the only detail sent here; unlike the popup methods, no
        // page id or click text is added.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.companion.onClick(bean);
    }

    /**
     * 红包图标浏览
     */
    public static void redPacketIconShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.companion.onShow(bean);
    }

    /**
     * 红包页面点击
     */
    public static void redPacketPageClick(String elementContent) {
        // As with the icon click, only the element content goes with the event code.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.companion.onClick(bean);
    }

    /**
     * 红包页面浏览
     */
    public static void redPacketPageShow() {
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(bean);
    }

    /**
     * 红包弹窗点击
     */
    public static void redPacketPopupClick(String elementContent, String clickContent) {
        QjEventBean bean = new QjEventBean();
        // The popup click, like the exchange popup, carries a page id plus both element and click
        // text, so the caller must supply both strings.
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        QjStatistic.companion.onClick(bean);
    }

    /**
     * 红包弹窗浏览
     */
    public static void redPacketPopupShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        QjStatistic.companion.onShow(bean);

    }

    /**
     * 红包结果统计
     */
    public static void redPacketReceiveResult(String type, String en) {
        // The caller's type and en strings become values under two decoded keys; HashMap accepts
        // nulls, so a null argument is stored as a null value.
        HashMap<String, Object> extraMap  = new HashMap<>();
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), en);
        // Sent through onCustom with a decoded event name rather than as a click or show bean.
        QjStatistic.companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), extraMap);
    }
}
