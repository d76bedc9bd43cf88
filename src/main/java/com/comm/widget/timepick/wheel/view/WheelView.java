/*
 * Draws the adapter's items in fixed rows around currentItem, with the middle row between two
 * divider lines, and turns by scrolling the view itself. Drags move the scroll offset directly;
 * flings run an OverScroller that computeScroll follows frame by frame. When a drag or fling ends,
 * settle() rounds the offset to whole rows, adds them to currentItem, resets the scroll to zero
 * and tells the listener, so after settling only currentItem says what is shown. Layout setters
 * request a new measure; style setters take effect at the next draw.
 */
package com.comm.widget.timepick.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import unnamed.WheelAdapter;
import unnamed.WheelFlingListener;

/**
 * A picker wheel: its adapter's items in a column, the chosen one in the middle between two divider lines. A drag or
 * a fling turns it; where it comes to rest, the item in the middle is chosen and the listener told.
 */
public class WheelView extends View {

    public enum CurveMode { DEFAULT }

    /** Divider lines across the whole wheel or only under the chosen text. */
    public enum DividerType { FILL, WRAP }

    /** Told the index of the item a turn chose. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Index of the middle item; it is kept within the adapter's range once an adapter is set and
     * taken as given before that.
     */
    private int currentItem;
    /**
     * Y of the previous touch event, used to turn each move into a scroll delta.
     */
    private float lastTouchY;
    /**
     * Set while a fling runs, so computeScroll settles once, when that fling stops.
     */
    private boolean flinging;
    private String label;
    private boolean cyclic;
    /**
     * When true, the label is added only to the middle item; when false, to every visible item.
     */
    private boolean centerLabel = true;
    private boolean alphaGradient;
    /**
     * Rows drawn and measured; setItemsVisibleCount keeps it odd so that one row sits in the
     * middle.
     */
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private int textGravity = Gravity.CENTER;
    /**
     * Also the base for the faded alpha of the outer rows.
     */
    private int outerColor = 0xFFA8A8A8;
    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        paintOuter.setColor(outerColor);
        paintCenter.setColor(0xFF2A2A2A);
        paintDivider.setColor(0xFFD5D5D5);
        setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The velocity is negated because a downward fling (positive velocity) must lower the scroll
     * offset. The vertical range is unbounded, since settle clamps or wraps the resulting index.
     * Any running animation is stopped first.
     */
    public void fling(float velocityY) {
        scroller.forceFinished(true);
        scroller.fling(0, getScrollY(), 0, (int) -velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        flinging = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, the view follows it and asks for another frame; the first call
        // after it stops ends the fling.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            // A fling that ended back at offset zero chose nothing new, so the listener is not
            // called.
            if (getScrollY() != 0) {
                settle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; when it reports an event as handled, the release
        // does not settle here.
        boolean flung = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // A finger moving down 30 px since the last event gives lastTouchY - y = -30, which
            // lowers the offset so earlier items come into the middle.
            scrollBy(0, (int) (lastTouchY - event.getY()));
        } else if (!flung && event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            settle();
        }
        lastTouchY = event.getY();
        return true;
    }

    /** The drag or fling has ended: the item now in the middle is chosen. */
    private void settle() {
        // Whole rows passed: with rows 40 px high, an offset of 70 gives 1.75, rounded to 2, and
        // -70 gives -2.
        int steps = Math.round(getScrollY() / itemHeight());
        // The offset is cleared before the count check, so it is reset even when there are no
        // items.
        scrollTo(0, 0);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int index = currentItem + steps;
        // A cyclic wheel wraps: with 12 items, currentItem 11 and 2 steps give 13, which floorMod
        // makes 1; a non-cyclic wheel stops at the last item, 11.
        currentItem = cyclic ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currentItem);
        }
    }

    private float itemHeight() {
        // Row height is text size times line spacing, e.g. 54 px × 1.6 = 86.4 px.
        return paintCenter.getTextSize() * lineSpacingMultiplier;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is itemsVisible rows: 7 × 86.4 = 604.8, cut to 604 px, then fitted to
        // the spec by resolveSize.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * itemsVisible), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        // The canvas is shifted by the scroll offset, so adding getScrollY() keeps the dividers
        // fixed on screen, while the text rows, drawn without it, slide.
        float centerY = getScrollY() + getHeight() / 2f;
        float halfText = paintCenter.getTextSize() / 2f;
        // FILL spans the whole width; WRAP reaches two text sizes to each side of the centre.
        float dividerHalf = dividerType == DividerType.FILL ? getWidth() / 2f : paintCenter.getTextSize() * 2;
        canvas.drawLine(getWidth() / 2f - dividerHalf, centerY - itemHeight / 2, getWidth() / 2f + dividerHalf, centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(getWidth() / 2f - dividerHalf, centerY + itemHeight / 2, getWidth() / 2f + dividerHalf, centerY + itemHeight / 2, paintDivider);
        // Rows run from -itemsVisible/2 to +itemsVisible/2 around the middle; 7 rows give -3 to 3.
        for (int i = -itemsVisible / 2; i <= itemsVisible / 2; i++) {
            int index = cyclic ? Math.floorMod(currentItem + i, count) : currentItem + i;
            // Rows past either end of a non-cyclic list are left blank.
            if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = i == 0 ? paintCenter : paintOuter;
            String text = String.valueOf(adapter.getItem(index));
            if (label != null && (i == 0 || !centerLabel)) {
                text += label;
            }
            if (alphaGradient && i != 0) {
                // Fades with distance from the middle: with 7 rows and an opaque outer colour,
                // rows 1 away get 255 × 3 / 4 = 191 and rows 3 away get 255 × 1 / 4 = 63.
                paint.setAlpha(Color.alpha(outerColor) * (itemsVisible / 2 + 1 - Math.abs(i)) / (itemsVisible / 2 + 1));
            }
            float free = getWidth() - paint.measureText(text);
            // LEFT puts the text at the left edge, RIGHT flush with the right edge, and anything
            // else centres it; textXOffset then shifts it.
            float x = (textGravity == Gravity.LEFT ? 0 : textGravity == Gravity.RIGHT ? free : free / 2f) + textXOffset;
            // The baseline sits half a text size below the row's centre line, which roughly
            // centres the glyphs.
            canvas.drawText(text, x, getHeight() / 2f + i * itemHeight + halfText, paint);
        }
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Pulls currentItem into the new adapter's range; an empty or missing adapter gives 0 (the
        // min with -1 is taken first, then the max with 0).
        currentItem = Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        // Without an adapter the index is stored as given and clamped later by setAdapter. The
        // listener is not called, and any running fling or drag offset is dropped.
        this.currentItem = adapter == null ? currentItem : Math.max(0, Math.min(currentItem, getItemsCount() - 1));
        scroller.forceFinished(true);
        scrollTo(0, 0);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setItemsVisibleCount(int count) {
        // An even count is raised by one, e.g. 6 becomes 7.
        this.itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    /** Gravity.LEFT, CENTER or RIGHT: where the items' text stands across the wheel. */
    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    /** The text size in pixels. */
    public void setTextSize(float px) {
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        requestLayout();
    }

    /** The chosen item's and the other items' typeface styles (Typeface.NORMAL, BOLD, ...). */
    public void setTypefaceStyles(int centerStyle, int outerStyle) {
        paintCenter.setTypeface(Typeface.defaultFromStyle(centerStyle));
        paintOuter.setTypeface(Typeface.defaultFromStyle(outerStyle));
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setTextColorOut(int color) {
        outerColor = color;
        paintOuter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }
}
