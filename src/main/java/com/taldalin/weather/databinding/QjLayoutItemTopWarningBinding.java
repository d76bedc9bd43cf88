/*
 * Binds the qj_layout_item_top_warning layout, whose ConstraintLayout root holds a warning icon
 * and a FontSizeTextView for the warning text. inflate creates the tree and passes it to bind,
 * which looks up both children by id and only then casts the root, so every field of a built
 * instance is non-null. A missing child makes bind throw a NullPointerException carrying that
 * child's resource name.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemTopWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageIconWarning;

    @NonNull
    public final FontSizeTextView textWarningContent;

    private QjLayoutItemTopWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageIconWarning, @NonNull FontSizeTextView textWarningContent) {
        this.rootView = rootView;
        this.imageIconWarning = imageIconWarning;
        this.textWarningContent = textWarningContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.qj_layout_item_top_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // The icon is checked before the text, so when both are missing the exception names
            // imageIconWarning.
            id = R.id.imageIconWarning;
            ImageView imageIconWarning = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWarning == null) {
                break missingId;
            }

            id = R.id.textWarningContent;
            FontSizeTextView textWarningContent = ViewBindings.findChildViewById(rootView, id);
            if (textWarningContent == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of another type that
            // also lacks a child reports the missing id rather than a ClassCastException.
            return new QjLayoutItemTopWarningBinding((ConstraintLayout) rootView, imageIconWarning,
                    textWarningContent);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
    }
}
