/*
 * Adjusts the base full-screen interaction dialog once it is created. After the base onCreate
 * runs, it pulls flTipLayout up by 70dp through a negative top margin. It also gives rootView the
 * color_black_a80 background. Both constructors keep the activity so initData can convert dp and
 * read resources.
 */
package com.taldalin.weather.guideview.helper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.comm.widget.dialog.FullInteractionDialogLife;
import com.taldalin.tianqi.R;

public class QjFullInteractionDialogLife extends FullInteractionDialogLife {
    private ComponentActivity activity;

    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View mFirstTipsLife) {
        super(activity, mFirstTipsLife);
        this.activity = activity;
    }

    private void initData(){
        // The cast assumes flTipLayout's layout params support margins, or it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flTipLayout.getLayoutParams();
        layoutParams.topMargin = unnamed.DisplayUtils.dpToPx(activity, -70.0F);
        flTipLayout.setLayoutParams(layoutParams);

        rootView.setBackgroundColor(activity.getResources().getColor(R.color.color_black_a80));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initData edits the inherited flTipLayout and rootView only after the base dialog's own
        // onCreate has run.
        super.onCreate(savedInstanceState);

        initData();

    }

    public QjFullInteractionDialogLife(@NonNull ComponentActivity activity, View mFirstTipsLife, View secondView) {
        super(activity, mFirstTipsLife, secondView);
        this.activity = activity;
    }
}
