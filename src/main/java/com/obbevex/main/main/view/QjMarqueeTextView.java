/*
 * Single-line text view whose overflowing text scrolls as an endless marquee. A marquee normally
 * runs only while its view is focused, so this view always reports focus and ignores focus-change
 * callbacks, which keeps the scroll running while other views hold real focus.
 */
package com.obbevex.main.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class QjMarqueeTextView extends AppCompatTextView {

    public QjMarqueeTextView(Context context) {
        // Delegates with null attributes, so marquee setup runs once through the two-argument
        // constructor.
        this(context, null);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initMarqueeAttrs();
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initMarqueeAttrs();
    }

    private void initMarqueeAttrs() {
        //设置为可获得焦点，触摸模式下也可获得焦点
        setFocusable(true);
        setFocusableInTouchMode(true);
        //设置单行
        setSingleLine();
        //设置文本溢出后的显示方式
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //设置滚动次数，-1表示无限循环
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Without this, the MARQUEE ellipsize mode would only scroll after the user focuses the view.
     */
    @Override
    public boolean isFocused() {
        //这一句很关键，让我们的TextView总是获焦
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        //这里什么也不做，让默认的GONE掉
    }
}
