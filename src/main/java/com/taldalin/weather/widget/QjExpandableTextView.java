/*
 * Wraps a text view and a toggle label in a vertical layout so long text can be clipped to a set
 * number of lines and then expanded or collapsed with a height animation. The constructor reads
 * the attributes, and the child views are inflated and styled once inflation finishes. setText
 * flags a re-measure. The next onMeasure measures the text at full length, records the full text
 * height and, while collapsed, clamps the lines and records the collapsed layout height. A click
 * on either child flips the state, animates the layout height between those recorded values and
 * notifies the listener at the end, and touches to the children are intercepted while the
 * animation runs.
 */
package com.taldalin.weather.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

/**
 * Expandable text view component
 */
public class QjExpandableTextView extends LinearLayout implements View.OnClickListener
{
    /**
     * Animation length in milliseconds, used when attribute index 0 is not set.
     */
    private static final int DEFAULT_ANIM_DURATION = 200;
    public TextView contentText;
    public TextView toggleView;
    public int toggleGravity;
    /**
     * Starts true in the constructor and is flipped by each click that passes the visibility check
     * in onClick.
     */
    public boolean collapsed;
    /**
     * Records the collapsed flag under the current position key on every handled click.
     */
    public SparseBooleanArray expandStates;
    public Drawable expandIcon;
    /**
     * Layout height minus text height after a collapsed layout pass, which is the space the toggle
     * and padding take; it is subtracted from each animated height so the text gets only the rest.
     */
    public int collapseOffset;
    public Drawable collapseIcon;
    /**
     * Measured height of the whole layout with the lines clamped, used as the target of the
     * collapse animation.
     */
    public int collapsedHeight;
    /**
     * Full height of every text line plus compound padding, taken before the lines are clamped.
     */
    public int expandedHeight;
    public int iconPosition;
    public String expandText;
    public int collapsedLines;
    public int animDuration;
    public String collapseText;
    public int textColor;
    /**
     * Key used in expandStates; it stays 0 unless assigned from outside.
     */
    public int position;
    public float textSize;
    public int toggleColor;
    public float toggleTextSize;
    /**
     * True from a click until the animation ends, and while true onInterceptTouchEvent claims
     * touches.
     */
    public boolean animating;
    public OnExpandStateChangeListener exListener;
    /**
     * Set by setText and cleared by onMeasure, so lines are counted once for each new text.
     */
    public boolean needsMeasure;

