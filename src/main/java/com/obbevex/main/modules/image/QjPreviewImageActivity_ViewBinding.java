/*
 * Binds QjPreviewImageActivity's view fields from a root view and routes clicks on the choose
 * badge and the send button to the activity's onClick. Each lookup passes ViewFinder a decoded
 * description string along with the view id and expected class. The constructor keeps the two
 * clickable views so that unbind can detach their listeners. unbind then nulls every field it set.
 */
package com.obbevex.main.modules.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * 预览图片
 */
public class QjPreviewImageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the binding is already
     * released.
     */
    public QjPreviewImageActivity target;
    /**
     * Kept only so unbind can remove the listener attached below.
     */
    public View tvChooseView;
    public View btnSendView;

    @UiThread
    public QjPreviewImageActivity_ViewBinding(QjPreviewImageActivity target, View view) {
        this.target = target;
        target.vp = ViewFinder.find(view, R.id.vp, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), ViewPager.class);
        target.tvTitle = ViewFinder.find(view, R.id.tv_title, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), TextView.class);
        // Fetched as a plain View first so the same object can both be cast into the activity
        // field and receive the click listener.
        View tvChoose = ViewFinder.findView(view, R.id.tv_choose, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }));
        target.tvChoose = ViewFinder.cast(tvChoose, R.id.tv_choose, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), TextView.class);
        this.tvChooseView = tvChoose;
        // Both clickable views forward to the same target.onClick, which tells them apart with
        // view.getId().
        tvChoose.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolBar = ViewFinder.find(view, R.id.tool_bar,StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), Toolbar.class);
        target.bottom = ViewFinder.find(view, R.id.bottom, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), RelativeLayout.class);
        View btnSend = ViewFinder.findView(view, R.id.btn_send, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }));
        target.btnSend = ViewFinder.cast(btnSend, R.id.btn_send, StringDecoder.getString(new byte[]{
        }, new byte[]{
        }), TextView.class);
        this.btnSendView = btnSend;
        btnSend.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjPreviewImageActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing again.
        if (this.target == null) {
            throw new IllegalStateException(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }));
        } else {
            // Cleared first, so the binding counts as released even if one of the later steps
            // throws.
            this.target = null;
            target.vp = null;
            target.tvTitle = null;
            target.tvChoose = null;
            target.toolBar = null;
            target.bottom = null;
            target.btnSend = null;
            // Detaching the listener drops the anonymous ClickListener, which holds a reference to
            // the activity.
            this.tvChooseView.setOnClickListener(null);
            this.tvChooseView = null;
            this.btnSendView.setOnClickListener(null);
            this.btnSendView = null;
        }
    }
}
