/*
 * Answers the calls that a web page's script bridge makes into the app by implementing
 * OsAppJsActionService under a router path. Query methods build a small Gson JsonObject, or its
 * JSON text, from app state such as ad status, the user token, a feature switch, a dimension
 * resource or AreaStore values, under keys returned by StringDecoder. Action methods forward to
 * services looked up through ServiceLocator2, navigate to routes, or post EventBus events. Login
 * flows pass a callback that ends in the static onLoginFinished or dispatchLoginResult, which
 * report the outcome to the page, to the luck draw service, or by finishing the activity.
 */
package com.taldalin.weather.ad.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.helper.QjH5StatisticHelper;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.luckdraw.QjLuckDrawService;
import com.service.user.QjUserService;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.rank.QjRankingShareActivity;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AdStatusHelper;
import unnamed.StringPair;
import unnamed.ActivityStackManager;
import unnamed.AppContextProvider;
import unnamed.ToastUtils;
import unnamed.AreaStore;
import unnamed.ServiceLocator2;
import unnamed.JsonConverter2;
import unnamed.JsonParser2;
import unnamed.AdOperationRouter;
import unnamed.Logger3;
import unnamed.PayloadCodec;
import unnamed.RankingFacade;
import unnamed.StringDecoder;
import unnamed.FeatureSwitch;
import unnamed.LoginNavigator;

