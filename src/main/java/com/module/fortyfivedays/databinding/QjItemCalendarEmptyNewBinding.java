/*
 * Binds the empty calendar-cell layout, a FrameLayout root containing one LinearLayout found by
 * id, so callers can reach that inner container. inflate creates the tree from the layout resource
 * and bind either returns the binding or throws when the container is absent.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemCalendarEmptyNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutItemCalendar;

    private QjItemCalendarEmptyNewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutItemCalendar) {
        this.rootView = rootView;
        this.layoutItemCalendar = layoutItemCalendar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemCalendarEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemCalendarEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Left unattached by the inflater so bind gets the FrameLayout root; the attach below
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_calendar_empty_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemCalendarEmptyNewBinding bind(@NonNull View rootView) {
        // layoutItemCalendar is looked up as a child below the root, and the root itself is not
        // matched.
        LinearLayout layoutItemCalendar = ViewBindings.findChildViewById(rootView, R.id.layout_item_calendar);
        if (layoutItemCalendar == null) {
            // The failing id is turned into its resource name, ending in id/layout_item_calendar,
            // and appended to the decoded message.
            String missingId = rootView.getResources().getResourceName(R.id.layout_item_calendar);
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        return new QjItemCalendarEmptyNewBinding((FrameLayout) rootView, layoutItemCalendar);
    }
}
