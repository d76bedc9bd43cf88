/*
 * Binds the fragment's view fields by id when constructed and clears them in unbind. The
 * constructor fills all four view fields and keeps the locate view so its click listener can be
 * removed later. Clicks on that view go through a DebounceClickListener to onViewClicked. unbind
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.taldalin.tianqi.R;

import unnamed.DebounceClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjQuickAddFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated unbind.
     */
    private QjQuickAddFragment target;
    /**
     * Kept only so unbind can remove the click listener.
     */
    private View viewClickLocation;

    @UiThread
    public QjQuickAddFragment_ViewBinding(final QjQuickAddFragment target, View source) {
        this.target = target;
        target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Found and cast in two steps because the plain View is also needed to attach the
        // listener.
        View view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        viewClickLocation = view;
        view.setOnClickListener(new DebounceClickListener() {
            @Override
            public void doClick(View clicked) {
                // onViewClicked checks the id itself, so forwarding the clicked view is enough.
                target.onViewClicked(clicked);
            }
        });
        target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.status_view, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy lets the fields be cleared after this.target is nulled.
        QjQuickAddFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;
        target.cityRecycleView = null;
        target.tvLocationCityHint = null;
        target.tvClickLocation = null;
        target.mStatusView = null;
        // Removing the listener drops the anonymous class's reference to target.
        viewClickLocation.setOnClickListener(null);
        viewClickLocation = null;
    }
}
