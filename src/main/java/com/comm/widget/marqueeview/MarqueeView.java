/*
 * A single-line text row that shows its text plainly when it fits and otherwise hands it to a
 * scrolling CustomerLayout. updateText, and setText2 through it, store changed non-empty text with
 * a duration scaled to its length, then call rebuildViews. onMeasure records the available width
 * and builds the content the first time text is present with no children. rebuildViews measures a
 * fresh TextView and compares its natural width with the row width to choose the plain or the
 * scrolling form.
 */
package com.comm.widget.marqueeview;

import android.animation.AnimatorSet;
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

import unnamed.AdSwitchConfig;
import unnamed.DisplayUtils;
import unnamed.StringDecoder;

/**
 * @des 跑马灯
 */
public class MarqueeView extends LinearLayout {
    public String text;
    public float textSize = 18;
    public int icon = R.mipmap.comm_title_location_black;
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
    public AnimatorSet animatorSet;
    public boolean looping;

    public MarqueeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        readAttributes(context, attrs);
    }

    // scroll duration grows with the text length
    public int calcDuration(String text) {
        // Example: 5 characters give 3000 ms, 10 give 6000 and 25 give 15000; the multiplication
        // comes before the integer division, so 3 characters give 1800.
        if (TextUtils.isEmpty(text))
            return 6000;
        return 6000 * text.length() / 10;
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, com.obbevex.main.app.R.styleable.MarqueeView_Des);
        minWidth = array.getDimension(0, -1);
        array.recycle();
    }

    /**
     * bold is stored first so that any rebuild this triggers uses it; the call passes no icon,
     * spacing or AnimatorSet and turns looping off.
     */
    public void setText2(String text, boolean bold) {
        this.bold = bold;
        updateText(text, false, -1, 0, null);
    }


    public void updateText(String text, boolean looping, int icon, int spacing, AnimatorSet animatorSet) {
        this.looping = looping;
        // Null, empty or unchanged text leaves every field except looping untouched and skips the
        // rebuild, so repeating the same text keeps any running scroll.
        if (!TextUtils.equals(this.text, text) && !TextUtils.isEmpty(text)) {
            this.duration = calcDuration(text);
            this.text = text;
            // A non-positive icon or spacing keeps the previous value, but the AnimatorSet is
            // always replaced.
            if (icon > 0)
                this.icon = icon;
            if (spacing > 0)
                this.spacing = spacing;
            this.animatorSet = animatorSet;
            rebuildViews();
        }
    }

    /**
     * The color reaches the current TextView immediately, while bold is only stored and applies at
     * the next rebuild.
     */
    public void setTextColor(int color, boolean bold) {
        this.textColor = color;
        this.bold = bold;
        if (textView != null)
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }


    public final void rebuildViews() {
        // The fit test needs a measured width, so building waits for onMeasure; old children and
        // any scroller are then cleared so views do not stack.
        if (width <= 0) return;
        if (getChildCount() > 0)
            removeAllViews();
        if (marqueeLayout != null)
            marqueeLayout.stopScroll();
        textView = new TextView(getContext());
        textView.setText(text);
        // Once the big-font switch is on, textSize becomes 24 and stays 24 in the field for every
        // later build.
        if (AdSwitchConfig.Companion.getInstance().isBigFontEnabled()) {
            textSize = 24;
        }
        textView.setTextSize(DisplayUtils.scaleTextSize(getContext(), textSize));
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        textView.measure(0, 0);
        textWidth = textView.getMeasuredWidth();
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.DEFAULT);
        }
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + textWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getText().toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + width);
        // Example: in a 300px row, a 280px text is shown plainly, while a 500px text goes to a
        // CustomerLayout that loops it using the length-based duration.
        if (textWidth <= width) {
            setGravity(gravity);
            addView(textView);
        } else {
            // too wide: hand the text over to a scrolling CustomerLayout
            marqueeLayout = new CustomerLayout(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            // The size passed is already scaled, and CustomerLayout applies it to its own two
            // TextViews.
            marqueeLayout.setData(text, duration, DisplayUtils.scaleTextSize(getContext(), textSize), textColor, animatorSet);
            addView(marqueeLayout, params);
        }
    }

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

    public void setContentGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setSelectColor(boolean isTransparentBg) {
        // This view's own text always takes the theme text color; only the CustomerLayout scroller
        // uses the flag, choosing dark or white itself.
        textColor = R.color.app_theme_text_color;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
        if (marqueeLayout != null) {
            marqueeLayout.setSelectColor(isTransparentBg);
        }
    }
}
