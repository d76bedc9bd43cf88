package com.comm.widget.dialog;

import android.view.Gravity;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

/** A dialog like {@link BaseCenterDialogLife} that sits at the bottom of the screen (the pay safety check). */
public class BaseBottomDialogLife extends BaseCenterDialogLife {

    public BaseBottomDialogLife(@NonNull ComponentActivity activity, int layoutId) {
        super(activity, layoutId);
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        super.show();
    }
}
