/*
 * An activity that logs a message, shrinks its window to one pixel at the top-left corner, and
 * finishes in the same onCreate call, so it closes again right after opening. Touch events pass
 * through Tracker before normal dispatch.
 */
package com.obbevex.main.main.uninstall;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.applog.tracker.Tracker;

import unnamed.Logger3;
import unnamed.StringDecoder;

public class QjOpenHighActivity extends Activity {

    public QjOpenHighActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger3.e(StringDecoder.decode(
                new byte[]{},
                new byte[]{}), StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        Window window = getWindow();
        // Gravity and zero offsets pin the window to the top-left corner; the width and height of
        // 1 below make it one pixel in size.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = 1;
        layoutParams.height = 1;
        window.setAttributes(layoutParams);
        // Finishing here ends the activity straight after creation.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the touch to Tracker first, then lets normal dispatch decide the result.
        Tracker.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
