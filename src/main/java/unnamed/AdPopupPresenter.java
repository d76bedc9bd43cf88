/*
 * Dialog helper of request type AD_POPUP that shows a pop-up ad. process checks that the decoded
 * tag is the current task in TaskStackManager, picks the ad position from the entity's lock-screen
 * flag and records the host activity. It then either shows a RetentionDialog first or goes
 * straight to scheduleNextAd. scheduleNextAd waits the configured delay and calls requestAd, which
 * loads the ad through AdManager4 and, on success, shows the ad view in an AdViewDialog. Error,
 * close and click each call notifyFailure from BaseDialogHelper and start the reward flip dialog;
 * adShowing and adDialog are static, so all instances share them.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.taldalin.weather.app.QjMainApp;

public class AdPopupPresenter extends BaseDialogHelper {

    /**
     * Static, so shared by all presenters: true from the moment requestAd starts loading until
     * success, error, close or click resets it.
     */
    public static boolean adShowing;

    /**
     * Static holder for the single ad dialog; onAdSuccess dismisses any showing one before
     * replacing it, and dismissAdDialog can close it from anywhere.
     */
    public static AdViewDialog adDialog;

    public String adPosition = "";
    public static String adTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdPopupPresenter(FragmentActivity activity) {
        super(activity);
        requestType = DialogRequestType.AD_POPUP;
    }

    /**
     * Activity that hosts the ad; process sets it to the helper's activity, or to the entity's
     * activity when one is supplied, before any ad is requested.
     */
    public Activity activity2;

    /**
     * Static accessor so the anonymous listener in requestAd can read the outer instance's host
     * activity.
     */
    public static Activity getActivity(AdPopupPresenter instance) {
        return instance.activity2;
    }

    public static AdViewDialog getAdDialog() {
        return adDialog;
    }

    public static AdViewDialog setAdDialog(AdViewDialog dialog) {
        adDialog = dialog;
        return dialog;
    }

    /**
     * 请求广告
     */
    private void requestAd() {
        Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        adShowing = true;
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity(activity2)
                .setAdPosition(adPosition);
        AdManager4.getInstance().loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdAnimShowNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdShow(this, adCommModel);
            }

            @Override
            public void onAdNext(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdExpose(this, adCommModel);
            }

            @Override
            public void onAdExposed(OsAdCommModel adCommModel) {

            }

            @Override
            public void onAdSuccess(OsAdCommModel adCommModel) {
                View view = adCommModel.getAdView();
                adShowing = false;
                // A missing ad view or a null or destroyed host activity ends the flow with
                // notifyFailure instead of building a dialog.
                if (view == null || getActivity(AdPopupPresenter.this) == null || getActivity(AdPopupPresenter.this).isDestroyed()) {
                    notifyFailure();
                    return;
                }
                try {
                    // Closes any earlier ad dialog first so only one stays on screen; exceptions
                    // from dismissing are caught and printed so the new dialog is still shown.
                    if (getAdDialog() != null && getAdDialog().isShowing()) {
                        getAdDialog().dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setAdDialog(new AdViewDialog(getActivity(AdPopupPresenter.this), view));
                getAdDialog().show();
                showDialog(getAdDialog());
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adCommModel) {
                AdEventDefaults.onAdSkip(this, adCommModel);
            }

            @Override
            public void onAdError(OsAdCommModel adCommModel, int errorCode, String errorMsg) {
                // Error, close and click end the same way: the flag clears, notifyFailure runs,
                // the dialog goes, and the reward flip dialog is started with its exceptions only
                // printed.
                adShowing = false;
                notifyFailure();
                dismissAdDialog();
                try {
                    AdRewardFlipDialog.getInstance().start2(activity, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adCommModel) {
                adShowing = false;
                notifyFailure();
                // With a model, the close animation direction comes from the config for that ad's
                // position; without one, the dialog is dismissed at once.
                if (getAdDialog() != null) {
                    if (adCommModel != null) {
                        int dir = AdManager4.getInstance().getCloseAnimType(adCommModel.getAdPosition());
                        AdCloseHandler.dismissWithAnimation(
                                getAdDialog(),
                                activity,
                                dir);
                    } else {
                        dismissAdDialog();
                    }
                }
                try {
                    AdRewardFlipDialog.getInstance().start2(activity, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adCommModel) {
                adShowing = false;
                notifyFailure();
                dismissAdDialog();
                try {
                    AdRewardFlipDialog.getInstance().start2(activity, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                AdEventDefaults.onAdError(this, osAdCommModel, s, s1, s2);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdEventDefaults.onAdFinish(this, osAdCommModel);
            }
        });
    }

    /**
     * 管理留存广告的dialog
     */
    public static void dismissAdDialog() {
        try {
            Logger3.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void process(DialogEntity entity) {
        // Runs only when the decoded tag is the current task; otherwise notifyFailure is called
        // right away.
        if (!TaskStackManager.Companion.isCurrentTask(adTag)) {
            notifyFailure();
            return;
        }
        if (entity.adOnlyLockScreen) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The task is restored if either the decoded position or the chosen adPosition has ad
        // config, and removed otherwise.
        if (AdManager4.getInstance().hasAdConfig(StringDecoder.decode(new byte[]{}, new byte[]{})) || AdManager4.getInstance().hasAdConfig(adPosition)) {
            TaskStackManager.Companion.restoreTask(adTag);
        } else {
            TaskStackManager.Companion.removeTask(adTag);
        }
        activity2 = activity;
        if (entity.activity != null) {
            activity2 = entity.activity;
        }
        // If the retention position is disabled, the retention dialog is skipped and
        // scheduleNextAd runs directly; otherwise the dialog's error callback schedules the ad and
        // its finish callback calls notifyFailure.
        if (!AdManager4.getInstance().isAdEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            scheduleNextAd();
            return;
        }
        new RetentionDialog(activity, new TaskCallback2() {
            @Override
            public void error() {
                scheduleNextAd();
            }

            @Override
            public void finish() {
                notifyFailure();
            }
        }).show();
    }

    //可能是挽留dialog不展示/也可能是挽留dialog关闭后
    public void scheduleNextAd() {
        // A disabled position calls notifyFailure and starts the reward flip dialog instead of
        // loading an ad.
        if (!AdManager4.getInstance().isAdEnabled(adPosition)) {
            try {
                notifyFailure();
                try {
                    AdRewardFlipDialog.getInstance().start2(activity, null);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        AdConfig2 adConfig = AdManager4.getInstance().getAdConfig(adPosition);
        if (adConfig != null) {
            // Seconds become milliseconds in int arithmetic, e.g. 3 becomes 3000; only a
            // non-negative result posts requestAd with postDelayed, and a negative one posts
            // nothing.
            long delay = adConfig.getDelaySeconds().intValue() * 1000;
            if (delay >= 0) {
                QjMainApp.postDelayed(() -> requestAd(), delay);
            }
        } else {
            notifyFailure();
        }
    }
}
