/*
 * A RecyclerView that ScrollLayout searches for through isAtTop when it decides whether it or the
 * list gets a downward drag.
 */
package com.module.panorama.widget.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ScrollLayout 中的列表: 列表未滚到顶部时, 下拉先滚动列表 (见 ScrollLayout.onInterceptTouchEvent)
 */
public class ContentRecyclerView extends RecyclerView {
    public ContentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 列表已在顶部 */
    public boolean isAtTop() {
        // canScrollVertically(-1) is false when the list cannot move further up, so an empty or
        // short list also counts as being at the top.
        return !canScrollVertically(-1);
    }
}
