/*
 * Serves web pages under an ARouter path, linking them to ad slots, page-view statistics, status
 * bar styling and screen navigation. init has to run first: it stores the context and looks up the
 * OsWebPageService that the ad loaders and openImagePreview call through. openImagePreview picks
 * an ad loader on the UI thread. That loader maps a name to an ad position, requests the ad from
 * AdManager4, and passes the returned view to the page's main slot or its bottom slot. The report
 * methods keep ShareHelper's resume and pause calls in step with QjStatistic page start and end
 * events.
 */
package com.taldalin.weather.plugs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.empty.StatusView;
import com.common.webviewservice.OsAppWebPageService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.base.QjStatistic;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.rank.QjRankingShareActivity;

import unnamed.DisplayUtils;
import unnamed.ClickGuard2;
import unnamed.ShareHelper;
import unnamed.StatusBarHelper;
import unnamed.ServiceLocator2;
import unnamed.StatusViewConfig;
import unnamed.AdManager4;
import unnamed.ImmersiveUtils;
import unnamed.AdListener;
import unnamed.StatusBarUtils2;
import unnamed.ActivityRouter;
import unnamed.StringDecoder;
import unnamed.StatusBarDarkModeHelper;
import unnamed.RetryCallback;

@Route(path = "/AppMou/webPage/AppWebPageService")
public class QjAppWebPageServiceImpl implements OsAppWebPageService {

    /**
     * Set only by init; reportPageJump and reportPageReturn pass it to ShareHelper.
     */
    public Context context;
    public int pageMode;
    public int counter = 0;
    public final int startIndex,endIndex;
    public OsWebPageService webPageService;
    /**
     * Converted once, when the object is built, from 110 dp to pixels using the application
     * context. At a density of 3.0 this gives 330 px.
     */
    public int minHeight
            = DisplayUtils.dp2px(QjMainApp.getContext(), 110);

    public QjAppWebPageServiceImpl() {
        this.startIndex = 0;
        this.endIndex = 0;
    }

