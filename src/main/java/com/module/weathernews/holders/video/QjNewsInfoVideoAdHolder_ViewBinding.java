/*
 * Binder that assigns QjNewsInfoVideoAdHolder's frame container, divider and cover fields from the
 * item view by resource id, each through a required lookup. unbind sets those fields back to null
 * and can run only once.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
    public QjNewsInfoVideoAdHolder target;

    @UiThread
    public QjNewsInfoVideoAdHolder_ViewBinding(QjNewsInfoVideoAdHolder target, View source) {
        this.target = target;

        target.frameContainer = ViewFinder.findRequiredViewAsType(source, R.id.frame_container, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.dividerLine = ViewFinder.findRequiredView(source, R.id.line, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.view_cover = ViewFinder.findRequiredView(source, R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @CallSuper
    @Override
    public void unbind() {
        QjNewsInfoVideoAdHolder target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.frameContainer = null;
        target.dividerLine = null;
        target.view_cover = null;
    }
}
