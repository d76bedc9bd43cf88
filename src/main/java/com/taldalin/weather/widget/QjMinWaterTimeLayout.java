/*
 * A row of up to five time labels, each paired with a marker line, inflated from a layout.
 * setTimeStrings shows one line per given label and hides the lines after them. getFirstTimePosX
 * and getLastTimePosX return the horizontal centres of the end markers, which are only valid after
 * layout because they read position and measured width.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldalin.tianqi.R;

/**
 * 秒无弹出界面的时间纵轴
 */

public class QjMinWaterTimeLayout extends FrameLayout {

    public final TextView[] timeViews = new TextView[5];
    public final View[] lineViews = new View[5];

    public View firstLine;
    public View lastLine;

    public QjMinWaterTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        View root = inflate(getContext(), R.layout.qj_min_water_time_view, this);
        timeViews[0] = root.findViewById(R.id.tvTime1);
        timeViews[1] = root.findViewById(R.id.tvTime2);
        timeViews[2] = root.findViewById(R.id.tvTime3);
        timeViews[3] = root.findViewById(R.id.tvTime4);
        timeViews[4] = root.findViewById(R.id.tvTime5);

        lineViews[0] = root.findViewById(R.id.viewFirstLine);
        lineViews[1] = root.findViewById(R.id.viewSecondLine);
        lineViews[2] = root.findViewById(R.id.viewThirdLine);
        lineViews[3] = root.findViewById(R.id.viewForthLine);
        lineViews[4] = root.findViewById(R.id.viewLastLine);

        // These refer to the same views as lineViews[0] and lineViews[4].
        firstLine = root.findViewById(R.id.viewFirstLine);
        lastLine = root.findViewById(R.id.viewLastLine);
    }

    public int getFirstTimePosX() {
        // This is the centre of the marker line; for example, x = 40 with a width of 6 gives 43.
        return (int) firstLine.getX() + firstLine.getMeasuredWidth() / 2;
    }

    public int getLastTimePosX() {
        return (int) lastLine.getX() + lastLine.getMeasuredWidth() / 2;
    }

    public void setTimeStrings(String[] times) {
        // Null or empty input leaves every label and line as it was.
        if (times == null || times.length == 0)
            return;
        int i = 0;
        for (; i < times.length; i++) {
            // Labels beyond the fifth are ignored, and the hiding loop below is skipped because
            // every line is already visible.
            if (timeViews.length <= i)
                return;
            lineViews[i].setVisibility(VISIBLE);
            timeViews[i].setText(times[i]);
        }

        for (; i < lineViews.length; i++) {
            lineViews[i].setVisibility(GONE);
        }
    }
}
