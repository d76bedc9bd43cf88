/*
 * Makes an outer vertical list and one inner ChildRecyclerView, supplied by a
 * ChildRecyclerViewProvider, take turns so that only one of them scrolls at a time. The
 * LinearLayoutManager built in initLayoutManager answers canScrollVertically with false only when
 * a single item, not at position 0, fills the screen and the inner list is not at its top.
 * onInterceptTouchEvent reads that answer to decide whether to take a drag. onTouchEvent forwards
 * events to the inner list once the outer list has reached its end. mTouchState and mCurrentState
 * record which list owns the gesture, and each change of mCurrentState is reported to the
 * StateChangeListener. Smooth scrolls use TitleOffsetSmoothScroller, whose speed and title
 * behaviour change for one scroll at a time through setSpeedSlow and setEnableTitle.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TouchState;

/**
 * 父 RecyclerView
 * 这里采用的策略是 要么让父RecyclerView滚动 要么让子RecyclerView滚动
 */
public class ParentRecyclerView extends RecyclerView {

    /**
     * Drag threshold in pixels used by onInterceptTouchEvent. Only the constructors taking an
     * AttributeSet call init to set it; setScrollingTouchSlop also updates it.
     */
    private int mTouchSlop;
    /**
     * Pointer whose movement is measured in ACTION_MOVE, with its down position rounded to whole
     * pixels in the next two fields.
     */
    private int mScrollPointerId;
    private int mInitialTouchX;
    private int mInitialTouchY;
    /**
     * Reset to IDLE on every ACTION_DOWN, set to CHILD while events are forwarded to the inner
     * list, and set to PARENT when control returns to this list.
     */
    private TouchState mTouchState = TouchState.IDLE;// 默认触摸:闲置
    /**
     * Changed only through changeState, so the listener hears each transition once.
     */
    private StateChangeListener.ListState mCurrentState = StateChangeListener.ListState.IDLE;// 默认父RecyclerView的状态:闲置
    private StateChangeListener mChangeListener = null;// 状态变化监听
    /**
     * Set by reset() so that canScrollVertically falls back to the default while returning to
     * position 0. It is cleared in onTouchEvent once a single non-first item fills the screen
     * again.
     */
    private boolean isReset = false;// 标志重置
    private ChildRecyclerViewProvider mEnableListener = null;// 提供用于嵌套滚动的子RecyclerView
    /**
     * calculateSpeedPerPixel divides this value by density, giving a per-pixel time that does not
     * depend on the screen: 0.3 ms per pixel by default, or 0.12 after setSpeedSlow.
     */
    private float MILLISECONDS_PER_INCH = getContext().getResources().getDisplayMetrics().density * 0.3F;// 方便调整速度
    /**
     * Consumed and cleared by the next calculateSpeedPerPixel call, so it affects one smooth
     * scroll only.
     */
    private boolean enableSpeed = false;// 这次滚动是否需要启用变速功能 flag=true 速度变慢 flag=false 正常速度
    /**
     * Consumed by calculateDtToFit, which sets it back to true after one scroll that ignored the
     * offset.
     */
    private boolean enableTitle = true;// 这次滚动是否需要启用标题 flag=true 滚动显示标题 flag=false 滚动过滤掉标题

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The listener is called before mCurrentState is updated, so during the callback the field
     * still holds the old state. Passing the current state again does nothing.
     */
    private void changeState(StateChangeListener.ListState state) {
        if (mCurrentState != state) {
            if (mChangeListener != null) {
                mChangeListener.onStateChanged(state);
            }
            mCurrentState = state;
        }
    }

