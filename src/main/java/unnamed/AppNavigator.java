/*
 * Opens app screens, system screens and outside pages, mostly through Intents whose actions,
 * extras and keys StringDecoder produces at call time. The home page target depends on
 * FeatureSwitch.useFlashHotPage. Web pages pass through a chain of overloads that ends in
 * openPageWithOptions, which fills a Bundle and hands it to ActivityRouter. Router pages go
 * through ServiceLocator2 with a Bundle holding a URL taken from AppConstants. openPackageUri,
 * openUsageAccessPage and openLauncher catch and print any failure to start.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.obbevex.main.modules.flash.QjFlashHotActivity;
import com.obbevex.main.modules.flash.QjMasterHotActivity;

public class AppNavigator {

    public static boolean enabled = false;

    /**
     * Decoded once when the class is initialised, unlike the strings in the methods, which are
     * decoded on every call.
     */
    public static final String pageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 打开主界面
     * @param mActivity 元素视图
     */
    public static void openHomePage(Activity mActivity) {
        Logger3.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both branches send the same extra, the calling activity's simple class name, and differ
        // only in the target activity class.
        if (FeatureSwitch.useFlashHotPage()) {
            Intent intentMain = new Intent(mActivity, QjFlashHotActivity.class);
            intentMain.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),mActivity.getClass().getSimpleName());
            mActivity.startActivity(intentMain);
        }else{
            Intent intentMain = new Intent(mActivity, QjMasterHotActivity.class);
            intentMain.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),mActivity.getClass().getSimpleName());
            mActivity.startActivity(intentMain);
        }
    }

    /**
     * 以新任务启动带类别的页面
     * @param context 元素视图
     */
    public static void startCategoryIntent(Context context){
        Intent home = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_ACTIVITY_NEW_TASK is required because a plain Context, not only an Activity, may
        // start this intent.
        home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        home.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.startActivity(home);
    }

    /*
    * 用本应用包名拼出的链接打开页面
    */
    public static void openPackageUri(Activity activity) {
        // A null activity returns silently. A bad URI or a missing handler is caught and printed,
        // so the caller never sees the error.
        if (activity == null) {
            return;
        }
        try {
            // The URI is a decoded prefix followed by this app's package name.
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getPackageName());
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 以请求码 1356 启动页面
     *
     * @param context 必须是 Activity
     */
    public static void openActionForResult(Context context) {
        // Only null is rejected. Any other non-Activity context fails the cast with
        // ClassCastException. Results arrive in onActivityResult under request code 1356.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * 以请求码 1356 启动页面
     *
     * @param context 必须是 Activity
     */
    public static void openOtherActionForResult(Context context) {
        // Uses a different decoded action but the same request code, 1356, so a result handler
        // cannot tell the two callers apart by code alone.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((Activity) context).startActivityForResult(intent, 1356);
    }

    /**
     * 打开含标题网页窗口
     */
    public static void openPage(final Context context,String url) {
        // The empty page name means openPageWithOptions adds no title extra, while the title bar
        // is still shown.
        openPageWithFlag(context, "", url,true);
    }
    /**
     * 打开含标题网页窗口
     */
    public static void openPageWithTitle(final Context context,String pageName,String url) {
        openPageWithFlag(context, pageName, url,true);
    }

    /**
     * 打开含标题网页窗口
     */
    public static void openPageWithFlag(final Context context,String pageName,String url,boolean isShowTitle) {
        // Fixes isPassword to false and isShare to true. The argument order changes here, with url
        // coming before pageName.
        openPageWithOptions(context,url, pageName,isShowTitle,false,true);
    }

    /*
     * 打开网页窗口
     * */
    public static void openPageWithOptions(final Context context, String url, String pageName, boolean isShowTitle, boolean isPassword, boolean isShare) {
        // The Bundle gets the url, the title only when pageName is non-empty, isShowTitle, and two
        // decoded flags fixed at true.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),url);
        if(!TextUtils.isEmpty(pageName))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),pageName);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),isShowTitle);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        ActivityRouter.open(context,StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    /*
    * 通过路由打开页面
    **/
    public static void openRouterPage(final Context context) {
        // The URL comes from AppConstants, not from the caller; the navigation uses the given
        // context.
        String url = AppConstants.routerPageUrl;
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        ServiceLocator2.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation(context);
    }

    public static void openBrowserLink(Context context) {
        // openBrowserLink and openWebLink differ only in which AppConstants URL they open. Both
        // set FLAG_ACTIVITY_NEW_TASK so a non-Activity context works.
        String url = AppConstants.browserLinkUrl;
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openWebLink(Context context) {
        String url = AppConstants.webLinkUrl;
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /*
       跳转路由调用
     */
    public static void openPageWithId(Context context,String pageId) {
        String url = AppConstants.pageBaseUrl;
        Bundle bundle = new Bundle();
        // The URL is pageBaseUrl, then a decoded middle string, then pageId. For example, "B", "S"
        // and "42" give "BS42". Unlike openRouterPage, navigation is called without the context.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),url + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageId);
        ServiceLocator2.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .with(bundle).navigation();
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void openUsageAccessPage(Context context) {
        try {
            // Opens the system application-details screen for this package; any failure to start
            // it is caught and printed.
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 回到系统桌面（退出应用时） */
    public static void openLauncher(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(home);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The activity finishes even when starting the launcher failed, so the current screen
        // still closes.
        activity.finish();
    }

    /** 用户协议 */
    public static void openUserAgreement(Context context) {
        // Goes through openPage, so the page shows a title bar but passes no page name.
        openPage(context, AppConstants.USER_AGREEMENT_URL);
    }

    /** 隐私政策 */
    public static void openPrivacyPolicy(Context context) {
        openPage(context, AppConstants.PRIVACY_URL_01);
    }
}
