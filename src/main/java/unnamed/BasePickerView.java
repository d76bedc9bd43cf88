/*
 * A picker shows either in a dialog, when a subclass makes isDialog true, or as a view added to a
 * container. Callers set pickerOptions, then run initViews, initAnim and initEvents before u().
 * The showing flag keeps show and dismiss from acting twice.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.taldalin.tianqi.R;

/**
 * The base of the wheel pickers: lays the picker's content into its container (the options' view group, else the
 * page's content) or into a dialog, shows it and takes it away.
 */
public class BasePickerView {
    public final Context context;
    public PickerOptions pickerOptions;
    public ViewGroup rootView;
    public ViewGroup contentContainer;
    public View clickView;
    public Dialog dialog;
    public Animation inAnim;
    private boolean showing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isDialog()) {
            rootView = (ViewGroup) inflater.inflate(R.layout.ts_layout_basepickerview, null, false);
            dialog = new Dialog(context);
            dialog.setContentView(rootView);
            // A dialog closed by the user or by a cancel still clears showing through this
            // listener.
            dialog.setOnDismissListener(d -> showing = false);
        } else {
            if (pickerOptions.decorView == null) {
                // Without a container, the context must be an Activity, and its content frame
                // becomes the container.
                pickerOptions.decorView = ((Activity) context).findViewById(android.R.id.content);
            }
            // Inflated against the container to get its layout params but not attached; u() adds
            // it later.
            rootView = (ViewGroup) inflater.inflate(R.layout.ts_layout_basepickerview, pickerOptions.decorView, false);
        }
        contentContainer = rootView.findViewById(R.id.content_container);
        // A clickable content area takes its own taps, so the outside-tap listener on rootView
        // fires only for taps around it.
        contentContainer.setClickable(true);
    }

    public void initAnim() {
        inAnim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
    }

    /** The back key takes the picker away. */
    public void initEvents() {
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP gives one dismiss per back press; u() requests focus on
            // rootView so that it receives keys.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        });
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    /** A touch outside the picker's content takes it away, or not. */
    public void setOutSideCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        } else {
            rootView.setOnClickListener(cancelable ? v -> dismiss() : null);
        }
    }

    public boolean isDialog() {
        return false;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the picker (show, as the app calls it). */
    public void u(boolean withAnim) {
        if (showing) {
            return;
        }
        showing = true;
        if (dialog != null) {
            dialog.show();
            return;
        }
        pickerOptions.decorView.addView(rootView);
        if (withAnim) {
            // inAnim comes from initAnim, which must have run when animating.
            contentContainer.startAnimation(inAnim);
        }
        rootView.requestFocus();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (showing) {
            pickerOptions.decorView.removeView(rootView);
        }
        showing = false;
    }
}
