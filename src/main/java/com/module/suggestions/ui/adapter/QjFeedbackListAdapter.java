/*
 * Feeds the feedback list: setData replaces the QjFeedbackListBean items in mList,
 * onCreateBaseViewHolder inflates qj_view_item_feedback_list into a QjFeedbackListHolder
 * regardless of view type, and onBindBaseViewHolder hands each item and its payloads to its
 * holder. The activity supplied at construction is shared by all holders, while the lifecycle is
 * handed to CommAdapter.
 */
package com.module.suggestions.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.ui.holder.QjFeedbackListHolder;
import com.taldalin.tianqi.R;

import java.util.List;

/**
 * 意见反馈列表的adapter
 *
 */
public class QjFeedbackListAdapter extends CommAdapter {


    /**
     * Handed to each list holder on creation.
     */
    private final FragmentActivity mContext;

    public QjFeedbackListAdapter(FragmentActivity context, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Nothing is bound while the list is empty, so mList is never indexed then.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
        // Marks only the bottom row; with 5 items position 4 is true and the rest false.
        holder.setLastView(position == mList.size() - 1);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_item_feedback_list, parent, false);
        return new QjFeedbackListHolder(mContext, view);
    }

    /**
     * The old items are dropped before the new ones are added, and the whole list is then rebound.
     */
    public void setData(List<QjFeedbackListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
