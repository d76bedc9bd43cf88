/*
 * Holds typed references to the helper-center layout: its RelativeLayout root, one RecyclerView
 * and one CommonTitleLayout. Either inflate overload inflates qj_activity_feedback_helper_center
 * and hands the root to bind. bind looks up the list first and the title second, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjActivityFeedbackHelperCenterBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
     * than a plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView helperCenterRecyclerview;

    @NonNull
    public final CommonTitleLayout helperCenterTitle;

    private QjActivityFeedbackHelperCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView helperCenterRecyclerview,
            @NonNull CommonTitleLayout helperCenterTitle) {
        this.rootView = rootView;
        this.helperCenterRecyclerview = helperCenterRecyclerview;
        this.helperCenterTitle = helperCenterTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand below, so bind always receives the layout root
        // itself.
        View root = inflater.inflate(R.layout.qj_activity_feedback_helper_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjActivityFeedbackHelperCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If helper_center_recyclerview is missing, the title is never looked up and id stays
        // R.id.helper_center_recyclerview for the message; if only the title is missing, id has
        // moved on to R.id.helper_center_title.
        missingId: {
            id = R.id.helper_center_recyclerview;
            RecyclerView helperCenterRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (helperCenterRecyclerview == null) {
                break missingId;
            }

            id = R.id.helper_center_title;
            CommonTitleLayout helperCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (helperCenterTitle == null) {
                break missingId;
            }

            return new QjActivityFeedbackHelperCenterBinding((RelativeLayout) rootView,
                    helperCenterRecyclerview, helperCenterTitle);
        }
        // Resolves the failing id to its resource name, so the message names the view rather than
        // showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
