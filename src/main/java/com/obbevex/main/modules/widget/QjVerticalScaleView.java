/*
 * Draws a white vertical ruler with one tick for each integer from minValue to maxValue,
 * right-aligned to the view's edge, plus a label beside each interval-th tick. onMeasure sets the
 * size and derives pixelsPerStep, and onDraw uses it to place each step below a 15 px top margin.
 * Labels count down by ten from 500.
 */
package com.obbevex.main.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;

import com.taldalin.tianqi.R;
import com.obbevex.main.app.QjMainApp;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjVerticalScaleView extends View {

    public Paint linePaint, textPaint;
    public Context context;
    /**
     * The defaults give 501 steps from 0 to 500, with a major tick every 5. pixelsPerStep stays 0
     * until onMeasure runs, so every tick would sit at y 15 before that.
     */
    public int maxValue = 500, minValue = 0,viewWidth,viewHeight, interval = 5,numberValue = 50,pixelsPerStep;
    /**
     * Tick sizes are converted from dp once, when the view is created.
     */
    public int displayedValue,textOffset = 0,tickInset = DisplayUtils.dp2px(QjMainApp.getContext(),4),majorTickLength = DisplayUtils.dp2px(QjMainApp.getContext(),10),minorTickLength = DisplayUtils.dp2px(QjMainApp.getContext(),6);


    public void setMax(int maxValue){
        this.maxValue = maxValue;
    }
    public void setMin(int minValue){
        this.minValue = minValue;
    }

    public void setInterval(int interval){
        this.interval = interval;
    }

    public void setNumber(int number){
        this.numberValue = number;
        this.displayedValue = number;
    }

    public void setTextOffset(int textOffset){
        this.textOffset = textOffset;
    }

    public QjVerticalScaleView(Context context) {
        super(context);
        this.context = context;
        linePaint = new Paint();
        textPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+minValue);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+maxValue);
        // The loop includes maxValue itself.
        for (int i = minValue; i < maxValue+1; i++) {
            textPaint.setColor(getResources().getColor(R.color.white));
            linePaint.setColor(getResources().getColor(R.color.white));
            int length = minorTickLength;
            // Major steps get the longer tick and a label. Example with pixelsPerStep 20 and
            // minValue 0: step i = 5 sits at y 15 + 5 * 20 = 115 and is labeled 500 - 5 * 10 =
            // 450.
            if (i % interval == 0) {
                length = majorTickLength;
                int position = 15+(i - minValue) * pixelsPerStep;
                if (position>0 || position < viewHeight){
                    int textOffsetLeft = 0;
                    // The label for maxValue is shifted right by 10dp; every other label starts at
                    // x 0.
                    if (i==maxValue){
                        textOffsetLeft = DisplayUtils.dp2px(QjMainApp.getContext(),10);
                    }
                    canvas.drawText(String.valueOf((500-i*10)), textOffsetLeft, position + textOffset, textPaint);
                }
            }
            int position = 15+(i - minValue) * pixelsPerStep;
            if (position>0 || position < viewHeight){
                // Each tick ends tickInset from the right edge and extends left by its length.
                canvas.drawLine(width - tickInset - length, position, width - tickInset, position, linePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact spec is used as given. Otherwise the width falls back to 39dp and the height to
        // the full screen height in pixels.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = width;
        } else {
            float widthPixels = 39*context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the cast rounds to the nearest pixel. At density 2.75, 39 * 2.75 =
            // 107.25, plus 0.5 is 107.75, which becomes 107.
            viewWidth = (int) (widthPixels + 0.5);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = height;
        } else {
            viewHeight = context.getResources().getDisplayMetrics().heightPixels;
        }
        setMeasuredDimension(viewWidth, viewHeight);
        // Removes the same 15 px top margin that onDraw uses, then divides by a fixed 50 with
        // integer division. A height of 1015 gives (1015 - 15) / 50 = 20 pixels per step.
        pixelsPerStep = (viewHeight-15) / (50);
    }

}