    public QjExpandableTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Set before init so the first toggle state and measure treat the text as collapsed.
        collapsed = true;
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        expandStates = new SparseBooleanArray();
        // Attributes are read by index from the styleable, and each index has its own fallback.
        // For example, collapsedLines defaults to 5 and animDuration defaults to 200.
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        collapsedLines = attr.getInt(9, 5);
        animDuration = attr.getInt(0, DEFAULT_ANIM_DURATION);
        collapseIcon = attr.getDrawable(8);
        expandIcon = attr.getDrawable(1);
        collapseText = attr.getString(10);
        expandText = attr.getString(11);
        if (null == collapseIcon) {
            collapseIcon = ContextCompat.getDrawable(getContext(), R.drawable.qj_green_arrow_up);
        }
        if (null == expandIcon) {
            expandIcon = ContextCompat.getDrawable(getContext(), R.drawable.qj_green_arrow_down);
        }
        if (TextUtils.isEmpty(collapseText)) {
            collapseText = getContext().getString(R.string.collapse);
        }
        if (TextUtils.isEmpty(expandText)) {
            expandText = getContext().getString(R.string.expand);
        }
        textColor = attr.getColor(5,
                ContextCompat.getColor(getContext(), R.color.black));
        textSize = attr.getDimension(6,
                DisplayUtils.dpToPx(getContext(), 16f));
        toggleColor = attr.getColor(3,
                ContextCompat.getColor(getContext(), R.color.main_color));
        toggleTextSize = attr.getDimension(4,
                DisplayUtils.dpToPx(getContext(), 16f));
        toggleGravity = attr.getInt(2,
                Gravity.RIGHT);
        iconPosition = attr.getInt(7,
                Gravity.RIGHT);
        // The TypedArray is recycled only after all reads, because reading from it after recycle
        // is not allowed.
        attr.recycle();
        setOrientation(VERTICAL);
        // The view stays hidden until setText supplies non-empty text.
        setVisibility(GONE);
    }

    public CharSequence getText() {
        // Returns an empty string before the child views exist.
        return contentText == null ? "" : contentText.getText();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * The layout must be inflated into this view before findViewById can find the children, and
     * toggleView must be assigned before updateToggle runs.
     */
    public final void initViews() {
        ((LayoutInflater) getContext().getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}))).inflate(R.layout.qj_item_expand_collapse, this);
        contentText = findViewById(R.id.expandable_text);
        contentText.setOnClickListener(this);
        toggleView = findViewById(R.id.expand_collapse);
        updateToggle();
        toggleView.setOnClickListener(this);
        contentText.setTextColor(textColor);
        // Sets the pixel size from getDimension directly on the paint instead of going through the
        // TextView's unit-converting setter.
        contentText.getPaint().setTextSize(textSize);

        toggleView.setTextColor(toggleColor);
        toggleView.getPaint().setTextSize(toggleTextSize);
        LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The toggle is wrap_content wide, so this gravity places it horizontally inside the
        // vertical layout.
        layoutParams.gravity = toggleGravity;
        toggleView.setLayoutParams(layoutParams);

        LayoutParams textViewParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        contentText.setLayoutParams(textViewParams);
    }

    /**
     * Shows the down icon while collapsed and the up icon while expanded, on the left only when
     * iconPosition is LEFT and otherwise on the right. The label comes from string resources.
     */
    public final void updateToggle() {
        if (iconPosition == Gravity.LEFT) {
            toggleView.setCompoundDrawablesWithIntrinsicBounds(
                    collapsed ? expandIcon : collapseIcon, null, null, null);
        } else {
            toggleView.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, collapsed ? expandIcon : collapseIcon, null);
        }
        toggleView.setText(collapsed ? getResources().getString(R.string.expand) :
                getResources().getString(R.string.collapse));
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the tracker before any state check.
        Tracker.onClick(v);
        // The toggle stays invisible when the text fits within collapsedLines, so clicks then
        // change nothing.
        if (toggleView.getVisibility() != View.VISIBLE) {
            return;
        }
        // The state is flipped before the animator is built so that the target height follows the
        // new state.
        collapsed = !collapsed;
        updateToggle();
        if (null != expandStates) {
            expandStates.put(position, collapsed);
        }
        animating = true;
        ValueAnimator valueAnimator;
        if (collapsed) {
            valueAnimator = ValueAnimator.ofInt(getHeight(), collapsedHeight);
        } else {
            // The expand target adds the hidden text height. For example, with a height of 300, a
            // text height of 240 and an expandedHeight of 480, the target is 300 + 480 - 240 =
            // 540.
            valueAnimator = ValueAnimator.ofInt(getHeight(), getHeight() + expandedHeight - contentText.getHeight());
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();

                // The text's maximum height follows each frame minus the toggle space, so the text
                // grows or shrinks along with the layout.
                contentText.setMaxHeight(value - collapseOffset);

                // A fixed height is written every frame, and requestLayout applies it.
                getLayoutParams().height = value;
                requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (exListener != null) {
                    // isExpanded is the inverse of collapsed.
                    exListener.onExpandStateChanged(contentText, !collapsed);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        valueAnimator.setDuration(animDuration);
        valueAnimator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the animation runs, the layout takes touch events away from its children, so
        // clicks cannot start a second animation.
        return animating;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.exListener = listener;
    }

    /**
     * This needs the inflated children and existing layout params. The height is reset to
     * wrap_content so that a fixed height left by an earlier animation does not clip the new text.
     */
    public void setText(CharSequence text) {
        contentText.setText(text);
        needsMeasure = true;
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures normally unless new text is pending and the view is shown.
        if (!needsMeasure || getVisibility() == View.GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsMeasure = false;
        // The toggle is made invisible and the line cap is removed, so the first pass counts every
        // line.
        toggleView.setVisibility(View.INVISIBLE);
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setLineSpacing(0, 1.2f);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Short text ends here with all lines shown and no toggle. For example, with
        // collapsedLines at 5, text of 4 lines stays like this.
        if (contentText.getLineCount() <= collapsedLines) {
            return;
        }
        // The full height is taken before the lines are clamped, because clamping shrinks the text
        // layout.
        expandedHeight = measureTextHeight(contentText);
        if (collapsed) {
            contentText.setMaxLines(collapsedLines);
        }
        toggleView.setVisibility(VISIBLE);

        // A second pass with clamped lines and a visible toggle yields the collapsed size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (collapsed) {
            // Posted so that getHeight reads the laid-out sizes after this measure has taken
            // effect.
            contentText.post(new Runnable() {
                @Override
                public void run() {
                    collapseOffset = getHeight() - contentText.getHeight();
                }
            });

            // Read right after the second pass, which measured the clamped lines and visible
            // toggle.
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * The top of the line after the last one is the bottom of all lines, and compound padding is
     * added to that. It needs the text layout, so it runs after a measure.
     */
    public static int measureTextHeight(TextView textView) {
        return textView.getLayout().getLineTop(textView.getLineCount()) + (
                textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom());
    }

    @Override
    public void setOrientation(int orientation) {
        // Only vertical stacking is accepted, because the toggle sits below the text. This also
        // covers the setOrientation call in init.
        if (orientation == HORIZONTAL) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        super.setOrientation(orientation);
    }

    /**
     * Called at the end of each animation with the new expanded state.
     */
    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }
}
