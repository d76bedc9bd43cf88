/*
 * A text view that can switch its typeface to follow its selected state, checking again each time
 * it draws.
 */
package com.taldalin.weather.newz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class QjBoldTextView extends AppCompatTextView {
    /**
     * Public and settable through setDefaultTextBold; while false, onDraw never touches the
     * typeface, so whatever typeface was set last stays in place.
     */
    public boolean isBold = true;

    public QjBoldTextView(Context context) {
        super(context);
    }

    public QjBoldTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QjBoldTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initSize() {
        // When switching is on, a selected view gets bold DEFAULT and an unselected one gets
        // normal SANS_SERIF.
        if (isBold) {
            //粗体
            if (isSelected()) {
                setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else {
                //正常
                setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            }
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The typeface is chosen after super.onDraw has already drawn the text, so a change in
        // selected state shows up on a later draw, not on the one that caused it.
        initSize();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setDefaultTextBold(boolean isBold) {
        this.isBold = isBold;
    }
}
