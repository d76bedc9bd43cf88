/*
 * A RecyclerView that can report whether it can still scroll up, and that accepts touch events
 * handed over from outside through option().
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌在 ParentRecyclerView 底部的子列表: 父列表滚到底后, 触摸事件交给它 (option)
 */
public class ChildRecyclerView extends RecyclerView {
    public ChildRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 已滚到顶部 */
    public boolean isScrollTop() {
        // True once the list cannot scroll up any further, which includes a list with no content.
        return !canScrollVertically(-1);
    }

    /** 处理父列表转交的触摸事件 */
    public void option(MotionEvent event) {
        // The event is copied, fed to onTouchEvent and the copy recycled, so the caller's own
        // event object is never passed on or recycled here.
        MotionEvent copy = MotionEvent.obtain(event);
        onTouchEvent(copy);
        copy.recycle();
    }
}
