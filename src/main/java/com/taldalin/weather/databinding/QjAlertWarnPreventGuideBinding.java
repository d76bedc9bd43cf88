/*
 * Inflates the qj_alert_warn_prevent_guide layout, or wraps a view that is already inflated, and
 * keeps typed references to its two TextViews. Both inflate overloads end in bind. bind is the one
 * place that resolves child ids and builds the binding, so a view obtained elsewhere can be passed
 * to it directly. Once built, the binding holds final fields only.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjAlertWarnPreventGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNumber;

    private QjAlertWarnPreventGuideBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvNumber = tvNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAlertWarnPreventGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only to supply layout params for the root. Attaching is done
        // separately below, so the view handed to bind is always the inflated layout root and not
        // the parent.
        View root = inflater.inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAlertWarnPreventGuideBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it naming the view that was not found.
        // Lookups stop at the first miss: if both TextViews are absent, only tv_content is
        // reported.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            return new QjAlertWarnPreventGuideBinding((LinearLayout) rootView, tvContent,
                    tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
