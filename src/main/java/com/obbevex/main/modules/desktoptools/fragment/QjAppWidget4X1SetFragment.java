package com.obbevex.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obbevex.main.databinding.QjFragmentAppwidgetX1Binding;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;

import unnamed.AppSupport;
import unnamed.ClickGuard2;
import unnamed.PrefsStore;
import unnamed.StringDecoder;
import unnamed.WidgetRouter;
import unnamed.WidgetUpdater;

/** Settings page of the 4X1 widget: background transparency, guides, adding the widget (as the 4x3 page). */
public class QjAppWidget4X1SetFragment extends Fragment {
    private QjFragmentAppwidgetX1Binding binding;
    private int currentFloat;

    public static QjAppWidget4X1SetFragment newInstance(int skipType) {
        QjAppWidget4X1SetFragment fragment = new QjAppWidget4X1SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), skipType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        binding = QjFragmentAppwidgetX1Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        currentFloat = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        binding.seekBar.setProgress(currentFloat);
        showProgress();
        binding.tvAddWidget.setVisibility(AppSupport.isSupported() ? View.VISIBLE : View.GONE);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
                WidgetUpdater.getInstance().updateBackgroundFor(getContext(), 100 - currentFloat, QjAppWidget4X1Receiver.class);
            }
        });
        binding.dealOne.setOnClickListener(v -> {
            if (!ClickGuard2.isFastClick()) WidgetRouter.instance.openFirstDeal(getContext());
        });
        binding.dealTwo.setOnClickListener(v -> {
            if (!ClickGuard2.isFastClick()) WidgetRouter.instance.openSecondDeal(getContext());
        });
        binding.tvAddWidget.setOnClickListener(v -> WidgetRouter.instance.addWidget(getActivity(), QjAppWidget4X1Receiver.class));
    }

    private void showProgress() {
        binding.currentProgress.setText(currentFloat + "%");
        binding.effectRl.getBackground().setAlpha((int) ((100 - currentFloat) / 100.0f * 255.0f));
    }
}
