/*
 * A weather card that inflates its own layout into itself and binds the child views with
 * ButterKnife in the constructor. Each update method sets a child's visibility and its content in
 * one call; the content is applied even when the view is being hidden, so it is ready when shown
 * again. The skycon container is handed to callers to fill, since nothing here adds views to it.
 */
package com.taldalin.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldalin.tianqi.R;

public class QjVideo45DayVoiceView extends RelativeLayout {

    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    @BindView(R.id.video_45day_voice_rlyt1)
    public View rlyt1;
    @BindView(R.id.video_45day_voice_left1)
    public TextView left1;
    @BindView(R.id.video_45day_voice_left2)
    public TextView left2;
    @BindView(R.id.video_45day_voice_left3)
    public TextView left3;
    @BindView(R.id.video_45day_voice_right1)
    public TextView right1;
    @BindView(R.id.video_45day_voice_right2)
    public TextView right2;
    @BindView(R.id.video_45day_voice_right3)
    public TextView right3;
    @BindView(R.id.video_45day_voice_skyconFlyt)
    public FrameLayout skyconFlyt;
    @BindView(R.id.video_45day_voice_icon)
    public ImageView icon;

    public QjVideo45DayVoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Final, so the constructor's call cannot be redirected to a subclass override that would run
     * before the subclass is initialised.
     */
    public final void initViews(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the layout's children are
        // bound from this view's own hierarchy.
        View rootView = LayoutInflater.from(context).inflate(R.layout.qj_view_video_45day_voice, this, true);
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

    public void updateLeft2(int visibility, String text) {
        left2.setVisibility(visibility);
        left2.setText(text);
    }

    public void updateLeft3(int visibility, String text) {
        left3.setVisibility(visibility);
        left3.setText(text);
    }

    public void updateRight1(int visibility, String text) {
        right1.setVisibility(visibility);
        right1.setText(text);
    }

    public void updateRight2(int visibility, String text) {
        right2.setVisibility(visibility);
        right2.setText(text);
    }

    public void updateRight3(int visibility, String text) {
        right3.setVisibility(visibility);
        right3.setText(text);
    }



    /**
     * Only visibility changes here, for the whole container and whatever it holds.
     */
    public void setRlyt1(int visibility) {
        rlyt1.setVisibility(visibility);
    }

    public FrameLayout getSkyconFlyt() {
        return skyconFlyt;
    }
}
