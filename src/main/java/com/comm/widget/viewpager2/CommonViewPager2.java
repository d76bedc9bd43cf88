/*
 * Remembers the last limit passed to setOffscreenPageLimit so callers can read it back. The parent
 * pager gets the same value unchanged. The getter returns -1 until a limit has been set through
 * this override.
 */
package com.comm.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldalin.weather.widget.viewpager2.CustomerViewPager2;

/** The pager of the home 45-day card: the app's pager wrapper, which also reports its offscreen page limit. */
public class CommonViewPager2 extends CustomerViewPager2 {
    private int offscreenPageLimit = -1;

    public CommonViewPager2(@NonNull Context context) {
        super(context);
    }

    public CommonViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        super.setOffscreenPageLimit(limit);
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }
}
