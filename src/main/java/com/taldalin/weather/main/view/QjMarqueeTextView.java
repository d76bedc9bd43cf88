/*
 * A single-line text view whose text scrolls as a marquee without stopping. TextView animates a
 * marquee only while focused, so isFocused reports true and onFocusChanged is left empty. This
 * keeps the marquee running while another view holds real focus.
 */
package com.taldalin.weather.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QjMarqueeTextView extends AppCompatTextView {

    public QjMarqueeTextView(Context context) {
        // Delegates to the two-argument constructor, so initMarqueeAttrs runs on this path too.
        this(context,null);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarqueeAttrs();
    }


    /*跑马灯属性初始化*/
    private void initMarqueeAttrs(){
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    /*始终报告已获得焦点*/
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

    }
}
