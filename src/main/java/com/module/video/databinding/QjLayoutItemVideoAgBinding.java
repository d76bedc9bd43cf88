/*
 * View binding for qj_layout_item_video_ag, a FrameLayout item holding a player view, a card, a
 * recycler list, title and tip views, and a date selection row. inflate builds the tree detached
 * and adds it to the parent only when asked, then hands the root to bind. bind looks up ten child
 * ids in a fixed order inside a labeled block and stops at the first one not found, throwing an
 * exception that names it. The root is not looked up by id; it is cast to FrameLayout and returned
 * by getRoot().
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.component.videoplayer.QjQSVideoView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoAgBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView videoCommonItemAwait;

    @NonNull
    public final CardView videoCommonItemCardview;

    @NonNull
    public final FrameLayout videoCommonItemPickflyt;

    @NonNull
    public final RecyclerView videoCommonItemRecyclerview;

    @NonNull
    public final TextView videoCommonItemSelectDate;

    @NonNull
    public final ImageView videoCommonItemSelectTips;

    @NonNull
    public final RelativeLayout videoCommonItemSelectrlyt;

    @NonNull
    public final ImageView videoCommonItemTips;

    @NonNull
    public final TextView videoCommonItemTitle;

    /**
     * Video player view from the videoplayer component; bind requires the view found under its id
     * to be this type, otherwise the generic lookup fails with a ClassCastException.
     */
    @NonNull
    public final QjQSVideoView videoCommonItemVideoview;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private QjLayoutItemVideoAgBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView videoCommonItemAwait,
            @NonNull CardView videoCommonItemCardview,
            @NonNull FrameLayout videoCommonItemPickflyt,
            @NonNull RecyclerView videoCommonItemRecyclerview,
            @NonNull TextView videoCommonItemSelectDate,
            @NonNull ImageView videoCommonItemSelectTips,
            @NonNull RelativeLayout videoCommonItemSelectrlyt,
            @NonNull ImageView videoCommonItemTips, @NonNull TextView videoCommonItemTitle,
            @NonNull QjQSVideoView videoCommonItemVideoview) {
        this.rootView = rootView;
        this.videoCommonItemAwait = videoCommonItemAwait;
        this.videoCommonItemCardview = videoCommonItemCardview;
        this.videoCommonItemPickflyt = videoCommonItemPickflyt;
        this.videoCommonItemRecyclerview = videoCommonItemRecyclerview;
        this.videoCommonItemSelectDate = videoCommonItemSelectDate;
        this.videoCommonItemSelectTips = videoCommonItemSelectTips;
        this.videoCommonItemSelectrlyt = videoCommonItemSelectrlyt;
        this.videoCommonItemTips = videoCommonItemTips;
        this.videoCommonItemTitle = videoCommonItemTitle;
        this.videoCommonItemVideoview = videoCommonItemVideoview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params; the
        // addView below makes parent required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_item_video_ag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind, so a layout lacking any of the ten ids fails here rather
        // than later.
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoAgBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break carries exactly the failing id. For
        // example, if the card and everything before it are found but video_common_item_pickflyt
        // is not, id holds that id and the later lookups never run.
        missingId: {
            id = R.id.video_common_item_await;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when the id is absent; the result type is inferred from the assignment target.
            ImageView videoCommonItemAwait = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemAwait == null) {
                break missingId;
            }

            id = R.id.video_common_item_cardview;
            CardView videoCommonItemCardview = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemCardview == null) {
                break missingId;
            }

            id = R.id.video_common_item_pickflyt;
            FrameLayout videoCommonItemPickflyt = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemPickflyt == null) {
                break missingId;
            }

            id = R.id.video_common_item_recyclerview;
            RecyclerView videoCommonItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemRecyclerview == null) {
                break missingId;
            }

            id = R.id.video_common_item_select_date;
            TextView videoCommonItemSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemSelectDate == null) {
                break missingId;
            }

            id = R.id.video_common_item_select_tips;
            ImageView videoCommonItemSelectTips = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemSelectTips == null) {
                break missingId;
            }

            id = R.id.video_common_item_selectrlyt;
            RelativeLayout videoCommonItemSelectrlyt = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemSelectrlyt == null) {
                break missingId;
            }

            id = R.id.video_common_item_tips;
            ImageView videoCommonItemTips = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemTips == null) {
                break missingId;
            }

            id = R.id.video_common_item_title;
            TextView videoCommonItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemTitle == null) {
                break missingId;
            }

            id = R.id.video_common_item_videoview;
            QjQSVideoView videoCommonItemVideoview = ViewBindings.findChildViewById(rootView, id);
            if (videoCommonItemVideoview == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded, so every field of the new binding is
            // non-null.
            return new QjLayoutItemVideoAgBinding((FrameLayout) rootView, videoCommonItemAwait,
                    videoCommonItemCardview, videoCommonItemPickflyt, videoCommonItemRecyclerview,
                    videoCommonItemSelectDate, videoCommonItemSelectTips, videoCommonItemSelectrlyt,
                    videoCommonItemTips, videoCommonItemTitle, videoCommonItemVideoview);
        }
        // The exception message ends with the resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
