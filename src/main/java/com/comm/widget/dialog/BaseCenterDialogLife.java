/*
 * Wraps a BaseDialog built from a layout id and registers itself as an observer of the given
 * activity's lifecycle. show is skipped while the activity is finishing or destroyed. The
 * ON_DESTROY callback dismisses a dialog that is still showing, so the dialog is closed together
 * with its activity.
 */
package com.comm.widget.dialog;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.BaseDialog;

/**
 * A centred dialog showing one layout, tied to the life of its activity (dismissed when the activity goes),
 * with helpers for its child views and for how it may be closed.
 */
public class BaseCenterDialogLife extends BaseDialog implements LifecycleObserver {
    public ComponentActivity mActivity;

    public BaseCenterDialogLife(@NonNull ComponentActivity activity, int layoutId) {
        super(activity, layoutId);
        this.mActivity = activity;
        // Registration happens once, in the constructor, and the activity must be passed in before
        // any show call can check it.
        activity.getLifecycle().addObserver(this);
    }

    /** a view of the dialog's layout by id */
    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(int id) {
        View root = getDialogView();
        // Searches the dialog's layout root when there is one, otherwise the dialog window. The
        // cast is unchecked, so a wrong T fails at the caller's assignment.
        return (T) (root != null ? root.findViewById(id) : findViewById(id));
    }

    /** whether a touch outside the dialog closes it */
    public void setTouchOutside(boolean close) {
        setCanceledOnTouchOutside(close);
    }

    /** whether the back key closes the dialog */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    @Override
    public void show() {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            super.show();
        }
    }

    // Dismiss the dialog together with the host activity.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }
}
