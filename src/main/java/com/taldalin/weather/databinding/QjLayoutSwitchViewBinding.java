/*
 * Binds the qj_layout_switch_view layout, a LinearLayout root with two TextViews, buttonChart and
 * buttonList. inflate builds the tree and calls bind, which looks up both children by id and casts
 * the root only once both are found. If either child is missing, bind throws a
 * NullPointerException that names it.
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

public final class QjLayoutSwitchViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares its id with the switch textview layout; binding that layout's RelativeLayout root
     * with this class would pass both lookups and then fail at the LinearLayout cast.
     */
    @NonNull
    public final TextView buttonChart;

    @NonNull
    public final TextView buttonList;

    private QjLayoutSwitchViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonChart, @NonNull TextView buttonList) {
        this.rootView = rootView;
        this.buttonChart = buttonChart;
        this.buttonList = buttonList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent serves only for layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.qj_layout_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutSwitchViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // buttonChart is checked first, so when both are missing the exception names it.
            id = R.id.buttonChart;
            TextView buttonChart = ViewBindings.findChildViewById(rootView, id);
            if (buttonChart == null) {
                break missingId;
            }

            id = R.id.buttonList;
            TextView buttonList = ViewBindings.findChildViewById(rootView, id);
            if (buttonList == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast throws ClassCastException for a
            // root of another type.
            return new QjLayoutSwitchViewBinding((LinearLayout) rootView, buttonChart, buttonList);
        }
        // Converts the failed id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
    }
}
