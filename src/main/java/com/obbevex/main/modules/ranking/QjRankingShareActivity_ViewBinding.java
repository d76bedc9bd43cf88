/*
 * Binds QjRankingShareActivity's image views from a root view. Four of them (qq, wx, pyy and the
 * close button) forward clicks to the activity's click method; the share picture is only looked
 * up. Each clickable view is kept in a field so unbind can detach its listener before nulling the
 * references. unbind also nulls every activity field set here.
 */
package com.obbevex.main.modules.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * 分享
 */
public class QjRankingShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind uses a null value to detect a repeated
     * call.
     */
    public QjRankingShareActivity target;
    /**
     * This field and the three below exist only so unbind can remove the click listeners.
     */
    public View qqView;
    public View wxView;
    public View pyyView;
    public View closeView;

    @UiThread
    public QjRankingShareActivity_ViewBinding(QjRankingShareActivity target, View view) {
        this.target = target;
        // Looked up and cast in one step because this view gets no listener.
        target.ivSharePic = ViewFinder.find(view, R.id.iv_share_pic, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), ImageView.class);
        // Fetched as a plain View so the same object can be cast into the activity field and given
        // a listener.
        View qq = ViewFinder.findView(view, R.id.iv_qq, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }));
        target.qq = ViewFinder.cast(qq, R.id.iv_qq, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), ImageView.class);
        this.qqView = qq;
        // All four listeners call the same target.click, which must tell the views apart by id.
        qq.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View wx = ViewFinder.findView(view, R.id.iv_wei_xin, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }));
        target.wx = ViewFinder.cast(wx, R.id.iv_wei_xin, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), ImageView.class);
        this.wxView = wx;
        wx.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View pyy = ViewFinder.findView(view, R.id.iv_pyy, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }));
        target.pyy = ViewFinder.cast(pyy, R.id.iv_pyy, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), ImageView.class);
        this.pyyView = pyy;
        pyy.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View close = ViewFinder.findView(view, R.id.iv_close, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }));
        target.iv_close = ViewFinder.cast(close, R.id.iv_close,StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), ImageView.class);
        this.closeView = close;
        close.setOnClickListener(new ClickListener() {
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
        // A second unbind finds target already null and throws IllegalStateException.
        if (this.target == null) {
            throw new IllegalStateException(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }));
        } else {
            // Cleared first, so the binding counts as released even if a later step fails.
            this.target = null;
            target.ivSharePic = null;
            target.qq = null;
            target.wx = null;
            target.pyy = null;
            target.iv_close = null;
            // Removing each listener drops the anonymous ClickListener and its reference to the
            // activity.
            this.qqView.setOnClickListener(null);
            this.qqView = null;
            this.wxView.setOnClickListener(null);
            this.wxView = null;
            this.pyyView.setOnClickListener(null);
            this.pyyView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
        }
    }
}
