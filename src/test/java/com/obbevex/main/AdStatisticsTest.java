package com.obbevex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.api.QjStatisticApi;
import com.component.statistic.helper.QjStatisticHelper;
import com.kwad.sdk.api.KsInterstitialAd;
import com.obbevex.main.main.activity.QjMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdCallback;
import unnamed.AdCallback3;
import unnamed.AdCallbackProxy;
import unnamed.AdConfig;
import unnamed.AdDialog;
import unnamed.AdDisplayHelper;
import unnamed.AdEventListener;
import unnamed.AdListener;
import unnamed.AdManager3;
import unnamed.AdPopupLoader;
import unnamed.AdStatisticsProxy;
import unnamed.AdViewListener;
import unnamed.ExpressAdWrapper;
import unnamed.KuaishouFullScreenAd;
import unnamed.KuaishouInterstitialAd;
import unnamed.RewardCallback;
import unnamed.ServiceLocator2;
import unnamed.SplashDismissListener;

/**
 * Ads and statistics: the ad SDKs fill no slot, the start goes on, and its statistics events are recorded; a click
 * event keeps its element position. The ad callbacks and the SDK adapters tell their slots what became of an ad;
 * an ad closed with no model, or shown with no view, closes quietly, and the splash's popup ad leaves the splash
 * only when it ends, not when a preload brings no view.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatisticsTest {

    @Test
    public void startWithoutAdFillReachesTheMainScreenAndRecordsItsEventsAndTheAdLibrarys() throws Exception {
        Activity main = AppStartTest.startToMainScreen();
        assertTrue(main instanceof QjMainActivity);
        List<String> events = AppLog.recordedEvents();
        System.out.println("statistics events: " + events.size() + " " + events.subList(0, Math.min(5, events.size())));
        assertFalse("statistics events recorded", events.isEmpty());
        assertTrue(events.toString(), events.stream().allMatch(e -> e.contains("{")));
        // the ad library finds the app's callback service (QjCallbackAppServiceImpl) by its type and hands it its events
        OsCallbackAppService app = ServiceLocator2.getInstance().getService(OsCallbackAppService.class);
        int before = events.size();
        app.onElementEvent("home_page", "ad_float_click", "float icon", true);
        app.onPageEvent("ad_page_show", "{}", "home_page");
        events = AppLog.recordedEvents();
        events = events.subList(before, events.size());
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("ad_float_click") && e.contains("float icon")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("ad_page_show") && e.contains("home_page")));
    }

    @Test
    public void clickEventKeepsItsElementPosition() {
        QjStatisticApi.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication(), "test");
        QjStatisticHelper.clickEvent("help_click", "2", "");
        List<String> events = AppLog.recordedEvents();
        String click = events.get(events.size() - 1);
        assertTrue(click, click.startsWith("help_click") && click.contains("\"2\""));
    }

    @Test
    public void loadErrorWithoutCodeReportsMinusOne() {
        int[] code = {0};
        AdCallbackProxy proxy = new AdCallbackProxy(new OsAdCommModel<>(), new AdCallback() {
            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                code[0] = errorCode;
            }
        });
        proxy.onAdLoadError("home_float", null, "no fill");
        assertEquals(-1, code[0]);
    }

    @Test
    public void callbacksWithoutAdModelOrContainerGoOn() {
        new AdStatisticsProxy(null).onAdExposed(null);
        OsAdCommModel<Object> model = new OsAdCommModel<>();
        model.setAdView(new View(RuntimeEnvironment.getApplication()));
        new AdViewListener(null).onAdSuccess(model);
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        new AdViewListener(container).onAdSuccess(model);
        assertEquals(model.getAdView(), container.getChildAt(0));
    }

    @Test
    public void dislikeReasonClosesTheExpressAdAndCancelKeepsIt() {
        Map<String, Object[]> adCalls = new HashMap<>();
        Map<String, Object[]> slotCalls = new HashMap<>();
        new ExpressAdWrapper(recorder(TTNativeExpressAd.class, adCalls), new AdConfig(),
                recorder(AdEventListener.class, slotCalls), 0).bindDislike(null);
        TTAdDislike.DislikeInteractionCallback dislike = (TTAdDislike.DislikeInteractionCallback) adCalls.get("setDislikeCallback")[1];
        dislike.onCancel();
        assertFalse(slotCalls.containsKey("onADClose"));
        dislike.onSelected(0, "not interested", false);
        assertTrue(slotCalls.containsKey("onADClose"));
    }

    @Test
    public void kuaishouAdsAnswerAnEmptyLoadAndAShownInterstitialReportsItsEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig config = new AdConfig();
        config.slotId = "1";
        int[] failed = {0};
        new KuaishouFullScreenAd(activity, config, new AdCallback() {
            @Override
            public void onAdFailed(String message, int code, String source, AdConfig adConfig) {
                failed[0]++;
            }
        }).onFullScreenVideoAdLoad(Collections.emptyList());
        assertEquals(1, failed[0]);

        Map<String, Object[]> slotCalls = new HashMap<>();
        KuaishouInterstitialAd interstitial = new KuaishouInterstitialAd(activity, config,
                recorder(AdCallback3.class, slotCalls), recorder(RewardCallback.class, new HashMap<>()));
        interstitial.onInterstitialAdLoad(Collections.emptyList());
        assertTrue(slotCalls.containsKey("onAdError"));
        Map<String, Object[]> adCalls = new HashMap<>();
        interstitial.interstitialAd = recorder(KsInterstitialAd.class, adCalls);
        interstitial.showAd();
        assertTrue(adCalls.containsKey("showInterstitialAd"));
        ((KsInterstitialAd.AdInteractionListener) adCalls.get("setAdInteractionListener")[0]).onAdShow();
        assertTrue(slotCalls.containsKey("onAdExposure"));
    }

    /** An SDK ad or a slot's listener that keeps the arguments of each of its (void) methods that is called. */
    private static <T> T recorder(Class<T> type, Map<String, Object[]> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.put(method.getName(), args);
                    return null;
                }));
    }

    /** The ad library's answers go to the listener of the last request, which the test holds. */
    private static AdListener[] holdRequests() {
        AdListener[] last = new AdListener[1];
        AdManager3.getInstance().adLibService = new OsAdLibServiceImpl() {
            @Override
            public void loadAd(OsAdRequestParams params, AdListener listener) {
                last[0] = listener;
            }
        };
        return last;
    }

    @After
    public void findTheAdLibraryAgain() {
        AdManager3.getInstance().adLibService = null;
    }

    @Test
    public void adsWithoutModelOrViewCloseQuietly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdListener[] last = holdRequests();
        // a container ad closed with no model empties its container
        FrameLayout container = new FrameLayout(activity);
        AdDisplayHelper.loadAdIntoContainer(activity, container, "home_float", "home_page");
        container.addView(new View(activity));
        last[0].onAdClose(null);
        assertEquals(0, container.getChildCount());
        // an ad dialog without its ad view closes as it is shown
        AdDialog dialog = new AdDialog(activity, null);
        dialog.show();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void splashPopupLeavesTheSplashOnlyWhenItsAdEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdListener[] last = holdRequests();
        List<Boolean> dismissals = new ArrayList<>();
        SplashDismissListener callback = dismissals::add;
        AdPopupLoader loader = new AdPopupLoader(activity, "start_insert", callback);
        // a preload that brings no view keeps the splash
        loader.preloadAd();
        last[0].onAdSuccess(new OsAdCommModel<>());
        assertTrue(dismissals.toString(), dismissals.isEmpty());
        // the shown ad, closed with no model, lets the splash go on to the main screen
        loader.showAd();
        last[0].onAdClose(null);
        assertEquals(List.of(true), dismissals);
    }
}
