/*
 * Static helpers built around one lazily made IWXAPI that every request shares. Each WeChat
 * request first passes checkInstalled. When WeChat is missing, it answers false and shows the
 * not-installed dialog if the context is a live Activity. Only after the check passes is the
 * request built and sent. Sign-in and binding send the same authorization and differ only in its
 * state. openWebPage alone does not involve WeChat.
 */
package com.taldalin.tianqi.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleOwner;

import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.module.core.user.databinding.QjDialogNotInstallWxBinding;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.StringDecoder;

/**
 * Everything the app asks of WeChat, through the WeChat OpenSDK: registering the app, sign-in and
 * binding (an authorization answered in {@link WXEntryActivity}), the customer-service chat, mini
 * programs and opening WeChat. Where WeChat is not installed, a dialog says so instead.
 */
public final class WeChatFactory {
    /** App id, customer-service corp id and url, mini program id: hidden. */
    public static final String APP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CORP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SERVICE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MINI_PROGRAM_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** Scope and state of a sign-in authorization request. */
    public static final String AUTH_SCOPE = "snsapi_userinfo";
    /**
     * These two states are the only difference between a sign-in request and a binding request.
     */
    public static final String AUTH_STATE_LOGIN = "login";
    public static final String AUTH_STATE_BIND = "bind";

    /**
     * Made once by getApi and shared by every call, including WXEntryActivity's.
     */
    private static IWXAPI api;

    private WeChatFactory() {
    }

    /**
     * synchronized so two first calls cannot each create and register an API.
     */
    public static synchronized IWXAPI getApi(Context context) {
        if (api == null) {
            // The application context keeps the shared API from holding on to whichever Activity
            // called first.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
            // Registration happens once, together with creation, so whichever call comes first
            // registers the app: openOrderCenter at start or a later request.
            api.registerApp(APP_ID);
        }
        return api;
    }

    /** Registers the app with WeChat (at app start). */
    public static void openOrderCenter(Context context) {
        if (context != null) {
            getApi(context);
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        // A null context answers false without touching the API.
        return context != null && getApi(context).isWXAppInstalled();
    }

    /** Sign-in: asks WeChat for an authorization; the answer comes to {@link WXEntryActivity}. */
    public static void loginWeChat(Activity activity, String fromSource) {
        sendAuth(activity, AUTH_STATE_LOGIN);
    }

    /** Binding WeChat to a visitor account: the same authorization, answered the same way. */
    public static void auth(Activity activity, String fromSource) {
        sendAuth(activity, AUTH_STATE_BIND);
    }

    /**
     * Both public sign-in entry points end here; if WeChat is missing, nothing is sent and no
     * answer reaches WXEntryActivity.
     */
    private static void sendAuth(Activity activity, String state) {
        if (!checkInstalled(activity)) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = AUTH_SCOPE;
        req.state = state;
        // Sent through the shared API; WeChat's answer comes to WXEntryActivity.onResp.
        getApi(activity).sendReq(req);
    }

    /** Opens the customer-service chat in WeChat. */
    public static void openCustomerService(Context context, LifecycleOwner owner) {
        if (!checkInstalled(context)) {
            return;
        }
        // The corp id and the url together choose the chat.
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = CORP_ID;
        req.url = SERVICE_URL;
        getApi(context).sendReq(req);
    }

    /** The member centre is served by the customer-service chat. */
    public static void openMemberCenter(Context context, LifecycleOwner owner) {
        openCustomerService(context, owner);
    }

    /** Customer service asked from a page (feedback). */
    public static void observeUserState(Context context, LifecycleOwner owner) {
        openCustomerService(context, owner);
    }

    /** Customer service asked with the id of the asking page. */
    public static void observeBalance(Context context, String fromId, LifecycleOwner owner) {
        openCustomerService(context, owner);
    }

    /** Opens WeChat itself (how to pay). */
    public static void openWeChat(Context context, LifecycleOwner owner) {
        if (!checkInstalled(context)) {
            return;
        }
        // openWXApp just brings WeChat up; no request is sent.
        getApi(context).openWXApp();
    }

    /** Opens the app's mini program at a page path. */
    public static void openWeChatWithPath(Context context, String path, Context dialogContext) {
        launchMiniProgram(context, path, dialogContext);
    }

    public static void launchMiniProgram(Context context, String path, Context dialogContext) {
        // The install check, and so the dialog, uses dialogContext when it is given, e.g. an
        // Activity while context is the application. The request itself always goes through
        // context.
        if (!checkInstalled(dialogContext != null ? dialogContext : context)) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        req.path = path;
        // Always the released mini program, never a trial or development build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        getApi(context).sendReq(req);
    }

    /** Opens an H5 page in the app's web page. */
    public static void openWebPage(Context context, String title, String url) {
        // A null context or an empty url does nothing, with no dialog.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = OsWebPageWithoutTitleActivity.newIntent(context, url, title);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** true when WeChat is there; else shows the "not installed" dialog (on an activity) and answers false. */
    private static boolean checkInstalled(Context context) {
        if (isWeChatInstalled(context)) {
            return true;
        }
        // The dialog needs a running Activity; for an application context or a finishing page, the
        // call just answers false.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            showNotInstalledDialog((Activity) context);
        }
        return false;
    }

    public static void showNotInstalledDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        QjDialogNotInstallWxBinding binding = QjDialogNotInstallWxBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        // Close and commit both just dismiss; the dialog starts nothing itself.
        binding.notInstallClose.setOnClickListener(v -> dialog.dismiss());
        binding.notInstallCommit.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
