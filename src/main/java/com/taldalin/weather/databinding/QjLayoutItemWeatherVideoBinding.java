/*
 * Binds the qj_layout_item_weather_video layout, a ConstraintLayout root holding a thumbnail image
 * inside a RelativeLayout plus three text views. inflate builds the tree and passes it to bind,
 * which casts the root, then looks up five children in a fixed order and stops at the first one
 * missing. The root is exposed through both getRoot and homeItemWeatherVideoRoot. A missing child
 * raises a NullPointerException carrying that child's resource name, so a built instance never
 * holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taldalin.tianqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemWeatherVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, filled by casting the root.
     */
    @NonNull
    public final ConstraintLayout homeItemWeatherVideoRoot;

    @NonNull
    public final ImageView homeItemWeatherVideoThumb;

    /**
     * The RelativeLayout container looked up by its own id; the thumbnail ImageView is a separate
     * field.
     */
    @NonNull
    public final RelativeLayout homeItemWeatherVideoThumbRlyt;

    @NonNull
    public final TextView homeItemWeatherVideoTips;

    @NonNull
    public final TextView homeItemWeatherVideoTitle;

    /**
     * Looked up last, so it is reported only when all four views before it were found.
     */
    @NonNull
    public final TextView tv24hoursMore;

    private QjLayoutItemWeatherVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout homeItemWeatherVideoRoot,
            @NonNull ImageView homeItemWeatherVideoThumb,
            @NonNull RelativeLayout homeItemWeatherVideoThumbRlyt,
            @NonNull TextView homeItemWeatherVideoTips, @NonNull TextView homeItemWeatherVideoTitle,
            @NonNull TextView tv24hoursMore) {
        this.rootView = rootView;
        this.homeItemWeatherVideoRoot = homeItemWeatherVideoRoot;
        this.homeItemWeatherVideoThumb = homeItemWeatherVideoThumb;
        this.homeItemWeatherVideoThumbRlyt = homeItemWeatherVideoThumbRlyt;
        this.homeItemWeatherVideoTips = homeItemWeatherVideoTips;
        this.homeItemWeatherVideoTitle = homeItemWeatherVideoTitle;
        this.tv24hoursMore = tv24hoursMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherVideoBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked.
            ConstraintLayout homeItemWeatherVideoRoot = (ConstraintLayout) rootView;

            // Each step sets id before its lookup; e.g. if the thumb and its container are found
            // but the tips view is not, the exception names home_item_weather_video_tips.
            id = R.id.home_item_weather_video_thumb;
            ImageView homeItemWeatherVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoThumb == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_thumb_rlyt;
            RelativeLayout homeItemWeatherVideoThumbRlyt = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoThumbRlyt == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_tips;
            TextView homeItemWeatherVideoTips = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoTips == null) {
                break missingId;
            }

            id = R.id.home_item_weather_video_title;
            TextView homeItemWeatherVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeItemWeatherVideoTitle == null) {
                break missingId;
            }

            id = R.id.tv_24hours_more;
            TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
            if (tv24hoursMore == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new QjLayoutItemWeatherVideoBinding((ConstraintLayout) rootView,
                    homeItemWeatherVideoRoot, homeItemWeatherVideoThumb,
                    homeItemWeatherVideoThumbRlyt, homeItemWeatherVideoTips,
                    homeItemWeatherVideoTitle, tv24hoursMore);
        }
        // Converts the failed id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
    }
}
