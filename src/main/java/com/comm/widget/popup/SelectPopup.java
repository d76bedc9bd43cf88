/*
 * Builds one centred TextView per title inside the popup; the row at selectPosition is marked
 * selected and coloured theme blue, and the rest get the first-level colour. A tap on a row calls
 * the listener with that row's title and index, then dismisses. The five-argument constructor
 * wraps an OnSelectListener in a TabSelectListener and reuses the four-argument one.
 */
package com.comm.widget.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.comm.widget.helper.BaseTopPopup;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.OnSelectListener;
import unnamed.TabSelectListener;

/** Drop-down of all tab titles under a tab bar: the current one marked; picking one reports it and closes. */
public class SelectPopup extends BaseTopPopup {

    /** The news channel drop-down's form: the pick goes to an OnSelectListener; the style is not used. */
    public SelectPopup(Context context, List<String> titles, int selectPosition, OnSelectListener listener, int style) {
        // The anonymous TabSelectListener forwards title and index to the captured listener
        // unchanged.
        this(context, titles, selectPosition, new TabSelectListener() {
            @Override
            public void onTabSelected(String title, int position) {
                listener.onSelect(title, position);
            }
        });
    }

    public SelectPopup(Context context, List<String> titles, int selectPosition, TabSelectListener listener) {
        super(context);
        // With null titles the popup is still created but holds no rows.
        if (titles == null) {
            return;
        }
        // 14 dp and 8 dp become pixels, truncated by the cast.
        int padH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        int padV = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        for (int i = 0; i < titles.size(); i++) {
            final String title = titles.get(i);
            final int position = i;
            TextView item = new TextView(context);
            item.setText(title);
            item.setGravity(Gravity.CENTER);
            item.setPadding(padH, padV, padH, padV);
            // A selectPosition outside the list marks no row.
            item.setSelected(i == selectPosition);
            item.setTextColor(ContextCompat.getColor(context,
                    i == selectPosition ? R.color.app_theme_blue_color : R.color.color_first_level));
            item.setOnClickListener(v -> {
                if (listener != null) {
                    // The listener runs before dismiss() is called.
                    listener.onTabSelected(title, position);
                }
                dismiss();
            });
            addView(item);
        }
    }
}
