/*
 * RecyclerView that writes a warning log line at each touch entry point (dispatch, intercept and
 * handling) and then passes the event to RecyclerView unchanged. Scrolling and consumption
 * therefore match the base class, and the three constructors simply forward to their super
 * counterparts.
 */
package com.taldalin.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjCustomRecyclerView extends RecyclerView {

    public QjCustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjCustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private float xLast;
    private float yLast;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logging comes before the super call, so every event is logged even when RecyclerView
        // later consumes it or throws.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Runs only for events the parent offers for interception, so this log line can appear
        // less often than the dispatch one.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        return super.onTouchEvent(e);
    }
}
