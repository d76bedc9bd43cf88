/*
 * Reports show and click analytics events for ranking, task, voting, popup and activity pages.
 * Every method builds a new QjEventBean, fills an event code from StringDecoder and whichever
 * context fields that event needs, then hands the bean to QjStatistic.Companion.onShow or onClick,
 * so no state is kept between calls. Page context comes from one of three places: the current page
 * id read from QjPageId at call time, a page id or page name passed in by the caller, or nothing
 * at all. Element and click texts are copied from the arguments unchanged, so their wording is
 * decided entirely by the call sites.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

/**
 * 排位及任务相关埋点
 */
public class QjRankingStatisticHelper {


    /**
     * 排位图标展示
     */
    public static void valueRankingIconShow() {

        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The page id is read at the moment of reporting, so the event carries whichever page is
        // current when the ranking icon is shown.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 排位图标点击
     */
    public static void valueRankingIconClick() {

        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The click uses the same page lookup as the show, so both ranking icon events carry page
        // context.
        eventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 加卡弹窗点击
     */
    public static void addcardPopupClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // No page id is set here, unlike the ranking icon events; only the event code and the
        // clicked element text go into the bean.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * 追赶弹窗点击
     */
    public static void chasePopupClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Same shape as the add-card popup click: event code plus the caller's element text, with
        // no page context.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 加卡弹窗
     */
    public static void addcardPopupShow() {

        QjEventBean eventBean = new QjEventBean();
        // Popup show events like this one carry only the event code, so the method takes no
        // arguments.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }


    /**
     * 追赶弹窗
     */
    public static void chasePopupShow() {

        QjEventBean eventBean = new QjEventBean();
        // Pairs with chasePopupClick above; the show side sends only the event code.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }


    /**
     * 无卡弹窗
     */
    public static void nothingcardPopupShow() {

        QjEventBean eventBean = new QjEventBean();
        // Pairs with nothingcardPopupClick further down; the show side sends only the event code.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 捐赠弹窗
     */
    public static void donatePopupShow() {

        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 捐赠弹窗点击
     */
    public static void donatePopupClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // The element text identifies what was clicked in the donation popup; no page id or click
        // text is sent.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * 入榜弹窗点击
     */
    public static void attendPopupClick(String elementContent, String clickContent) {

        QjEventBean eventBean = new QjEventBean();
        // This click sends both elementContent and clickContent, so callers pass two separate
        // strings rather than one combined label.
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 入榜弹窗
     */
    public static void attendPopupShow(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // The matching show event passes elementContent but no page id, so the show and click for
        // this popup differ in which context fields they carry.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }


    /**
     * 申请上榜页面
     */
    public static void addAttendPageShow() {

        QjEventBean eventBean = new QjEventBean();
        // Page-level show for the apply-to-list page; only the event code is sent.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void addAttendPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        // Click counterpart of addAttendPageShow; elementContent names the tapped element.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 实名认证弹窗
     */
    public static void authenticationPopupShow(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // This show includes elementContent, unlike the add-card, chase, no-card and donation
        // popup shows, which send only the event code.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 实名认证弹窗点击
     */
    public static void authenticationPopupClick(String elementContent, String clickContent) {

        QjEventBean eventBean = new QjEventBean();
        // The click adds clickContent beside elementContent; neither argument is checked, so null
        // values are stored in the bean as given.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 登录引导弹窗
     */
    public static void loginGuidePopup8888Show(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Login guide popup show: event code and elementContent only, with no page id.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 登录引导弹窗点击
     */
    public static void loginGuidePopup8888Click(String elementContent, String clickContent) {

        QjEventBean eventBean = new QjEventBean();
        // Mirrors the real-name popup click, filling both element and click text.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /**
     * 喝水页面展示
     */
    public static void drinkPageShow() {

        QjEventBean eventBean = new QjEventBean();
        // The drinking page show sends only the event code; the walking and destination detail
        // pages below follow the same show and click pattern.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 喝水页面点击
     */
    public static void drinkPageClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // The click variant adds the element text that identifies what was tapped on the drinking
        // page.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 行走页面展示
     */
    public static void walkPageShow() {

        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 行走页面点击
     */
    public static void walkPageClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Walking page click: event code plus element text, no page id or page name.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * 目的地详情页展示
     */
    public static void destinationDetailPageShow() {

        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 目的地详情页点击
     */
    public static void destinationDetailPageClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Destination detail click: event code plus element text, with no page context.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }



    public static void pigShow() {

        QjEventBean eventBean = new QjEventBean();
        // Sets elementPosition explicitly in addition to the event code; no page id or element
        // text is sent for this event.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void pigClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Carries the same elementPosition setting as pigShow plus the caller's element text.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 打开分享
     */
    public static void shareShow(String pageId) {

        QjEventBean eventBean = new QjEventBean();
        // The page id comes from the caller instead of QjPageId, so the share event is tagged with
        // whatever page the caller names, even if another page is current.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementPosition = "";
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * 分享入口点击
     */
    public static void shareClick(String pageId, String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Share entry event: caller-supplied page id and element text, with elementPosition set as
        // in shareShow.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementPosition = "";
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /*
        无卡弹窗
     */
    public static void nothingcardPopupClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Click counterpart of nothingcardPopupShow; only the event code and element text are
        // sent.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /*
        任务页入口
     */
    public static void taskEntry8888Show(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Task entry show and click both read the current page id at call time, so the entry is
        // attributed to the page hosting it.
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void taskEntry8888Click(String elementContent, String clickContent) {

        QjEventBean eventBean = new QjEventBean();
        // The click adds clickContent alongside the element text; the page id is looked up again
        // rather than passed in.
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /*
        任务页面
     */
    public static void taskPageClick(String pageName, String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Uses pageName from the caller rather than a page id, so task page clicks are keyed by
        // name.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /*
        投票页面
     */
    public static void votingPageClick(String pageName, String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Voting page click follows the task page layout: the caller's page name plus element
        // text.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }


    /*
        睡觉页面
     */
    public static void sleepPageShow(String pageName) {

        QjEventBean eventBean = new QjEventBean();
        // Sleep page show and click both take the page name from the caller; the show omits
        // element text.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void sleepPageClick(String pageName, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageName = pageName;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void paidPopup8888Click(String elementContent, String id) {

        QjEventBean eventBean = new QjEventBean();
        // The popup id goes into the bean's events map rather than a named field; this click also
        // sends elementContent.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        // The key is produced by StringDecoder and the id is stored as given under it.
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void paidPopup8888Show(String id) {

        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The show stores the id under a key built the same way as in the click, so both events
        // for this popup carry the identifier in the same map entry.
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void taskFinishShow(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Task finish show: current page id, elementPosition set explicitly, and element text.
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    public static void taskFinishClick(String elementContent, String clickContent) {

        QjEventBean eventBean = new QjEventBean();
        // The click counterpart adds clickContent; the page id is again read at call time.
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    public static void addcardFinishPopupClick(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Add-card finish popup click carries only the event code and element text.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /*
        投票入口
     */
    public static void voteEntryClick(String elementContent, String clickContent) {

        QjEventBean eventBean = new QjEventBean();
        // The event code is assigned before the page id here, the reverse of most methods; the
        // order has no effect because nothing is sent until onClick.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /*
        投票入口
     */
    public static void voteEntryShow(String elementContent) {

        QjEventBean eventBean = new QjEventBean();
        // Vote entry show: current page id plus element text, no click text.
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }



}
