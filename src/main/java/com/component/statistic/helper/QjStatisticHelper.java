/*
 * Converts user interface happenings into analytics records, mostly by filling a fresh QjEventBean
 * and handing it to one of QjStatistic.Companion's onShow, onClick or onSlide methods. A smaller
 * group builds a HashMap of named values and sends it through onCustom under an event name from
 * StringDecoder.decode. The event code, and often the page id, also come from
 * StringDecoder.decode. Other page ids are passed in by the caller or read from QjPageId's
 * getInstance().getPageId() when the helper runs. Every bean and map is a local, so no state
 * carries between calls; only the sign-in and sign-out helpers pair their custom event with a
 * second call on QjStatistic.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.event.QjMeteorologyItem;
import com.component.statistic.event.QjStatisticItem;

import java.util.HashMap;

import unnamed.StringDecoder;

/**
 * Static helper with no fields. Its methods differ only in three ways: which bean fields they
 * fill, where pageId comes from, and which QjStatistic dispatch ends them. The bean is handed off
 * only on the last line of a method, so the assignments before it can be reordered freely. The
 * dispatch must stay last, or a partly filled bean would be sent.
 */
public class QjStatisticHelper {
    /**
     * Shortcut for a show with no element detail. It forwards empty strings rather than nulls as
     * position and content, so the recorded bean carries blank values in those two fields.
     */
    public static void showEvent(String eventCode) {
        showEvent(eventCode, "", "");
    }

    /**
     * The parameter order is position then content, while the body assigns content first, so
     * swapping arguments at a call site silently swaps the two recorded fields. Example:
     * showEvent(code, "3", "banner") records elementPosition "3" and elementContent "banner". The
     * page id is read from QjPageId at call time, so calling this after moving to another screen
     * records that screen.
     */
    public static void showEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = eventCode;
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click shortcut that mirrors the one-argument showEvent: position and content are sent as
     * empty strings, not nulls.
     */
    public static void clickEvent(String eventCode) {
        clickEvent(eventCode, "", "");
    }

