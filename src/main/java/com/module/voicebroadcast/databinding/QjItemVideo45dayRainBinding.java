/*
 * Binds the views of the 45-day rain item layout: a RelativeLayout root with a summary area and
 * three rows, each made of an icon, a time and a description view. inflate creates the layout and
 * hands it to bind. bind looks up each child by id and either returns a binding holding all of
 * them or throws, naming the first id not found. The binding holds only final view references and
 * gives callers typed access to them.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjItemVideo45dayRainBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind passes the same RelativeLayout for this field and the public
     * rootView field, so both refer to one view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView video45dayRainDesc;

    @NonNull
    public final ImageView video45dayRainIcon;

    @NonNull
    public final RelativeLayout video45dayRainLeftTxt;

    /**
     * Each of the three rows has a description, icon, container and time view; only rows one and
     * two have a divider view.
     */
    @NonNull
    public final MarqueeTextView video45dayRainOneDesc;

    @NonNull
    public final View video45dayRainOneDivide;

    @NonNull
    public final ImageView video45dayRainOneIcon;

    @NonNull
    public final LinearLayout video45dayRainOneLlyt;

    /**
     * The first row's time is a TsFontTextView, while the second and third rows' times are
     * declared as plain TextView.
     */
    @NonNull
    public final TsFontTextView video45dayRainOneTime;

    @NonNull
    public final FrameLayout video45dayRainSkyconFlyt;

    @NonNull
    public final MarqueeTextView video45dayRainThreeDesc;

    @NonNull
    public final ImageView video45dayRainThreeIcon;

    @NonNull
    public final LinearLayout video45dayRainThreeLlyt;

    @NonNull
    public final TextView video45dayRainThreeTime;

    @NonNull
    public final TsFontTextView video45dayRainTianshu;

    @NonNull
    public final MarqueeTextView video45dayRainTwoDesc;

    @NonNull
    public final View video45dayRainTwoDivide;

    @NonNull
    public final ImageView video45dayRainTwoIcon;

    @NonNull
    public final LinearLayout video45dayRainTwoLlyt;

    @NonNull
    public final TextView video45dayRainTwoTime;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present; no field is null.
     */
    private QjItemVideo45dayRainBinding(@NonNull RelativeLayout rootView_,
            @NonNull RelativeLayout rootView, @NonNull TextView video45dayRainDesc,
            @NonNull ImageView video45dayRainIcon, @NonNull RelativeLayout video45dayRainLeftTxt,
            @NonNull MarqueeTextView video45dayRainOneDesc, @NonNull View video45dayRainOneDivide,
            @NonNull ImageView video45dayRainOneIcon, @NonNull LinearLayout video45dayRainOneLlyt,
            @NonNull TsFontTextView video45dayRainOneTime,
            @NonNull FrameLayout video45dayRainSkyconFlyt,
            @NonNull MarqueeTextView video45dayRainThreeDesc,
            @NonNull ImageView video45dayRainThreeIcon,
            @NonNull LinearLayout video45dayRainThreeLlyt, @NonNull TextView video45dayRainThreeTime,
            @NonNull TsFontTextView video45dayRainTianshu,
            @NonNull MarqueeTextView video45dayRainTwoDesc, @NonNull View video45dayRainTwoDivide,
            @NonNull ImageView video45dayRainTwoIcon, @NonNull LinearLayout video45dayRainTwoLlyt,
            @NonNull TextView video45dayRainTwoTime) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.video45dayRainDesc = video45dayRainDesc;
        this.video45dayRainIcon = video45dayRainIcon;
        this.video45dayRainLeftTxt = video45dayRainLeftTxt;
        this.video45dayRainOneDesc = video45dayRainOneDesc;
        this.video45dayRainOneDivide = video45dayRainOneDivide;
        this.video45dayRainOneIcon = video45dayRainOneIcon;
        this.video45dayRainOneLlyt = video45dayRainOneLlyt;
        this.video45dayRainOneTime = video45dayRainOneTime;
        this.video45dayRainSkyconFlyt = video45dayRainSkyconFlyt;
        this.video45dayRainThreeDesc = video45dayRainThreeDesc;
        this.video45dayRainThreeIcon = video45dayRainThreeIcon;
        this.video45dayRainThreeLlyt = video45dayRainThreeLlyt;
        this.video45dayRainThreeTime = video45dayRainThreeTime;
        this.video45dayRainTianshu = video45dayRainTianshu;
        this.video45dayRainTwoDesc = video45dayRainTwoDesc;
        this.video45dayRainTwoDivide = video45dayRainTwoDivide;
        this.video45dayRainTwoIcon = video45dayRainTwoIcon;
        this.video45dayRainTwoLlyt = video45dayRainTwoLlyt;
        this.video45dayRainTwoTime = video45dayRainTwoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemVideo45dayRainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand afterwards, so the method
        // returns the item root rather than the parent. When attachToParent is true, parent must
        // not be null, or addView throws.
        View root = inflater.inflate(R.layout.qj_item_video_45day_rain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemVideo45dayRainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast throws ClassCastException if the given root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // id is set before each lookup so that, after a break out of the labelled block, it
            // still holds the id that was not found.
            id = R.id.video_45day_rain_desc;
            TextView videoDe;
            // findChildViewById searches the root's descendants and returns null when no view has
            // that id.
            videoDe = ViewBindings.findChildViewById(rootView, id);
            if (videoDe == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_icon;
            ImageView videoIc;
            videoIc = ViewBindings.findChildViewById(rootView, id);
            if (videoIc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_left_txt;
            RelativeLayout videoLeftTxt;
            videoLeftTxt = ViewBindings.findChildViewById(rootView, id);
            if (videoLeftTxt == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_desc;
            MarqueeTextView videoOneDe;
            videoOneDe = ViewBindings.findChildViewById(rootView, id);
            if (videoOneDe == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_divide;
            View videoOneDi;
            videoOneDi = ViewBindings.findChildViewById(rootView, id);
            if (videoOneDi == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_icon;
            ImageView videoOneIc;
            videoOneIc = ViewBindings.findChildViewById(rootView, id);
            if (videoOneIc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_llyt;
            LinearLayout videoOneLl;
            videoOneLl = ViewBindings.findChildViewById(rootView, id);
            if (videoOneLl == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_one_time;
            TsFontTextView videoOneTi;
            videoOneTi = ViewBindings.findChildViewById(rootView, id);
            if (videoOneTi == null) {
                break missingId;
            }

            // Lookups run in a fixed order and stop at the first missing view; views after it are
            // never searched.
            id = R.id.video_45day_rain_skyconFlyt;
            FrameLayout videoSk;
            videoSk = ViewBindings.findChildViewById(rootView, id);
            if (videoSk == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_desc;
            MarqueeTextView videoThreeDe;
            videoThreeDe = ViewBindings.findChildViewById(rootView, id);
            if (videoThreeDe == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_icon;
            ImageView videoThreeIc;
            videoThreeIc = ViewBindings.findChildViewById(rootView, id);
            if (videoThreeIc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_llyt;
            LinearLayout videoThreeLl;
            videoThreeLl = ViewBindings.findChildViewById(rootView, id);
            if (videoThreeLl == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_three_time;
            TextView videoThreeTi;
            videoThreeTi = ViewBindings.findChildViewById(rootView, id);
            if (videoThreeTi == null) {
                break missingId;
            }

            // Like the first row's time, this view is looked up as a TsFontTextView, so its id
            // must belong to a view of that type.
            id = R.id.video_45day_rain_tianshu;
            TsFontTextView videoTianshu;
            videoTianshu = ViewBindings.findChildViewById(rootView, id);
            if (videoTianshu == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_desc;
            MarqueeTextView videoTwoDe;
            videoTwoDe = ViewBindings.findChildViewById(rootView, id);
            if (videoTwoDe == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_divide;
            View videoTwoDi;
            videoTwoDi = ViewBindings.findChildViewById(rootView, id);
            if (videoTwoDi == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_icon;
            ImageView videoTwoIc;
            videoTwoIc = ViewBindings.findChildViewById(rootView, id);
            if (videoTwoIc == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_llyt;
            LinearLayout videoTwoLl;
            videoTwoLl = ViewBindings.findChildViewById(rootView, id);
            if (videoTwoLl == null) {
                break missingId;
            }

            id = R.id.video_45day_rain_two_time;
            TextView videoTwoTi;
            videoTwoTi = ViewBindings.findChildViewById(rootView, id);
            if (videoTwoTi == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeed. The root layout fills both root
            // parameters.
            return new QjItemVideo45dayRainBinding(rootLayout, rootLayout, videoDe,
                    videoIc, videoLeftTxt, videoOneDe, videoOneDi, videoOneIc, videoOneLl,
                    videoOneTi, videoSk, videoThreeDe, videoThreeIc, videoThreeLl, videoThreeTi,
                    videoTianshu, videoTwoDe, videoTwoDi, videoTwoIc, videoTwoLl, videoTwoTi);
        }
        // Reached only through a break. getResourceName turns the stored id into its resource name
        // and throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException message ends with that resource name, so the missing view can
        // be identified from the log.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
