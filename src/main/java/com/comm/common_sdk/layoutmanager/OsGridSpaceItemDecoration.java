/*
 * Spaces a grid with mSpanCount columns. Column spacing is split between neighbouring items so
 * every column keeps the same width, and each row after the first gets mRowSpacing above it.
 */
package com.comm.common_sdk.layoutmanager;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class OsGridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private int mSpanCount;
    private int mRowSpacing;
    private int mColumnSpacing;

    public OsGridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        mSpanCount = spanCount;
        mRowSpacing = rowSpacing;
        mColumnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int column = childAdapterPosition % mSpanCount;
        // With 3 spans and 30px spacing, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10
        // and 20/0. Each item gives up 20px, and neighbours end up 30px apart.
        outRect.left = column * mColumnSpacing / mSpanCount;
        outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / mSpanCount;
        Log.e(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + childAdapterPosition + StringDecoder.decode(new byte[]{},
                new byte[]{}) + column + StringDecoder.decode(new byte[]{},
                new byte[]{}) + outRect.left + StringDecoder.decode(new byte[]{},
                new byte[]{}) + outRect.right);
        // Items in the first row, with adapter positions below mSpanCount, get no top space.
        if (childAdapterPosition >= mSpanCount) {
            outRect.top = mRowSpacing;
        }
    }
}
