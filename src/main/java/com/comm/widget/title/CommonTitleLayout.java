/*
 * Builds its child views in code inside a FrameLayout: a square back button at the start, a
 * centred single-line title, a right text button hidden until used, a small red dot at the top
 * end, and a 1-pixel line along the bottom. The back button calls leftClickListener when one is
 * set and otherwise finishes the Activity found under the context. Most setters change one child
 * and return the bar, and many are aliases that forward to another setter. Colour setters take
 * resource ids, which color() resolves.
 */
package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * The title bar of the app's pages: a back button on the left (finishes the page unless a listener is
 * set), a title in the middle, an optional right text with a red dot, a bottom line. Setters return the
 * bar so they chain; {@link #apply()} and {@link #build()} end a chain.
 */
public class CommonTitleLayout extends FrameLayout {

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightView;
    private final View rightDot;
    private final View lineView;
    private OnLeftClickListener leftClickListener;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48 dp serves as the bar's minimum height, the height of each row view, and the back
        // button's width.
        int barHeight = dp(48);
        setMinimumHeight(barHeight);

        backView = new ImageView(context);
        // A GradientDrawable with no shape set is a filled rectangle, here 10 × 16 dp, shown
        // centred and unscaled.
        GradientDrawable arrow = new GradientDrawable();
        arrow.setColor(Color.parseColor("#666666"));
        arrow.setSize(dp(10), dp(16));
        backView.setImageDrawable(arrow);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        addView(backView, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));
        backView.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onLeftClick();
            } else {
                // Without a listener the page is closed; a context with no Activity under it makes
                // the tap do nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#222222"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        // Gravity.CENTER over the whole bar, so the title's position does not depend on the side
        // views.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER));

        rightView = new TextView(context);
        rightView.setTextColor(Color.parseColor("#666666"));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(dp(12), 0, dp(12), 0);
        // Stays hidden until setRightText or getRightTv shows it.
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END | Gravity.CENTER_VERTICAL));

        rightDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.parseColor("#F5412F"));
        rightDot.setBackground(dot);
        rightDot.setVisibility(GONE);
        // A 6 dp dot at the top end, 12 dp down and 8 dp in from the right; its visibility is
        // independent of the right text.
        LayoutParams dotParams = new LayoutParams(dp(6), dp(6), Gravity.END | Gravity.TOP);
        dotParams.topMargin = dp(12);
        dotParams.rightMargin = dp(8);
        addView(rightDot, dotParams);

        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // Added last, so it draws above the other children along the bottom edge.
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    private int dp(float v) {
        // Converts dp to pixels, truncated by the cast: 1.5 dp at density 3 gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private int color(int colorRes) {
        // All colour setters go through this, so they expect a colour resource id, not a colour
        // value; an id that is not a colour resource throws.
        return ContextCompat.getColor(getContext(), colorRes);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity appears; a
        // context that is not a wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public CommonTitleLayout setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CommonTitleLayout setTitleText(String title) {
        // Same as setTitle.
        return setTitle(title);
    }

    public CommonTitleLayout setMiddleTitle(String title) {
        return setTitle(title);
    }

    public CommonTitleLayout setTitleColor(int colorRes) {
        titleView.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setTitleColorRes(int colorRes) {
        return setTitleColor(colorRes);
    }

    public CommonTitleLayout setTitleSize(float sp) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setTitleSize(int sp) {
        return setTitleSize((float) sp);
    }

    /**
     * Reads the title's FrameLayout params, changes only the top margin and sets them back, so the
     * change is laid out.
     */
    public CommonTitleLayout setTitleTopMargin(float dpMargin) {
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        params.topMargin = dp(dpMargin);
        titleView.setLayoutParams(params);
        return this;
    }

    /** Bar background from a colour resource. */
    public CommonTitleLayout setBgColor(int colorRes) {
        setBackgroundColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setBackgroundColorRes(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setRightTextColorRes(int colorRes) {
        return setRightColor(colorRes);
    }

    public CommonTitleLayout setLeftColorRes(int colorRes) {
        return setLeftColor(colorRes);
    }

    public CommonTitleLayout setMainBgColor(int colorRes) {
        return setBgColor(colorRes);
    }

    public CommonTitleLayout setBgResource(int resId) {
        setBackgroundResource(resId);
        return this;
    }

    public CommonTitleLayout setTitleBackground(int colorRes) {
        return setBgColor(colorRes);
    }

    /** Bar background from a colour string ("#RRGGBB"); an unreadable one is ignored. */
    public CommonTitleLayout setTitleBackground(String color) {
        try {
            // A string parseColor cannot read throws; the exception is swallowed and the current
            // background kept.
            setBackgroundColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
        return this;
    }

    /** Day colours only (the bar has no night mode). */
    public CommonTitleLayout setTitleClearNightMode() {
        // Does nothing but return the bar, so it fits in a chain.
        return this;
    }

    /** The back arrow's colour. */
    public CommonTitleLayout setLeftColor(int colorRes) {
        // ImageView tints the arrow drawable with this colour (SRC_ATOP), which replaces its grey.
        backView.setColorFilter(color(colorRes));
        return this;
    }

    public CommonTitleLayout setLeftIconColor(int colorRes) {
        return setLeftColor(colorRes);
    }

    public CommonTitleLayout setBackVisible(boolean visible) {
        // GONE rather than INVISIBLE; the title stays centred either way, since it is laid out
        // over the whole bar.
        backView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleLayout setRightText(String text) {
        rightView.setText(text);
        // Setting text always shows the right view; no setter here hides it again.
        rightView.setVisibility(VISIBLE);
        return this;
    }

    public CommonTitleLayout setRightColor(int colorRes) {
        rightView.setTextColor(color(colorRes));
        return this;
    }

    public CommonTitleLayout setRightTextColor(int colorRes) {
        return setRightColor(colorRes);
    }

    public CommonTitleLayout setRightTextSize(float sp) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CommonTitleLayout setRightTextSize(int sp) {
        return setRightTextSize((float) sp);
    }

    public CommonTitleLayout showRightDot(boolean show) {
        // Shows or hides only the dot.
        rightDot.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public CommonTitleLayout setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** News pages: white text on the page's own background, no line. */
    public CommonTitleLayout setNewsMode(boolean newsMode) {
        // Hides the bottom line in news mode and shows it otherwise.
        lineView.setVisibility(newsMode ? GONE : VISIBLE);
        return this;
    }

    /** The back button calls the listener instead of finishing the page. */
    public CommonTitleLayout setSpecialLeftFinish(OnLeftClickListener listener) {
        // A null listener brings back the default of finishing the Activity, because the click
        // handler checks for null on each tap.
        this.leftClickListener = listener;
        return this;
    }

    public TextView getRightTv() {
        // Fetching the view also makes it visible, so callers can set text or a click listener on
        // it directly.
        rightView.setVisibility(VISIBLE);
        return rightView;
    }

    /** the right side of the bar (its text button) */
    public View getRightLayout() {
        // Returns the same TextView, so it is shown as a side effect too.
        return getRightTv();
    }

    public TextView getTitleTv() {
        return titleView;
    }

    public ImageView getBackImageView() {
        return backView;
    }

    /**
     * Ends a setter chain and has no effect of its own.
     */
    public CommonTitleLayout apply() {
        return this;
    }

    /**
     * Like apply(), it only returns the bar.
     */
    public CommonTitleLayout build() {
        return this;
    }
}
