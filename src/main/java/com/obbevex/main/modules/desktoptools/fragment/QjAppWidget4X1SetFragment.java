/*
 * Settings page for the 4x1 widget, and home of the static helpers that the 4x2 and 5x2 pages
 * reuse. withSkipType stores the skip type in a fragment's arguments. setUp loads the stored
 * transparency percentage into the seek bar and preview, saves every change, and pushes the new
 * background to the given receiver's widgets when a drag ends. It routes clicks to
 * onSettingClicked, which opens one of two guides or asks to add that receiver's widget.
 */
package com.obbevex.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obbevex.main.databinding.QjFragmentAppwidgetX1Binding;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.taldalin.tianqi.R;

import unnamed.AppSupport;
import unnamed.ClickGuard2;
import unnamed.PrefsStore;
import unnamed.StringDecoder;
import unnamed.WidgetRouter;
import unnamed.WidgetUpdater;

/**
 * Settings page of the 4X1 widget: background transparency, guides, adding the widget (as the 4x3 page).
 * setUp and onSettingClicked hold what the 4x1, 4x2 and 5x2 pages share.
 */
public class QjAppWidget4X1SetFragment extends Fragment {
    private QjFragmentAppwidgetX1Binding binding;

    public static QjAppWidget4X1SetFragment newInstance(int skipType) {
        return withSkipType(new QjAppWidget4X1SetFragment(), skipType);
    }

    static <T extends Fragment> T withSkipType(T fragment, int skipType) {
        Bundle bundle = new Bundle();
        // All three size pages build their arguments through this method, so they share this
        // argument key.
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
        setUp(this, binding.seekBar, binding.currentProgress, binding.effectRl, binding.tvAddWidget,
                QjAppWidget4X1Receiver.class, binding.dealOne, binding.dealTwo);
    }

    /**
     * The stored transparency on the seek bar and the preview; a change is stored, and at the end of the drag the
     * receiver's widgets redraw their background. Clicks on the given views go to onSettingClicked.
     */
    static void setUp(Fragment page, SeekBar seekBar, TextView currentProgress, View effect, View addWidget,
                      Class<?> receiver, View... clickable) {
        // The transparency defaults to 40 when nothing is stored, and it is handled as a
        // percentage throughout.
        int stored = PrefsStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        seekBar.setProgress(stored);
        showProgress(stored, currentProgress, effect);
        addWidget.setVisibility(AppSupport.isSupported() ? View.VISIBLE : View.GONE);
        // The listener is attached after the first setProgress, so loading the stored value does
        // not write it straight back.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Saved on every progress change, not only at the end of a drag, so the store
                // follows the bar step by step.
                PrefsStore.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), progress);
                showProgress(progress, currentProgress, effect);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Widgets receive the opacity, not the transparency: a progress of 40 sends 60 to
                // updateBackgroundFor. This runs once per drag, on release.
                WidgetUpdater.getInstance().updateBackgroundFor(page.getContext(), 100 - bar.getProgress(), receiver);
            }
        });
        View.OnClickListener click = v -> onSettingClicked(page, v, receiver);
        for (View view : clickable) {
            view.setOnClickListener(click);
        }
        // The add-widget entry is wired only when other clickable views were passed; the 4x2 page
        // passes none and has its own onViewClicked.
        if (clickable.length > 0) {
            addWidget.setOnClickListener(click);
        }
    }

    private static void showProgress(int percent, TextView currentProgress, View effect) {
        currentProgress.setText(percent + "%");
        // The opacity is the inverse percentage scaled to 0–255: 40% gives 60/100*255 = 153, 0%
        // gives 255 (opaque) and 100% gives 0.
        effect.getBackground().setAlpha((int) ((100 - percent) / 100.0f * 255.0f));
    }

    /** The two guides, and adding the receiver's widget to the home screen. */
    static void onSettingClicked(Fragment page, View view, Class<?> receiver) {
        // Rapid repeated clicks are dropped before any id is checked.
        if (ClickGuard2.isFastClick()) {
            return;
        }
        // Dispatch is by view id, so a view with any other id does nothing; the receiver class
        // decides which widget is added.
        int id = view.getId();
        if (id == R.id.deal_one) {
            WidgetRouter.instance.openFirstDeal(page.getContext());
        } else if (id == R.id.deal_two) {
            WidgetRouter.instance.openSecondDeal(page.getContext());
        } else if (id == R.id.tv_add_widget) {
            WidgetRouter.instance.addWidget(page.getActivity(), receiver);
        }
    }
}
