/*
 * A today-weather card that inflates its own layout, binds its child views, and exposes update
 * methods that set a child's visibility and content together. Some variants also change a bottom
 * margin in dp or a text size in sp; those changes stay on the view, so later plain updates of the
 * same child keep them. updateSkycon is the only method that adds views at runtime: it rebuilds
 * the skycon container from an overlay that needs an Activity context.
 */
package com.taldalin.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldalin.tianqi.R;

import unnamed.ActivityTextOverlay;
import unnamed.DisplayUtils;

public class QjVideoTodayVoiceView extends RelativeLayout {

    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.video_today_voice_title)
    public TextView title;
    @BindView(R.id.video_today_voice_left1)
    public TextView left1;
    @BindView(R.id.video_today_voice_left2)
    public TextView left2;
    @BindView(R.id.video_today_voice_right1)
    public TextView right1;
    @BindView(R.id.video_today_voice_right12)
    public TextView right12;

    @BindView(R.id.video_today_voice_rlyt2)
    public View rlyt2;
    @BindView(R.id.video_today_voice_right21)
    public TextView right21;
    @BindView(R.id.video_today_voice_right22)
    public TextView right22;
    @BindView(R.id.video_today_voice_right23)
    public TextView right23;

    @BindView(R.id.video_today_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_today_voice_icon)
    public ImageView icon;

    public QjVideoTodayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void updateSkycon(int visibility, Context context, String weatherSkycon, boolean isDay) {
        skyconFlyt.setVisibility(visibility);
        // the overlay needs an Activity; other contexts only change visibility
        if (context instanceof Activity) {
            ActivityTextOverlay overlay = new ActivityTextOverlay((Activity) context);
            // Emptied before adding, so repeated calls leave one overlay instead of stacking them.
            skyconFlyt.removeAllViews();
            skyconFlyt.addView(overlay.getView());
            overlay.setVisible(true);
            overlay.setIconSize(24.0F);
            // The skycon string and day flag go to the overlay unchanged; this view does not
            // interpret them.
            overlay.setSkycon(weatherSkycon, isDay);
        }
    }

    /**
     * Final, so the constructor's call always runs this version; inflate with attachToRoot true
     * returns this view, and the bindings are taken from it.
     */
    public final void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.qj_view_video_today_voice, this, true);
        ButterKnife.bind(this, rootView);
    }

    public void updateIcon(int visibility, int resId) {
        icon.setVisibility(visibility);
        icon.setImageResource(resId);
    }

    public void updateLeft1(int visibility, String text) {
        left1.setVisibility(visibility);
        left1.setText(text);
    }

    public void updateLeft1WithMargin(int visibility, String text,float marginBottom) {
        left1.setVisibility(visibility);
        left1.setText(text);
        // The cast throws ClassCastException if left1's parent gives it layout params without
        // margins.
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) left1.getLayoutParams();
        layoutParams.bottomMargin= DisplayUtils.dpToPx(getContext(),marginBottom);
        // Setting the params back makes the view lay out again with the new margin.
        left1.setLayoutParams(layoutParams);
    }

    public void updateLeft2(int visibility, String text) {
        left2.setVisibility(visibility);
        left2.setText(text);
    }
    /**
     * Same as updateLeft1WithMargin but for left2; updateLeft2 never resets the margin set here.
     */
    public void updateLeft2WithMargin(int visibility, String text,float marginBottom) {
        left2.setVisibility(visibility);
        left2.setText(text);
        ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) left2.getLayoutParams();
        layoutParams.bottomMargin=DisplayUtils.dpToPx(getContext(),marginBottom);
        left2.setLayoutParams(layoutParams);
    }

    public void updateRight1(int visibility, String text) {
        right1.setVisibility(visibility);
        right1.setText(text);
    }
    public void updateRight1WithTextSize(int visibility, String text,float textSizeSp) {
        right1.setVisibility(visibility);
        right1.setText(text);
        // COMPLEX_UNIT_SP makes the size follow the user's font scale; updateRight1 keeps whatever
        // size was last set.
        right1.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizeSp);
    }

    public void updateRight12(int visibility, String text) {
        right12.setVisibility(visibility);
        right12.setText(text);
    }

    public void updateRight21(int visibility, String text) {
        right21.setVisibility(visibility);
        right21.setText(text);
    }
    public void updateRight21WithTextSize(int visibility, String text,float textSizeSp) {
        right21.setVisibility(visibility);
        right21.setText(text);
        // As in updateRight1WithTextSize, the size persists for later updateRight21 calls.
        right21.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizeSp);
    }
    public void updateTitle(int visibility, String text) {
        title.setVisibility(visibility);
        title.setText(text);
    }

    /**
     * Hides or shows the rlyt2 container as a unit, including any children the layout puts inside
     * it.
     */
    public void setRlyt2(int visibility) {
        rlyt2.setVisibility(visibility);
    }
}
