/*
 * Inflates the qj_calendar_layout layout, or wraps an existing view, and holds references to a
 * ConstraintLayout, two ImageViews and five TextViews. Both inflate overloads end in bind. bind
 * takes the container from the root, then resolves the seven children in order and stops at the
 * first one that is absent. The constructor only stores its arguments, so every field is non-null
 * once a binding exists.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjCalendarLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCalendarContainer;

    @NonNull
    public final ImageView ivChineseCalendar;

    @NonNull
    public final ImageView ivEnter;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvJiText;

    @NonNull
    public final TextView tvNlDate;

    @NonNull
    public final TextView tvYi;

    @NonNull
    public final TextView tvYiText;

    /**
     * Private, so a binding can only come from bind, which has already checked every view.
     * rootView and clCalendarContainer receive the same object.
     */
    private QjCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCalendarContainer, @NonNull ImageView ivChineseCalendar,
            @NonNull ImageView ivEnter, @NonNull TextView tvJi, @NonNull TextView tvJiText,
            @NonNull TextView tvNlDate, @NonNull TextView tvYi, @NonNull TextView tvYiText) {
        this.rootView = rootView;
        this.clCalendarContainer = clCalendarContainer;
        this.ivChineseCalendar = ivChineseCalendar;
        this.ivEnter = ivEnter;
        this.tvJi = tvJi;
        this.tvJiText = tvJiText;
        this.tvNlDate = tvNlDate;
        this.tvYi = tvYi;
        this.tvYiText = tvYiText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching happens afterward
        // when requested, so bind always gets the ConstraintLayout root.
        View root = inflater.inflate(R.layout.qj_calendar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjCalendarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root cast to ConstraintLayout, not a looked-up child. This step
            // comes before any id assignment and cannot break, so every break below happens after
            // id is set. That is what lets id be read after the block.
            ConstraintLayout clCalendarContainer = (ConstraintLayout) rootView;

            id = R.id.iv_chinese_calendar;
            ImageView ivChineseCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivChineseCalendar == null) {
                break missingId;
            }

            id = R.id.iv_enter;
            ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
            if (ivEnter == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = ViewBindings.findChildViewById(rootView, id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_ji_text;
            TextView tvJiText = ViewBindings.findChildViewById(rootView, id);
            if (tvJiText == null) {
                break missingId;
            }

            id = R.id.tv_nl_date;
            TextView tvNlDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNlDate == null) {
                break missingId;
            }

            id = R.id.tv_yi;
            TextView tvYi = ViewBindings.findChildViewById(rootView, id);
            if (tvYi == null) {
                break missingId;
            }

            id = R.id.tv_yi_text;
            TextView tvYiText = ViewBindings.findChildViewById(rootView, id);
            if (tvYiText == null) {
                break missingId;
            }

            return new QjCalendarLayoutBinding((ConstraintLayout) rootView, clCalendarContainer,
                    ivChineseCalendar, ivEnter, tvJi, tvJiText, tvNlDate, tvYi, tvYiText);
        }
        // Example: if tv_ji and tv_yi are both absent, the two ImageView lookups succeed and tv_ji
        // fails third. The message then names tv_ji, and tv_yi is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
