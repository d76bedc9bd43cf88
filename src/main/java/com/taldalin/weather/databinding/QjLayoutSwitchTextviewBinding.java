/*
 * Binds the qj_layout_switch_textview layout, a RelativeLayout root with two TextViews,
 * buttonChart and buttonList, and a tips ImageView. inflate creates the tree and hands it to bind,
 * which looks up the three children in order and casts the root only when all are found. A missing
 * child ends in a NullPointerException that names it, so a built instance holds three non-null
 * views.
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

public final class QjLayoutSwitchTextviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Uses the same R.id.buttonChart and R.id.buttonList ids as the switch view layout; the two
     * binding classes still cannot stand in for each other, since each casts the root to a
     * different layout type.
     */
    @NonNull
    public final TextView buttonChart;

    @NonNull
    public final TextView buttonList;

    @NonNull
    public final ImageView switchTextviewTips;

    private QjLayoutSwitchTextviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buttonChart, @NonNull TextView buttonList,
            @NonNull ImageView switchTextviewTips) {
        this.rootView = rootView;
        this.buttonChart = buttonChart;
        this.buttonList = buttonList;
        this.switchTextviewTips = switchTextviewTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.qj_layout_switch_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // Order of lookups decides which id is reported: with both buttons missing, the
            // exception names buttonChart.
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

            id = R.id.switch_textview_tips;
            ImageView switchTextviewTips = ViewBindings.findChildViewById(rootView, id);
            if (switchTextviewTips == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root that has all three children but is not a
            // RelativeLayout throws ClassCastException here.
            return new QjLayoutSwitchTextviewBinding((RelativeLayout) rootView, buttonChart,
                    buttonList, switchTextviewTips);
        }
        // Converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
    }
}
