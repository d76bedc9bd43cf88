/*
 * Wires QjBqtAdBigPicHolder's view fields. The constructor looks up each view by resource id in
 * source and assigns it, cast to its class, to the matching holder field. unbind reverses this by
 * clearing the fields and its own target reference, so the holder no longer points at the views. A
 * second unbind finds target null and throws IllegalStateException.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjBqtAdBigPicHolder_ViewBinding implements Unbinder {
    public QjBqtAdBigPicHolder target;

    @UiThread
    public QjBqtAdBigPicHolder_ViewBinding(QjBqtAdBigPicHolder target, View source) {
        this.target = target;

        // Some field names differ from their ids: videoRlyt comes from info_video_rlyt and
        // videoAuthor from info_video_btom_author. Renaming either side means updating this
        // mapping.
        target.v_parent = ViewFinder.findRequiredViewAsType(source, R.id.v_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.videoRlyt = ViewFinder.findRequiredViewAsType(source, R.id.info_video_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
        target.videoImage = ViewFinder.findRequiredViewAsType(source, R.id.info_video_image, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.videoTitle = ViewFinder.findRequiredViewAsType(source, R.id.info_video_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.videoAuthor = ViewFinder.findRequiredViewAsType(source, R.id.info_video_btom_author, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.ivDelete = ViewFinder.findRequiredViewAsType(source, R.id.iv_delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjBqtAdBigPicHolder target = this.target;
        // This guard makes a repeated unbind fail loudly instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // target is cleared before the fields, so even a partial failure below leaves any later
        // unbind hitting the guard.
        this.target = null;

        target.v_parent = null;
        target.videoRlyt = null;
        target.videoImage = null;
        target.videoTitle = null;
        target.videoAuthor = null;
        target.tvGtime = null;
        target.ivDelete = null;
    }
}
