/*
 * Shows an exit confirmation dialog for an activity and can place an ad view inside it. Clicks on
 * the two buttons and the exit listener registered with AdManager3 both forward to an optional
 * ExitDialogListener. checkAdCache is the main entry point. It reads the ad interval from
 * FeatureSwitch and shows the dialog at once when the interval is zero or less. Otherwise it
 * reuses the single cached ad within the interval, or loads a new one through loadAndShow. loadAd
 * caches each successful ad and records its load time, and displayAdView moves the ad into the
 * dialog and empties the cache.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.taldalin.tianqi.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 退出弹窗
 */

public class ExitDialog implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Weak reference to the activity; loadAd reads it and returns early once the activity has been
     * collected.
     */
    public WeakReference<Context> contextRef = null;
    public final BaseDialog dialog;

    public TextView okButton = null;
    public TextView cancelButton = null;

    public FrameLayout midasContainer = null;
    public FrameLayout adContainer = null;

    public RelativeLayout contentLayout = null;

    /**
     * Minimum gap in seconds between ad loads; checkAdCache overwrites it from
     * FeatureSwitch.getAdInterval() on each call, and 1800 seconds means a 1,800,000 ms window.
     */
    public long adIntervalSeconds = 1800L;

    /**
     * Holds at most one ad, because putCachedAd only ever writes under adCacheKey; displayAdView,
     * clearCache and the expiry branch of checkAdCache empty it.
     */
    public final ConcurrentHashMap<String, OsAdCommModel> adCache = new ConcurrentHashMap<>();
    /**
     * Key for the cached ad in adCache; checkAdCache also passes it to InstanceProvider when
     * reading the last ad time.
     */
    public final String adCacheKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Receives confirm and cancel events from both the buttons and the AdManager3 exit listener;
     * it may be null, and every call site checks.
     */
    public ExitDialogListener listener = null;

    public interface ExitDialogListener {
        void onConfirm();
        void onCancel();
    }

    public void setListener(ExitDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the dialog's views and routes both buttons through onClick. The dialog's window is
     * attached only while the activity is not finishing.
     */
    public ExitDialog(Activity activity) {
        contextRef = new WeakReference<>(activity);
        dialog = new BaseDialog(activity, R.layout.qj_dialog_exit);
        midasContainer = (FrameLayout) dialog.getView(R.id.fl_midas_container);
        adContainer = (FrameLayout) dialog.getView(R.id.exit_activity_adcontainer);
        midasContainer = (FrameLayout) dialog.getView(R.id.fl_midas_container);

        contentLayout = (RelativeLayout) dialog.getView(R.id.exit_content_rlyt);
        okButton = (TextView) dialog.getView(R.id.exit_activity_ok);
        cancelButton = (TextView) dialog.getView(R.id.exit_activity_cancel);
        dialog.setOnClickListener(R.id.exit_activity_ok, this::onClick);
        dialog.setOnClickListener(R.id.exit_activity_cancel, this::onClick);
        dialog.setCancel(true);

        if (!activity.isFinishing()) {
            dialog.setWindow(activity.getWindow());
        }
        // The anonymous listener reads the listener field when it fires, so setListener may be
        // called after construction; continue-browsing dismisses the dialog before calling
        // onCancel.
        AdManager3.getInstance().addListener(new ExitConfirmListener() {
            @Override
            public void onConfirmExit() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }

            @Override
            public void onContinueBrowsing() {
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Requests one ad for the activity. On success with a non-null ad view, it caches the ad and
     * stores the current time, then displays the ad only when storeOnly is false.
     */
    public final void loadAd(boolean storeOnly) {
        Context activity = contextRef.get();
        if (activity == null) return;
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        // The cast holds because the constructor stores the Activity it is given.
        osAdRequestParams.setActivity((Activity) activity);
        osAdRequestParams.setAdPosition(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        AdManager3.getInstance().loadAd(osAdRequestParams, new AdListener(){
            @Override
            public void onAdExposed(OsAdCommModel osAdCommModel) {

            }

            @Override
            public void onAdClicked(OsAdCommModel osAdCommModel) {
                // Clicking the ad closes the exit dialog.
                dismissDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel osAdCommModel) {
                Logger3.debug(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                // 拦截广告内部关闭事件
                if(osAdCommModel != null){
                    // When the ad reports close, a close listener that only logs is attached to
                    // the model; nothing in this method dismisses the dialog.
                    osAdCommModel.setExistCloseListener(new CloseListener() {
                        @Override
                        public void exc() {
                            Logger3.debug(
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                            );
                        }
                    });
                }

            }

            @Override
            public void onAdError(OsAdCommModel osAdCommModel, int i, String s) {
                Logger3.debug(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + i + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + s
                );
            }

            @Override
            public void onAdSuccess(OsAdCommModel osAdCommModel) {
                // 广告加载成功
                if(null == osAdCommModel || adContainer == null) {
                    return;
                }
                Logger3.debug(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ),
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
                View adView = osAdCommModel.getAdView();
                if(adView == null) {
                    return;
                }
                // 缓存广告
                putCachedAd(osAdCommModel);
                // 记录缓存时间
                InstanceProvider.getInstance().putLong(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), System.currentTimeMillis());
                if(storeOnly) {
                    return;
                }
                displayAdView(osAdCommModel);
            }
        });
    }

    /**
     * Prefetch: loads and caches an ad without putting it into the dialog.
     */
    public void requestAd() {
        loadAd(true);
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void clearCache() {
        if(adCache != null) {
            adCache.clear();
        }
    }
    
    /**
     * Hides the normal content and replaces whatever midasContainer holds with the ad's view.
     * Clearing the cache afterwards stops checkAdCache from showing the same cached ad a second
     * time.
     */
    public final void displayAdView(OsAdCommModel osAdCommModel) {
        Logger3.debug(
                TAG,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        if(osAdCommModel == null) {
            return;
        }
        View adView = osAdCommModel.getAdView();
        if(adView == null) {
            return;
        }
        contentLayout.setVisibility(View.GONE);
        Logger3.debug(
                TAG,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        midasContainer.removeAllViews();
        midasContainer.addView(adView);
        midasContainer.setVisibility(View.VISIBLE);
        clearCache();
    }

    /**
     * Shows the dialog if it is not already showing. When adContainer already has child views, it
     * also prefetches a fresh ad through requestAd.
     */
    public final void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        if(adContainer == null || adContainer.getChildCount() <= 0) {
            return;
        }
        Log.w(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )
        );
        requestAd();
    }

    /**
     * The load is asynchronous and its result is shown when it arrives, while the dialog is shown
     * immediately, so the dialog can appear before the ad does.
     */
    public final void loadAndShow() {
        loadAd(false);
        showDialog();
    }

    /**
     * Example with an interval of 1800 s and a last ad time of 1,000,000 ms. At 2,900,000 ms the
     * difference of 1,900,000 is at least 1,800,000, so the cache is cleared and a new ad is
     * loaded and shown. At 2,000,000 ms the difference of 1,000,000 is inside the window, so the
     * cached ad is used if one exists.
     */
    public void checkAdCache() {
        Logger3.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        if(adCache == null) {
            loadAndShow();
            return;
        }
        adIntervalSeconds = FeatureSwitch.getAdInterval();
        Logger3.info(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + adIntervalSeconds
        );
        // 广告间隔时间不大于0，直接展示
        if(adIntervalSeconds <= 0) {
            // With no interval, no ad is loaded here, although showDialog may still prefetch one.
            showDialog();
            return;
        }
        Logger3.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // 检查是否在广告间隔时间内
        long lastAdTime = InstanceProvider.getInstance().getLong(adCacheKey, System.currentTimeMillis());
        long timeDiff = System.currentTimeMillis() - lastAdTime;
        // The interval is in seconds and the times are in milliseconds, hence the factor of 1000.
        if(timeDiff >= adIntervalSeconds * 1000) {
            Log.w(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + timeDiff);
            adCache.clear();
            loadAndShow();
            return;
        }
        // Within the interval, the ad cached by an earlier load is reused; if none is cached, a
        // new one is loaded.
        OsAdCommModel osAdCommModel = adCache.get(adCacheKey);
        if(null == osAdCommModel) {
            Log.w(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            loadAndShow();
            return;
        }
        showCachedAd(osAdCommModel);
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics tracker before handling it.
        Tracker.onClick(v);
        // Matches by view id, and the listener is notified before the dialog is dismissed. Any
        // other id only dismisses.
        if (v.getId() == okButton.getId()) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (v.getId() == cancelButton.getId()) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void putCachedAd(OsAdCommModel osAdCommModel) {
        if(adCache != null) {
            adCache.put(adCacheKey, osAdCommModel);
        }
    }

    public final void showCachedAd(OsAdCommModel osAdCommModel) {
        Logger3.debug(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        displayAdView(osAdCommModel);
        showDialog();
    }
}
