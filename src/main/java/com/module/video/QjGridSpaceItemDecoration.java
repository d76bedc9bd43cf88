/*
 * Gives each item of a RecyclerView grid its column gap and row gap. The column gap is split
 * between an item's left and right sides according to its column, so adjacent items together get
 * exactly columnSpacing between them. Every row except the first also gets rowSpacing above it.
 */
package com.module.video;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class QjGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int mColumnSpacing;
    private int mSpanCount;
    private int mRowSpacing;


    /**
     * spanCount must not be zero, because getItemOffsets divides and takes the remainder by it.
     */
    public QjGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = columnSpacing;
    }

    /**
     * Column comes from the adapter position modulo spanCount, which assumes each item takes one
     * span. Example with spanCount 3 and columnSpacing 30: column 0 gets left 0 and right 20,
     * column 1 gets 10 and 10, column 2 gets 20 and 0, so each gap between neighbours adds up to
     * 30.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //获取view 的位置
        int childPos = parent.getChildAdapterPosition(view);
        //根据列数传递 得到 column (列索引)
        int column = childPos % mSpanCount;

        //根据规则 得出当前 view的左边和右边 项目间的间距占比
        outRect.left = mColumnSpacing * column / mSpanCount;
        // The integer division runs after the multiplication, so the shares stay exact when
        // columnSpacing is a multiple of spanCount.
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;

        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + childPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + column + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.left + StringDecoder.decode(new byte[]{}, new byte[]{}) + outRect.right);
        //除开第一行外的其余项目 都添加 一个项目间的的上间距
        if (childPos >= mSpanCount) {
            outRect.top = mRowSpacing;
        }

    }


}
