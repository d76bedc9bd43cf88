/*
 * Draws one dashed line through the middle of the view: horizontal if the text attribute equals a
 * fixed decoded string, vertical otherwise. The text and color come from the DashLineView
 * styleable, and a missing or empty text falls back to a decoded default. onSizeChanged records
 * the size that onDraw uses, and onDraw resets and reuses a single Path each time.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public class QjDashLineView extends View {
    public final Paint paint;
    public final Path path;
    public final float density;
    public int viewHeight;
    public int viewWidth;
    public String text;
    public final int color;


    public QjDashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray must be recycled once both values are read, which happens right after.
        TypedArray a = context.obtainStyledAttributes(attrs, com.obbevex.main.app.R.styleable.DashLineView, 0, 0);

        text = a.getString(com.obbevex.main.app.R.styleable.DashLineView_text);
        // If no color attribute is set, R.color.color_E0E0E0 is used.
        color = a.getColor(com.obbevex.main.app.R.styleable.DashLineView_color, getResources().getColor(R.color.color_E0E0E0));
        a.recycle();

        if (TextUtils.isEmpty(text)) {
            //default
           text = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }


        density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // One dp plus half a pixel. For example, a density of 2 gives a 2.5 px stroke.
        paint.setStrokeWidth(1f * (density) + 0.5f);
        // Dashes of 4 px drawn, then 4 px skipped, not scaled by density.
        paint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

        path = new Path();

    }


    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(text,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
            // Integer division: a height of 11 puts the line at y=5.
            int middle = viewHeight / 2;
            path.reset();
            path.moveTo(0, middle);
            path.lineTo(viewWidth, middle);
        } else {
            // The vertical line sits at half the width and runs the full height.
            int middle = viewWidth / 2;
            path.reset();
            path.moveTo(middle, 0);
            path.lineTo(middle, viewHeight);

        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Both are zero until the first layout, so a draw before then produces a zero-length line.
        viewWidth = w;
        viewHeight = h;
    }
}
