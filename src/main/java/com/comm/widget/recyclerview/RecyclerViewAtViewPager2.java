/*
 * Decides, gesture by gesture, whether the enclosing parent may intercept touches. ACTION_DOWN
 * forbids interception. Each ACTION_MOVE compares the total movement since the down position and
 * lets the parent intercept only when this list cannot scroll further, on the dominant axis, in
 * the direction the content would move. UP and CANCEL allow interception again, and every event
 * still reaches RecyclerView's own dispatch.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

/**
 * 在 ViewPager2 中按滑动方向决定是否允许父容器拦截触摸事件
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Down position truncated to whole pixels, used as the reference for every later move in the
     * gesture.
     */
    private int startX;
    private int startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // getAction keeps the pointer-index bits, so multi-pointer actions match no case and leave
        // the parent's setting unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + startX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                // Ties go to the horizontal axis. For example, a start of (100,200) and a current
                // point of (40,210) give disX 60 and disY 10, so canScrollHorizontally(60)
                // decides: true keeps the parent out, and false at the list's end lets the parent
                // take the swipe.
                if (disX >= disY) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((startX - endX)) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.canScrollHorizontally(startX - endX));
                    getParent().requestDisallowInterceptTouchEvent(this.canScrollHorizontally(startX - endX));
                } else {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((startY - endY)) + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.canScrollVertically(startY - endY));
                    getParent().requestDisallowInterceptTouchEvent(this.canScrollVertically(startY - endY));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing the request at the end of the gesture means the parent's next gesture
                // starts with interception allowed.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);

    }
}
