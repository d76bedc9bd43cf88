/*
 * Moves all of its content vertically through its own scroll: a content offset of N pixels is
 * stored as scrollY = -N and kept between minOffset and maxOffset. Vertical drags past the touch
 * slop are intercepted and then followed in onTouchEvent. On release, the Scroller animates to one
 * end, and computeScroll advances it frame by frame. Every scroll change, whether dragged or
 * animated, reaches the listener as an offset and a clamped progress, while status is reported
 * once per change.
 */
package com.module.panorama.widget.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.panorama.widget.scrolllayout.content.ContentRecyclerView;

/**
 * 可上下拖动的抽屉布局: 内容整体下移 offset (scrollY = -offset), 展开时 offset = minOffset,
 * 收起时 offset = maxOffset; 拖动松手后滚到较近的一端. 进度 0 = 展开, 1 = 收起.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onStatusChanged(Status status);

        void onProgressChanged(float percent);

        void onOffsetChanged(int offset);
    }

    private static final int DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private int minOffset;
    private int maxOffset;
    private Status currentStatus = Status.CLOSED;
    private OnScrollChangedListener listener;
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        // Clamped against the current minOffset, so setMinOffset must come first; for example min
        // 200 followed by max 100 stores 200.
        this.maxOffset = Math.max(maxOffset, minOffset);
    }

    /** 状态栏高度 */
    public int getStateBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void scrollToOpen() {
        smoothTo(minOffset, Status.OPENED);
    }

    public void scrollToClose() {
        smoothTo(maxOffset, Status.CLOSED);
    }

    public void setToOpen() {
        jumpTo(minOffset, Status.OPENED);
    }

    public void setToClosed() {
        jumpTo(maxOffset, Status.CLOSED);
    }

    private void jumpTo(int offset, Status status) {
        // Stops a running animation first; otherwise the next computeScroll would pull the view
        // away from the jump target.
        scroller.abortAnimation();
        scrollTo(0, -offset);
        changeStatus(status);
    }

    private void smoothTo(int offset, Status status) {
        scroller.abortAnimation();
        // This is the distance from the current scrollY to the target. For example, closed at
        // offset 900 (scrollY -900) and opening to 100 gives dy = -100 + 900 = 800.
        int dy = -offset - getScrollY();
        scroller.startScroll(0, getScrollY(), 0, dy, DURATION);
        // Status changes as soon as the animation starts, not when it ends.
        changeStatus(status);
        postInvalidateOnAnimation();
    }

    private void changeStatus(Status status) {
        if (currentStatus != status) {
            currentStatus = status;
            if (listener != null) {
                listener.onStatusChanged(status);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs; each frame moves to the current y and requests
        // the next frame until the animation finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            int offset = -t;
            listener.onOffsetChanged(offset);
            if (maxOffset > minOffset) {
                // For example, min 100, max 900 and offset 500 give 0.5. Offsets outside the range
                // clamp to 0 or 1, and equal bounds skip the call so there is no division by zero.
                float percent = (offset - minOffset) * 1f / (maxOffset - minOffset);
                listener.onProgressChanged(Math.max(0f, Math.min(1f, percent)));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // 展开时列表未到顶部, 下拉交给列表
                    if (currentStatus == Status.OPENED && dy > 0 && !contentAtTop(this)) {
                        return false;
                    }
                    // Once open, upward drags are left to the children, and the content could not
                    // move above minOffset anyway.
                    if (currentStatus == Status.OPENED && dy < 0) {
                        return false;
                    }
                    dragging = true;
                    // Resets the reference point so the first move in onTouchEvent starts here,
                    // and the slop distance does not make the content jump.
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The new offset is the current offset plus the finger's movement since the last
                // event, clamped to the range; a downward finger (positive delta) pushes the
                // offset toward maxOffset.
                int offset = (int) (-getScrollY() + event.getY() - lastY);
                offset = Math.max(minOffset, Math.min(maxOffset, offset));
                scrollTo(0, -offset);
                lastY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps to the nearer end using an integer half. For example, min 100 and max
                    // 900 give a half of 400: offset 450 (350 past min) opens, while offset 600
                    // (500 past min) closes.
                    if (-getScrollY() - minOffset < (maxOffset - minOffset) / 2) {
                        scrollToOpen();
                    } else {
                        scrollToClose();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Walks the view tree depth-first and returns false as soon as any ContentRecyclerView can
     * still scroll up; a tree with no such list counts as at the top.
     */
    private static boolean contentAtTop(View view) {
        if (view instanceof ContentRecyclerView) {
            return ((ContentRecyclerView) view).isAtTop();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!contentAtTop(group.getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
