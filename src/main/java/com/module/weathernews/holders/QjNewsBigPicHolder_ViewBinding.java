/*
 * Wires QjNewsBigPicHolder's view fields. The constructor looks up each view by id in source and
 * stores it, cast to its class, on the holder. unbind clears its own target and every one of those
 * fields. A second unbind call throws IllegalStateException, because target is already null.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsBigPicHolder_ViewBinding implements Unbinder {
    public QjNewsBigPicHolder target;

    @UiThread
    public QjNewsBigPicHolder_ViewBinding(QjNewsBigPicHolder target, View source) {
        this.target = target;

        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.ivBigImg = ViewFinder.findRequiredViewAsType(source, R.id.iv_big_img, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvSource = ViewFinder.findRequiredViewAsType(source, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvCreativeContent = ViewFinder.findRequiredViewAsType(source, R.id.tv_creative_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // The field llItem is bound to ll_info_stream_root; the names do not match, so search by
        // id when editing the layout.
        target.llItem = ViewFinder.findRequiredViewAsType(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.tvAdIdentity = ViewFinder.findRequiredViewAsType(source, R.id.tv_ad_identity, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvGtime = ViewFinder.findRequiredViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvSeeCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // ivAdClose is assigned here. The holder's null check on it only matters after unbind or
        // before binding.
        target.ivAdClose = ViewFinder.findRequiredViewAsType(source, R.id.iv_ad_close, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjNewsBigPicHolder target = this.target;
        // A repeated unbind is rejected instead of being ignored.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // target is cleared first, so any later call reaches the guard above.
        this.target = null;

        target.tvTitle = null;
        target.ivBigImg = null;
        target.tvSource = null;
        target.tvCreativeContent = null;
        target.llItem = null;
        target.tvAdIdentity = null;
        target.tvGtime = null;
        target.tvSeeCount = null;
        target.ivAdClose = null;
    }
}
