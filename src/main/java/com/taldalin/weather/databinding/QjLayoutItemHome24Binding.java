/*
 * Holds typed references to the views of the home 24-hour card so holders can reach them without
 * their own lookups. inflate inflates qj_layout_item_home24 and, if asked, adds it to the parent.
 * bind then looks up each child by id and passes the views to the private constructor in
 * declaration order. Every lookup must succeed, because a missing id throws at bind time; so once
 * a binding exists, all its public fields are non-null.
 */
package com.taldalin.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/** The views of the home 24-hour card with the two days and the red packet entry (layout qj_layout_item_home24). */
public final class QjLayoutItemHome24Binding implements ViewBinding {
    /**
     * Reachable only through getRoot. It holds the very view that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout home24hourAdContainer;

    @NonNull
    public final FrameLayout homeRedPacket;

    @NonNull
    public final View vHomeRedPacket;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout homeHourTodayLayout;

    @NonNull
    public final TextView homeHourTodayTemp;

    @NonNull
    public final ImageView homeHourTodayDayIcon;

    @NonNull
    public final TextView homeHourTodayDayDesc;

    @NonNull
    public final ImageView homeHourTodayNightIcon;

    @NonNull
    public final TextView homeHourTodayNightDesc;

    @NonNull
    public final LinearLayout homeHourTomorrowLayout;

    @NonNull
    public final TextView homeHourTomorrowTemp;

    @NonNull
    public final ImageView homeHourTomorrowDayIcon;

    @NonNull
    public final TextView homeHourTomorrowDayDesc;

    @NonNull
    public final ImageView homeHourTomorrowNightIcon;

    @NonNull
    public final TextView homeHourTomorrowNightDesc;

    @NonNull
    public final FrameLayout hoursLayout;

    @NonNull
    public final ImageView homeHourTwoTop;

    @NonNull
    public final RecyclerView homeHourRecyclerview;

    @NonNull
    public final ImageView homeHourGotoLeft;

    @NonNull
    public final ImageView homeHourGotoRight;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout homeHourMoreLayout;

    @NonNull
    public final ImageView tv24hoursMoreTips;

    @NonNull
    public final TextView tv24hoursMore;

    @NonNull
    public final LinearLayout homeHourVoiceLayout;

    /**
     * Private, so bind is the only way to build a binding. The parameters are positional, and many
     * share a type. Swapping two of the same type in bind would still compile but wire the wrong
     * views.
     */
    private QjLayoutItemHome24Binding(@NonNull LinearLayout rootView, FrameLayout home24hourAdContainer, FrameLayout homeRedPacket, View vHomeRedPacket, RecyclerView recyclerView, LinearLayout homeHourTodayLayout, TextView homeHourTodayTemp, ImageView homeHourTodayDayIcon, TextView homeHourTodayDayDesc, ImageView homeHourTodayNightIcon, TextView homeHourTodayNightDesc, LinearLayout homeHourTomorrowLayout, TextView homeHourTomorrowTemp, ImageView homeHourTomorrowDayIcon, TextView homeHourTomorrowDayDesc, ImageView homeHourTomorrowNightIcon, TextView homeHourTomorrowNightDesc, FrameLayout hoursLayout, ImageView homeHourTwoTop, RecyclerView homeHourRecyclerview, ImageView homeHourGotoLeft, ImageView homeHourGotoRight, LinearLayout bottomLayout, LinearLayout homeHourMoreLayout, ImageView tv24hoursMoreTips, TextView tv24hoursMore, LinearLayout homeHourVoiceLayout) {
        this.rootView = rootView;
        this.home24hourAdContainer = home24hourAdContainer;
        this.homeRedPacket = homeRedPacket;
        this.vHomeRedPacket = vHomeRedPacket;
        this.recyclerView = recyclerView;
        this.homeHourTodayLayout = homeHourTodayLayout;
        this.homeHourTodayTemp = homeHourTodayTemp;
        this.homeHourTodayDayIcon = homeHourTodayDayIcon;
        this.homeHourTodayDayDesc = homeHourTodayDayDesc;
        this.homeHourTodayNightIcon = homeHourTodayNightIcon;
        this.homeHourTodayNightDesc = homeHourTodayNightDesc;
        this.homeHourTomorrowLayout = homeHourTomorrowLayout;
        this.homeHourTomorrowTemp = homeHourTomorrowTemp;
        this.homeHourTomorrowDayIcon = homeHourTomorrowDayIcon;
        this.homeHourTomorrowDayDesc = homeHourTomorrowDayDesc;
        this.homeHourTomorrowNightIcon = homeHourTomorrowNightIcon;
        this.homeHourTomorrowNightDesc = homeHourTomorrowNightDesc;
        this.hoursLayout = hoursLayout;
        this.homeHourTwoTop = homeHourTwoTop;
        this.homeHourRecyclerview = homeHourRecyclerview;
        this.homeHourGotoLeft = homeHourGotoLeft;
        this.homeHourGotoRight = homeHourGotoRight;
        this.bottomLayout = bottomLayout;
        this.homeHourMoreLayout = homeHourMoreLayout;
        this.tv24hoursMoreTips = tv24hoursMoreTips;
        this.tv24hoursMore = tv24hoursMore;
        this.homeHourVoiceLayout = homeHourVoiceLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root the parent's layout params while attach stays false.
        // Attaching is done by hand below, so attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.qj_layout_item_home24, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can also wrap a view inflated elsewhere from the same layout.
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemHome24Binding bind(@NonNull View rootView) {
        // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
        // Each find result is cast to its parameter's type at this call, so a view of another
        // class under one of these ids also fails here with ClassCastException.
        return new QjLayoutItemHome24Binding((LinearLayout) rootView,
                find(rootView, R.id.home24hour_ad_container),
                find(rootView, R.id.home_red_packet),
                find(rootView, R.id.v_home_red_packet),
                find(rootView, R.id.recycler_view),
                find(rootView, R.id.home_hour_today_layout),
                find(rootView, R.id.home_hour_today_temp),
                find(rootView, R.id.home_hour_today_day_icon),
                find(rootView, R.id.home_hour_today_day_desc),
                find(rootView, R.id.home_hour_today_night_icon),
                find(rootView, R.id.home_hour_today_night_desc),
                find(rootView, R.id.home_hour_tomorrow_layout),
                find(rootView, R.id.home_hour_tomorrow_temp),
                find(rootView, R.id.home_hour_tomorrow_day_icon),
                find(rootView, R.id.home_hour_tomorrow_day_desc),
                find(rootView, R.id.home_hour_tomorrow_night_icon),
                find(rootView, R.id.home_hour_tomorrow_night_desc),
                find(rootView, R.id.hours_layout),
                find(rootView, R.id.home_hour_two_top),
                find(rootView, R.id.home_hour_recyclerview),
                find(rootView, R.id.home_hour_goto_left),
                find(rootView, R.id.home_hour_goto_right),
                find(rootView, R.id.bottom_layout),
                find(rootView, R.id.home_hour_more_layout),
                find(rootView, R.id.tv_24hours_more_tips),
                find(rootView, R.id.tv_24hours_more),
                find(rootView, R.id.home_hour_voice_layout));
    }

    /** A missing child fails with its id's name, as the generated bindings do. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View rootView, int id) {
        // Searches the root's children and their descendants, not the root itself, and returns
        // null when no view carries the id.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // The message ends with the id's full resource name in package:type/entry form, so for
            // a missing hours_layout it ends in :id/hours_layout.
            throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
