/*
 * Reports analytics events for payment, top-up, membership, goods and retention popups. Each
 * static method builds a fresh QjEventBean, fills its eventCode from unnamed.StringDecoder.decode
 * along with any caller values, and hands it to QjStatistic.companion. Click methods send through
 * onClick and show methods through onShow. Most click methods and a few show methods also stamp
 * the bean with the page id read from the QjPageId singleton at call time. The class holds no
 * fields of its own, so its methods can be called in any order.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

public class QjUserPayStatisticHelper {

    /**
     * 点击弹窗反馈点击
     */
    public static void feedbackPopupClick(String isSelect) {
        // A new bean is built on every call, so fields set for one event never carry into another;
        // fields not assigned here keep whatever defaults QjEventBean gives them.
        QjEventBean eventBean = new QjEventBean();
        // The page id is read when the click happens rather than cached, so it reflects whatever
        // page QjPageId holds at that moment.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The selection flag is passed through as elementContent unchanged, with no conversion or
        // null check.
        eventBean.elementContent = isSelect;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * 反馈弹框展示
     */
    public static void feedbackPopupShow() {
        // Unlike the matching click method, this show event carries no page id and no element
        // content.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * 点击失败充值弹框点击
     */
    public static void huafeiPaidFailureClick(String isSelect) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The caller's string is stored as given, so a null or empty value is passed on the same
        // way.
        eventBean.elementContent = isSelect;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * 话费充值失败
     */
    public static void huafeiPaidFailureShow(String isSel) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // This show method takes a caller value into elementContent but, like the other show
        // methods above, sets no page id.
        eventBean.elementContent = isSel;
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * 话费反馈弹框点击
     */
    public static void huafeiPaidFeedbackClick(String isSel) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The caller value goes into elementContent with the page id set just above, the same
        // shape as the other popup clicks.
        eventBean.elementContent = isSel;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * 话费反馈弹框展示
     */
    public static void huafeiPaidFeedbackShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * 话费充值成功点击
     */
    public static void huafeiPaidSuccessClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The caller's elementContent is copied straight into the bean field of the same name.
        eventBean.elementContent = elementContent;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void huafeiPaidSuccessPopClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        // This fills the same fields as huafeiPaidSuccessClick: the page id, a decoded event code
        // and the caller's content, all sent via onClick.
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void huafeiPaidSuccessPopShow() {
        QjEventBean eventBean = new QjEventBean();
        // Only the event code is set before sending, so this show event has no page id or content.
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    public static void huafeiPaidSuccessShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * 会员入口点击
     */
    public static void huiyuanEntryClick(String business, String item) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The two caller values go into separate fields, business into elementContent and item
        // into clickContent, so swapping the arguments would swap what each field reports.
        eventBean.elementContent = business;
        eventBean.clickContent = item;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * 会员入口展示
     */
    public static void huiyuanEntryShow(String business) {
        QjEventBean eventBean = new QjEventBean();
        // This is one of the few show methods in this class that also records the page id.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = business;
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * 我的商品点击
     */
    public static void myGoodsClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        // myGoodsClick takes no arguments: sourceFrom and elementContent are both decoded from
        // fixed byte arrays, so every call sends the same values apart from the page id.
        eventBean.sourceFrom = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * 我的商品展示
     */
    public static void myGoodsShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        // sourceFrom is decoded here just as in myGoodsClick, while elementContent is left unset
        // for the show event.
        eventBean.sourceFrom = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    public static void ninePageClick(String typeId) {
        // Unlike the other click methods in this class, this one sets no page id, so the event
        // carries only the event code and typeId.
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.elementContent = typeId;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void ninePageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        QjStatistic.companion.onShow(eventBean);
    }

    public static void nineteenPageClick(String business, String activity) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        // The page id is set after the event code here; the order of assignments has no effect
        // because nothing is sent until onClick.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.elementContent = business;
        // activity goes into sourceFrom, as in nineteenPageShow, so click and show events for the
        // same activity share that field.
        eventBean.sourceFrom = activity;
        QjStatistic.companion.onClick(eventBean);
    }

    public static void nineteenPageShow(String activity) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{},
                new byte[]{});
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.sourceFrom = activity;
        QjStatistic.companion.onShow(eventBean);
    }

    /**
     * 挽留弹框点击
     */
    public static void nineteenRetainPopupClick(String nineteen) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode =  unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // The caller's value is used as elementContent, and the same value is used by
        // nineteenRetainPopupShow.
        eventBean.elementContent = nineteen;
        QjStatistic.companion.onClick(eventBean);
    }

    /**
     * 挽留弹框展示
     */
    public static void nineteenRetainPopupShow(String nineteen) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike most show methods here, this one sends the page id and the caller's value
        // together.
        eventBean.elementContent = nineteen;
        QjStatistic.companion.onShow(eventBean);
    }


}
