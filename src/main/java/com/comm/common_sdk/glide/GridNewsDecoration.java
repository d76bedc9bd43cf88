/*
 * Sets item offsets for a two-column grid. Even layout positions get a 5dp right gap and odd ones
 * a 5dp left gap, so neighbouring columns sit 10dp apart, and every item gets 10dp below it.
 */
package com.comm.common_sdk.glide;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DisplayUtils;

public class GridNewsDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Layout position parity is taken as the column: position 4 is treated as left and 5 as
        // right.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.set(
                    0
                    , 0
                    , DisplayUtils.dp2px(view.getContext(), 5f)
                    , DisplayUtils.dp2px(view.getContext(), 10f)
            );
        } else {
            outRect.set(
                    DisplayUtils.dp2px(view.getContext(), 5f)
                    , 0
                    , 0
                    , DisplayUtils.dp2px(view.getContext(), 10f)
            );
        }
    }
}
