/*
 * Wraps the ts_dialog_base_center_noblur layout in typed fields. The two-argument and one-argument
 * inflate both end in bind, which looks up the one required child by id and builds the binding
 * only if it is found. The root FrameLayout is stored twice, privately for getRoot and publicly as
 * rootView, so both always point to the same view. A missing child makes bind throw a
 * NullPointerException that names the missing resource, so no half-filled binding is ever
 * returned.
 */
package com.comm.widget.databinding;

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

public final class TsDialogBaseCenterNoblurBinding implements ViewBinding {
    /**
     * Returned by getRoot; holds the same object as the public rootView field.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout baseDialogBottomContainer;

    @NonNull
    public final FrameLayout rootView;

    private TsDialogBaseCenterNoblurBinding(@NonNull FrameLayout rootView_,
                                            @NonNull FrameLayout baseDialogBottomContainer,
                                            @NonNull FrameLayout rootView) {
        this.rootView_ = rootView_;
        this.baseDialogBottomContainer = baseDialogBottomContainer;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take the parent's layout params without
        // attaching; attaching happens below only on request, so attachToParent true needs a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.ts_dialog_base_center_noblur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenterNoblurBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the shared error path,
        // with id still set to the resource that was not found.
        missingId:
        {
            id = R.id.base_dialog_bottom_container;
            FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            // The root view itself fills the public rootView field; the cast throws
            // ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout rootView_ = (FrameLayout) rootView;

            return new TsDialogBaseCenterNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer,
                    rootView_);
        }
        // The exception message is the decoded prefix followed by the resource name of id in
        // package:type/entry form, so a missing container yields a name ending in
        // id/base_dialog_bottom_container.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
