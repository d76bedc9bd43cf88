/*
 * Binds the views of the qj_voice_dialog_select_repeat layout's sibling, qj_item_video_info_wind,
 * whose LinearLayout root holds title, direction, level and level-container views. The tip binding
 * also uses this class to wrap its wind sub-layout. inflate inflates the layout and hands the root
 * to bind. bind finds the five required children by id in a fixed order and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemVideoInfoWindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView videoInfoWindDirection;

    @NonNull
    public final TextView videoInfoWindJi;

    @NonNull
    public final TsFontTextView videoInfoWindLevel;

    @NonNull
    public final RelativeLayout videoInfoWindLevelView;

    @NonNull
    public final TextView videoInfoWindTitle;

    private QjItemVideoInfoWindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView videoInfoWindDirection, @NonNull TextView videoInfoWindJi,
            @NonNull TsFontTextView videoInfoWindLevel,
            @NonNull RelativeLayout videoInfoWindLevelView, @NonNull TextView videoInfoWindTitle) {
        this.rootView = rootView;
        this.videoInfoWindDirection = videoInfoWindDirection;
        this.videoInfoWindJi = videoInfoWindJi;
        this.videoInfoWindLevel = videoInfoWindLevel;
        this.videoInfoWindLevelView = videoInfoWindLevelView;
        this.videoInfoWindTitle = videoInfoWindTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVideoInfoWindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater only uses parent for layout params; the explicit addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_video_info_wind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVideoInfoWindBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is reassigned before every lookup; the failure path reads it after the labelled
            // block to report which view was missing.
            id = R.id.video_info_wind_direction;
            TextView videoInfoWindDirection = ViewBindings.findChildViewById(rootView, id);
            if (videoInfoWindDirection == null) {
                break missingId;
            }

            id = R.id.video_info_wind_ji;
            TextView videoInfoWindJi = ViewBindings.findChildViewById(rootView, id);
            if (videoInfoWindJi == null) {
                break missingId;
            }

            id = R.id.video_info_wind_level;
            // The lookup is generic and the type is checked at this assignment, so a view of
            // another type with this id gives ClassCastException here.
            TsFontTextView videoInfoWindLevel = ViewBindings.findChildViewById(rootView, id);
            if (videoInfoWindLevel == null) {
                break missingId;
            }

            id = R.id.video_info_wind_level_view;
            RelativeLayout videoInfoWindLevelView = ViewBindings.findChildViewById(rootView, id);
            if (videoInfoWindLevelView == null) {
                break missingId;
            }

            id = R.id.video_info_wind_title;
            TextView videoInfoWindTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoInfoWindTitle == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException, not earlier.
            return new QjItemVideoInfoWindBinding((LinearLayout) rootView, videoInfoWindDirection,
                    videoInfoWindJi, videoInfoWindLevel, videoInfoWindLevelView, videoInfoWindTitle);
        }
        // Example: with video_info_wind_level_view missing, the first three lookups pass, id holds
        // that view's id, and its full resource name becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
