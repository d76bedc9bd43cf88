/*
 * View binding for qj_layout_item_scenic_card, a FrameLayout root holding one child container.
 * inflate builds the tree without attaching it and then adds it to the parent only when asked,
 * before handing the root to bind. bind resolves the single child id and casts the root.
 * layoutContainer and getRoot() refer to the same FrameLayout, since bind passes the root view in
 * both positions.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemScenicCardBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemCardFragmentContainer;

    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemScenicCardBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemCardFragmentContainer,
            @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemCardFragmentContainer = itemCardFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemScenicCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params; parent
        // must be non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.qj_layout_item_scenic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemScenicCardBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out past the return to the throw below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.item_card_fragment_container;
            FrameLayout itemCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemCardFragmentContainer == null) {
                break missingId;
            }

            // The root itself serves as layoutContainer, so only the child id needs a lookup; a
            // root that is not a FrameLayout fails here with a ClassCastException.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemScenicCardBinding((FrameLayout) rootView,
                    itemCardFragmentContainer, layoutContainer);
        }
        // The exception message ends with the resource name of the missing id, which tells which
        // view the inflated layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
