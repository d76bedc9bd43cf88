/*
 * Binds a calendar-day item layout to typed fields for its weather icon, date text and a
 * MarqueeTextView for weather status, and also keeps the LinearLayout root as layoutItemCalendar.
 * inflate builds the tree and passes the root to bind, which returns an instance only when all
 * three child views are found and otherwise throws with the missing view's resource name.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemCalendarDaysBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIconWeather;

    @NonNull
    public final LinearLayout layoutItemCalendar;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final MarqueeTextView textWeatherStatus;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private QjItemCalendarDaysBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutItemCalendar,
            @NonNull TextView textDate, @NonNull MarqueeTextView textWeatherStatus) {
        this.rootView = rootView;
        this.imageIconWeather = imageIconWeather;
        this.layoutItemCalendar = layoutItemCalendar;
        this.textDate = textDate;
        this.textWeatherStatus = textWeatherStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the item root itself; attaching is done
        // below when asked for and then needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_calendar_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up image_icon_weather, text_date and text_weather_status in that order. id always
     * holds the id being tried, so the first failure decides the name that is reported.
     */
    @NonNull
    public static QjItemCalendarDaysBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.image_icon_weather;
            ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWeather == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view exception.
            LinearLayout layoutItemCalendar = (LinearLayout) rootView;

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_weather_status;
            MarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (textWeatherStatus == null) {
                break missingId;
            }

            return new QjItemCalendarDaysBinding((LinearLayout) rootView, imageIconWeather,
                    layoutItemCalendar, textDate, textWeatherStatus);
        }
        // Converts the failing id into its resource name, for example one ending in id/text_date
        // when the date view is absent, and appends it to the decoded message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
