/*
 * Binds a calendar-day item layout whose root is a RelativeLayout to typed fields for its weather
 * icon, date text and a second text view named textWater, and also keeps the root as
 * layoutItemCalendar. inflate builds the tree and hands the root to bind. bind returns an instance
 * only when all three children are found and otherwise throws, naming the missing id.
 */
package com.module.fortyfivedays.databinding;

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

public final class QjItemCalendarDaysNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageIconWeather;

    @NonNull
    public final RelativeLayout layoutItemCalendar;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textWater;

    /**
     * Only bind calls this, and only once every child has been found.
     */
    private QjItemCalendarDaysNewBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView imageIconWeather, @NonNull RelativeLayout layoutItemCalendar,
                                         @NonNull TextView textDate, @NonNull TextView textWater) {
        this.rootView = rootView;
        this.imageIconWeather = imageIconWeather;
        this.layoutItemCalendar = layoutItemCalendar;
        this.textDate = textDate;
        this.textWater = textWater;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the item's own root; a true attachToParent
        // below then requires a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_calendar_days_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries image_icon_weather, text_date and text_water in that order, and the first one missing
     * ends the block with its id left in id.
     */
    @NonNull
    public static QjItemCalendarDaysNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.image_icon_weather;
            ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWeather == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of any type other than
            // RelativeLayout throws ClassCastException here.
            RelativeLayout layoutItemCalendar = (RelativeLayout) rootView;

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_water;
            TextView textWater = ViewBindings.findChildViewById(rootView, id);
            if (textWater == null) {
                break missingId;
            }

            return new QjItemCalendarDaysNewBinding((RelativeLayout) rootView, imageIconWeather,
                    layoutItemCalendar, textDate, textWater);
        }
        // Reports the failing id by resource name, for example one ending in id/text_water,
        // appended to the decoded message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