    /**
     * Scales the default touch slop to the screen density.
     */
    private void init(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    // RecylerView处在最底部
    private boolean isScrollEnd() {
        // Direction 1 means downward, so this returns true when no content remains below.
        return !canScrollVertically(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new touch stops any fling in both lists and clears mTouchState, so each gesture starts
        // from rest. A failure while reaching the inner list is printed and does not block
        // dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchState = TouchState.IDLE;
            // 触摸时强制停止滚动
            stopScroll();
            try {
                ChildRecyclerView child = findNestedScrollingChildRecyclerView();
                if (child != null) {
                    child.stopScroll();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Exceptions thrown during dispatch are printed, and the event is reported as not handled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Keeps mTouchSlop equal to the slop chosen for RecyclerView; any other constant leaves
        // mTouchSlop unchanged.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = vc.getScaledPagingTouchSlop();
                break;
        }
        super.setScrollingTouchSlop(slopConstant);
    }

    /**
     * Returning false means pre-flings from nested children are never consumed here, so a child's
     * fling runs on its own.
     */
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // 关闭子view的嵌套 fling
        return false;
    }

    /**
     * Flings of this list are not offered to its ancestors, which always see them as unconsumed.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // 不分发嵌套 fling
        return false;
    }

    /**
     * Declared as an inner class so it can read and clear the enclosing list's enableTitle,
     * enableSpeed and MILLISECONDS_PER_INCH.
     */
    public class TitleOffsetSmoothScroller extends LinearSmoothScroller {

        /**
         * Extra pixels left between the top of the list and the target item when the scroll ends.
         */
        public final int offset;

        public TitleOffsetSmoothScroller(Context context, int offset) {
            super(context);
            this.offset = offset;
        }

        /**
         * Always aligns the target to the box start and ignores snapPreference. For example, with
         * viewStart 500, boxStart 0 and offset 120 it returns -380, which moves the item's top to
         * 120.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            if (enableTitle) {
                return boxStart - viewStart + offset;
            } else {
                // 这次滚动忽略标题偏移 之后恢复默认
                enableTitle = true;
                return boxStart - viewStart;
            }
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // For example, on a density-2 screen the default value is 0.6, giving 0.3 ms per
            // pixel, so a 1000-pixel distance is budgeted at about 300 ms.
            if (enableSpeed) {
                enableSpeed = false;
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }
            return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    /**
     * Offset 0 stops the target item exactly at the top.
     */
    public void initLayoutManager(Context context) {
        initLayoutManager(context, 0);
    }

    /**
     * preOffset is captured by the anonymous manager and given to every smooth scroll it starts.
     * The new manager replaces any existing one.
     */
    public void initLayoutManager(Context context, int preOffset) {
        LinearLayoutManager manager = new LinearLayoutManager(context) {

            @Override
            public boolean canScrollVertically() {
                // While a reset is in progress, the position of the inner list must not block the
                // scroll back to position 0.
                if (isReset) {
                    return super.canScrollVertically();
                } else if (!isNewsItem()) {
                    return super.canScrollVertically();
                } else {
                    // (1)当子项目列表是没有滚动到顶部时 禁用父RecyclerView滚动
                    // (2)当子项目列表是滚动到顶部或者不存在时 启用父RecyclerView滚动
                    ChildRecyclerView child = findNestedScrollingChildRecyclerView();
                    return null == child || child.isScrollTop();
                }
            }

            @Override
            public void onLayoutChildren(Recycler recycler, State state) {
                // 屏蔽布局时发生的异常
                try {
                    // Layout exceptions are printed and the layout pass is abandoned.
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void addDisappearingView(View child) {
                // 屏蔽删除子视图时发生的异常
                try {
                    super.addDisappearingView(child);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
                try {
                    // A failed scroll step is reported as 0 pixels consumed.
                    return super.scrollVerticallyBy(dy, recycler, state);
                } catch (Exception e) {
                    return 0;
                }
            }

            // With this disabled, item animations run without the pre-layout pass.
            @Override
            public boolean supportsPredictiveItemAnimations() {
                // 关闭预测性动画
                return false;
            }

            // Scrolls started through smoothScrollToPosition use the preOffset captured above.
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                // 使用带偏移量（子项目与屏幕TOP之间的距离）的滚动器
                RecyclerView.SmoothScroller firstVisibleItemScroller = new TitleOffsetSmoothScroller(recyclerView.getContext(), preOffset);
                firstVisibleItemScroller.setTargetPosition(position);
                startSmoothScroll(firstVisibleItemScroller);
            }
        };
        // 设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
    }

    /**
     * 是否可以滚动子项目
     */
    public boolean isNewsItem() {
        // The cast requires the layout manager to be a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        // 获取屏幕最后的item postion
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        // 获取屏幕第一个item position
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        // First 3 and last 3 gives true. First 0 and last 0, or first 2 and last 3, gives false.
        // An empty list reports -1 for both and gives false.
        return firstItemPosition > 0 && lastItemPosition == firstItemPosition;
    }

    public boolean isVisibleItem(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        // 获取屏幕最后的item postion
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        // 获取屏幕第一个item position
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        // The range includes both ends. With nothing laid out, both bounds are -1.
        return position >= firstItemPosition && position <= lastItemPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (getLayoutManager() == null) {
            return super.onInterceptTouchEvent(e);
        }
        // getLayoutManager().canScrollVertically 使用上面重写的 LinearLayoutManager.canScrollVertically()
        final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
        final boolean canScrollVertically = getLayoutManager().canScrollVertically();

        final int index = e.getActionIndex();
        int point1X;
        int point1Y;
        int point2X;
        int point2Y;
        boolean catchEvent = false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The first pointer is tracked from the start of the gesture.
                mScrollPointerId = e.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (int) ((e.getX()) + 0.5f);
                mInitialTouchY = (int) ((e.getY()) + 0.5f);
                return super.onInterceptTouchEvent(e);
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                // A newly added finger becomes the tracked pointer, and its position becomes the
                // new start.
                mScrollPointerId = e.getPointerId(index);
                mInitialTouchX = (int) ((e.getX(index)) + 0.5f);
                mInitialTouchY = (int) ((e.getY(index)) + 0.5f);
                return super.onInterceptTouchEvent(e);
            }
            case MotionEvent.ACTION_MOVE: {
                final int indexMove = e.findPointerIndex(mScrollPointerId);
                // The tracked pointer is missing from this event, so the event is not intercepted.
                if (indexMove < 0) {
                    return false;
                }
                final int x = (int) ((e.getX(indexMove)) + 0.5f);
                final int y = (int) ((e.getY(indexMove)) + 0.5f);
                // 非拖动状态
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    point1X = x - mInitialTouchX;
                    point1Y = y - mInitialTouchY;
                    // An axis qualifies only if the layout manager allows it, the movement passes
                    // the slop, and that axis dominates. With slop 8, dx 3 and dy 20, only the
                    // vertical axis qualifies, and only while canScrollVertically is true;
                    // otherwise the move is left to children.
                    point2X = canScrollHorizontally && (Math.abs(point1X) > mTouchSlop) && (Math.abs(point1X) > Math.abs(point1Y)) ? 1 : 0;// RecyclerView可以水平滚动
                    point2Y = canScrollVertically && (Math.abs(point1Y) > mTouchSlop) && (Math.abs(point1Y) > Math.abs(point1X)) ? 1 : 0;// RecyclerView可以垂直滚动
                    // 满足水平或者垂直滑动条件时才交给父类判断是否拦截
                    catchEvent = point2X != 0 || point2Y != 0;
                    if (catchEvent) {
                        return super.onInterceptTouchEvent(e);
                    }
                    // 不拦截
                    return false;
                } else {
                    return super.onInterceptTouchEvent(e);
                }
            }
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The inner list can take over only when a single non-first item fills the screen.
        if (isNewsItem()) {
            isReset = false;
            // The inner list receives events only after this list can scroll no further down. Each
            // such event is passed through child.option.
            if (isScrollEnd()) {
                // 列表划到底 把触摸事件交给子项目列表
                ChildRecyclerView child = findNestedScrollingChildRecyclerView();
                if (child != null) {
                    changeState(StateChangeListener.ListState.CHILD);
                    mTouchState = TouchState.CHILD;
                    child.option(e);
                }
            }
        } else {
            // This list can scroll again after the inner list owned the gesture, so ownership
            // returns here.
            if (mTouchState == TouchState.CHILD) {
                // 由子项目列表切回父RecyclerView滚动
                mTouchState = TouchState.PARENT;
                changeState(StateChangeListener.ListState.PARENT);
                // 重新分发当前的触摸事件
                dispatchTouchEvent(e);
            }
        }
        try {
            // Exceptions are printed, and the event is reported as not handled.
            return super.onTouchEvent(e);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return false;
    }

    /**
     * 父RecyclerView滚动到初始位置 子RecyclerView回到顶部
     */
    public void reset() {
        // isReset must be set before the smooth scroll so that canScrollVertically permits it. The
        // inner list jumps to its top without animation.
        isReset = true;
        mTouchState = TouchState.IDLE;
        smoothScrollToPosition(0);
        changeState(StateChangeListener.ListState.PARENT);
        RecyclerView child = findNestedScrollingChildRecyclerView();
        if (child != null) {
            child.scrollToPosition(0);
        }
    }

    /**
     * 采取观察的方式 方便两者协助工作
     */
    public void setChangeListener(StateChangeListener changeListener) {
        this.mChangeListener = changeListener;
    }

    /**
     * 启用子项目的接口
     */
    public void setEnableListener(ChildRecyclerViewProvider listener) {
        this.mEnableListener = listener;
    }

    /**
     * 方便进行速度调节
     *
     * @param flag true 减慢速度 false 正常速度
     */
    public void setSpeedSlow(boolean flag) {
        // The flag lasts for the next smooth scroll only. The factor set below stays 0.12 for
        // every later slowed scroll.
        enableSpeed = flag;
        MILLISECONDS_PER_INCH = getContext().getResources().getDisplayMetrics().density * 0.12f;
    }

    /**
     * 让下一次平滑滚动忽略标题偏移（参数未使用）
     */
    public void setEnableTitle(boolean flag) {
        enableTitle = false;
    }

    /**
     * 找到真正用于嵌套RecyclerView滚动的子RecyclerView
     */
    public ChildRecyclerView findNestedScrollingChildRecyclerView() {
        // Returns null when no provider is set, and each caller in this class checks for null.
        if (mEnableListener != null) {
            return mEnableListener.getChildRecyclerView();
        }
        return null;
    }

    /**
     * The provider is asked on every use, so the inner list is never cached here.
     */
    public interface ChildRecyclerViewProvider {
        ChildRecyclerView getChildRecyclerView();
    }
}
