/*
 * Builds two location dialogs. The error dialog checks network availability once, when it is
 * built. With a connection its confirm button offers a retry that calls onConfirm; without one it
 * offers to open settings and calls onDismiss. Its cancel button calls clickCancel. Every handler
 * dismisses the dialog first, then tells the listener if there is one, then reports the click to
 * the statistics helper. The loading dialog shows a looping animation and cannot be closed by the
 * user.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.component.statistic.helper.QjStatisticHelper;
import com.taldalin.tianqi.R;

public class LocationDialogs {

    public static BaseDialog showErrorDialog(Context context, DialogCallback listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_location_error);
        // The dialog is tied to the activity window only when the context is an activity.
        if (context instanceof Activity) {
            baseDialog.setWindow(((Activity) context).getWindow());
        }
        // Tip text, button text and button action are all chosen here, so a network change after
        // showing does not switch the dialog to the other mode.
        if (NetworkUtils3.isNetworkAvailable(context)) {
            baseDialog.setText(R.id.text_tips, context.getResources().getString(R.string.xt_location_error_tips));
            baseDialog.setText(R.id.yes, context.getResources().getString(R.string.xt_location_retry_tips));
            baseDialog.setOnClickListener(R.id.yes, v -> onRetryClick(baseDialog, listener, context, v));
        } else {
            baseDialog.setText(R.id.text_tips, context.getResources().getString(R.string.xt_location_error_network_tips));
            baseDialog.setText(R.id.yes, context.getResources().getString(R.string.xt_location_opensetting_tips));
            baseDialog.setOnClickListener(R.id.yes, v -> onSettingClick(baseDialog , listener, context, v));
        }

        baseDialog.setOnClickListener(R.id.no, v -> onCancelClick(baseDialog, listener, v));
        baseDialog.show();
        return baseDialog;
    }

    public static BaseDialog showLoadingDialog(Context context) {
        BaseDialog baseDialog = null;
        // The context is cast straight to Activity, so any other context type throws
        // ClassCastException here.
        Activity mActivity = (Activity) context;
        if (mActivity != null) {
            baseDialog = new BaseDialog(context, R.layout.qj_dialog_location_loading);
        }
        LottieAnimationView lottieAnimation = (LottieAnimationView) baseDialog.getView(R.id.lottie_view_location);
        lottieAnimation.setRepeatCount(LottieDrawable.INFINITE);
        LottieLoadingHelper lottieLoadingHelper = new LottieLoadingHelper(lottieAnimation);
        lottieLoadingHelper.setImageFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lottieLoadingHelper.loadAnimation(context, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Touch outside and cancel are both off, so the returned dialog stays until the caller
        // dismisses it.
        baseDialog.setStandardWidth(false);
        baseDialog.setTouchOutside(false);
        baseDialog.setCancel(false);
        baseDialog.show();
        return baseDialog;
    }

    public static void onRetryClick(BaseDialog baseDialog, DialogCallback listener, Context context, View v) {
        baseDialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
        // The reported label is the button's own string resource, matching the text set on the
        // retry button.
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_retry_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onSettingClick(BaseDialog baseDialog, DialogCallback listener, Context context, View v) {
        baseDialog.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
        QjStatisticHelper.dialogClick(context.getResources().getString(R.string.xt_location_opensetting_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onCancelClick(BaseDialog baseDialog, DialogCallback listener, View v) {
        baseDialog.dismiss();
        if (listener != null) {
            listener.clickCancel();
        }
        QjStatisticHelper.dialogClick(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
