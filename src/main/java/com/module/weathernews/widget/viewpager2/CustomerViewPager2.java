/*
 * Puts the inherited pager under the news package and adds only addOnPageChangeListener. That
 * method passes its callback straight to the inherited registerOnPageChangeCallback, and the
 * constructors only hand their arguments up.
 */
package com.module.weathernews.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The news channel pager: the app's CustomerViewPager2 (one class under the news package's name).
 */
public class CustomerViewPager2 extends com.taldalin.weather.widget.viewpager2.CustomerViewPager2 {
    public CustomerViewPager2(@NonNull Context context) {
        super(context);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(@NonNull OnPageChangeCallback callback) {
        registerOnPageChangeCallback(callback);
    }
}
