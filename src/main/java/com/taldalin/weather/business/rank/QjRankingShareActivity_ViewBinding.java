/*
 * Connects the share activity to its layout. The constructor looks up five views in the source
 * view and stores them in the activity's fields. It gives four of them a debouncing click
 * listener, and each of those listeners calls target.click() with the tapped view. unbind() undoes
 * this: it clears the activity's fields, detaches the four listeners and drops its own references.
 * It works only once, because the target is cleared and a second call throws
 * IllegalStateException.
 */
package com.taldalin.weather.business.rank;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.DebouncingClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjRankingShareActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); unbind() uses this to detect a repeated call.
     */
    public QjRankingShareActivity target;

    /**
     * The clickable views are also kept here, separately from the activity's fields, so unbind()
     * can still reach them to remove listeners.
     */
    public View qqView;

    public View wxView;

    public View pyyView;

    public View closeView;

    @UiThread
    public QjRankingShareActivity_ViewBinding(QjRankingShareActivity target, View source) {
        this.target = target;

        View view;
        // The share picture is found and cast in one step because it gets no listener; the
        // clickable views below are found and cast separately so the raw View can be kept.
        target.ivSharePic = ViewFinder.findRequiredViewAsType(source, R.id.iv_share_pic, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_qq, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.qq = ViewFinder.castView(view, R.id.iv_qq, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        qqView = view;
        // The tapped view is passed through, so click() can tell the four buttons apart by their
        // view.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.wx = ViewFinder.castView(view, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        wxView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_pyy, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.pyy = ViewFinder.castView(view, R.id.iv_pyy, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        pyyView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_close, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.iv_close = ViewFinder.castView(view, R.id.iv_close, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjRankingShareActivity target = this.target;
        // Rejects a second unbind() or an unbind() on an instance whose target is already gone.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Cleared before any other step, so a call that arrives later fails at the check above.
        this.target = null;

        target.ivSharePic = null;
        target.qq = null;
        target.wx = null;
        target.pyy = null;
        target.iv_close = null;

        // Each listener holds the activity through target, so removing it keeps the view from
        // referencing the activity; the view reference is then dropped.
        qqView.setOnClickListener(null);
        qqView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        pyyView.setOnClickListener(null);
        pyyView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
