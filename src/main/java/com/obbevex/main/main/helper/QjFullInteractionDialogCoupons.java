/*
 * Shows a caller-supplied ad view, and optionally a tip view, in a full-screen dialog that cannot
 * be cancelled by back or outside taps. Each constructor registers the dialog as a lifecycle
 * observer of the owning activity, so the activity's ON_DESTROY dismisses it if it is still
 * showing. Content is attached in onCreate, which the dialog runs the first time it is shown.
 */
package com.obbevex.main.main.helper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public class QjFullInteractionDialogCoupons extends Dialog implements LifecycleObserver {


    private View mAdContentView;
    private View mTipContentView;
    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    private FrameLayout flAdsLayout;
    private FrameLayout flTipLayout;


    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity context, View adView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = adView;
        // Requesting no title has to happen before setContentView in onCreate, which is why it is
        // done in the constructor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        context.getLifecycle().addObserver(this);
    }

    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity context, View adView, View tipView) {
        super(context, R.style.MyDialogTheme);
        this.mAdContentView = adView;
        this.mTipContentView = tipView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        context.getLifecycle().addObserver(this);
    }

    private void initView() {
        flAdsLayout = findViewById(R.id.fl_ads_layout);
        // Clearing the container first keeps only the view passed in.
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);
        flTipLayout = findViewById(R.id.fl_tip_layout);
        // The tip container stays as the layout defined it when no tip view was given.
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qj_dialog_exit_huafei);
        // With both flags off, only code such as dismiss closes the dialog.
        this.setCanceledOnTouchOutside(false); // 外部点击取消
        this.setCancelable(false);
        initView();

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Guards dismiss so it runs only when the dialog is on screen.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        //防止无法全屏铺满的问题：
        getWindow().setLayout(-1, -1);
    }

    @Override
    public void show() {
        super.show();
        // With no ad view supplied, the dialog is dismissed right after it shows.
        if (mAdContentView == null) {
            dismiss();
        }
    }
}
