/*
 * Text view that reads one integer attribute at construction and applies the matching one of four
 * typefaces through FontUtils.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obbevex.main.app.R;

import unnamed.FontUtils;

/**
 * Font text view component
 */
public class QjFontTextView extends AppCompatTextView
{
    /**
     * These values match the attribute's integers, and 1 is the default.
     */
    public static final int TYPE_ROBOTO_MEDIUM = 1;
    public static final int TYPE_ROBOTO_REGULAR = 2;
    public static final int TYPE_ROBOTO_FONTEDITOR = 3;
    public static final int TYPE_ROBOTO_LIGHT = 4;

    public QjFontTextView(Context context) {
        this(context, null);
    }

    public QjFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.FontTextView, defStyleAttr, 0);
        // Read before recycle, and it defaults to medium when the attribute is absent.
        int fontId = typedArray.getInteger(0, TYPE_ROBOTO_MEDIUM);
        typedArray.recycle();
        // Values outside 1 to 4 match no case and leave the base typeface unchanged.
        switch (fontId){
            case TYPE_ROBOTO_MEDIUM:
                FontUtils.applyFont(this, FontUtils.Font.RobotoMedium);
                break;
            case TYPE_ROBOTO_REGULAR:
                FontUtils.applyFont(this, FontUtils.Font.RobotoRegular);
                break;
            case TYPE_ROBOTO_FONTEDITOR:
                FontUtils.applyFont(this, FontUtils.Font.Fonteditor);
                break;
            case TYPE_ROBOTO_LIGHT:
                FontUtils.applyFont(this, FontUtils.Font.RobotoLight);
                break;
        }
    }

}
