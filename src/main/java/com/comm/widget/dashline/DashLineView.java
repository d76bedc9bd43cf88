/*
 * Draws one dashed line through the middle of the view, horizontal or vertical depending on the
 * orientation attribute. The constructor reads the color and orientation and builds the Paint and
 * Path once. onSizeChanged caches the size, and onDraw uses it to rebuild the reused Path before
 * each stroke.
 */
package com.comm.widget.dashline;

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

/**
 * 绘制虚线的自定义View
 */
public class DashLineView extends View {
    public int width;
    public int height;
    public String orientation;
    public final Paint paint;
    public final Path path;
    public final int lineColor;
    public final float density;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.obbevex.main.app.R.styleable.DashLineView, 0, 0);
        orientation = typedArray.getString(1);
        lineColor = typedArray.getColor(0, getResources().getColor(R.color.color_E0E0E0));
        typedArray.recycle();
        // An absent or empty orientation attribute falls back to a decoded constant.
        if (TextUtils.isEmpty(orientation)) {
            orientation = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        density = getResources().getDisplayMetrics().density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width grows with screen density: at density 2.0 it is 2.0*0.5+0.5 = 1.5 px.
        paint.setStrokeWidth(density * 0.5f + 0.5f);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));
        path = new Path();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (TextUtils.equals(orientation, StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            // Integer division puts the line at floor(height/2), for example row 4 for a height of
            // 9.
            int dash_y = height / 2;
            // Resetting clears the previous pass's segment, so lines do not pile up across draws.
            path.reset();
            path.moveTo(0f, dash_y);
            path.lineTo(width, dash_y);
        } else
        {
            int dash_x = width / 2;
            path.reset();
            path.moveTo(dash_x, 0f);
            path.lineTo(dash_x, height);
        }
        canvas.drawPath(path, paint);
    }
}
