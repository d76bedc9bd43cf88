/*
 * A single-line text row for the home page that waits for a measured width before building its
 * content. onMeasure records the width and, once text is set and there are no children, calls
 * rebuildViews. rebuildViews creates a TextView and measures its natural width. If the text fits,
 * the TextView is added plainly with the chosen gravity; if it is wider than the row, the TextView
 * fills the row and uses its own marquee ellipsizing. setSelectColor switches between a dark and a
 * white text color.
 */
package com.comm.widget.marqueeview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.taldalin.tianqi.R;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

/**
 * @des 主页面跑马灯
 */
public class HomeMarqueeView extends LinearLayout {
    public String text;
    public final float textSize = 18;
    public int icon = R.mipmap.comm_title_location_white;
    public int spacing = DisplayUtils.dpToPx(getContext(), 4);
    public int duration = 6000;
    public int textColor = R.color.widget_white;
    public int gravity = Gravity.LEFT;
    public float minWidth = -1;
    public CustomerLayout marqueeLayout;
    public TextView textView;
    public int textWidth;
    public int width;
    public boolean bold;

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Only the first attribute of MarqueeView_Des is read, as a dimension, with -1 meaning it
        // was not set.
        TypedArray array = context.obtainStyledAttributes(attrs, com.obbevex.main.app.R.styleable.MarqueeView_Des);
        minWidth = array.getDimension(0, -1);
        array.recycle();
    }


    /**
     * Marquee ellipsizing scrolls only while the TextView is focused or selected, so it is made
     * focusable even in touch mode, and a repeat limit of -1 scrolls without end.
     */
    public final void configureTextView(TextView textView) {
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
    }


    public final void rebuildViews() {
        // Without a measured width the fit test cannot be made, so building waits until onMeasure
        // supplies one.
        if (width <= 0) return;
        // Old children and any scroller are cleared first so repeated builds do not stack views.
        if (getChildCount() > 0)
            removeAllViews();
        if (marqueeLayout != null)
            marqueeLayout.stopScroll();
        textView = new TextView(getContext());
        textView.setText(text);
        // The size is a fixed 18, scaled by DisplayUtils.scaleTextSize.
        textView.setTextSize(DisplayUtils.scaleTextSize(getContext(), 18));
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // An UNSPECIFIED measure gives the full one-line width that is compared with the row width
        // below.
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + textWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + width);
        // Example: in a 300px row, a 250px text is added as is and placed by gravity, while a
        // 400px text gets the marquee branch.
        if (textWidth <= width) {
            setGravity(gravity);
            addView(textView);
        } else {
            // too wide: let the TextView scroll as a marquee
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            addView(textView, params);
            configureTextView(textView);
        }
    }

    /**
     * Returns null whenever no CustomerLayout scroller has been assigned.
     */
    public ObjectAnimator getCurrentAnimator() {
        if (marqueeLayout != null) {
            return marqueeLayout.getCurrentAnimator();
        }
        return null;
    }

    /**
     * Returns the displayed text.
     *
     * @return The displayed text.
     */
    public CharSequence getText() {
        return text;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Building only while there are no children keeps each later measure pass from recreating
        // the views.
        if (!TextUtils.isEmpty(text) && getChildCount() == 0) {
            rebuildViews();
        }
    }

    /**
     * Gravity is only stored; it takes effect at the next build in which the text fits.
     */
    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * The color is applied to the existing TextView at once and kept for later builds: true picks
     * the dark color and false picks white.
     */
    public void setSelectColor(boolean isTransparentBg) {
        if (isTransparentBg) {
            textColor = R.color.color_black_a80;
        } else {
            textColor = R.color.widget_white;
        }
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if (marqueeLayout != null) {
            marqueeLayout.setSelectColor(isTransparentBg);
        }
    }
}
