/*
 * Settings page for the 4x2 widget. It inflates its layout by resource id, lets ButterKnife fill
 * the public view fields, and hands those views to QjAppWidget4X1SetFragment.setUp with the 4x2
 * receiver. Because it passes no clickable views, setUp wires neither the guides nor the
 * add-widget entry. onViewClicked forwards a click to the shared onSettingClicked with the same
 * receiver.
 */
package com.obbevex.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.taldalin.tianqi.R;

/**
 * Settings page of the 4x2 widget: the 4x1 page's settings (QjAppWidget4X1SetFragment.setUp) on the views that its
 * view binding (QjAppWidget4X2SetFragment_ViewBinding) finds; its clicks come through onViewClicked.
 */
public class QjAppWidget4X2SetFragment extends Fragment {
    public ImageView ivShili01;
    public ImageView ivShili02;
    public RelativeLayout effectRl;
    public TextView currentProgress;
    public AppCompatSeekBar seekBar;
    public LinearLayout contentLl;
    public RelativeLayout dealOne;
    public RelativeLayout dealTwo;
    public SwitchButton futureSwitch;
    public TextView addWidgetTv;

    public static QjAppWidget4X2SetFragment newInstance(int skipType) {
        return QjAppWidget4X1SetFragment.withSkipType(new QjAppWidget4X2SetFragment(), skipType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.qj_fragment_appwidget_4x2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Binding has to come before setUp, which reads the seek bar, progress text, preview and
        // add-widget fields that ButterKnife fills here.
        ButterKnife.bind(this, view);
        QjAppWidget4X1SetFragment.setUp(this, seekBar, currentProgress, effectRl, addWidgetTv,
                QjAppWidget4X2Receiver.class);
    }

    /**
     * Any view passed here goes through the same fast-click guard and id dispatch as the other
     * size pages.
     */
    public void onViewClicked(View view) {
        QjAppWidget4X1SetFragment.onSettingClicked(this, view, QjAppWidget4X2Receiver.class);
    }
}
