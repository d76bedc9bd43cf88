/*
 * Applies one fixed font to itself in the three-argument constructor. The other two constructors
 * reach it through this(...), so every way of building the view sets the font.
 */
package com.zalrilor.libary.font;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.FontUtils;

/**
 * Text in the app's number font (temperatures, values).
 */
public class TsFontTextView extends AppCompatTextView {

    public TsFontTextView(Context context) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, null);
    }

    public TsFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TsFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FontUtils.applyFont(this, FontUtils.Font.RobotoMedium);
    }

    /** The price font by its type code; the codes' font table is not in the tree, so every code keeps the number font. */
    public void setFontType(int type) {
        FontUtils.applyFont(this, FontUtils.Font.RobotoMedium);
    }
}
