/*
 * Requests ads for a WebView page and overlays each returned view as a child of the WebView, at a
 * vertical offset that the page reports. loadJsAd or showAd records the activity and WebView,
 * builds an AdSlot and runs loadAd. loadAd requests only for tags that contain adTag and passes an
 * AdEventListener. That listener's ShowAdViewTask stores the view in adViews and calls
 * attachAdView, which asks the page through JavaScript where to place it. setAdConfigs later moves
 * stored views to new offsets, and removeAdView takes a view away when its ad closes.
 */
package com.taldalin.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.common.webviewservice.ad.OsJsLoadAdService;
import com.common.webviewservice.entity.OsJsAdConfig;
import com.taldalin.weather.app.QjMainApp;

import java.util.HashMap;
import java.util.List;

import unnamed.AdManager4;
import unnamed.AdSlot;
import unnamed.DisplayUtils;
import unnamed.StringDecoder;

/**
 * The ARouter path lets callers look this class up as the OsJsLoadAdService implementation.
 */
@Route(path = "/AppMou/webPage/JsLoadAdService")
public class JsLoadAdServiceImpl implements OsJsLoadAdService {
    /**
     * loadAd drops every slot whose tag does not contain this string.
     */
    public static final String adTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * activity and webView hold the values from the latest showAd or loadJsAd call and are shared
     * by every slot. applyAdConfigs uses both, and setAdConfigs does nothing while activity is
     * null.
     */
    public Activity activity = null;

    /**
     * ShowAdViewTask fills this map with keys made of a prefix plus the listener tag.
     * applyAdConfigs looks views up by OsJsAdConfig.key, so page configs must use the same keys.
     */
    public final HashMap<String, View> adViews = new HashMap<>();

    public WebView webView = null;

    // Accessors used by the listener and task classes
    public static void loadAdFrom(JsLoadAdServiceImpl impl, AdSlot slot) {
        impl.loadAd(slot);
    }

    public static void applyAdConfigsFrom(JsLoadAdServiceImpl impl, List<OsJsAdConfig> configs) {
        impl.applyAdConfigs(configs);
    }

    public static HashMap<String, View> getAdViews(JsLoadAdServiceImpl impl) {
        return impl.adViews;
    }

    public static View measureAdView(JsLoadAdServiceImpl impl, View view) {
        return impl.measureView(view);
    }

    public static void showAdFrom(JsLoadAdServiceImpl impl, Activity activity, WebView webView, String tag, boolean prefetch) {
        impl.showAd(activity, webView, tag, prefetch);
    }

    private void loadAdInternal(AdSlot slot) {
        loadAd(slot);
    }

