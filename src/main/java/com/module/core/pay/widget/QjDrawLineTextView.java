/*
 * A text view that draws all of its text with a line through it, set once when the view is built.
 */
package com.module.core.pay.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A price shown struck through (the price before the discount).
 */
public class QjDrawLineTextView extends AppCompatTextView {

    public QjDrawLineTextView(Context context) {
        // The shorter constructors chain down to the three-argument one, so the flags are set
        // however the view is created.
        this(context, null);
    }

    public QjDrawLineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public QjDrawLineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ORs the flags in, so flags already on the paint stay set. A later call that replaces the
        // paint flags without STRIKE_THRU_TEXT_FLAG would remove the line.
        getPaint().setFlags(getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
