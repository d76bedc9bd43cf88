/*
 * Wraps the ts_view_item_ad_tip layout, exposing its single TextView as content. inflate creates
 * the view tree, adds it to a parent when requested, then calls bind, which looks up the content
 * child and builds the binding only if it exists. A missing child makes bind throw a
 * NullPointerException naming the resource.
 */
package com.comm.widget.databinding;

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

public final class TsViewItemAdTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    private TsViewItemAdTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsViewItemAdTipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only; attachToParent true requires a non-null
        // parent for addView below.
        View root = inflater.inflate(R.layout.ts_view_item_ad_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsViewItemAdTipBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block to the throw, leaving id set to the missing
        // resource.
        missingId:
        {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new TsViewItemAdTipBinding((ConstraintLayout) rootView, content);
        }
        // The message is the decoded prefix plus the resource name of id, one ending in id/content
        // here.
        String missingId = StringDecoder.decode(new byte[]{}, new byte[]{});
        missingId = missingId.concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
