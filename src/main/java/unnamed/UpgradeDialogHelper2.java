/*
 * Keeps one AlertDialog for upgrade info on the last activity it was given. showUpgradeInfo
 * replaces any open dialog and resets state. The buttons set state and call downloadCallback:
 * onStart on confirm, onFinish on decline. updateProgress rewrites the message only while state is
 * 1.
 */
package unnamed;

import android.content.DialogInterface;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.taldalin.tianqi.R;

/**
 * The upgrade dialog of a manual or automatic upgrade check: shows the new version and its changes on the
 * activity set last (setActivity), reports the user's choice to the download callback, and shows download
 * progress. state: 0 none, 1 downloading, 2 declined, 3 downloaded.
 */
public class UpgradeDialogHelper2 {
    /**
     * The single shared instance; getInstance returns this same field.
     */
    public static final UpgradeDialogHelper2 instance = new UpgradeDialogHelper2();

    /**
     * Gets onStart when the user confirms and onFinish when they decline; it is not called when
     * the dialog is cancelled.
     */
    public DownloadCallback2 downloadCallback;
    public int state;
    private FragmentActivity activity;
    private AlertDialog dialog;

    public static UpgradeDialogHelper2 getInstance() {
        return instance;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void showUpgradeInfo(OsUpgradeShowInfoEntity info) {
        // Without info or a live activity, nothing is shown and nothing is reported.
        if (info == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // An older dialog still on screen is closed, so only one is ever shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Each new dialog starts at state 0.
        state = 0;
        dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.hi_upgrade_title, info.getNewVersionName()))
                .setMessage(info.getChangeDesc())
                .setCancelable(info.getDialogType() != 1)
                .setPositiveButton(R.string.hi_upgrade_confirm, null)
                .setNegativeButton(R.string.hi_upgrade_cancel, (d, which) -> {
                    // AlertDialog dismisses itself after the negative button, and state 2 is
                    // recorded before the callback's onFinish.
                    state = 2;
                    if (downloadCallback != null) {
                        downloadCallback.onFinish();
                    }
                })
                .create();
        // confirming keeps the dialog open: it shows the download's progress until the package is there
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            // getButton only has a button once the dialog is shown, hence the show listener.
            // Replacing its click listener skips AlertDialog's automatic dismiss. State 1 then
            // lets updateProgress write.
            state = 1;
            if (downloadCallback != null) {
                downloadCallback.onStart();
            }
        }));
        dialog.show();
    }

    /** download progress in percent */
    public void updateProgress(long progress) {
        // Progress is written only during a confirmed download on a showing dialog, cast to int. A
        // value of 42 puts 42 into the hi_upgrade_progress text.
        if (activity != null && dialog != null && dialog.isShowing() && state == 1) {
            dialog.setMessage(activity.getString(R.string.hi_upgrade_progress, (int) progress));
        }
    }
}
