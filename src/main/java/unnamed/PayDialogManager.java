/*
 * Builds and shows two dialogs on a host Activity, a payment-success notice and a retention
 * prompt, and passes their button clicks and closings to a caller-supplied DialogCallback, which
 * may be null. Each show method creates a new BaseDialog and stores it in a field, so that the
 * click handlers and dismissAll can reach it later. It then wires the listeners and shows the
 * dialog. Each click handler logs the click, calls the callback and then dismisses, so onConfirm
 * or onCancel runs before any onDismiss that the dismiss listener reports.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;

public class PayDialogManager {
    public Activity activity;
    public BaseDialog firstDialog;
    public BaseDialog paySuccessDialog;
    public BaseDialog retainDialog;

    // 回调接口
    public interface DialogCallback {
        void onConfirm();
        void onCancel();
        void onDismiss();
    }

    /**
     * The activity must be non-null, because both show methods dereference it before doing
     * anything else.
     */
    public PayDialogManager(Activity activity) {
        this.activity = activity;
    }

    // 显示支付成功弹窗
    public void showPaySuccessDialog(DialogCallback callback) {
        // Returns without showing anything once the Activity is destroyed, since a dialog window
        // cannot be attached to it.
        if (activity.isDestroyed()) return;

        // Overwrites any earlier dialog in the field, so an older one still on screen is no longer
        // reached by the confirm handler or by dismissAll.
        paySuccessDialog = new BaseDialog(activity, R.layout.qj_dialog_phone_pay_ticket_pay_success);
        View dialogView = paySuccessDialog.getDialogView();

        TextView descTv = dialogView.findViewById(R.id.os_dialog_desc);
        descTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 确认按钮
        dialogView.findViewById(R.id.os_yes).setOnClickListener(v -> {
            handleConfirmClick(callback, v);
        });

        // 设置关闭监听
        paySuccessDialog.setOnDismissListener(dialog -> {
            handleDismiss(callback, dialog);
        });

        // 点击外部关闭弹窗
        paySuccessDialog.setTouchOutside(true);

        // 设置弹窗属性
        paySuccessDialog.setCancelable(true);
        paySuccessDialog.setCanceledOnTouchOutside(true);
        paySuccessDialog.show();
    }
    /**
     * Dismisses through the field rather than through the clicked view, so it closes the most
     * recently shown success dialog.
     */
    private void handleConfirmClick(DialogCallback callback, View view){
        Tracker.onClick(view);
        if (callback != null) {
            callback.onConfirm();
        }
        paySuccessDialog.dismiss();
    }
    /**
     * Runs however the dialog closes, whether by button, back press or outside touch, so onDismiss
     * is the callback a caller can count on.
     */
    private static void handleDismiss(DialogCallback callback,DialogInterface dialog){
        if (callback != null) {
            callback.onDismiss();
        }
    }
    // 显示挽留弹窗
    public void showRetainDialog(DialogCallback callback) {
        if (activity.isDestroyed()) return;

        retainDialog = new BaseDialog(activity, R.layout.qj_dialog_paycenter_retain_noad);
        View dialogView = retainDialog.getDialogView();

        TextView descTv = dialogView.findViewById(R.id.os_dialog_desc);
        descTv.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // 确认按钮
        dialogView.findViewById(R.id.os_yes).setOnClickListener(v -> {
            handleRetainYesClick(callback, v);
        });

        // 取消按钮
        dialogView.findViewById(R.id.os_no).setOnClickListener(v -> {
            handleRetainNoClick(callback, v);
        });

        // 设置关闭监听
        retainDialog.setOnDismissListener(dialog -> {
            handleRetainDismiss(callback, dialog);
        });

        // 点击外部关闭弹窗
        retainDialog.setTouchOutside(true);

        // 设置弹窗属性
        retainDialog.setCancelable(true);
        retainDialog.setCanceledOnTouchOutside(true);
        retainDialog.show();
        // The show is reported only after show(), so a destroyed Activity, which returns early,
        // reports nothing.
        QjStatisticHelper.hfretainPopupShow(StringDecoder.decode(new byte[]{},
                new byte[]{})); // 埋点上报
    }

    private void handleRetainYesClick(DialogCallback callback, View view){
        Tracker.onClick(view);
        QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{})); // 埋点上报

        if (callback != null) {
            callback.onConfirm();
        }
        retainDialog.dismiss();
    }
    /**
     * Makes the same statistic call as the confirm handler. The two differ only in calling
     * onCancel instead of onConfirm.
     */
    private void handleRetainNoClick(DialogCallback callback, View view){
        Tracker.onClick(view);
        QjStatisticHelper.hfretainPopupClick(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{})); // 埋点上报

        if (callback != null) {
            callback.onCancel();
        }
        retainDialog.dismiss();
    }

    private static void handleRetainDismiss(DialogCallback callback,DialogInterface dialog){
        if (callback != null) {
            callback.onDismiss();
        }
    }
    // 关闭所有弹窗
    public void dismissAll() {
        // The null checks cover a show method that was never called, and isShowing skips dialogs
        // that are already closed.
        if (firstDialog != null && firstDialog.isShowing()) {
            firstDialog.dismiss();
        }
        if (paySuccessDialog != null && paySuccessDialog.isShowing()) {
            paySuccessDialog.dismiss();
        }
        if (retainDialog != null && retainDialog.isShowing()) {
            retainDialog.dismiss();
        }
    }
}
