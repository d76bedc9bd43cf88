/*
 * Binds a layout whose whole tree is a single RecyclerView, exposing it both through getRoot and
 * as calendarRecyclerView. inflate creates the view and bind wraps it after one null check, with
 * no child lookups at all.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemFortyFiveDaysCalendarBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView calendarRecyclerView;

    private QjItemFortyFiveDaysCalendarBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView calendarRecyclerView) {
        this.rootView = rootView;
        this.calendarRecyclerView = calendarRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemFortyFiveDaysCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemFortyFiveDaysCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater so that bind receives the RecyclerView itself; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_forty_five_days_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to find, the only check is on rootView itself, and a null rootView gives a
     * NullPointerException whose message is only the decoded text, since no id is involved.
     */
    @NonNull
    public static QjItemFortyFiveDaysCalendarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        // Same object as the root; the cast throws ClassCastException if the view is not a
        // RecyclerView.
        RecyclerView calendarRecyclerView = (RecyclerView) rootView;

        return new QjItemFortyFiveDaysCalendarBinding((RecyclerView) rootView, calendarRecyclerView);
    }
}
