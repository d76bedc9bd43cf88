/*
 * A blank view whose attach, detach and window-focus callbacks drive exposure checks through the
 * public handler field. Attaching, or any focus change, first clears the handler's queue and then
 * posts message 1. Detaching only clears it. The handler and listener are assigned from outside,
 * and with a null handler every check call does nothing.
 */
package com.taldalin.weather.utils.exposure;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import unnamed.ExposureListener;

public class QjEmptyView extends View {
    public Handler handler;

    public ExposureListener listener;

    /**
     * 窗口是否获得焦点
     */
    public boolean windowFocused;

    public QjEmptyView(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startExposureCheck();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopExposureCheck();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        this.windowFocused = hasWindowFocus;
        //就算hasWindowFocus为false也需要检测
        startExposureCheck();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void startExposureCheck() {
        // Clearing first keeps at most one check pending. removeCallbacksAndMessages(null) drops
        // every message and callback queued on this handler, including ones posted by other code
        // that shares it.
        stopExposureCheck();
        if (handler != null)
            handler.sendEmptyMessage(1);
    }

    /**
     * 在被detach等情况下停止曝光检测
     */
    public final void stopExposureCheck() {
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    public void setListener(ExposureListener listener) {
        this.listener = listener;
    }
}
