/*
 * Builds a settings row in code: a vertical layout holding a fixed-height horizontal row with a
 * one-pixel divider below it. The row gives the title all spare width and places a remind text and
 * a switch at its end, both hidden at first. setRemind and showSwitch each show one and hide the
 * other, so at most one is visible. Every setter returns this, so a row can be set up in one
 * chained expression.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.kyleduo.switchbutton.SwitchButton;

/**
 * One row of a settings list: a title on the left, a remind text (a state such as granted or not, in its own
 * colour) or a switch on the right, and a thin line under the row. The setters return the view so that calls chain.
 */
public class SettingCommonItemView extends LinearLayout {
    private final TextView titleView;
    private final TextView remindView;
    private final SwitchButton switchButton;
    private final View lineView;

    public SettingCommonItemView(Context context) {
        this(context, null);
    }

    public SettingCommonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingCommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // 16dp serves as both the row's side padding and the divider's left indent, so the line
        // starts under the title.
        int padding = dp(16);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, 0, padding, 0);
        // The row is always 52dp high, whatever its content.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 makes the title take all the space the remind text and switch
        // leave, which pushes them to the right edge.
        row.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        remindView = new TextView(context);
        remindView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Hidden until setRemind is called, so neither right-side view takes space until one of
        // them is chosen.
        remindView.setVisibility(GONE);
        row.addView(remindView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        switchButton = new SwitchButton(context);
        switchButton.setVisibility(GONE);
        row.addView(switchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // A height of 1 is in raw pixels, not dp, so the divider stays one pixel thick on every
        // screen.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.leftMargin = padding;
        addView(lineView, lineParams);
    }

    private int dp(float value) {
        // Converts dp to pixels and rounds, e.g. 52dp at density 2.75 gives 143.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public SettingCommonItemView setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public SettingCommonItemView setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** shows the remind text on the right in the given colour resource (and hides the switch) */
    public SettingCommonItemView setRemind(String remind, int colorRes) {
        remindView.setText(remind);
        remindView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        remindView.setVisibility(VISIBLE);
        switchButton.setVisibility(GONE);
        return this;
    }

    /** shows the switch on the right (and hides the remind text) */
    public SettingCommonItemView showSwitch() {
        switchButton.setVisibility(VISIBLE);
        remindView.setVisibility(GONE);
        return this;
    }

    public SettingCommonItemView setChecked(boolean checked) {
        // Sets the switch state even while the switch is hidden, so it can be called before or
        // after showSwitch.
        switchButton.setChecked(checked);
        return this;
    }

    public SwitchButton getSwitchButton() {
        return switchButton;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRemindView() {
        return remindView;
    }
}
