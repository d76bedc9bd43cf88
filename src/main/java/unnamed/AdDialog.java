/*
 * Full-screen dialog that hosts a caller-supplied ad view and an optional tip view. The
 * constructors only store the views. onCreate inflates the layout, and initView moves the views
 * into their frames. After that, the setAdContentView methods can swap or stack ad views. Showing
 * the dialog without an ad view closes it again at once.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.taldalin.tianqi.R;

public class AdDialog extends Dialog {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private FrameLayout flAdsLayout;
    public FrameLayout flTipLayout;
    public View rootView;

    private View mAdContentView;
    private View mTipContentView;

    public AdDialog(@NonNull Activity context, View mAdContentView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = mAdContentView;
        // The no-title feature must be requested before setContentView runs in onCreate, so it is
        // done here in the constructor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    }

    public AdDialog(@NonNull Activity context, View mAdContentView, View tipContentView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = mAdContentView;
        this.mTipContentView = tipContentView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

    }

    private void initView() {
        rootView = this.findViewById(R.id.rl_root_layout);
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        flAdsLayout.removeAllViews();
        if (mAdContentView != null) {
            flAdsLayout.addView(mAdContentView);
        }
        flTipLayout = findViewById(R.id.fl_tip_layout);
        // The tip frame is cleared only when a tip view was given; otherwise the layout's own
        // children stay.
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_full_interaction);
        // With both flags off, neither the back key nor a touch outside closes the dialog; only a
        // dismiss call does.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    @Override
    public void onStart() {
        Window window = this.getWindow();
        // Stretches the window to fill the screen on every start, whatever size the theme gives.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setAdContentView(View mAdContentView) {
        this.mAdContentView = mAdContentView;
        // flAdsLayout is assigned only in initView, so both setters need onCreate to have run
        // first.
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(this.mAdContentView);
    }
    public void setAdContentViewWithoutRemoveAll(View mAdContentView) {
        this.mAdContentView = mAdContentView;
        // Stacks the new view above earlier ones in the FrameLayout; addView throws if the view
        // already has a parent.
        flAdsLayout.addView(this.mAdContentView);
    }

    @Override
    public void show() {
        super.show();
        // Dismisses right after showing, so a dialog without ad content never stays visible.
        if (mAdContentView == null) {
            dismiss();
        }
    }

}