    /**
     * Click counterpart of the three-argument showEvent, built the same way but dispatched through
     * onClick. clickEvent(QjStatisticItem) also forwards here, so a change to this body changes
     * both entry points.
     */
    public static void clickEvent(String eventCode, String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = eventCode;
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Records a home click whose event code and page id are both decoded constants, so the record
     * names the same page wherever it is called from. Only elementContent comes from the caller.
     */
    public static void homeClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded event code and the page id current at call time. No element fields are
     * assigned, so they keep whatever the bean was constructed with.
     */
    public static void airQualityClick(String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show for the current page with a decoded code and no element detail. The page id is fetched
     * through getInstance() on QjPageId directly instead of through Companion.
     */
    public static void contrastShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Same page and code pattern as contrastShow, plus the caller's elementContent, dispatched as
     * a click.
     */
    public static void contrastClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show record for the current page. The one-line difference from the other parameterless show
     * helpers is the decoded event code.
     */
    public static void day45Show() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click on the same page source as day45Show. elementContent is copied through unchanged, so a
     * null argument reaches the bean as null.
     */
    public static void day45Click(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Built like day45Click but handed to onSlide, so the record lands in the slide stream rather
     * than the click stream.
     */
    public static void day45Slide(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Click with a decoded code, the current page id and the caller's elementContent. No position
     * is set.
     */
    public static void dateClick(String extra, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The page id is taken from the caller instead of QjPageId, so callers must pass the screen
     * they mean. A null argument is stored as null.
     */
    public static void hour24Show(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Slide record for a caller-supplied page. Only pageId and elementContent are copied from the
     * arguments.
     */
    public static void hour24Slide(String pageId, String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Click twin of hour24Slide: it fills the same fields and dispatches through onClick.
     */
    public static void hour24Click(String pageId, String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Same shape and dispatch as hour24Click. The decoded event code is the only line that tells
     * the two records apart downstream.
     */
    public static void hour24Slide2(String pageId, String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Slide record carrying only the current page id and a decoded code. No element detail is
     * attached.
     */
    public static void homeSlide() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Show record whose code and page id are both decoded constants, so nothing about the call
     * site or the argument enters the bean.
     */
    public static void meteorologyShow(QjMeteorologyItem item) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Three-argument push click: all of page id, content and position come from the caller. Note
     * the order is content before position, the reverse of the general clickEvent overload.
     */
    public static void pushClick(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Two-argument overload. Java picks it by arity, and it differs from the three-argument form
     * only in taking its page id from a decoded constant instead of the caller.
     */
    public static void pushClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Two-argument form with a decoded page id. The one-argument nearbydayClick further down reads
     * the live page id instead, so the chosen overload decides which page is recorded.
     */
    public static void nearbydayClick(String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show record for the current page with a decoded code.
     */
    public static void nearbydayShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Takes no arguments: the code and elementContent are both decoded constants, and only the
     * page id depends on when the call happens.
     */
    public static void weatherVideoClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of weatherVideoClick. It sets the code and current page id but no element
     * content.
     */
    public static void weatherVideoShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click on a popup, recorded against the page current at call time with the caller's
     * elementContent.
     */
    public static void weatherWarnPopupClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show record for the popup. It fills the same page and code fields as the click but no
     * content.
     */
    public static void weatherWarnPopupShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Show for the current page. This and the next three helpers share one shape and differ only
     * in their decoded codes.
     */
    public static void weatherindex15dayShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click on the current page carrying the caller's elementContent. The code is distinct from
     * weatherindex15dayShow's, so show and click are counted apart.
     */
    public static void weatherindex15dayClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show for the current page with its own decoded code.
     */
    public static void weatherindex25hShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click counterpart of weatherindex25hShow, adding the caller's elementContent.
     */
    public static void weatherindex25hClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show record that reads the page id through QjPageId.Companion and sets a decoded code.
     */
    public static void weatherindexShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Fills the widest set of fields used in this class: page title set to the empty string, and
     * decoded page id, position, element type and event name. Only elementContent comes from the
     * caller, so two calls differ only in that field.
     */
    public static void voicePageOtherClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Minimal voice-page click: a decoded code and page id plus the caller's content.
     */
    public static void voicePageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Like voicePageOtherClick, but position comes from the caller and is the first parameter,
     * ahead of content.
     */
    public static void voiceSetPageClick(String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click whose page id is chosen by the caller, letting one helper record the same element on
     * different screens.
     */
    public static void farmingPlayClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sets the page title and position to empty strings explicitly, but leaves eventName
     * unassigned, unlike the voice helpers.
     */
    public static void wallpaperPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Carries a decoded code and page id with no caller input, and is dispatched through onClick.
     */
    public static void voiceWeeklyShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Sends one custom event, then notifies QjStatistic of the login with the same elementContent,
     * in that order. isSuccess is autoboxed to Boolean for the Object-valued map. Because the map
     * is a HashMap, if two decoded keys compared equal, the later put would replace the earlier
     * value.
     */
    public static void signInSuccess(String elementContent, boolean isSuccess, String extra) {
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elementContent);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
        // Runs after onCustom, so the success record is issued before the login notification.
        QjStatistic.onLoginEvent(elementContent);
    }

    /**
     * Show of the sign-in page; the page id is the caller's, not read from QjPageId.
     */
    public static void signInPageShow(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Custom failure event holding one entry, the caller's reason. Unlike signInSuccess, no logout
     * or login call follows.
     */
    public static void signInFail(String reason) {
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
    }

    /**
     * Sends a custom event with an empty map, so only the decoded event name identifies it, then
     * tells QjStatistic about the logout.
     */
    public static void signOutSuccess() {
        HashMap<String, Object> events = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
        // Comes after onCustom, so the sign-out record is sent before the logout notification.
        QjStatistic.onLogoutEvent();
    }

    /**
     * Packs three caller strings under three decoded keys into a fresh map and sends it as one
     * custom event. Null arguments are stored as null values, which HashMap permits.
     */
    public static void hwSubpackageTrackId(String trackId, String trackName, String trackValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackId);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackName);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), trackValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Custom event with a single entry holding the caller's user id under a decoded key.
     */
    public static void uploadUmengUserId(String umUserId) {
        HashMap<String, Object> events = new HashMap<>();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), umUserId);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), events);
    }

    /**
     * Click that sets clickContent alongside elementContent and assigns no pageId, so the page
     * field keeps the bean's constructed value.
     */
    public static void weatherFloatIconClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of weatherFloatIconClick; it also leaves pageId unassigned.
     */
    public static void weatherFloatIconShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with decoded code and page id. The caller supplies both elementContent and
     * clickContent.
     */
    public static void videoEntryClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show record matching videoEntryClick's page, carrying only elementContent.
     */
    public static void videoEntryShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Same field set as videoEntryClick with its own decoded page and code. Here the content
     * parameter comes first and clickContent second.
     */
    public static void huaFeiEntryClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.clickContent = clickContent;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of huaFeiEntryClick with the caller's elementContent.
     */
    public static void huaFeiEntryShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Show on a caller-chosen page with caller-supplied content. The code is the only decoded
     * value.
     */
    public static void threeDEntryShow(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click carrying only a decoded code and elementContent; no page id is assigned.
     */
    public static void threeDMapPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Adds a flag to the bean's extra events map under a decoded key; the boolean is autoboxed to
     * Boolean. The put only reaches the record if getEvents() returns the map that onClick later
     * reads.
     */
    public static void threeDPicPageClick(String elementContent, boolean needAnimation) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), needAnimation);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * This and the next three entry-click helpers share one shape: decoded code, caller page id,
     * caller content. Only the decoded code separates them.
     */
    public static void threeDBannerEntryClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Same shape as threeDBannerEntryClick with a different decoded code.
     */
    public static void threeDAddcityEntryClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Same shape again; only the event code line differs.
     */
    public static void threeDModeEntryClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Last of the four entry-click variants; again only its decoded code tells it apart.
     */
    public static void threeDIconEntryClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded page id and caller-supplied content and position, in that order.
     */
    public static void addcityClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded code and the caller's content but no page id.
     */
    public static void airQuality1Click(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded code and page id; of the two arguments, only elementPosition is copied
     * into the bean.
     */
    public static void airmapClick(String extra, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show for the page current at call time, carrying a decoded code only.
     */
    public static void airqualityShowShow(String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Full-field click: decoded page, type and event name, an empty page title, and caller content
     * and position.
     */
    public static void askClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Back-button click on the caller's page. Content and position are forced to empty strings, so
     * the record carries no element detail.
     */
    public static void backClick(String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = pageId;
        eventBean.elementContent = "";
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the current page with an empty title and position, a decoded element type, and the
     * caller's content.
     */
    public static void calendarClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Takes no input: every assigned field is a decoded constant or empty, so each call produces
     * an identical record.
     */
    public static void chargingScreenClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Unpacks the item into the three-argument clickEvent in position-then-content order. A null
     * item throws NullPointerException on the field read before anything is sent.
     */
    public static void clickEvent(QjStatisticItem item) {
        clickEvent(item.eventCode, item.elementPosition, item.elementContent);
    }

    /**
     * Click with a decoded code and page id plus elementContent from the caller.
     */
    public static void day15Click(String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Slide record with no caller input. Content and position are blanked explicitly.
     */
    public static void day15Slide() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = "";
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Show record with every field preset: a decoded event name and type, and blank title, content
     * and position.
     */
    public static void day15_aqi_show() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = "";
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click on the current page where the caller also supplies the page title, letting one code
     * cover several dialogs.
     */
    public static void dialogClick(String elementContent, String pageTitle) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.pageTitle = pageTitle;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Note the parameter order: title first, then page id. Passing them the other way round swaps
     * the recorded page and title.
     */
    public static void dialogShow(String pageTitle, String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = pageId;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = pageTitle;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with a decoded page id and caller content and position.
     */
    public static void editcityClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the current page with a decoded event name and type and a blank position.
     */
    public static void feedbackClick(String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Full-field click with a decoded page, type and name, an empty title, and caller content and
     * position.
     */
    public static void fishClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the current page where position, type and event name are all decoded constants.
     * Only content varies.
     */
    public static void fontSettingsClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Position is the first parameter here and content the second, unlike most helpers in this
     * class.
     */
    public static void fortuneClick(String elementPosition, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded code and page plus caller content.
     */
    public static void fullPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Custom order event with five entries; the int is autoboxed to Integer. Example: number 2 is
     * stored as Integer.valueOf(2) under its decoded key.
     */
    public static void goodsOrderSubmit(String firstValue, String secondValue, String thirdValue, int number, String fifthValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fifthValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Click with a decoded code and page plus caller content.
     */
    public static void healthClick(String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the current page where position, type and name are decoded. It has the same shape
     * as fontSettingsClick.
     */
    public static void helpCenterClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Custom event with an empty map, so the decoded event name is the whole record.
     */
    public static void hfNumberAbnormal() {
        HashMap<String, Object> map = new HashMap<>();
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * The extra value is the caller's string followed by a decoded suffix. Java concatenation
     * turns a null value into the text "null" followed by the suffix rather than throwing.
     */
    public static void hfPaidPopupClick(String value, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of hfPaidPopupClick, storing the same value-plus-suffix string in the
     * events map.
     */
    public static void hfPaidPopupShow(String value) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value + StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Custom event with four entries. The int is autoboxed; the strings are stored as given.
     */
    public static void hfTicketOrderSubmit(String firstValue, int number, String secondValue, String thirdValue) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Unlike hfPaidPopupClick, the value goes into the events map unchanged, with no suffix
     * appended.
     */
    public static void hfcouponPaidPopupClick(String value, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of hfcouponPaidPopupClick; it stores the raw value under a decoded key.
     */
    public static void hfcouponPaidPopupShow(String value) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * The map is declared as a raw HashMap, so its puts are not type-checked. secondValue gets a
     * decoded suffix appended, so a null becomes the text "null" plus that suffix.
     */
    public static void hfgoodsOrderSubmit(String firstValue, int number, String secondValue, String thirdValue) {
        HashMap map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdValue);
        QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Click that stores the caller's value unchanged in the events map and sets the caller's
     * content.
     */
    public static void hfretainPopupClick(String value, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of hfretainPopupClick with the same single extra entry.
     */
    public static void hfretainPopupShow(String value) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with caller content and clickContent and no page id, like weatherFloatIconClick but
     * under its own code.
     */
    public static void homeOperationClick(String elementContent, String clickContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.clickContent = clickContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of homeOperationClick carrying only the content.
     */
    public static void homeOperationShow(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with only a decoded code and the caller's content.
     */
    public static void huafeiPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show carrying nothing but its decoded code.
     */
    public static void huafeiPageShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click storing the raw value under a decoded key in the events map.
     */
    public static void huafeiPopupClick(String value, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of huafeiPopupClick with the same extra entry.
     */
    public static void huafeiPopupShow(String value) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.getEvents().put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Prefixing the empty string makes elementContent a non-null String: "abc" stays "abc", while
     * null becomes "null".
     */
    public static void infoClick(String pageId, String elementContent, String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = "" + elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Slide on a caller page with caller content and position, an empty title and a decoded
     * element type.
     */
    public static void infoSlide(String pageId, String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Show for the current page with a decoded code only.
     */
    public static void livingShow(String extra) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with a decoded page, type and name, an empty title and position, and the caller's
     * content.
     */
    public static void loadingClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Slide with a decoded page and type and a blank position and title. Only the content varies.
     */
    public static void lockScreenSlide(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Click with a decoded page id; content and position come from the caller, in that order.
     */
    public static void minuteClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Full-field click with the same layout as fishClick under its own code and page.
     */
    public static void musicClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Slide on the current page with caller content. It shares its page source with the
     * one-argument nearbydayClick.
     */
    public static void nearbydaySlide(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onSlide(eventBean);
    }

    /**
     * Click on the caller's page with a blank title and position and a decoded type and name.
     */
    public static void newGuideClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the caller's page carrying only content besides the decoded code.
     */
    public static void nextClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Same shape as nextClick under its own decoded code.
     */
    public static void operationClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded page id and the caller's content.
     */
    public static void operationIconClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * The three extra values, including the autoboxed int, are put into the map returned by
     * getEvents() before dispatch. They reach onClick only if that map is the bean's own.
     */
    public static void paidPopupClick(String pageId, String elementContent, String firstValue, String secondValue, int number) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of paidPopupClick carrying the same three extras. No element content is
     * set.
     */
    public static void paidPopupShow(String pageId, String firstValue, String secondValue, int number) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with a decoded code and page and no caller input.
     */
    public static void pseudoUnloadClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded code and page plus the caller's content.
     */
    public static void rainClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with two caller strings added to the events map under decoded keys; page and content
     * also come from the caller.
     */
    public static void retainPopup1Click(String pageId, String elementContent, String firstValue, String secondValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Unlike most show helpers, this one records elementContent as well as the two extras.
     */
    public static void retainPopup1Show(String pageId, String elementContent, String firstValue, String secondValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Same layout as retainPopup1Click; only the decoded code and keys can differ.
     */
    public static void retainPopup2Click(String pageId, String elementContent, String firstValue, String secondValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show counterpart of retainPopup2Click with the same fields and extras.
     */
    public static void retainPopup2Show(String pageId, String elementContent, String firstValue, String secondValue) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        HashMap<String, Object> events = eventBean.getEvents();
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        events.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click on the page current at call time with the caller's content.
     */
    public static void searchPageClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded page id and caller content and position.
     */
    public static void setClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Carries only a decoded event code; no page or element fields are assigned.
     */
    public static void setPageServiceClick() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the current page with a decoded event name and type and a blank position.
     */
    public static void shareClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.Companion.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with caller content on the current page. This is the user action that precedes the
     * signInSuccess and signInFail records.
     */
    public static void signInClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.pageId = QjPageId.getInstance().getPageId();
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded page and type, an empty title, and caller content and position.
     */
    public static void siteClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show with a decoded page and the caller's elementContent, which is the second parameter.
     */
    public static void siteShow(String extra, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click with only a decoded code and the caller's content.
     */
    public static void startSelfadClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show carrying only its decoded code.
     */
    public static void startSelfadShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Parameter order is clickContent then pageId. elementContent is a decoded constant, and
     * clickContent is forced to a non-null string, so a null argument becomes "null".
     */
    public static void statisticExit(String clickContent, String pageId) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.clickContent = "" + clickContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with only a decoded code and the caller's content.
     */
    public static void stewardSelfadClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.elementContent = elementContent;
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show carrying only its decoded code.
     */
    public static void stewardSelfadShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Sets only an event code and dispatches through onShow.
     */
    public static void switchCitySlide() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Copies page id and content from the tab item. A null item throws NullPointerException before
     * dispatch.
     */
    public static void tabClick(QjMainTabItem item) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = item.pageId;
        eventBean.elementContent = item.elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Full-field click with a decoded page, type and name, an empty title, and caller content and
     * position.
     */
    public static void taskClick(String elementContent, String elementPosition) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageTitle = "";
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = elementPosition;
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Show carrying only its decoded code.
     */
    public static void threeDGuideShow() {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onShow(eventBean);
    }

    /**
     * Click where position, page and code are decoded constants; only the content comes from the
     * caller.
     */
    public static void typhoonClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the caller's page with a blank title and position and a decoded element type.
     */
    public static void videoClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.pageTitle = "";
        eventBean.elementContent = elementContent;
        eventBean.elementPosition = "";
        eventBean.elementType = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click on the caller's page with the caller's content and nothing else but the code.
     */
    public static void videoPlayClick(String pageId, String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = pageId;
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * Click with a decoded code and page plus the caller's content.
     */
    public static void widgetsClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }

    /**
     * One-argument overload that reads the page id from QjPageId at call time. The two-argument
     * nearbydayClick uses a decoded page id instead.
     */
    public static void nearbydayClick(String elementContent) {
        QjEventBean eventBean = new QjEventBean();
        eventBean.pageId = QjPageId.getInstance().getPageId();
        eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        eventBean.elementContent = elementContent;
        QjStatistic.Companion.onClick(eventBean);
    }
}
