/*
 * Stores an activity, a WebView and a map of views, and moves those views to the offsets the page
 * sends in configs. setActivity and bindWebView have to run before setAdConfigs can have any
 * effect, and loadAdUrl only stores the URL. Repositioning runs on the UI thread through the
 * activity that the weak reference holds.
 */
package com.taldalin.weather.ad.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.ad.OsJsLoadListAdService;
import com.common.webviewservice.entity.OsJsAdConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdSlot;
import unnamed.DisplayUtils;
import unnamed.StringDecoder;

@Route(path = "/AppMou/webPage/JsLoadListAdService")
public class JsLoadListAdServiceImpl implements OsJsLoadListAdService {
    public static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public WebView webView;
    public String url;
    public final List<AdSlot> pendingAds = new ArrayList<>();
    /**
     * A weak reference, so this service does not keep the activity alive. applyAdConfigs
     * dereferences it without a null check and relies on setAdConfigs having checked it first.
     */
    public WeakReference<Activity> activityRef = null;
    public final HashMap<String, View> adViews = new HashMap<>();

    public static void applyAdConfigsFrom(JsLoadListAdServiceImpl impl, List<OsJsAdConfig> configs) {
        impl.applyAdConfigs(configs);
    }

    public final void applyAdConfigs(List<OsJsAdConfig> configs) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        try {
            for (OsJsAdConfig info : configs) {
                View view = adViews.get(info.key);
                if (view == null) {
                    continue;
                }

                if (webView == null) {
                    continue;
                }

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(info.key) || TextUtils.isEmpty(info.key)) {
                    return;
                }

                // The view is removed before it is added, because a ViewGroup rejects a child that
                // already has a parent.
                webView.removeView(view);
                // Here the 20 is taken off in pixels after conversion, not in dp. For example, a
                // value of "100" at density 2 gives 200 − 20 = 180 px.
                view.setTranslationY(DisplayUtils.dpToPx(activity, Float.parseFloat(info.value)) - 20);
                webView.addView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAdUrl(@NonNull String url) {
        this.url = url;
    }

    @Override
    public void setAdConfigs(@Nullable final List<OsJsAdConfig> configs) {
        if (adViews == null) {
            return;
        }
        if (configs == null) {
            return;
        }
        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // The move happens only while the activity is still reachable, and it runs on that
        // activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyAdConfigsFrom(JsLoadListAdServiceImpl.this, configs);
            }
        });
    }

    @Override
    public void setNewsSize(@NonNull String size) {
        if (TextUtils.isEmpty(size)) {
            return;
        }

        if (activityRef == null) {
            return;
        }
        Activity activity = activityRef.get();
    }

    @Override
    public void setActivity(@NonNull Activity activity) {
        // Replaces any earlier reference, so only the latest activity is used.
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void bindWebView(@NonNull WebView webView) {
        this.webView = webView;
    }

    @Override
    public void init(Context context) {
    }
}
