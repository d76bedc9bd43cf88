/*
 * Each public method inflates a view-binding layout and fills its title and description from
 * string resources. It then passes the root view and the buttons to show(), which builds a
 * non-cancelable Dialog, wires the buttons and shows it. Every method first checks canShow and
 * returns null for a null or finishing activity; in that case no dialog appears and the listener
 * hears nothing. The protocol dialog also hooks the two links in its description to the listener,
 * and the bound dialog has only a yes button.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.module.core.user.databinding.QjDialogLogoffLayoutBinding;
import com.module.core.user.databinding.QjDialogProtocalLayoutBinding;
import com.module.core.user.databinding.QjDialogVisitorExitLayoutBinding;
import com.module.core.user.databinding.QjDialogWechatHasBoundBinding;
import com.taldalin.tianqi.R;

/**
 * The account dialogs: sign out, visitor sign out or bind, protocol consent before binding, WeChat already bound.
 * "Yes" calls {@link ConfirmDialogListener#clickConfirm}, "no" {@link ConfirmDialogListener#clickCancel}; both close.
 */
public final class DialogUtil {
    private DialogUtil() {
    }

    public static Dialog showLogout(Activity activity, ConfirmDialogListener listener) {
        if (!canShow(activity)) return null;
        QjDialogLogoffLayoutBinding b = QjDialogLogoffLayoutBinding.inflate(LayoutInflater.from(activity));
        b.osDialogTitle.setText(R.string.qj_logout_title);
        b.osDialogDesc.setText(R.string.qj_logout_desc);
        return show(activity, b.getRoot(), b.osYes, b.osNo, listener);
    }

    public static Dialog showBindOrLogout(Activity activity, ConfirmDialogListener listener) {
        if (!canShow(activity)) return null;
        QjDialogVisitorExitLayoutBinding b = QjDialogVisitorExitLayoutBinding.inflate(LayoutInflater.from(activity));
        b.osDialogTitle.setText(R.string.qj_visitor_exit_title);
        b.osDialogDesc.setText(R.string.qj_visitor_exit_desc);
        b.osYes.setText(R.string.qj_visitor_exit_bind);
        b.osNo.setText(R.string.qj_visitor_exit_logout);
        return show(activity, b.getRoot(), b.osYes, b.osNo, listener);
    }

    public static Dialog showBindProtocol(Activity activity, ConfirmDialogListener listener) {
        if (!canShow(activity)) return null;
        QjDialogProtocalLayoutBinding b = QjDialogProtocalLayoutBinding.inflate(LayoutInflater.from(activity));
        b.osDialogTitle.setText(R.string.qj_protocol_title);
        b.osDialogDesc.setText(R.string.qj_protocol_desc);
        // Link presses in the description go to the listener and leave the dialog open; only the
        // buttons close it.
        LinkTextHelper.setLinkClickListener(b.osDialogDesc, new LinkClickListener() {
            @Override
            public void onPrimaryLinkClick() {
                if (listener != null) listener.clickFirstLink();
            }

            @Override
            public void onSecondaryLinkClick() {
                if (listener != null) listener.clickSecondLink();
            }
        });
        return show(activity, b.getRoot(), b.osYes, b.osNo, listener);
    }

    public static Dialog showBoundDialog(Activity activity, ConfirmDialogListener listener) {
        if (!canShow(activity)) return null;
        QjDialogWechatHasBoundBinding b = QjDialogWechatHasBoundBinding.inflate(LayoutInflater.from(activity));
        b.osDialogTitle.setText(R.string.qj_wechat_bound_title);
        b.osDialogDesc.setText(R.string.qj_wechat_bound_desc);
        // With null for no, show() wires only yes. Because the dialog is not cancelable, yes is
        // then the only way to close it.
        return show(activity, b.getRoot(), b.osYes, null, listener);
    }

    static boolean canShow(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /**
     * Each button dismisses the dialog first and then calls the listener. A null listener is
     * allowed, and the press then only closes the dialog.
     */
    static Dialog show(Activity activity, View root, TextView yes, Button no, ConfirmDialogListener listener) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(root);
        // Not cancelable: back presses and outside touches cannot close the dialog, only the wired
        // buttons can.
        dialog.setCancelable(false);
        yes.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.clickConfirm();
        });
        if (no != null) {
            no.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.clickCancel();
            });
        }
        // Shown before returning, so callers get a visible dialog they can keep and dismiss later.
        dialog.show();
        return dialog;
    }
}
