package com.obbevex.main.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.Destroyable;

/**
 * Page of a main tab whose module is not available (its service finds no fragment): an empty page, so that the
 * tab bar and the pager keep the same positions.
 */
public class QjEmptyTabFragment extends AppBaseFragment<Destroyable> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void lazyFetchData() {
    }
}
