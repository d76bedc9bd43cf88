/*
 * A horizontally looping text strip. setData stores the text, size, duration, color and an
 * optional AnimatorSet, then buildLayout measures one copy of the text and startScroll adds a
 * second copy one gap later and loops an ObjectAnimator on the container. startScroll reads the
 * container, first copy and width that buildLayout prepares, so the two must run in that order.
 * stopScroll empties the container and cancels a running animator, and setSelectColor recolors
 * both copies in place.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taldalin.tianqi.R;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class CustomerLayout extends HorizontalScrollView {
    public TextView firstText;
    public TextView secondText;
    public int textColor;
    public float textSize = 18;
    public int duration = 6000;
    public int textWidth;
    public String text;
    public LinearLayout container;
    public ObjectAnimator animator;
    /**
     * The gap is 40dp in pixels; it is the second copy's left margin and part of the loop
     * distance.
     */
    public final int spacing = DisplayUtils.dpToPx(getContext(), 40f);
    public AnimatorSet animatorSet;

    public CustomerLayout(Context context) {
        super(context);
        // textColor holds a color resource id, and every use resolves it through
        // ContextCompat.getColor.
        textColor = R.color.color_black_a80;
        disableScrollBar();
    }

    public final void disableScrollBar() {
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * A non-positive textSize or duration keeps the current value (18 and 6000 unless changed
     * earlier), while the color and AnimatorSet are always replaced, even by null.
     */
    public void setData(String text, int duration, float textSize, int textColor, AnimatorSet animatorSet) {
        this.text = text;
        if (textSize > 0)
            this.textSize = textSize;
        if (duration > 0)
            this.duration = duration;
        this.animatorSet = animatorSet;
        this.textColor = textColor;
        buildLayout();
    }

    public final void buildLayout() {
        // HorizontalScrollView allows only one direct child, so the old container must go before a
        // new one is added.
        removeAllViews();
        container = new LinearLayout(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(container, params);
        firstText = new TextView(getContext());
        firstText.setText(text);
        firstText.setTextSize(textSize);
        firstText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // Measuring with 0, 0 passes UNSPECIFIED specs, so textWidth is the text's full unclipped
        // width, which sets the loop distance.
        firstText.measure(0, 0);
        textWidth = firstText.getMeasuredWidth();
        startScroll();
    }

    public final void startScroll() {
        container.addView(firstText);
        secondText = new TextView(getContext());
        secondText.setText(text);
        secondText.setTextSize(textSize);
        secondText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = spacing;
        container.addView(secondText, params);
        // shifting by one text width plus the gap lines the second copy up where the first began, so the loop is seamless
        int width = -(textWidth + spacing);
        // Example: a 300px text with a 120px gap gives -420, so the value runs from 0 to -420 over
        // duration milliseconds and then restarts at 0 without end.
        animator = ObjectAnimator.ofFloat(this.container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, width);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(duration);
        animator.setupStartValues();
        // With a shared AnimatorSet, the animator is added to it and the whole set is started
        // here; otherwise the animator starts on its own.
        if (animatorSet != null) {
            animatorSet.playTogether(animator);
            animatorSet.start();
        } else {
            animator.start();
        }
    }


    public void stopScroll() {
        if (container != null) {
            container.removeAllViews();
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                container.setTranslationX(0);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    public ObjectAnimator getCurrentAnimator() {
        return animator;
    }

    public void setSelectColor(boolean isTransparentBg) {
        if (isTransparentBg) {
            textColor = R.color.color_black_a80;
        } else {
            textColor = R.color.widget_white;
        }
        if (firstText != null) {
            firstText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if (secondText != null) {
            secondText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
    }
}
