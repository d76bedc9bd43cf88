/*
 * Builds and shows two kinds of non-cancelable dialog for an activity and routes their buttons
 * into a DialogCallback2. showDialog and showFragmentDialog go through showRegular, which picks a
 * regular or image dialog class and wires its action callback. showAgreementDialog instead builds
 * a plain Dialog in code from LinearLayouts and TextViews. Both paths end in show(Dialog,
 * DialogCallback2), which sets the dismiss listener, shows the dialog and then calls onShow. Every
 * button press dismisses the dialog before calling the callback, and a null callback is accepted
 * everywhere.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalriria.component.regular.bean.OsDialogBean;

/**
 * Shows the permission dialogs (the regular dialogs) and the protocol dialog: title, content, a cancel and an ok
 * button (tags dialog_title, dialog_content, dialog_cancel, dialog_ok on its views), answering through DialogCallback2.
 */
public final class DialogManager2 {

    public static final String TAG_TITLE = "dialog_title";
    public static final String TAG_CONTENT = "dialog_content";
    public static final String TAG_OK = "dialog_ok";
    public static final String TAG_CANCEL = "dialog_cancel";
    public static final String TAG_USER_AGREEMENT = "dialog_user_agreement";
    public static final String TAG_PRIVACY_POLICY = "dialog_privacy_policy";

    private DialogManager2() {
    }

    /** A permission dialog: the regular text dialog (title icon, highlighted words, settings tips). */
    public static Dialog showDialog(Activity activity, OsDialogBean bean, DialogCallback2 callback) {
        return showRegular(activity, bean, callback, false);
    }

    /** A permission dialog with the bean's icon as its big image (RegularImageDialog). */
    public static Dialog showFragmentDialog(Activity activity, Fragment fragment, OsDialogBean bean, DialogCallback2 callback) {
        return showRegular(activity, bean, callback, true);
    }

    private static Dialog showRegular(Activity activity, OsDialogBean bean, DialogCallback2 callback, boolean image) {
        // Returns null without any callback when the activity is null or finishing or the bean is
        // null, so callers must check the result.
        if (activity == null || activity.isFinishing() || bean == null) {
            return null;
        }
        // The image flag only picks the class; both classes are driven as BaseDialog3. With cancel
        // and outside-touch turned off, only the two buttons can close the dialog.
        final BaseDialog3 dialog = image ? new RegularImageDialog(activity, bean) : new RegularDialog2(activity, bean);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // onViewAttached is handled as the ok press and onViewClick as the cancel press. Each
        // dismisses before telling the callback, so onDismiss also reaches the callback on a
        // button press.
        dialog.setActionCallback(new ActionCallback() {
            @Override
            public void onViewAttached(View okBtn) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onOkClick(okBtn);
                }
            }

            @Override
            public void onViewClick(View cancelBtn) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancelClick(cancelBtn);
                }
            }
        });
        return show(dialog, callback);
    }

    /** The protocol (privacy agreement) dialog: also links to the user agreement and the privacy policy. */
    public static Dialog showAgreementDialog(Activity activity, OsDialogBean bean, DialogCallback2 callback) {
        return show(activity, bean, callback, true);
    }

    /**
     * agreement adds the two link rows and forces the cancel button in. showAgreementDialog, its
     * only caller in this class, always passes true.
     */
    private static Dialog show(Activity activity, OsDialogBean bean, DialogCallback2 callback, boolean agreement) {
        if (activity == null || activity.isFinishing() || bean == null) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // The padding is 20dp on each side; at density 2.0, dpToPx gives (int)(40 + 0.5) = 40 px.
        int pad = DisplayUtils.dpToPx(activity, 20f);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);

        TextView title = text(activity, bean.title, 18, Color.BLACK, TAG_TITLE);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        root.addView(text(activity, bean.content, 14, Color.DKGRAY, TAG_CONTENT));

        // The link labels come from string resources, not from the bean. Pressing a link only
        // calls the callback and leaves the dialog open.
        if (agreement) {
            TextView userAgreement = text(activity, activity.getString(com.taldalin.tianqi.R.string.qj_user_agreement), 14, Color.BLUE, TAG_USER_AGREEMENT);
            userAgreement.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onUserAgreementClick();
                }
            });
            root.addView(userAgreement);
            TextView privacyPolicy = text(activity, activity.getString(com.taldalin.tianqi.R.string.qj_privacy_policy), 14, Color.BLUE, TAG_PRIVACY_POLICY);
            privacyPolicy.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onPrivacyPolicyClick();
                }
            });
            root.addView(privacyPolicy);
        }

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Zero width with weight 1 splits the row evenly: with both buttons each gets half, and a
        // lone ok button takes the whole row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // The cancel view is added when the bean gives a label, and always in agreement mode, even
        // when the label is null or empty; text() then shows an empty string.
        if (!TextUtils.isEmpty(bean.cancel) || agreement) {
            TextView cancel = text(activity, bean.cancel, 16, Color.GRAY, TAG_CANCEL);
            cancel.setGravity(Gravity.CENTER);
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.onCancelClick(v);
                }
            });
            buttons.addView(cancel, lp);
        }
        TextView ok = text(activity, bean.ok, 16, Color.rgb(0x1E, 0x88, 0xE5), TAG_OK);
        ok.setGravity(Gravity.CENTER);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onOkClick(v);
            }
        });
        // The ok button is always added, with its own params object of the same weight.
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        dialog.setContentView(root);
        return show(dialog, callback);
    }

    private static Dialog show(Dialog dialog, DialogCallback2 callback) {
        // The listener is set before show() so that every close reaches the callback, whether it
        // comes from a button or from code holding the returned dialog.
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onDismiss();
            }
        });
        dialog.show();
        // onShow comes only after dialog.show() has returned, so the callback sees a dialog that
        // is already showing.
        if (callback != null) {
            callback.onShow();
        }
        return dialog;
    }

    private static TextView text(Activity activity, String value, int sp, int color, String tag) {
        TextView view = new TextView(activity);
        // A null value becomes an empty string. The size is in sp, the default unit of
        // setTextSize, and the tag is one of the TAG_ constants.
        view.setText(value == null ? "" : value);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setTag(tag);
        int pad = DisplayUtils.dpToPx(activity, 8f);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
