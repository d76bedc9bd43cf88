/*
 * Reuses the centred, lifecycle-bound dialog and, right after construction, moves its window to
 * the bottom edge at full screen width and content height. A null window leaves the dialog as the
 * superclass built it.
 */
package com.comm.widget.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

/** A BaseCenterDialogLife that sits at the bottom of the screen, as wide as the screen. */
public class BaseBottomDialogLife extends BaseCenterDialogLife {
    public BaseBottomDialogLife(@NonNull ComponentActivity activity, int layoutId) {
        super(activity, layoutId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
