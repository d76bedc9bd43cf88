/*
 * Text view that paints its glyphs with a vertical two-color linear gradient. init optionally
 * replaces the default colors from the GradientTextView styleable attributes. onSizeChanged
 * rebuilds the gradient from the new height and installs it on the paint, and onDraw sets it again
 * before each draw.
 */
package com.comm.common_res.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * 描述: UI效果设置-指定 字体渐变色
 * ---------------
 */
public class GradientTextView extends TsFontTextView {

    /**
     * Null until the first onSizeChanged; before then onDraw installs no shader and the text uses
     * the plain paint color.
     */
    private LinearGradient mLinearGradient;
    // 渐变起始颜色
    private int mStartColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // 渐变结束颜色
    private int mEndColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public GradientTextView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs){

        if (attrs != null) {
            // Index 1 supplies the start color and index 0 the end color; either attribute, when
            // absent, falls back to white.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.obbevex.main.app.R.styleable.GradientTextView);
            if (typedArray == null) {
                return;
            }
            mStartColor = typedArray.getColor(1, getResources().getColor(R.color.white));
            mEndColor = typedArray.getColor(0, getResources().getColor(R.color.white));
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shader is set on the paint before super.onDraw renders the text, so the glyphs are
        // filled with the gradient.
        getPaint().setShader(mLinearGradient);
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        /**
         * 参数列表（x0, y0, x1, y1, color0, color1, tile）
         * x0、y0、x1、y1：这4个参数就是确定两个坐标点，第1个坐标点为(x0, y0)，
         * 第2个坐标点为(x1, y1)；
         * color0、color1：这两个参数代表两个渐变颜色；
         * tile：这个参数为渐变平铺方式，平铺方式共有3种 CLAMP、MIRROR、REPEAT;
         */
        mLinearGradient =
                new LinearGradient(0, h / 2, 0, h, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        // The gradient runs top to bottom from y = h/2 to y = h, and CLAMP fills everything above
        // with the start color. For h = 100, rows 0 to 50 are solid start color, blending to the
        // end color at 100; h/2 is integer division, so h = 101 starts at 50.
        getPaint().setShader(mLinearGradient);
    }

}
