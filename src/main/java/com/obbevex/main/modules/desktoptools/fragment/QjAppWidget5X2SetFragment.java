package com.obbevex.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obbevex.main.databinding.QjFragmentAppwidget5x2Binding;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

import unnamed.AppSupport;
import unnamed.ClickGuard2;
import unnamed.PrefsStore;
import unnamed.StringDecoder;
import unnamed.WidgetRouter;
import unnamed.WidgetUpdater;

/** Settings page of the 5X2 widget: background transparency, guides, adding the widget (as the 4x3 page). */
public class QjAppWidget5X2SetFragment extends Fragment {
    private QjFragmentAppwidget5x2Binding binding;
    private int currentFloat;

    public static QjAppWidget5X2SetFragment newInstance(int skipType) {
        QjAppWidget5X2SetFragment fragment = new QjAppWidget5X2SetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), skipType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        binding = QjFragmentAppwidget5x2Binding.inflate(inflater, container, false);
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
                WidgetUpdater.getInstance().updateBackgroundFor(getContext(), 100 - currentFloat, QjAppWidget5X2Receiver.class);
            }
        });
        binding.dealOne.setOnClickListener(v -> {
            if (!ClickGuard2.isFastClick()) WidgetRouter.instance.openFirstDeal(getContext());
        });
        binding.dealTwo.setOnClickListener(v -> {
            if (!ClickGuard2.isFastClick()) WidgetRouter.instance.openSecondDeal(getContext());
        });
        binding.tvAddWidget.setOnClickListener(v -> WidgetRouter.instance.addWidget(getActivity(), QjAppWidget5X2Receiver.class));
    }

    private void showProgress() {
        binding.currentProgress.setText(currentFloat + "%");
        binding.effectRl.getBackground().setAlpha((int) ((100 - currentFloat) / 100.0f * 255.0f));
    }
}
