/*
 * Shows an optional confirmation dialog with a per-second countdown, then requests either a dialog
 * ad or a reward video ad for the caller's activity. show() stores the activity and listener on
 * the shared instance. Each countdown tick comes from a CountdownThread that sleeps one second and
 * posts a message to countdownHandler, which decrements secondsLeft and starts the next thread.
 * The time of the last counted exposure is kept in PreferenceStore, and the static helpers read it
 * to decide whether an ad is due.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;

public class AdCountdownDialog {
    /**
     * Preference key holding the epoch-millis time of the last counted exposure, read by
     * getLastShownTime and written by setLastShownTime.
     */
    public static final String LAST_SHOWN_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * One shared instance: each show() call overwrites activity, adListener and the dialog fields,
     * so a second call replaces the state of the first.
     */
    public static AdCountdownDialog instance = new AdCountdownDialog();
    public AdDialog adDialog;
    public AdListener adListener;
    public Activity activity;
    public BaseDialog dialog;
    public TextView countdownText;
    /**
     * What-code shared by the messages CountdownThread sends and by the handler's filter and
     * removeMessages call.
     */
    public int countdownMessageId = 999;
    /**
     * Remaining seconds; the buttons set it to -1 so that a tick still pending decrements it to
     * -2, which matches neither handler branch and ends the countdown.
     */
    public int secondsLeft = 3;
    public boolean videoCompleted = false;
    /**
     * The no-argument Handler binds to the looper of the thread that first initialises this class,
     * because the static instance creates it; ticks run there and update views, so that must be
     * the main thread.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == countdownMessageId) {
                // Drops any duplicate queued tick so that one delivered message causes exactly one
                // decrement.
                removeMessages(countdownMessageId);
                secondsLeft--;
                // Starting from 3, the ticks give 2 and 1, each updating the label and starting
                // the next thread, then 0, which dismisses the dialog and loads the ad about three
                // seconds after it appeared.
                if (secondsLeft > 0) {
                    countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + secondsLeft + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ThreadHelper.setThreadName(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
                } else if (secondsLeft == 0) {
                    dialog.dismiss();
                    // Logs a dialog statistic event for the countdown running out before the ad
                    // request starts.
                    QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadAd();
                }
            }
        }
    };

    public static AdCountdownDialog getInstance() {
        return instance;
    }

    public static long getLastShownTime() {
        // Gives 0 when no exposure has been stored yet.
        return PreferenceStore.getInstance().getLong(LAST_SHOWN_KEY, 0L);
    }

    /**
     * Returns false only when TimeUtil reports that the configured interval has passed since the
     * last exposure and at least one of the two ad positions exists; every other combination gives
     * true, so with no position the result is true whatever the time.
     */
    public static boolean shouldShowAd() {
        boolean passedInterval = TimeUtil.hasIntervalPassed(System.currentTimeMillis(), getLastShownTime(), FeatureSwitch.getAdInterval());
        boolean hasAdPosition = AdManager4.getInstance().hasAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{})) || AdManager4.getInstance().hasAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !passedInterval || !hasAdPosition;
    }

    public static void setLastShownTime(long time) {
        PreferenceStore.getInstance().putLong(LAST_SHOWN_KEY, time);
    }

    /**
     * The dialog ad position is checked first and the reward position only when that is absent;
     * with neither, nothing loads and adListener is never called.
     */
    public final void loadAd() {
        if (AdManager4.getInstance().hasAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadAdInDialog();
        } else if (AdManager4.getInstance().hasAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadRewardAd();
        }
    }

    public final void loadAdInDialog() {
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager4.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
                View adView = ad.getAdView();
                // Skips showing when the ad has no view or the activity is gone, since a dialog
                // cannot be attached to a destroyed activity.
                if (adView != null && activity != null && !activity.isDestroyed()) {
                    try {
                        // The previous ad dialog is dismissed before its reference is replaced, so
                        // it is not left on screen without a handle.
                        if (adDialog != null && adDialog.isShowing()) {
                            adDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    adDialog = new AdDialog(activity, adView);
                    adDialog.show();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
                // For this ad type, exposure alone counts as shown and updates the stored time.
                recordExposure();
            }

            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                dismissAdDialog();
                if (adListener != null) {
                    adListener.onAdError(ad, code, msg);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
                // A click only closes the dialog; adListener is not notified.
                dismissAdDialog();
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                dismissAdDialog();
                if (adListener != null) {
                    adListener.onAdClose(ad);
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel advAd) {
                AdEventDefaults.onAdShow(this, advAd);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel advAd) {
                AdEventDefaults.onAdSkip(this, advAd);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel advAd) {
                AdEventDefaults.onAdFinish(this, advAd);
            }

            @Override
            public void onAdNext(OsAdCommModel advAd) {
                AdEventDefaults.onAdExpose(this, advAd);
            }

            @Override
            public void onStartActivity(OsAdCommModel advAd, String launchType, String activityName, String action) {
                AdEventDefaults.onAdError(this, advAd, launchType, activityName, action);
            }
        });
    }

    public final void loadRewardAd() {
        // Reset so that a completion from an earlier video cannot make this close count.
        videoCompleted = false;
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(activity).setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdManager4.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdError(OsAdCommModel<?> ad, int code, String msg) {
                if (adListener != null) {
                    adListener.onAdError(ad, code, msg);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> ad) {
                // Only counts as shown once the reward video has played to the end
                if (videoCompleted) {
                    recordExposure();
                    if (adListener != null) {
                        adListener.onAdClose(ad);
                    }
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel<?> ad) {
                // Set before onAdClose so that the close handler can tell a fully watched video
                // from one closed early.
                videoCompleted = true;
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> ad) {
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel advAd) {
                AdEventDefaults.onAdShow(this, advAd);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel advAd) {
                AdEventDefaults.onAdFinish(this, advAd);
            }

            @Override
            public void onAdNext(OsAdCommModel advAd) {
                AdEventDefaults.onAdExpose(this, advAd);
            }

            @Override
            public void onStartActivity(OsAdCommModel advAd, String launchType, String activityName, String action) {
                AdEventDefaults.onAdError(this, advAd, launchType, activityName, action);
            }
        });
    }

    /**
     * Exceptions from dismiss are printed rather than thrown, so a failing dismiss does not escape
     * from the ad callbacks that call this.
     */
    public final void dismissAdDialog() {
        try {
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The confirm button's text doubles as the countdown label, and the content text shows the
     * configured ad interval.
     */
    public void showConfirmDialog() {
        dialog = new BaseDialog(activity, R.layout.qj_dialog_before_ad);
        View dialogView = dialog.getDialogView();
        TextView contentText = dialogView.findViewById(R.id.content);
        contentText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + FeatureSwitch.getAdInterval() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        countdownText = dialogView.findViewById(R.id.confirm);
        countdownText.setOnClickListener(v -> onConfirmClick(v));
        TextView cancelText = dialogView.findViewById(R.id.cancel);
        cancelText.setOnClickListener(v -> onCancelClick(v));
        // The length is re-read from FeatureSwitch on each show; zero or less sets a fixed label,
        // starts no thread and waits for a tap.
        secondsLeft = FeatureSwitch.getCountdownSeconds();
        if (secondsLeft <= 0) {
            countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            countdownText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + secondsLeft + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ThreadHelper.setThreadName(new CountdownThread(), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
        }
        // Outside taps are disabled, so the dialog closes only through the buttons or the end of
        // the countdown.
        dialog.setTouchOutside(false);
        dialog.show();
    }

    /**
     * The click is tracked and the statistic logged even for a rapid repeat; the guard then
     * returns before the dialog is dismissed or the ad is loaded.
     */
    private void onConfirmClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ClickGuard2.isFastClick()) {
            return;
        }
        secondsLeft = -1;
        dialog.dismiss();
        loadAd();
    }

    /**
     * Like confirm, but no ad loads and adListener is not called.
     */
    private void onCancelClick(View v) {
        Tracker.onClick(v);
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ClickGuard2.isFastClick()) {
            return;
        }
        secondsLeft = -1;
        dialog.dismiss();
    }

    public void show(Activity activity, AdListener listener) {
        this.activity = activity;
        this.adListener = listener;
        // With the dialog disabled, the ad request starts at once.
        if (FeatureSwitch.isBeforeAdDialogEnabled()) {
            showConfirmDialog();
        } else {
            loadAd();
        }
    }

    public final void recordExposure() {
        setLastShownTime(System.currentTimeMillis());
    }

    // Sends one countdown tick to the handler after a second
    public class CountdownThread extends Thread {
        public CountdownThread() {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void run() {
            try {
                // Sleeping on this background thread keeps the main thread free; an interrupt
                // sends no message, so the countdown stops.
                Thread.sleep(1000L);
                countdownHandler.sendEmptyMessage(countdownMessageId);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
