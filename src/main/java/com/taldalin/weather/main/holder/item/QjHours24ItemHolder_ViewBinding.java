/*
 * Assigns the seven view fields of QjHours24ItemHolder from the card's item view: the card root,
 * the voice and more containers with their label and icon, and the hour list. unbind clears them
 * again.
 */
package com.taldalin.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolder_ViewBinding implements Unbinder {

    /**
     * This is non-null between construction and unbind, and unbind checks it first so a repeated
     * call throws IllegalStateException instead of clearing twice.
     */
    public QjHours24ItemHolder target;

    @UiThread
    public QjHours24ItemHolder_ViewBinding(QjHours24ItemHolder target,
                                           View source) {
        this.target = target;

        // root_24hour must be a RelativeLayout to match the holder's field type, and
        // setViewVisible additionally casts its layout params to RecyclerView.LayoutParams.
        target.rootView = ViewFinder.findRequiredViewAs(source, R.id.root_24hour, StringDecoder.decode(new byte[0], new byte[0]), RelativeLayout.class);

        // The two containers are taken as plain View, because the holder only sets click listeners
        // on them.
        target.voiceRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_voice_rlyt, StringDecoder.decode(new byte[0], new byte[0]));
        target.voiceView = ViewFinder.findRequiredViewAs(source, R.id.tv_24hour_voice, StringDecoder.decode(new byte[0], new byte[0]), TextView.class);
        target.recyclerView = ViewFinder.findRequiredViewAs(source, R.id.tv_24hours_recyclerview, StringDecoder.decode(new byte[0], new byte[0]), RecyclerView.class);

        target.moreRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_more_rlyt, StringDecoder.decode(new byte[0], new byte[0]));
        target.more = ViewFinder.findRequiredViewAs(source, R.id.tv_24hours_more, StringDecoder.decode(new byte[0], new byte[0]), TextView.class);
        target.moreTips = ViewFinder.findRequiredViewAs(source, R.id.tv_24hours_more_tips, StringDecoder.decode(new byte[0], new byte[0]), ImageView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so this.target can be nulled before the holder's fields
        // are cleared.
        QjHours24ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[0], new byte[0]));
        this.target = null;
        target.rootView = null;

        target.voiceRlyt = null;
        target.voiceView = null;
        target.recyclerView = null;

        target.moreRlyt = null;
        target.more = null;
        target.moreTips = null;
    }
}
