/*
 * Wraps the ts_layout_basepickerview layout in typed fields. inflate builds the view tree,
 * optionally attaches it to a parent, then calls bind, which requires the content_container child
 * and treats the root FrameLayout itself as outmostContainer. getRoot and outmostContainer
 * therefore reference the same view. If the child lookup fails, bind throws a NullPointerException
 * naming the missing id rather than returning a binding.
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

public final class TsLayoutBasepickerviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout outmostContainer;

    private TsLayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout contentContainer,
                                          @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment is done separately below, so a null
        // parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.ts_layout_basepickerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsLayoutBasepickerviewBinding bind(@NonNull View rootView) {
        int id;
        // Any break out of this block skips the return and reaches the throw below, with id naming
        // the lookup that failed.
        missingId:
        {
            id = R.id.content_container;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // No lookup is needed for outmostContainer because it is the root; the cast fails with
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout outmostContainer = (FrameLayout) rootView;

            return new TsLayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer,
                    outmostContainer);
        }
        // Builds the message from the decoded prefix plus the full resource name of id, such as
        // one ending in id/content_container.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
