/*
 * Binds a popup layout whose ConstraintLayout root contains a single RecyclerView. The inflate
 * overloads inflate the layout and delegate to bind. bind looks the list up by id and either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjVideoViewPopupviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private QjVideoViewPopupviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjVideoViewPopupviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjVideoViewPopupviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only contributes layout parameters;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.qj_video_view_popupview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjVideoViewPopupviewBinding bind(@NonNull View rootView) {
        // On a missing child view, breaks out with its id left in "id".
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new QjVideoViewPopupviewBinding((ConstraintLayout) rootView, recyclerview);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view that the layout lacks.
        String missingId = StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}