/**
 * The router registers this implementation under this path, so callers can obtain it by building
 * that path.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements OsAppJsActionService {

    /**
     * Holds the page service found in init, and stays null until init has run.
     */
    public OsWebPageService webPageService;

    @Override
    public void init(Context context) {
        // navigation() with no context returns the provider for the route from StringDecoder, and
        // the cast throws ClassCastException if that route yields another type.
        webPageService = (OsWebPageService) ServiceLocator2.getInstance()
                .build(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .navigation();
    }

    @Override
    public void openPageAt(@Nullable ComponentActivity activity, @Nullable String url) {
        // Both possibly null arguments go to AdStatusHelper unchanged.
        AdStatusHelper.getInstance().openAd(activity, url);
    }

    /**
     * Reports whether AdStatusHelper says the ad keyed by s is available, as a one-property object
     * whose value is the string "1" or "0" rather than a number.
     */
    @Override
    public JsonObject getCardInfo(String s) {
        JsonObject response = new JsonObject();
        int value = 0;
        if (AdStatusHelper.getInstance().isAdAvailable(s)) {
            value = 1;
        }
        response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), value + "");
        return response;
    }

    /**
     * The url and title go to the user service in swapped order (title first); with no
     * QjUserService registered nothing happens.
     */
    @Override
    public void openOrderDetail(@Nullable ComponentActivity activity,
                                @Nullable String url,
                                @Nullable String title) {
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null) {
            userService.openWebPage(activity, title, url);
        }
    }

    @Override
    public String getCityCode() {
        return AppContextProvider.getInstance().getCityCode();
    }

    /**
     * Puts the user's token under a StringDecoder key. Without a user service the object comes
     * back empty, and a null token becomes the text "null" through the + "" concatenation.
     */
    @Override
    @NonNull
    public JsonObject getBannerInfo(@Nullable ComponentActivity activity) {
        JsonObject response = new JsonObject();
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null) {
            response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    userService.getUserToken(activity) + "");
        }
        return response;
    }

    /**
     * Opens login with the same fixed arguments on every call, whatever args holds.
     */
    @Override
    public void openLogin(@Nullable ComponentActivity context, @Nullable String args) {
        LoginNavigator.navigate(context, 11, 0,
                StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
    }

    /**
     * Gson throws here if jsonStr is not a JSON object, and getAsString throws if a field holds an
     * array or object.
     */
    @Override
    public void onShare(String jsonStr) {
        JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
        String jsType = StringDecoder.decode(new byte[] {}, new byte[] {});
        // Each of the five fields is optional, and a missing one becomes "".
        String jsAction = jsonObject.has(jsType) ? jsonObject.get(jsType).getAsString() : "";

        String jsStartId = StringDecoder.decode(new byte[] {}, new byte[] {});
        String jsStartIdValue = jsonObject.has(jsStartId) ? jsonObject.get(jsStartId).getAsString() : "";

        String jsModuleId = StringDecoder.decode(new byte[] {}, new byte[] {});
        String jsModuleIdValue = jsonObject.has(jsModuleId) ? jsonObject.get(jsModuleId).getAsString() : "";

        String jsName = StringDecoder.decode(new byte[] {}, new byte[] {});
        String jsNameValue = jsonObject.has(jsName) ? jsonObject.get(jsName).getAsString() : "";

        String jsExtra = StringDecoder.decode(new byte[] {}, new byte[] {});
        String jsExtraValue = jsonObject.has(jsExtra) ? jsonObject.get(jsExtra).getAsString() : "";

        // Without an action nothing is recorded.
        if (TextUtils.isEmpty(jsAction)) {
            return;
        }
        String mp = StringDecoder.decode(new byte[] {}, new byte[] {});
        String ts = StringDecoder.decode(new byte[] {}, new byte[] {});
        // One action string records a page click and the other a page show, with the same four
        // values in the same order; any other non-empty action is ignored.
        if (jsAction.equals(mp)) {
            QjH5StatisticHelper.onPageClick(jsNameValue, jsStartIdValue, jsModuleIdValue, jsExtraValue);
        } else if (jsAction.equals(ts)) {
            QjH5StatisticHelper.onPageShow(jsNameValue, jsStartIdValue, jsModuleIdValue, jsExtraValue);
        }
    }

    /**
     * Returns FeatureSwitch's current value in string form under a single key.
     */
    @Override
    @NonNull
    public JsonObject getPageInfo(@Nullable ComponentActivity activity) {
        JsonObject response = new JsonObject();
        response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}),
                FeatureSwitch.getValue() + "");
        return response;
    }

    /**
     * Opens real-name authentication through the user service, and does nothing without that
     * service.
     */
    @Override
    public void openSettings(@Nullable ComponentActivity context) {
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null) {
            userService.openRealNameAuth(context);
        }
    }

    @Override
    public String getUserInfo() {
        return "";
    }

    @Override
    public void navigateTo(String url) {

    }

    @Override
    public void openLink(String url) {
        // The page opens from whichever activity ActivityStackManager reports as current, not from
        // an activity passed in.
        AdOperationRouter.openPageByUrl(ActivityStackManager.getInstance().getCurrentActivity(), url);
    }

    @Override
    public void openPageByType(@Nullable ComponentActivity context,
                               @Nullable String args,
                               @Nullable String indexStr) {
        // A null, empty or non-numeric indexStr throws inside parseInt and is swallowed, leaving
        // 0; "3" gives 3, "abc" gives 0.
        int index = 0;
        try {
            index = Integer.parseInt(indexStr);
        } catch (Exception e) {
        }
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        // Login starts only when both the service and an activity exist; otherwise the call is
        // dropped silently.
        if (userService != null && context != null) {
            // The lambda needs an effectively final copy because index is reassigned inside the
            // try.
            int finalIndex = index;
            // The result is routed by index: "3" answers the page, "4" is ignored, and "abc" falls
            // to 0 and notifies the luck draw service.
            userService.startLoginWithCode(context, loginEvent -> {
                    dispatchLoginResult(finalIndex, context, args, loginEvent);
                },
                    args, index);
        }
    }

    @Override
    public void invokeCallback(String jsonStr) {

    }

    @Override
    public void openUrlWithTitle(@Nullable String url, @Nullable String title) {

    }

    @Override
    public void openModule(@Nullable ComponentActivity activity, @NonNull String path) {
        // path is only written to the log; the route navigated to comes from StringDecoder.
        Logger3.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + path);
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required for
        // Android to start an activity from it.
        ServiceLocator2.getInstance()
                .build(StringDecoder.decode(new byte[] {}, new byte[] {}))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(QjMainApp.getContext());
    }

    /**
     * Returns JSON text holding "1" when AdStatusHelper reports ads enabled and "0" otherwise.
     */
    @Override
    @Nullable
    public String getAppVersion() {
        JsonObject response = new JsonObject();
        int value = 0;
        if (AdStatusHelper.getInstance().isAdEnabled()) {
            value = 1;
        }
        response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), value + "");
        return response.toString();
    }

    @Override
    @NonNull
    public JsonObject getShareInfo(@Nullable ComponentActivity activity) {
        // This needs a non-null activity, since its resources are read directly. getDimension
        // returns pixels as a float, so the value is written with a decimal part, such as 150.0.
        float size = activity.getResources().getDimension(R.dimen.bg_main_tab_height);
        JsonObject response = new JsonObject();
        response.addProperty(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                size + "");
        return response;
    }

    @Override
    public String getDeviceId() {
        return "";
    }

    @Override
    public void saveImage(String data) {
        // The raw data string goes to the ranking share screen unchanged.
        QjRankingShareActivity.start(data);
    }

    @Override
    public void startActivity(@Nullable ComponentActivity activity,
                              @Nullable String path,
                              @Nullable String arg,
                              @Nullable String list) {
        // One special path, compared with a StringDecoder string, starts third-party login instead
        // of navigation; TextUtils.equals also treats two nulls as equal.
        if (TextUtils.equals(StringDecoder.decode(new byte[] {}, new byte[] {}), path)) {
            QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
            if (userService != null && activity != null) {
                userService.startThirdPartyLogin(activity,
                            loginEvent -> {
                                // The calling activity is finished after the login whatever its
                                // outcome.
                                onLoginFinished(activity, loginEvent);
                            },
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        } else {
            Bundle bundle = new Bundle();
            // Any other path is opened as a route with arg stored under one fixed key.
            String jNameKey = StringDecoder.decode(new byte[] {}, new byte[] {});
            bundle.putString(jNameKey, arg);
            if (!TextUtils.isEmpty(list)) {
                // list is parsed as a JSON array of pairs. A pair whose first value equals the
                // fixed key replaces arg, because it is put later; a null or empty list adds
                // nothing.
                List<StringPair> valueList = JsonParser2.Companion.parseList(list, StringPair.class);
                if (valueList != null && valueList.size() > 0) {
                    for (StringPair param : valueList) {
                        bundle.putString(param.getFirst(), param.getSecond());
                    }
                }
            }
            ServiceLocator2.getInstance().build(path).with(bundle).navigation();
        }
    }

    @Override
    public void openCustomerService(@Nullable ComponentActivity activity, String args) {
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null) {
            // A null or empty args is replaced with a default string from StringDecoder, and the
            // activity is passed as both the first and the third argument.
            if (!TextUtils.isEmpty(args)) {
                userService.openCustomerService(activity, args, activity);
            } else {
                userService.openCustomerService(activity, StringDecoder.decode(new byte[] {},
                        new byte[] {}), activity);
            }
        }
    }

    @Override
    public void openPayment(@Nullable ComponentActivity activity,
                            @Nullable String goodsId,
                            @Nullable String orderId,
                            @Nullable String typeStr) {
        int type = 0;
        try {
            // A typeStr that fails to parse leaves type at 0, as in openPageByType.
            type = Integer.parseInt(typeStr);
        } catch (Exception e) {
        }
        QjUserService userService = ServiceLocator2.getInstance().getService(QjUserService.class);
        if (userService != null && activity != null) {
            int finalType = type;
            EventBusLifecycleKt.bindEventBusSubscriber(activity, new Object() {
                @Subscriber
                public void onPaySuccess(QjShoppingVipPaySuccessEvent event) {
                }
            });
            userService.startRecharge(activity, goodsId, orderId, 1);
        }
    }

    @Override
    @Nullable
    public String decrypt(@Nullable String args) {
        // Null or empty input returns null before PayloadCodec sees it.
        if (TextUtils.isEmpty(args)) {
            return null;
        }
        // args is unpacked first and the result then decrypted, so these two steps must keep this
        // order.
        return PayloadCodec.decrypt(PayloadCodec.unpack(args));
    }

    @Override
    public void clearCache() {

    }

    @Override
    public void finishWebPage(@Nullable ComponentActivity activity) {
        // No activity is closed here; a TsReloadEvent(true) goes to the default EventBus for its
        // subscribers.
        EventBus.getDefault().post(new TsReloadEvent(true));
    }

    @Override
    public String getChannel() {
        JsonObject response = new JsonObject();
        // Three AreaStore values are stored under three StringDecoder keys, and the JSON text is
        // returned.
        response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), AreaStore.getBackup());
        response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), AreaStore.getExtra());
        response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), AreaStore.getName());
        return response.toString();
    }

    @Override
    public void closePage(@Nullable ComponentActivity activity) {
        // Posts a pay-success event to the default EventBus, so every QjShoppingVipPaySuccessEvent
        // subscriber receives it even though no payment ran here.
        EventBus.getDefault().post(new QjShoppingVipPaySuccessEvent());
    }

    /**
     * loginEvent must be non-null since its flag is read. On success RankingFacade.release runs;
     * on failure a long toast with the main toast layout is shown. In both cases the activity is
     * finished afterwards.
     */
    public static void onLoginFinished(ComponentActivity activity, QjLoginEvent loginEvent) {
        if (loginEvent.flag) {
            RankingFacade.release(activity);
        } else {
            ToastUtils.showLongWithLayout(StringDecoder.decode(new byte[] {}, new byte[] {}),
                    R.layout.toast_view_main);
        }
        activity.finish();
    }

    // index 3 answers the web page, 4 does nothing, any other value notifies the luck draw service
    public static void dispatchLoginResult(int index, ComponentActivity context, String arg,
                                      QjLoginEvent loginEvent) {
        if (3 == index) {
            // Only an OsWebPageWithoutTitleActivity can receive the answer, so index 3 with any
            // other activity sends nothing.
            if (context instanceof OsWebPageWithoutTitleActivity) {
                JsonObject response = new JsonObject();
                // state is 1 for a successful login and 0 otherwise, and is sent together with arg
                // as the callback's JSON text.
                int state = 0;
                if (loginEvent.flag) {
                    state = 1;
                }
                response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), state);
                response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), arg);
                ((OsWebPageWithoutTitleActivity) context).jsCallback(
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        response.toString());
            }
        } else if (4 == index) {
        } else {
            // Every index except 3 and 4, including 0 from a failed parse, builds the same
            // state-and-arg object for the luck draw service, and without that service nothing is
            // sent.
            QjLuckDrawService luckDrawService =
                    ServiceLocator2.getInstance().getService(QjLuckDrawService.class);
            if (luckDrawService != null) {
                JsonObject response = new JsonObject();
                int state = 0;
                if (loginEvent.flag) {
                    state = 1;
                }
                response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), state);
                response.addProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), arg);
                luckDrawService.startLuckDraw(context,
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        response.toString());
            }
        }
    }
}
