package com.obbevex.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.kyleduo.switchbutton.SwitchButton;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.taldalin.tianqi.R;

import unnamed.AppSupport;
import unnamed.ClickGuard2;
import unnamed.PrefsStore;
import unnamed.StringDecoder;
import unnamed.WidgetRouter;
import unnamed.WidgetUpdater;

/** Settings page of the 4x2 widget: background transparency, guides, adding the widget (as the 4x3 page). */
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

    private int currentFloat;

    public static QjAppWidget4X2SetFragment newInstance(int skipType) {
        QjAppWidget4X2SetFragment fragment = new QjAppWidget4X2SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), skipType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.qj_fragment_appwidget_4x2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ButterKnife.bind(this, view);
        currentFloat = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        seekBar.setProgress(currentFloat);
        showProgress();
        addWidgetTv.setVisibility(AppSupport.isSupported() ? View.VISIBLE : View.GONE);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                currentFloat = progress;
                PrefsStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                showProgress();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                WidgetUpdater.getInstance().updateBackgroundFor(getContext(), 100 - currentFloat, QjAppWidget4X2Receiver.class);
            }
        });
    }

    private void showProgress() {
        currentProgress.setText(currentFloat + "%");
        effectRl.getBackground().setAlpha((int) ((100 - currentFloat) / 100.0f * 255.0f));
    }

    public void onViewClicked(View view) {
        if (ClickGuard2.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.deal_one) {
            WidgetRouter.instance.openFirstDeal(getContext());
        } else if (id == R.id.deal_two) {
            WidgetRouter.instance.openSecondDeal(getContext());
        } else if (id == R.id.tv_add_widget) {
            WidgetRouter.instance.addWidget(getActivity(), QjAppWidget4X2Receiver.class);
        }
    }
}
