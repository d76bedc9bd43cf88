/*
 * ProgressBar with only the attribute-set constructor, so it is built by inflating layout XML.
 */
package com.obbevex.main.modules.widget.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The turning circle of the loading dialog. */
public class QjCircularProgressBar extends ProgressBar {

    public QjCircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
