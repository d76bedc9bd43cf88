/*
 * Holds typed references to the views of the qj_item_video_info_tip layout. Its root is a
 * FrameLayout with four included sub-layouts (air, day, realtime, wind) and icon, text and
 * container views. Callers get an instance from inflate, which inflates the layout and hands the
 * root to bind, or from bind on an existing view tree. bind looks up each required child by id and
 * wraps each included sub-layout in its own binding through that class's bind. The object is built
 * only when every lookup succeeds; the first missing id ends the search with a
 * NullPointerException naming that id.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

/**
 * Every field is final and set once in the private constructor, so only bind creates instances and
 * each reference stays fixed for the life of the binding.
 */
public final class QjItemVideoInfoTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView: bind assigns the root itself to this field instead of searching for
     * it.
     */
    @NonNull
    public final FrameLayout layoutPlayTop;

    @NonNull
    public final FrameLayout skyconFlyt;

    @NonNull
    public final ImageView topVoiceIcon;

    /**
     * Included sub-layouts are exposed as their own binding objects, so their inner views are
     * reached through those bindings' fields.
     */
    @NonNull
    public final QjItemVideoInfoAir1Binding videoItemAirLlyt;

    @NonNull
    public final QjItemVideoInfoDayBinding videoItemDayLlyt;

    @NonNull
    public final QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt;

    @NonNull
    public final QjItemVideoInfoWindBinding videoItemWindLlyt;

    @NonNull
    public final RelativeLayout videoLeftTxt;

    @NonNull
    public final LinearLayout videoPaly;

    @NonNull
    public final TsFontTextView videoTxt;

    private QjItemVideoInfoTipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutPlayTop,
            @NonNull FrameLayout skyconFlyt, @NonNull ImageView topVoiceIcon,
            @NonNull QjItemVideoInfoAir1Binding videoItemAirLlyt,
            @NonNull QjItemVideoInfoDayBinding videoItemDayLlyt,
            @NonNull QjItemVideoInfoRealtimeBinding videoItemRealtimeLlyt,
            @NonNull QjItemVideoInfoWindBinding videoItemWindLlyt,
            @NonNull RelativeLayout videoLeftTxt, @NonNull LinearLayout videoPaly,
            @NonNull TsFontTextView videoTxt) {
        this.rootView = rootView;
        this.layoutPlayTop = layoutPlayTop;
        this.skyconFlyt = skyconFlyt;
        this.topVoiceIcon = topVoiceIcon;
        this.videoItemAirLlyt = videoItemAirLlyt;
        this.videoItemDayLlyt = videoItemDayLlyt;
        this.videoItemRealtimeLlyt = videoItemRealtimeLlyt;
        this.videoItemWindLlyt = videoItemWindLlyt;
        this.videoLeftTxt = videoLeftTxt;
        this.videoPaly = videoPaly;
        this.videoTxt = videoTxt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVideoInfoTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from parent while
        // the branch below does the adding. attachToParent true with a null parent fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.qj_item_video_info_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVideoInfoTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a FrameLayout fails with
            // ClassCastException rather than the missing-id exception.
            FrameLayout layoutPlayTop = (FrameLayout) rootView;

            // id is set before each lookup so that, after a break, it still holds the id that was
            // not found.
            id = R.id.skyconFlyt;
            FrameLayout skyconFlyt = ViewBindings.findChildViewById(rootView, id);
            if (skyconFlyt == null) {
                break missingId;
            }

            id = R.id.top_voice_icon;
            ImageView topVoiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (topVoiceIcon == null) {
                break missingId;
            }

            id = R.id.video_item_air_llyt;
            View videoItemAirLlyt = ViewBindings.findChildViewById(rootView, id);
            if (videoItemAirLlyt == null) {
                break missingId;
            }
            // The nested bind can throw on its own if the included layout lacks one of its
            // children, and that exception passes straight out of this method.
            QjItemVideoInfoAir1Binding binding_videoItemAirLlyt = QjItemVideoInfoAir1Binding.bind(videoItemAirLlyt);

            id = R.id.video_item_day_llyt;
            View videoItemDayLlyt = ViewBindings.findChildViewById(rootView, id);
            if (videoItemDayLlyt == null) {
                break missingId;
            }
            QjItemVideoInfoDayBinding binding_videoItemDayLlyt = QjItemVideoInfoDayBinding.bind(videoItemDayLlyt);

            id = R.id.video_item_realtime_llyt;
            View videoItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
            if (videoItemRealtimeLlyt == null) {
                break missingId;
            }
            QjItemVideoInfoRealtimeBinding binding_videoItemRealtimeLlyt = QjItemVideoInfoRealtimeBinding.bind(videoItemRealtimeLlyt);

            id = R.id.video_item_wind_llyt;
            View videoItemWindLlyt = ViewBindings.findChildViewById(rootView, id);
            if (videoItemWindLlyt == null) {
                break missingId;
            }
            QjItemVideoInfoWindBinding binding_videoItemWindLlyt = QjItemVideoInfoWindBinding.bind(videoItemWindLlyt);

            id = R.id.video_left_txt;
            RelativeLayout videoLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoLeftTxt == null) {
                break missingId;
            }

            id = R.id.videoPaly;
            LinearLayout videoPaly = ViewBindings.findChildViewById(rootView, id);
            if (videoPaly == null) {
                break missingId;
            }

            id = R.id.video_txt;
            TsFontTextView videoTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoTxt == null) {
                break missingId;
            }

            return new QjItemVideoInfoTipBinding((FrameLayout) rootView, layoutPlayTop, skyconFlyt,
                    topVoiceIcon, binding_videoItemAirLlyt, binding_videoItemDayLlyt,
                    binding_videoItemRealtimeLlyt, binding_videoItemWindLlyt, videoLeftTxt,
                    videoPaly, videoTxt);
        }
        // Example: if video_item_realtime_llyt is absent, the air and day lookups succeeded, id
        // still holds R.id.video_item_realtime_llyt, and getResourceName turns it into the full
        // resource name that ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
