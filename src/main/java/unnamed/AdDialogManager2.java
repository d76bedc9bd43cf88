/*
 * Shows ad dialogs from one shared instance, choosing between two ad positions by asking
 * OsAdServiceManager.isSuccess which one is ready. An ad for the first position goes into adDialog
 * and one for the second into floatDialog. Each load calls OsAdServiceManager.requestAd, and on
 * success it dismisses whatever dialog already fills that slot before it builds and shows a new
 * AdDialog around the ad's view. Click, close and error callbacks close the matching slot through
 * the static closeAdDialog or closeFloatDialog helpers. The callback variants also tell a
 * PayResultListener whether to exit or stay, and the float variant adds a QjAdTipExitView that
 * offers exit or keep-on choices.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.panorama.widget.QjAdTipExitView;

public class AdDialogManager2 {
    /**
     * Created eagerly when the class initializes; getInstance only returns this field.
     */
    public static AdDialogManager2 instance = new AdDialogManager2();

    /**
     * Slot for the dialog of the first ad position; each successful load replaces it.
     */
    public AdDialog adDialog;
    /**
     * Slot for the second position's dialog, tracked separately from adDialog and closed only
     * through the float helpers.
     */
    public AdDialog floatDialog;

    public static AdDialogManager2 getInstance() {
        return instance;
    }

    /**
     * Dismisses only a dialog that is showing. Any exception from dismiss is printed and
     * swallowed, so ad callbacks that call this never throw.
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

    public final void dismissFloatDialog() {
        try {
            if (floatDialog != null && floatDialog.isShowing()) {
                floatDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefers the first position and tries the second only when isSuccess reports false for the
     * first. When neither is ready, no request is made and nothing is shown.
     */
    public void showAd(Activity activity) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (OsAdServiceManager.getInstance().isSuccess(adPosition)) {
            loadAdDialog(activity);
        } else if (OsAdServiceManager.getInstance().isSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadFloatDialog(activity);
        }
    }

    /**
     * Requests an ad for the first position. The dialog appears later, from onAdSuccess, not when
     * this method returns.
     */
    public final void loadAdDialog(Activity activity) {
        final OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        OsAdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                // The ad can arrive after the screen has gone, so a destroyed or finishing
                // activity gets no dialog. A null model or a model without a view is also ignored.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    if (adCommModel != null && adCommModel.getAdView() != null) {
                        View view = adCommModel.getAdView();
                        try {
                            // The old dialog is dismissed before the field is overwritten; without
                            // this it would stay on screen with no reference left to close it.
                            if (adDialog != null && adDialog.isShowing()) {
                                adDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The new dialog wraps the ad's own view, so AdDialog shows whatever view
                        // the ad model supplied.
                        adDialog = new AdDialog(activity, view);
                        adDialog.show();
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
                // Click, close and error all take the dialog down the same way; exposure needs no
                // action.
                closeAdDialog(AdDialogManager2.this);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                closeAdDialog(AdDialogManager2.this);
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
                closeAdDialog(AdDialogManager2.this);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }
        });
    }

    /**
     * Same flow as loadAdDialog, but it uses the second position and the floatDialog slot, so
     * neither load disturbs the other's dialog.
     */
    public final void loadFloatDialog(Activity activity) {
        final OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        OsAdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    if (adCommModel != null && adCommModel.getAdView() != null) {
                        View view = adCommModel.getAdView();
                        try {
                            if (floatDialog != null && floatDialog.isShowing()) {
                                floatDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        floatDialog = new AdDialog(activity, view);
                        floatDialog.show();
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
                closeFloatDialog(AdDialogManager2.this);
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                closeFloatDialog(AdDialogManager2.this);
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
                closeFloatDialog(AdDialogManager2.this);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }
        });
    }

    /**
     * 显示广告，结束后通过回调通知
     */
    public void showAdWithCallback(Activity activity, final PayResultListener callback) {
        // Same position choice as showAd, but here every path ends by reaching the callback,
        // including the one where no ad is ready.
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (OsAdServiceManager.getInstance().isSuccess(adPosition)) {
            loadAdDialogWithCallback(activity, callback);
        } else if (OsAdServiceManager.getInstance().isSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            loadFloatDialogWithCallback(activity, callback);
        } else {
            // 没有广告需要回调通知
            if (callback != null) {
                callback.onExit();
            }
        }
    }

    /**
     * Click, close and error each close adDialog and then report onExit to the callback. A null
     * callback only skips the report.
     */
    public final void loadAdDialogWithCallback(Activity activity, final PayResultListener callback) {
        final OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        OsAdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    if (adCommModel != null && adCommModel.getAdView() != null) {
                        View view = adCommModel.getAdView();
                        try {
                            if (adDialog != null && adDialog.isShowing()) {
                                adDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Replacing the field after the dismiss means a later click or close
                        // callback acts on this newest dialog.
                        adDialog = new AdDialog(activity, view);
                        adDialog.show();
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
                closeAdDialog(AdDialogManager2.this);

                // 点击广告 回调通知
                if (callback != null) {
                    callback.onExit();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                closeAdDialog(AdDialogManager2.this);

                if (callback != null) {
                    callback.onExit();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
                closeAdDialog(AdDialogManager2.this);

                if (callback != null) {
                    callback.onExit();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }
        });
    }

    /**
     * Float variant with different outcome mapping: click and close report onStay, error reports
     * onExit, and the dialog carries a QjAdTipExitView whose choices report through the callback
     * too.
     */
    public final void loadFloatDialogWithCallback(Activity activity, final PayResultListener callback) {
        final OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(activity)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        OsAdServiceManager.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel<?> adCommModel) {
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    if (adCommModel != null && adCommModel.getAdView() != null) {
                        View view = adCommModel.getAdView();
                        try {
                            if (floatDialog != null && floatDialog.isShowing()) {
                                floatDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The tip view's two choices both close floatDialog first. Exit maps to
                        // callback.onExit and keep-on maps to callback.onStay.
                        QjAdTipExitView qjAdTipExitView = new QjAdTipExitView(activity, new QjAdTipExitView.ExitCallback() {
                            @Override
                            public void onExit() {
                                closeFloatDialog(AdDialogManager2.this);

                                if (callback != null) {
                                    callback.onExit();

                                    // The exit statistic for the current page id is recorded only
                                    // inside the null check, so no statistic is sent when callback
                                    // is null.
                                    QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onKeepOn() {
                                closeFloatDialog(AdDialogManager2.this);

                                if (callback != null) {
                                    callback.onStay();

                                    QjStatisticHelper.statisticExit(QjPageId.Companion.getInstance().getPageId(),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });

                        // The three-argument constructor attaches the tip view along with the ad
                        // view.
                        floatDialog = new AdDialog(activity, view, qjAdTipExitView);
                        floatDialog.show();
                    }
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> adCommModel) {
                closeFloatDialog(AdDialogManager2.this);

                // 点击广告 回调通知
                if (callback != null) {
                    // In the float flow a click counts as staying, unlike the first-position flow,
                    // where it reports onExit.
                    callback.onStay();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel<?> adCommModel) {
                closeFloatDialog(AdDialogManager2.this);

                if (callback != null) {
                    callback.onStay();
                }
            }

            @Override
            public void onAdError(OsAdCommModel<?> adCommModel, int errorCode, String errorMsg) {
                closeFloatDialog(AdDialogManager2.this);
                if (callback != null) {
                    // Error is the only float listener outcome that reports onExit; click and
                    // close report onStay.
                    callback.onExit();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> adCommModel) {

            }
        });
    }

    /**
     * Static wrappers that take the manager explicitly; the anonymous listeners pass
     * AdDialogManager2.this.
     */
    public static void closeAdDialog(AdDialogManager2 manager) {
        manager.dismissAdDialog();
    }

    public static void closeFloatDialog(AdDialogManager2 manager) {
        manager.dismissFloatDialog();
    }
}
