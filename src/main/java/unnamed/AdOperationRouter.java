/*
 * Turns screen requests from the app into navigation. Most methods fill an Android Bundle with
 * keys from StringDecoder.decode and pass it, with a decoded route, to ActivityRouter.navigate.
 * Others start an activity class or an Intent directly, and a few use ServiceLocator2's builder.
 * The web-page methods are chains of overloads that fix some switches and pass the rest down,
 * ending in openBrowserPage, openWebPageWithOptions, openWebPageBundle or openStyledWebPage, which
 * write the Bundle. Methods that take no Context navigate from QjMainApp.getContext(), and the
 * later methods are aliases, system settings launchers and two helpers that report ad-library
 * events to QjStatistic.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.comm.common_res.entity.event.TsWeatherDetailRefEvent;
import com.component.statistic.QjPageId;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.taldalin.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;
import com.taldalin.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;

import org.simple.eventbus.EventBus;

/**
 * AdOperationRouter - 页面跳转工具类
 *
 * 包含各种模块跳转、带返回结果的页面打开、H5页面加载等功能
 */
public class AdOperationRouter {

    // 解码后的常量字符串
    public static final String str_flag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared static flag; in this class only reset() writes it, setting it back to false.
     */
    public static boolean listInit = false;

    // ==================== 页面跳转基础方法 ====================

    /**
     * 打开每日天气详情页
     * @param context 上下文
     * @param cityCode 城市代码
     * @param cityName 城市名称
     * @param dateStr 日期字符串
     */
    public static void launchEverydayDetail(Context context, String cityCode, String cityName, String dateStr) {
        // The second argument is a decoded constant, so this method and every alias that forwards
        // to it pass the same value there; the three caller values follow it unchanged.
        QjEverydayDetailActivity.launch(context, StringDecoder.decode(new byte[]{}, new byte[]{}), cityCode, cityName, dateStr);
    }

