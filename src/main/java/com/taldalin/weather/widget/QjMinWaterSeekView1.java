/*
 * A composite view that inflates a seek bar with a row of time labels, blocks user dragging, and
 * measures the bar once after the first layout pass. The constructor calls initViews before
 * waitForLayout because the layout listener is attached to the seek bar found during inflation.
 * Callers supply label text through setTimes, which passes it straight to the time layout.
 */
package com.taldalin.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;

import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjMinWaterSeekView1 extends RelativeLayout {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public SeekBar seekBar;
    public QjMinWaterTimeLayout timeLayout;

    /**
     * Width of the progress drawable minus 20dp, in pixels. It stays zero until the first layout
     * pass; for example, a 300px drawable at density 2 gives 300 − 40 = 260.
     */
    public int progressWidth;
    public int seekBarHeight;

    public QjMinWaterSeekView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjMinWaterSeekView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        waitForLayout();
    }

    public void waitForLayout() {
        // The bar has no size while the constructor runs, so measurement waits for the global
        // layout callback.
        final ViewTreeObserver vto1 = seekBar.getViewTreeObserver();
        vto1.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The progress drawable's bounds are only set once the seek bar has been laid out.
                int width = seekBar.getProgressDrawable().getBounds().width();
                progressWidth = width - DisplayUtils.dp2px(QjMainApp.getContext(), 20.0F);
                seekBarHeight = seekBar.getHeight();

                Log.i(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + progressWidth + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + seekBarHeight);

                clearTimes();

                // Removing the listener after its first call keeps the measurement from repeating
                // on every later layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.qj_min_water_custom_progross, this);
        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        // Consume all touches so the user cannot drag the seek bar
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        timeLayout = (QjMinWaterTimeLayout) view.findViewById(R.id.min_water_time_view);
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void clearTimes() {
        String[] times = {};
        timeLayout.setTimeStrings(times);
    }

    public void setTimes(String[] times) {
        timeLayout.setTimeStrings(times);
    }
}
