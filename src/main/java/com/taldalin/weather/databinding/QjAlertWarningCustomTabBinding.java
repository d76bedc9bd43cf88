/*
 * Inflates the qj_alert_warning_custom_tab layout, or wraps an existing view, and keeps typed
 * references to a QjBoldTextView, a FrameLayout and an ImageView beneath its RelativeLayout root.
 * Both inflate overloads end in bind. bind resolves the three children in a fixed order and either
 * builds the binding or throws, naming the first child it could not find.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;
import com.taldalin.weather.newz.QjBoldTextView;

import unnamed.StringDecoder;

public final class QjAlertWarningCustomTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QjBoldTextView customText;

    @NonNull
    public final FrameLayout layoutBgAnimation;

    @NonNull
    public final ImageView textBgBottom;

    private QjAlertWarningCustomTabBinding(@NonNull RelativeLayout rootView,
            @NonNull QjBoldTextView customText, @NonNull FrameLayout layoutBgAnimation,
            @NonNull ImageView textBgBottom) {
        this.rootView = rootView;
        this.customText = customText;
        this.layoutBgAnimation = layoutBgAnimation;
        this.textBgBottom = textBgBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjAlertWarningCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root that parent's layout
        // params. Adding the view is done afterward, only on request, so bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.qj_alert_warning_custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjAlertWarningCustomTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.custom_text;
            // findChildViewById is generic, so its result is cast to QjBoldTextView on assignment.
            // A view with this id but of another class throws ClassCastException here and does not
            // take the missing-id path.
            QjBoldTextView customText = ViewBindings.findChildViewById(rootView, id);
            if (customText == null) {
                break missingId;
            }

            id = R.id.layout_bg_animation;
            FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
            if (layoutBgAnimation == null) {
                break missingId;
            }

            id = R.id.text_bg_bottom;
            ImageView textBgBottom = ViewBindings.findChildViewById(rootView, id);
            if (textBgBottom == null) {
                break missingId;
            }

            return new QjAlertWarningCustomTabBinding((RelativeLayout) rootView, customText,
                    layoutBgAnimation, textBgBottom);
        }
        // Reached only through a break. The message is the StringDecoder text followed by the full
        // resource name of the id that failed. For example, if only text_bg_bottom is missing, the
        // first two lookups succeed and its name is appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
