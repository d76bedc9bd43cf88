/*
 * Inflates the qj_comm_tips_view layout, or wraps an existing view, and holds references to a
 * QjMarqueeTextView and an ImageView under a LinearLayout root. Both inflate overloads end in
 * bind. bind checks the two children by id and then reuses the root as the third view field.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;

public final class QjCommTipsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QjMarqueeTextView commTipsDesc;

    @NonNull
    public final ImageView commTipsIcon;

    @NonNull
    public final LinearLayout commTipsRootview;

    private QjCommTipsViewBinding(@NonNull LinearLayout rootView,
            @NonNull QjMarqueeTextView commTipsDesc, @NonNull ImageView commTipsIcon,
            @NonNull LinearLayout commTipsRootview) {
        this.rootView = rootView;
        this.commTipsDesc = commTipsDesc;
        this.commTipsIcon = commTipsIcon;
        this.commTipsRootview = commTipsRootview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjCommTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjCommTipsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root that parent's layout params. The
        // optional addView afterward keeps the returned view the layout root, which bind expects.
        View root = inflater.inflate(R.layout.qj_comm_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjCommTipsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.comm_tips_desc;
            QjMarqueeTextView commTipsDesc = ViewBindings.findChildViewById(rootView, id);
            if (commTipsDesc == null) {
                break missingId;
            }

            id = R.id.comm_tips_icon;
            ImageView commTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (commTipsIcon == null) {
                break missingId;
            }

            // commTipsRootview is the root cast, so it is the same object as rootView and getRoot.
            // It is taken only after both lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException here rather than the missing-id error.
            LinearLayout commTipsRootview = (LinearLayout) rootView;

            return new QjCommTipsViewBinding((LinearLayout) rootView, commTipsDesc, commTipsIcon,
                    commTipsRootview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
