/*
 * Reports shopping-mall analytics events through QjStatistic.Companion, with each method building
 * its own QjEventBean, so nothing is shared between calls. The detain and entry popup methods
 * stamp the page id current at call time and add the caller's element content. Their click
 * variants also add the click text and an optional goods name. goodsMallChiShow sends only a
 * decoded event code.
 */
package com.component.statistic.helper;

import android.text.TextUtils;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjShoppingStatisticHelper {

    /**
     * 商品挽留弹窗
     */
    public static void goodsDetainPopupClick(String elementContent, String clickContent, String goodName) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        // A null or empty goods name is skipped and leaves goodName as the bean's constructor set
        // it. For example, passing "" does not overwrite the field with an empty string.
        if (!TextUtils.isEmpty(goodName)) {
            bean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 商品挽留弹窗
     */
    public static void goodsDetainPopupShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.getEvents();
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 购物中心商品入口弹窗点击
     */
    public static void goodsEntryPopupClick(String elementContent, String clickContent, String goodName) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.clickContent = clickContent;
        // Same rule as the detain popup: goodName is set only for a non-empty name.
        if (!TextUtils.isEmpty(goodName)) {
            bean.goodName = goodName;
        }
        QjStatistic.Companion.onClick(bean);
    }

    /**
     * 购物中心商品入口弹窗浏览
     */
    public static void goodsEntryPopupShow(String elementContent) {
        QjEventBean bean = new QjEventBean();
        bean.pageId = QjPageId.getInstance().getPageId();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.elementContent = elementContent;
        bean.getEvents();
        QjStatistic.Companion.onShow(bean);
    }

    /**
     * 购物中心浏览
     */
    public static void goodsMallChiShow() {
        // Mall page view with no page id or element content attached.
        QjEventBean bean = new QjEventBean();
        bean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(bean);
    }
}