    @Override
    public void openImagePreview(Activity activity, int type, int pageMode, String url) {
        // The activity is given to webPageService before the load starts, so the ad callbacks
        // later show their view in that activity's page.
        webPageService.setActivity(activity);
        this.pageMode = pageMode;
        // runOnUiThread runs the load at once if the caller is already on the UI thread, and posts
        // it otherwise. Type 1 goes to the main slot, type 2 to the bottom slot, and any other
        // value does nothing.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type == 1) {
                    loadPrimaryAd(activity, url);
                } else if (type == 2) {
                    loadSecondaryAd(activity, url);
                }
            }
        });
    }

    @Override
    public void loadUrl(@Nullable String module) {
        // Passes module to OsCallbackAppService.handleCallback with the flags false and true, when
        // that service can be found. Any exception is printed and swallowed so the caller goes on
        // running.
        try {
            OsCallbackAppService appService = ServiceLocator2.getInstance().getService(OsCallbackAppService.class);
            if (appService != null) {
                appService.handleCallback(module, false, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPrimaryAd(Activity activity, String adPositionName) {
        // A null or empty name returns before any lookup is made.
        if (TextUtils.isEmpty(adPositionName)) {
            return;
        }
        String adPosition = "";
        // The substring checks run in order and the first match decides. A name that matches
        // neither check leaves adPosition empty.
        if (adPositionName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (adPositionName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = "";
        }
        // An empty position ends the call here, so AdManager4 is asked only for a non-empty
        // position.
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPosition);
        AdManager4.getInstance().loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                // Only success does anything. Click, close, error and exposure events are ignored,
                // so a failed load just leaves the slot without an ad.
                if (adModel != null) {
                    webPageService.showAdView(adModel.getAdView());
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
            }

            @Override
            public void onAdError(OsAdCommModel adModel, int errorCode, String errorMsg) {
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
            }
        });
    }

    /**
     * Works the same way as loadPrimaryAd, but a loaded ad view goes to showBottomAdView instead
     * of showAdView.
     */
    public final void loadSecondaryAd(Activity activity, String adPositionName) {
        if (TextUtils.isEmpty(adPositionName)) {
            return;
        }
        String adPosition = "";
        if (adPositionName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (adPositionName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adPosition = "";
        }
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(adPosition);
        AdManager4.getInstance().loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                if (adModel != null) {
                    webPageService.showBottomAdView(adModel.getAdView());
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
            }

            @Override
            public void onAdError(OsAdCommModel adModel, int errorCode, String errorMsg) {
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
            }
        });
    }

    @Override
    public void reportPageJump(String pageId, String title) {
        // ShareHelper.onResume always runs. The page-end event is recorded only when both pageId
        // and title are non-empty, with title passed first.
        ShareHelper.onResume(context);
        if (!TextUtils.isEmpty(pageId) && !TextUtils.isEmpty(title)) {
            QjStatistic.onViewPageEnd(title,pageId);
        }
    }

    @Override
    public void addBottomWebView(Activity activity, ViewGroup webView, String url, String jumpUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(jumpUrl)) {
            return;
        }
    }

    @Override
    public View createReloadView(Context context, final RetryCallback callback) {
        // The returned StatusView is already shown. Each tap on its retry button is handed to the
        // callback.
        StatusView statusView = new StatusView(context);
        statusView.setConfig(new StatusViewConfig.StatusViewConfigBuilder()
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tracker logs every tap before the fast-click check, so taps that are
                        // later dropped are still counted.
                        Tracker.onClick(v);
                        // Rapid repeat taps return here, so the callback does not run twice in a
                        // row. A null callback makes the button do nothing.
                        if (ClickGuard2.isFastClick()) {
                            return;
                        }
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                })
                .build());
        statusView.show();
        return statusView;
    }

    @Override
    public void setScrollEnabled(boolean enabled) {

    }

    @Override
    public void reportPageSwitch(String from, String to, boolean param) {
        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {

        }
    }

    @Override
    public void reportPageReturn(String from, String to) {
        // ShareHelper.onPause always runs. The page-start event for to is recorded only when both
        // from and to are non-empty.
        ShareHelper.onPause(context);
        if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to)) {
            QjStatistic.onViewPageStart(to);
        }
    }

    @Override
    public void hideStatusBar(@NonNull Activity activity) {
        // The status bar colour is set to transparent first, and then the immersive flags are
        // applied.
        StatusBarHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(activity, false, true);
    }

    @Nullable
    @Override
    public String getCurrentPageId() {
        return "";
    }

    @Override
    public void setStatusBarStyle(Activity activity, int type) {
        // Case 0 first makes the status bar transparent, then sets it white with immersive flags.
        // Case 2 sets the same white and flags without the transparent step. Case 1 only turns on
        // dark mode. Any other value changes nothing.
        switch (type) {
            case 0:
                StatusBarUtils2.setTransparentStatusBar(activity);
                StatusBarHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.white), 0);
                ImmersiveUtils.setImmersive(activity, true, false);
                break;
            case 1:
                StatusBarDarkModeHelper.setStatusBarDarkMode(activity, true, true);
                break;
            case 2:
                StatusBarHelper.setStatusBarColor(activity, activity.getResources().getColor(R.color.white), 0);
                ImmersiveUtils.setImmersive(activity, true, false);
                break;
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // Looks up OsWebPageService by ARouter path and casts the result. Until this runs,
        // webPageService is null, and the ad methods would throw when they use it.
        webPageService = (OsWebPageService) ServiceLocator2.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(context);
    }

    @Override
    public void openUrl(@Nullable Context context, @Nullable String url) {
        // The URL and three fixed flag values go into the Bundle, and ActivityRouter then opens a
        // screen by route. The context is passed on as given, even when it is null.
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityRouter.navigate(context, StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
    }

    @Override
    public void saveBase64Image(@Nullable String base64Image) {
        // The base64 image string is passed unchanged to the ranking share screen.
        QjRankingShareActivity.start(base64Image);
    }
}
