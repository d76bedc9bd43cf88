/*
 * Horizontal list of surrounding-area items, inflated from QjSurroundingViewBinding into this
 * ConstraintLayout. The constructor stores the context and data, then calls initData, which
 * inflates the layout. Only when the context is a FragmentActivity does initData create the
 * adapter, wire up the list and load the data. refreshData wraps each entity in a
 * QjSurroundingItemBean and replaces the adapter contents, so it relies on initData having created
 * the adapter. When a scroll comes to rest, the view reports statistics events.
 */
package com.module.surrounding.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjPeripheryStatisticHelper;
import com.module.surrounding.adapter.QjSurroundingAdapter;
import com.module.surrounding.bean.QjSurroundingItemBean;
import com.module.surrounding.databinding.QjSurroundingViewBinding;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventTracker;
import unnamed.StringDecoder;

public class QjSurroundingView extends ConstraintLayout {

    private Context mContext;
    /**
     * Holds the list passed to the constructor; refreshData uses its own parameter and does not
     * update this field.
     */
    public List<QjSurroundingEntity> data;

    private QjSurroundingViewBinding binding;

    private QjSurroundingAdapter adapter;

    public QjSurroundingView(@NonNull Context context, List<QjSurroundingEntity> data) {
        super(context);
        this.mContext = context;
        this.data = data;
        initData();
    }

    private void initData() {
        // Passing this with true attaches the inflated root as a child of this view.
        binding = QjSurroundingViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        if (mContext instanceof FragmentActivity) {
            // The adapter takes the activity's lifecycle, so it needs a FragmentActivity; with any
            // other context no adapter or layout manager is set and no data is loaded.
            adapter = new QjSurroundingAdapter(((FragmentActivity) mContext).getLifecycle());
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the change to idle, when the list stops moving, triggers the reports,
                    // so one fling sends one set of events rather than one per scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        QjPeripheryStatisticHelper.peripheryClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventTracker.track(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), new EventTracker.EventCallback() {
                            @Override
                            public void onEvent(String key, String value) {
                                // Concatenating with an empty literal turns a null value into the
                                // text null instead of passing null on.
                                QjPeripheryStatisticHelper.peripherySlide( value + "");
                            }
                        });
                    }
                }
            });
            // Data is loaded only after the adapter is attached to the list.
            refreshData(data);
        }
    }

    public void refreshData(List<QjSurroundingEntity> data) {
        // A new list is built on every call, so an empty input leaves the adapter with no items,
        // while a null input throws in the loop.
        List<CommItemBean> list = new ArrayList<>();
        for (QjSurroundingEntity item :
                data) {
            list.add(new QjSurroundingItemBean(item));
        }
        adapter.replace(list);
    }
}
