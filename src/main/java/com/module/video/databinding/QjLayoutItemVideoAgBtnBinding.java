/*
 * View binding for qj_layout_item_video_ag_btn, a ConstraintLayout with a text label and a publish
 * text view. inflate builds the tree detached, adds it to the parent only when attachToParent is
 * true, and then calls bind. bind looks up the two child ids in order, publish first and then
 * text, and casts the root to ConstraintLayout. The root view fills both the private rootView
 * field and the public videoItemBtnRoot field, so those two always refer to the same object.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemVideoAgBtnBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so if both child ids are missing the exception names this one.
     */
    @NonNull
    public final TextView videoItemBtnPublish;

    @NonNull
    public final ConstraintLayout videoItemBtnRoot;

    @NonNull
    public final TextView videoItemBtnText;

    private QjLayoutItemVideoAgBtnBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView videoItemBtnPublish,
            @NonNull ConstraintLayout videoItemBtnRoot, @NonNull TextView videoItemBtnText) {
        this.rootView = rootView;
        this.videoItemBtnPublish = videoItemBtnPublish;
        this.videoItemBtnRoot = videoItemBtnRoot;
        this.videoItemBtnText = videoItemBtnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on it in
        // the other case.
        View root = inflater.inflate(R.layout.qj_layout_item_video_ag_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemVideoAgBtnBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks to the throw below, with id naming the view
        // that was not found.
        missingId: {
            id = R.id.video_item_btn_publish;
            TextView videoItemBtnPublish = ViewBindings.findChildViewById(rootView, id);
            if (videoItemBtnPublish == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so no id is set for it; a root of another
            // type fails with a ClassCastException, not the missing-id exception.
            ConstraintLayout videoItemBtnRoot = (ConstraintLayout) rootView;

            // id is reassigned only here, after the publish view has been found, so a failure at
            // this step reports video_item_btn_text.
            id = R.id.video_item_btn_text;
            TextView videoItemBtnText = ViewBindings.findChildViewById(rootView, id);
            if (videoItemBtnText == null) {
                break missingId;
            }

            // Both child lookups succeeded, so the constructor receives no nulls; the root is
            // passed twice, once as rootView and once as videoItemBtnRoot.
            return new QjLayoutItemVideoAgBtnBinding((ConstraintLayout) rootView,
                    videoItemBtnPublish, videoItemBtnRoot, videoItemBtnText);
        }
        // The exception message ends with the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
