/*
 * Settings page for the 5x2 widget, built like the 4x1 page. A generated view binding supplies the
 * seek bar, progress text, preview, add-widget entry and the two guide rows. setUp does all the
 * work with the 5x2 receiver class, which also receives the add-widget click.
 */
package com.obbevex.main.modules.desktoptools.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obbevex.main.databinding.QjFragmentAppwidget5x2Binding;
import com.obbevex.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;

/** Settings page of the 5X2 widget: the 4x1 page's settings (QjAppWidget4X1SetFragment.setUp) on its own layout. */
public class QjAppWidget5X2SetFragment extends Fragment {
    private QjFragmentAppwidget5x2Binding binding;

    public static QjAppWidget5X2SetFragment newInstance(int skipType) {
        return QjAppWidget4X1SetFragment.withSkipType(new QjAppWidget5X2SetFragment(), skipType);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Kept in a field because onViewCreated, which runs after this, reads its views.
        binding = QjFragmentAppwidget5x2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        QjAppWidget4X1SetFragment.setUp(this, binding.seekBar, binding.currentProgress, binding.effectRl,
                binding.tvAddWidget, QjAppWidget5X2Receiver.class, binding.dealOne, binding.dealTwo);
    }
}
