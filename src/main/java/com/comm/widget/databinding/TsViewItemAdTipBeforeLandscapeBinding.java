/*
 * Wraps the ts_view_item_ad_tip_before_landscape layout, whose binding holds only the root
 * ConstraintLayout and exposes no child fields. inflate builds the tree, optionally attaches it to
 * a parent, and hands it to bind, which performs no child lookups.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class TsViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private TsViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent for layout params but never attaches; a null parent is
        // allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.ts_view_item_ad_tip_before_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check on the root is the only validation, and it
        // throws NullPointerException with a decoded message.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new TsViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
    }
}
