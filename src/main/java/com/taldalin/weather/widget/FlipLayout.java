/*
 * Hosts one centred white 72sp TextView and changes its number either at once or by a two-stage
 * flip around the X axis. flipToText turns the text edge-on, swaps it at that point, then starts a
 * second animator that turns it back to flat. mAnimator holds the latest animator started, so
 * setTextImmediately or a newer flip can cancel it.
 */
package com.taldalin.weather.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a number (the realtime temperature) and flips over to a new one.
 */
public class FlipLayout extends FrameLayout {
    /**
     * Each half of a flip lasts 150 ms, so a full flip takes 300 ms.
     */
    private static final long HALF_FLIP_MS = 150;
    private final TextView mTextView;
    /**
     * Holds the latest animator started, which can be either half of a flip; it is null until the
     * first flip.
     */
    private ObjectAnimator mAnimator;

    public FlipLayout(Context context) {
        this(context, null);
    }

    public FlipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public String getText() {
        return mTextView.getText().toString();
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void setTextImmediately(String text) {
        // Cancelling a first half still runs its end listener, which sets that flip's text;
        // setting rotation and text after the cancel lets this text win.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mTextView.setRotationX(0f);
        mTextView.setText(text);
    }

    public void flipToText(final String text) {
        // The request is compared with the text on screen. During a first half that is still the
        // old text, so asking for the same new value again restarts the flip.
        if (TextUtils.equals(text, getText())) {
            return;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The first half turns the text from 0 to 90 degrees, leaving it edge-on, so the text swap
        // is not seen.
        mAnimator = ObjectAnimator.ofFloat(mTextView, "rotationX", 0f, 90f);
        mAnimator.setDuration(HALF_FLIP_MS);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // The flag is kept per flip, so only this flip's end listener knows that it was
            // cancelled.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // Android calls onAnimationEnd right after onAnimationCancel, so the flag is read
                // there.
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The new text is set on cancel too, so a flip that is cut short still ends on its
                // value.
                mTextView.setText(text);
                if (mCanceled) {
                    // A cancelled flip snaps back flat and skips the second half; whoever
                    // cancelled it decides what follows.
                    mTextView.setRotationX(0f);
                    return;
                }
                // Starting at -90 brings the text in from the other side and ends flat at 0. This
                // animator replaces mAnimator so a later cancel can stop it, and it has no
                // listener.
                mAnimator = ObjectAnimator.ofFloat(mTextView, "rotationX", -90f, 0f);
                mAnimator.setDuration(HALF_FLIP_MS);
                mAnimator.start();
            }
        });
        mAnimator.start();
    }
}
