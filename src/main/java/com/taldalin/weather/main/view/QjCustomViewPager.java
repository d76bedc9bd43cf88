/*
 * ViewPager whose paging can be switched off. While scrollable is false, which is the default,
 * both touch methods return false without reaching ViewPager, so swipes are neither intercepted
 * nor handled. When paging is enabled, any exception from ViewPager's touch handling is caught,
 * printed and treated as not consumed.
 */
package com.taldalin.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class QjCustomViewPager extends ViewPager {

    public QjCustomViewPager(@NonNull Context context) {
        super(context);
    }

    public QjCustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean scrollable = false;

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Reporting any nested ViewPager as scrollable makes this pager leave the drag to the
        // inner one.
        if (v != this && v instanceof ViewPager) {
            return true;
        }

        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Always answers false, whatever the scrollable flag, so anything asking this pager is
        // told it cannot scroll horizontally in either direction.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return scrollable;
        }

        try {
            return super.onInterceptTouchEvent(ev);
        }catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return scrollable;
        }

        try {
            return super.onTouchEvent(ev);
        }catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }
}
