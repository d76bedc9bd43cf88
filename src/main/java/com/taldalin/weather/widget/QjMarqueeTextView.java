/*
 * A text view that acts as if it always holds focus, so its marquee keeps scrolling when focus
 * moves to another view or the window loses focus.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class QjMarqueeTextView extends AppCompatTextView {
    public QjMarqueeTextView(Context context) {
        this(context, null);
    }

    public QjMarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Always report focus so the marquee keeps scrolling
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Left empty so window focus changes never reach the base class and cannot stop the marquee.
     */
    @Override
    public void onWindowFocusChanged(boolean focused) {
    }

    /**
     * Left empty for the same reason: view focus changes are swallowed and the text keeps
     * scrolling.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
