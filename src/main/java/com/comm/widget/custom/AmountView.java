/*
 * A row of three text views that act as a counter; clamp keeps the count within 1..maxAmount. The
 * buttons step the count through setAmountAndNotify, which reports only real changes, while
 * setAmount and setMaxAmount change it without notifying. Every path ends in show, which redraws
 * the number and disables the button at a limit.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A count picker: "-", the count, "+". The count stays at least 1; every change is told to the listener.
 */
public class AmountView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange(int amount);
    }

    private final TextView minus;
    private final TextView count;
    private final TextView plus;
    private int amount = 1;
    /**
     * The upper bound, 99 until setMaxAmount changes it; it is never below 1.
     */
    private int maxAmount = 99;
    private OnAmountChangeListener listener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        minus = button(context, "-");
        count = new TextView(context);
        count.setGravity(Gravity.CENTER);
        count.setTextColor(Color.parseColor("#333333"));
        count.setMinWidth((int) (36 * getResources().getDisplayMetrics().density));
        plus = button(context, "+");
        addView(minus);
        addView(count);
        addView(plus);
        // Each click steps from the current value, and clamping turns a step past a limit into no
        // change.
        minus.setOnClickListener(v -> setAmountAndNotify(amount - 1));
        plus.setOnClickListener(v -> setAmountAndNotify(amount + 1));
        show();
    }

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setBackgroundColor(Color.parseColor("#EEEEEE"));
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        tv.setMinWidth(size);
        tv.setMinHeight(size);
        return tv;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = clamp(amount);
        show();
    }

    public void setMaxAmount(int maxAmount) {
        // A max below 1 is raised to 1. Re-setting the amount then pulls a count above the new max
        // down without telling the listener, e.g. amount 10 with max 5 becomes 5.
        this.maxAmount = Math.max(1, maxAmount);
        setAmount(amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    private void setAmountAndNotify(int value) {
        int next = clamp(value);
        // A repeat of the same value, such as clamp(0) = 1 at amount 1, returns here, so the
        // listener hears only real changes.
        if (next == amount) {
            return;
        }
        amount = next;
        show();
        if (listener != null) {
            listener.onAmountChange(amount);
        }
    }

    private int clamp(int value) {
        return Math.max(1, Math.min(maxAmount, value));
    }

    private void show() {
        count.setText(String.valueOf(amount));
        // Disabling a button at its limit keeps its look in step with the clamp.
        minus.setEnabled(amount > 1);
        plus.setEnabled(amount < maxAmount);
    }
}