    /**
     * 发送天气详情刷新事件
     */
    public static void postWeatherDetailRefresh() {
        // The event is posted on the default EventBus as constructed, with nothing set on it here.
        TsWeatherDetailRefEvent event = new TsWeatherDetailRefEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * 打开页面
     * @param title 页面标题
     * @param url 页面URL
     */
    public static void openPage(String title, String url) {
        // Trace: openPage(t, u) calls openPageWithOptions(t, u, true, false), which calls
        // openBrowserPage with true in its hasShare slot and false as needJs, so the last boolean
        // in the Bundle is false.
        openPageWithOptions(title, url, true, false);
    }

    /**
     * 打开Web页面（最后一个开关固定为false）
     * @param title 页面标题
     * @param url 页面URL
     * @param extra 额外参数
     */
    public static void openPageWithExtra(String title, String url, String extra) {
        // Same chain as openPageWithFlag with the share switch fixed to false; both reach
        // openWebPageWithOptions through openWebPageWithFlag.
        openWebPageWithFlag(title, url, extra, false);
    }

    /**
     * 打开Web页面
     * @param title 页面标题
     * @param url 页面URL
     * @param extra 额外参数
     * @param showShare 开关参数
     */
    public static void openPageWithFlag(String title, String url, String extra, boolean showShare) {
        // showShare becomes enableShare, the last boolean that openWebPageWithOptions writes.
        openWebPageWithFlag(title, url, extra, showShare);
    }

    /**
     * 打开浏览器页面
     * @param id 未使用
     * @param title 页面标题
     * @param url 页面URL
     * @param hasShare 未使用
     * @param needJs 开关参数
     */
    public static void openBrowserPage(String id, String title, String url, boolean hasShare, boolean needJs) {
        // id and hasShare are never read here; the two fixed booleans are written false then true,
        // and needJs is the third boolean.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), needJs);
        // Navigates from the application context, so callers need no Activity; the route is
        // decoded like the keys.
        ActivityRouter.navigate(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 打开Web页面（完整参数，附带当前页面ID）
     * @param id 未使用
     * @param title 页面标题
     * @param url 页面URL
     * @param hasShare 未使用
     * @param needJs 开关参数
     * @param extra 额外参数
     * @param enableShare 开关参数
     */
    public static void openWebPageWithOptions(String id, String title, String url, boolean hasShare, boolean needJs, String extra, boolean enableShare) {
        // Unlike openBrowserPage, both fixed booleans here are true, and extra, enableShare and
        // the current page id are added after needJs.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), needJs);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enableShare);
        // The page id is read from the QjPageId singleton at call time, so the opened page
        // receives the id of whatever page was current then.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        ActivityRouter.navigate(QjMainApp.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 打开浏览器页面
     * @param title 页面标题
     * @param url 页面URL
     * @param needJs 开关参数（未使用）
     * @param enableShare 开关参数
     */
    public static void openPageWithOptions(String title, String url, boolean needJs, boolean enableShare) {
        // The id is a decoded constant, and enableShare arrives in openBrowserPage as its needJs
        // value.
        openBrowserPage(StringDecoder.decode(new byte[]{}, new byte[]{}), title, url, needJs, enableShare);
    }

    /**
     * 打开Web页面（默认）
     * @param title 页面标题
     * @param url 页面URL
     * @param extra 额外参数
     * @param enableShare 开关参数
     */
    public static void openWebPageWithFlag(String title, String url, String extra, boolean enableShare) {
        // Fixes hasShare to true and needJs to false; openWebPageWithOptions does not read
        // hasShare, so needJs, extra and enableShare are the switches that reach the Bundle.
        openWebPageWithOptions(StringDecoder.decode(new byte[]{}, new byte[]{}), title, url, true, false, extra, enableShare);
    }

    /**
     * 打开空气质量页面
     * @param context 上下文
     * @param param1 参数1（未使用）
     * @param param2 参数2（未使用）
     */
    public static void launchAirQuality(Context context, String param1, String param2) {
        // Both string parameters are dropped because the activity's launch method takes only the
        // context.
        QjAirQualityActivity.launch(context);
    }

    /**
     * 以新任务方式按Action打开页面
     */
    public static void navigateWithAction() {
        // Builds a route from a decoded path, sets a decoded action and FLAG_ACTIVITY_NEW_TASK,
        // then navigates; no Context is needed.
        ServiceLocator2.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withAction(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    // ==================== 带返回结果的跳转 ====================

    /**
     * 以本应用包名构造Uri并打开对应页面
     * @param context 上下文（需为Activity）
     */
    public static void openPackageScreen(Context context) {
        // A null context returns silently; a non-null context that is not an Activity throws
        // ClassCastException at the cast below.
        if (context == null) {
            return;
        }
        // The decoded prefix is joined directly to this app's package name; no separator is added
        // here.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName());
        // The result comes back to the calling Activity's onActivityResult under request code
        // 1356.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * 按Action打开页面
     * @param context 上下文（需为Activity）
     */
    public static void openPrimaryActionScreen(Context context) {
        // Same null guard and Activity cast as openPackageScreen.
        if (context == null) {
            return;
        }
        // Uses request code 1356, like openPackageScreen and openSecondaryActionScreen, so their
        // results cannot be told apart by code alone.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * 按Action打开页面
     * @param context 上下文（需为Activity）
     */
    public static void openSecondaryActionScreen(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * 按Action打开页面
     * @param context 上下文（需为Activity）
     */
    public static void openTertiaryActionScreen(Context context) {
        if (context == null) {
            return;
        }
        // Only this method uses request code 1248, which separates its result from the three that
        // use 1356.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1248);
    }

    // ==================== 功能跳转方法 ====================

    /**
     * 打开台风详情页
     * @param context 上下文
     */
    public static void launchTyphoonDetail(Context context) {
        // No null check and no NEW_TASK flag, unlike startSystemPage; context must be non-null.
        context.startActivity(new Intent(context, QjTyphoonDetailActivity.class));
    }

    /**
     * 打开H5页面（不带标题）
     * @param context 上下文
     * @param url 页面地址
     */
    public static void openPageByUrl(Context context, String url) {
        // The empty title passed here is not written to the Bundle by openWebPageBundle.
        openPageWithTitle(context, "", url, true);
    }

    /**
     * 打开指定标题的页面
     * @param context 上下文
     * @param title 页面标题
     * @param url 页面地址
     * @param needJs 开关参数
     */
    public static void openPageWithTitle(Context context, String title, String url, boolean needJs) {
        // needJs is passed on as openWebPageBundle's hasShare, and false and true fill the two
        // parameters that method does not read.
        openWebPageBundle(context, url, title, needJs, false, true);
    }

    /**
     * 打开H5页面（Bundle参数），标题为空时不写入
     * @param context 上下文
     * @param url 页面地址
     * @param title 标题
     * @param hasShare 开关参数
     * @param isTransparent 未使用
     * @param triggerEvent 未使用
     */
    public static void openWebPageBundle(Context context, String url, String title, boolean hasShare, boolean isTransparent, boolean triggerEvent) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);

        // TextUtils.isEmpty treats null and "" alike, so in both cases no title key is written and
        // the receiving page sees no title rather than an empty one.
        if (!TextUtils.isEmpty(title)) {
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        }

        // After hasShare, the two fixed booleans are always written as true.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasShare);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // Navigates from the caller's context, not from QjMainApp like the Context-free methods
        // above.
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 打开H5页面（自定义样式）
     * @param context 上下文
     * @param url 页面地址
     * @param title 页面标题
     * @param titleBgColor 标题背景颜色
     * @param titleTextColor 标题文字颜色
     */
    public static void openStyledWebPage(Context context, String url, String title, String titleBgColor, String titleTextColor) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // These three values are R.color resource ids, not ARGB color ints.
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_262626);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_F6F6F6);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), R.color.color_F6F6F6);
        // The caller's colors are strings written after the fixed ids, text color first and then
        // background color, the reverse of the parameter order.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), titleTextColor);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), titleBgColor);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 打开隐私政策页面
     * @param context 上下文
     */
    public static void openPrivacyPolicy(Context context) {
        // The address comes from JsActionType and the title from string resources, so the caller
        // supplies only the context.
        String url = JsActionType.privacyPolicyUrl;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getResources().getString(R.string.h5_privacy_policy));
        // Same boolean pattern as openUserAgreement: one false, then two trues.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 打开用户协议页面
     * @param context 上下文
     */
    public static void openUserAgreement(Context context) {
        // Mirrors openPrivacyPolicy with the user-agreement address and title.
        String url = JsActionType.userAgreementUrl;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                context.getResources().getString(R.string.h5_user_protocol));
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /**
     * 把参数放入Bundle后打开固定页面
     * @param path 传入的参数
     */
    public static void navigateToPath(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), path);
        // The route is a fixed decoded path, so path is only a Bundle value and does not choose
        // the destination.
        ServiceLocator2.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
    }

    // ==================== 调用方使用的其他名称 ====================

    /** 打开每日天气详情页（同 launchEverydayDetail） */
    public static void openDayDetail(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    /** the weather service's date page (WeatherManager.reportWeatherPage): the day's detail */
    public static void share(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    /** the weather service's openUrl */
    public static void openWebPage(String url) {
        // Empty title; goes through openPage, so it ends in openBrowserPage from the application
        // context.
        openPage("", url);
    }

    /**
     * Forwards unchanged to launchEverydayDetail, as navigate and the four-argument route also do.
     */
    public static void navigateForecast(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    public static void navigate(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    public static void route(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    /** 打开空气质量页（同 launchAirQuality） */
    public static void route(Context context, String param1, String param2) {
        launchAirQuality(context, param1, param2);
    }

    /** 打开24小时详情（每日详情页的当天） */
    public static void openHours24Detail(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    /** the home 24-hour card's today and tomorrow: the day's detail */
    public static void openPage(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    public static void openHour24Detail(Context context, String cityCode, String cityName, String dateStr) {
        launchEverydayDetail(context, cityCode, cityName, dateStr);
    }

    /**
     * Forwards to openPrivacyPolicy; openProtocolPage below forwards to openUserAgreement.
     */
    public static void openPolicyPage(Context context) {
        openPrivacyPolicy(context);
    }

    public static void openProtocolPage(Context context) {
        openUserAgreement(context);
    }

    /** 打开系统定位设置 */
    public static void openGpsSettings(Context context) {
        // startSystemPage handles a null context, a non-Activity context and a device without this
        // settings screen.
        startSystemPage(context, new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** 打开系统时间设置 */
    public static void openTimeSettings(Context context) {
        startSystemPage(context, new Intent(android.provider.Settings.ACTION_DATE_SETTINGS));
    }

    /** 打开本应用的系统设置页（权限被拒后） */
    public static void openSettings(Context context) {
        // Checked here as well, because getPackageName below would throw before startSystemPage's
        // own check runs.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package-scheme Uri with no fragment aims the details screen at this app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        startSystemPage(context, intent);
    }

    /** 页面重新加载时复位列表状态 */
    public static void reset() {
        listInit = false;
    }

    /**
     * Shared launcher for system screens: returns on null, adds FLAG_ACTIVITY_NEW_TASK when the
     * context is not an Activity, since Android needs a task to start into, and catches any
     * exception, such as ActivityNotFoundException, printing it instead of throwing.
     */
    private static void startSystemPage(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** an operation entry (an ad's web and app addresses, its position): opens its web page */
    public static void open(String webUrl, String appUrl, String position) {
        // appUrl is never read, and position becomes the page title in openPage(title, url).
        openPage(position, webUrl);
    }

    /**
     * Fixes needJs to true and ends in openWebPageBundle.
     */
    public static void openPage(Context context, String title, String url) {
        openPageWithTitle(context, title, url, true);
    }

    /**
     * statisticKey and extra are never read; only title and url go on, with needJs true.
     */
    public static void openPage(Context context, String url, String statisticKey, String title, String extra) {
        openPageWithTitle(context, title, url, true);
    }

    // ==================== 广告库的埋点 ====================

    /** an element event the ad library reports (OsCallbackAppService.onElementEvent): a click or a show of the page's element */
    public static void trackElementEvent(String eventId, String pageId, String elementName, boolean isClick) {
        // Only the event code, page id and element content are set; isClick chooses onClick,
        // otherwise onShow.
        com.component.statistic.bean.QjEventBean eventBean = new com.component.statistic.bean.QjEventBean();
        eventBean.eventCode = eventId;
        eventBean.pageId = pageId;
        eventBean.elementContent = elementName;
        if (isClick) {
            com.component.statistic.base.QjStatistic.Companion.onClick(eventBean);
        } else {
            com.component.statistic.base.QjStatistic.Companion.onShow(eventBean);
        }
    }

    /** a page event the ad library reports (OsCallbackAppService.onPageEvent): the event of its mode, with the page and its parameters */
    public static void trackPageEvent(String pageParams, String mode, String pageId) {
        // Both keys are always put, even with null values; only mode is replaced by "" when null,
        // so onCustom never gets a null event name.
        java.util.HashMap<String, Object> params = new java.util.HashMap<>();
        params.put("page_id", pageId);
        params.put("page_params", pageParams);
        com.component.statistic.base.QjStatistic.Companion.onCustom(mode == null ? "" : mode, params);
    }
}
