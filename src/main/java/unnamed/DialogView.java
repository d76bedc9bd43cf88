/*
 * Bottom-anchored dialog that wraps a caller-supplied content layout inside one of two base
 * layouts. The constructor inflates the base view and calls initView to attach the content. show
 * then applies the window animation, full width, bottom gravity and the stored cancel flags.
 * setCancelEnabled acts at once, but setCancelOnTouchOutside only takes effect on the next show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;

public class DialogView extends Dialog {
    public final Context context;
    public final View dialogView;
    public FrameLayout rootLayout;
    public FrameLayout backgroundView;
    public View contentView;

    public final int wrapHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Read only in show, where it decides whether background taps dismiss and is passed to
     * setCanceledOnTouchOutside.
     */
    public boolean cancelOnTouchOutside;

    public boolean cancelable;

    public DialogView(@NonNull Context context, int contentLayout,boolean isOnlyCenter) {
        super(context, R.style.ad_BottomDialogTheme);
        cancelOnTouchOutside = true;
        cancelable = true;
        this.context = context;
        // true selects the base_bottom layout and false the noblur layout.
        if (isOnlyCenter){
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom, null);
        }else {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom_noblur, null);
        }
        initView(contentLayout);
    }

    /**
     * The tap is recorded by the click tracker before the dialog is dismissed.
     */
    private void onRootClick(View view) {
        Tracker.onClick(view);
        dismiss();
    }

    private void onBackgroundClick(View view) {
        Tracker.onClick(view);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Returns null when no content layout was inflated, that is, when initView got a resource id
     * of zero or less.
     */
    public View findContentView(int resId) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(resId);
    }

    public View findView(int resId) {
        return findContentView(resId);
    }

    /**
     * Applies immediately and is applied again on every show.
     */
    public void setCancelEnabled(boolean cancelable) {
        this.cancelable = cancelable;
        setCancelable(cancelable);
    }

    public final void initView(int layoutResID) {
        // Without a window the dialog cannot hold content, so it dismisses and leaves contentView
        // and the layout fields null.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }

        backgroundView = dialogView.findViewById(R.id.image_background);
        FrameLayout frameLayout = dialogView.findViewById(R.id.base_dialog_bottom_container);
        if (layoutResID > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
            frameLayout.addView(contentView);
            // Consuming every touch on the content keeps it from reaching the root layout, whose
            // click listener dismisses the dialog.
            contentView.setOnTouchListener((v, event) -> {
                //拦截触摸事件
                return true;
            });
        }

        rootLayout = dialogView.findViewById(R.id.root_view);

        setContentView(dialogView);

        Window window = getWindow();
        if (window != null) {
            WindowManager windowManager = window.getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            // Width matches the default display and height wraps the content; show later sets the
            // width to MATCH_PARENT.
            window.setLayout(display.getWidth(), wrapHeight);
        }


        if (rootLayout != null) {
            // A tap on the root area outside the content dismisses the dialog.
            rootLayout.setOnClickListener(this::onRootClick);
        }
    }

    /**
     * Only stored here; it takes effect the next time show runs.
     */
    public void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        window.setWindowAnimations(R.style.ad_picker_view_slide_anim);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The background dismiss listener is attached only when outside taps may cancel.
        if (cancelOnTouchOutside && backgroundView != null) {
            backgroundView.setOnClickListener(this::onBackgroundClick);
        }
        lp.height = wrapHeight;

        // Anchors the window to the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);

        window.setAttributes(lp);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        setCancelable(cancelable);
        super.show();
    }

}