    /**
     * width and height are the measured pixel sizes and are put into the script text. The callback
     * runs later, so it checks the slot's activity and WebView again before using them.
     */
    public void attachAdView(final AdSlot slot, final View adView, final String name, int width, int height) {
        if (slot == null) {
            return;
        }
        WebView slotWebView = slot.webView;
        if (slotWebView == null) {
            return;
        }
        try {
            // The page answers with the vertical offset at which the ad is placed
            slotWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + name
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + width + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + height + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // An empty reply, or one equal to the decoded marker, means the page gave no
                    // position, so the view is not added.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value) || TextUtils.isEmpty(value)) {
                        return;
                    }
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + value
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
                    if (adView == null) {
                        return;
                    }
                    Activity slotActivity = slot.activity;
                    if (slotActivity != null && slot.webView != null) {
                        // The page reply is read as dp, and 5 dp is taken off before conversion.
                        // For example, a reply of "120" gives 115 dp, which becomes 230 px at
                        // density 2.
                        adView.setTranslationY(DisplayUtils.dpToPx(slotActivity, Float.parseFloat(value) - 5.0F));
                        slot.webView.addView(adView);
                        if (slot.isReady()) {
                            // Once a view is placed, another show cycle is queued if the slot is
                            // ready, so one placement leads to the next request.
                            showAdFrom(JsLoadAdServiceImpl.this, slot.activity, slot.webView, slot.tag, false);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page is told to drop the slot named name. The callback then removes the view whatever
     * the reply is, and asks for layout and redraw so the gap closes.
     */
    public void removeAdView(final AdSlot slot, String name, final View adView) {
        if (slot == null) {
            return;
        }
        WebView slotWebView = slot.webView;
        if (slotWebView == null) {
            return;
        }
        try {
            slotWebView.evaluateJavascript(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + name
                    + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (adView != null) {
                        slot.webView.removeView(adView);
                        adView.setVisibility(View.GONE);
                        slot.webView.requestLayout();
                        slot.webView.invalidate();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps two position strings to their names. Any other position, including null, gives "".
     */
    public final String resolveAdName(String position) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(position)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}).equals(position)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
    }

    public final void loadAd(AdSlot slot) {
        if (slot == null) {
            return;
        }
        if (TextUtils.isEmpty(slot.tag)) {
            return;
        }
        if (!slot.tag.contains(adTag)) {
            return;
        }
        String name = resolveAdName(slot.position);
        // Only the activity and position go into the request. The tag and prefetch flag stay on
        // the slot that the listener holds.
        OsAdRequestParams params = new OsAdRequestParams().setActivity(slot.activity).setAdPosition(slot.position);
        AdManager4.getInstance().requestAd(params, new AdEventListener(this, slot, name));
    }

    /**
     * Called again by the listener with prefetch false. A new AdSlot is made on each call, so
     * earlier listeners keep their own slot.
     */
    public final void showAd(Activity activity, final WebView webView, final String tag, final boolean prefetch) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.activity = activity;
        this.webView = webView;
        final AdSlot info = new AdSlot();
        info.activity = activity;
        info.webView = webView;
        info.tag = tag;
        info.position = StringDecoder.decode(new byte[]{}, new byte[]{});
        info.prefetch = prefetch;

        // The load goes through QjMainApp.post instead of running inline, so it does not run
        // inside the current ad callback.
        QjMainApp.post(() -> loadAdInternal(info));
    }

    public final View measureView(View view) {
        // An UNSPECIFIED spec with size 0 lets the view report its natural size. The same view is
        // returned, now measured.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(width, height);
        return view;
    }

    /**
     * Each config is matched to a stored view by key and moved to the offset in value, using the
     * same 5 dp shift as attachAdView. Any exception, such as a value that is not a number, ends
     * the whole pass.
     */
    public final void applyAdConfigs(List<OsJsAdConfig> configs) {
        try {
            for (OsJsAdConfig info : configs) {
                if (info == null) {
                    continue;
                }

                View view = adViews.get(info.key);
                if (view == null) {
                    continue;
                }

                if (webView == null) {
                    continue;
                }

                // A key that is empty or equal to the decoded marker stops the loop, so later
                // configs in the list are not applied.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(info.key) || TextUtils.isEmpty(info.key)) {
                    return;
                }

                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.key + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.value);
                // The view is removed before it is added, because a ViewGroup rejects a child that
                // already has a parent.
                webView.removeView(view);
                view.setTranslationY(DisplayUtils.dpToPx(activity, Float.parseFloat(info.value) - 5));
                webView.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setAdConfigs(@Nullable final List<OsJsAdConfig> configs) {
        if (adViews == null) {
            return;
        }
        if (configs == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        // The views must be changed on the UI thread, so the work is handed to the recorded
        // activity.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyAdConfigsFrom(JsLoadAdServiceImpl.this, configs);
            }
        });
    }

    /**
     * The only entry point that sets prefetch to true. runOnUiThread runs loadAd at once when the
     * caller is already on the UI thread.
     */
    @Override
    public void loadJsAd(@NonNull Activity activity, @NonNull WebView webView, @NonNull String tag) {
        this.activity = activity;
        this.webView = webView;
        final AdSlot info = new AdSlot();
        info.activity = activity;
        info.webView = webView;
        info.tag = tag;
        info.position = StringDecoder.decode(new byte[]{}, new byte[]{});
        info.prefetch = true;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadAdFrom(JsLoadAdServiceImpl.this, info);
            }
        });
    }

    @Override
    public void init(Context context) {

    }
}
