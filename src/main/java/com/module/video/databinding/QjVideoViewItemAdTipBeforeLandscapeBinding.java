/*
 * Wraps an inflated ad-tip layout whose root is a ConstraintLayout and which exposes no child
 * views, so binding only checks the root and keeps it; both inflate overloads end in bind, and
 * getRoot returns that same root.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjVideoViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private QjVideoViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static QjVideoViewItemAdTipBeforeLandscapeBinding bind(@NonNull View view) {
        // Rejects a null view at runtime, because the non-null annotation alone is not enforced.
        if (view == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new QjVideoViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) view);
    }

    @NonNull
    public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters; addView then
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_video_view_item_ad_tip_before_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
