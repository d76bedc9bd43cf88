/*
 * Shows an ad dialog only while its ComponentActivity is alive. Each constructor registers the
 * dialog as a lifecycle observer. show does nothing once the activity is destroyed, and ON_DESTROY
 * dismisses the dialog if it is showing.
 */
package com.comm.widget.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.AdDialog;

/**
 * 支持生命周期的全屏交互式Dialog
 */
public class FullInteractionDialogLife extends AdDialog implements LifecycleObserver {
    public ComponentActivity mActivity;

    public FullInteractionDialogLife(@NonNull ComponentActivity activity, View dialogAdContentView) {
        super(activity, dialogAdContentView);
        this.mActivity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public FullInteractionDialogLife(@NonNull ComponentActivity activity, View dialogAdContentView, View dialogAdAnimaView) {
        super(activity, dialogAdContentView, dialogAdAnimaView);
        this.mActivity = activity;
        activity.getLifecycle().addObserver(this);
    }


    @Override
    public void show() {
        // Once the activity is destroyed, the call is dropped silently instead of opening a window
        // for it.
        if (!mActivity.isDestroyed()) {
            super.show();
        }
    }


    // Dismiss the dialog together with the host activity.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The guard leaves a dialog that was never shown, or is already dismissed, untouched.
        if (isShowing()) {
            dismiss();
        }
    }
}
