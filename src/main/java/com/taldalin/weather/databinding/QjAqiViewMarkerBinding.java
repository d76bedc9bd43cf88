/*
 * Inflates the qj_aqi_view_marker layout, or wraps an existing view, and holds references to its
 * ImageView and TextView plus the RelativeLayout root. Both inflate overloads pass the new view to
 * bind. bind looks up the two children by id, reuses the root for the third field, and throws with
 * the name of any child it cannot find.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAqiViewMarkerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAqiBg;

    @NonNull
    public final RelativeLayout rlAqiViewRoot;

    @NonNull
    public final TextView tvAqiValue;

    private QjAqiViewMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAqiBg,
            @NonNull RelativeLayout rlAqiViewRoot, @NonNull TextView tvAqiValue) {
        this.rootView = rootView;
        this.ivAqiBg = ivAqiBg;
        this.rlAqiViewRoot = rlAqiViewRoot;
        this.tvAqiValue = tvAqiValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root that parent's layout
        // params. The optional addView afterward keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.qj_aqi_view_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAqiViewMarkerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_aqi_bg;
            ImageView ivAqiBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAqiBg == null) {
                break missingId;
            }

            // rlAqiViewRoot is the root itself, cast rather than searched for, so it needs no null
            // check and is the same object getRoot returns. A root of any other class throws
            // ClassCastException at this cast.
            RelativeLayout rlAqiViewRoot = (RelativeLayout) rootView;

            id = R.id.tv_aqi_value;
            TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAqiValue == null) {
                break missingId;
            }

            return new QjAqiViewMarkerBinding((RelativeLayout) rootView, ivAqiBg, rlAqiViewRoot,
                    tvAqiValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
