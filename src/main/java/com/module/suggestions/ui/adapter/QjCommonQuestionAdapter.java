/*
 * Feeds a list of common question items: setData replaces the items held in CommAdapter's mList,
 * onCreateBaseViewHolder inflates qj_view_item_common_question for every view type into a
 * QjCommonQuestionHolder, and onBindBaseViewHolder passes each item and its payloads to the
 * holder. The activity given at construction is shared by every holder created.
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
import com.obbevex.main.main.bean.QjHelperQuestionBean;
import com.module.suggestions.ui.holder.QjCommonQuestionHolder;
import com.taldalin.tianqi.R;

import java.util.List;

/**
 * 常见问题列表的adapter
 *
 */
public class QjCommonQuestionAdapter extends CommAdapter {


    /**
     * Passed to each new holder.
     */
    private final FragmentActivity mContext;

    public QjCommonQuestionAdapter(FragmentActivity context, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty list binds nothing, so mList is only indexed when it holds items.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
        // Only the final row is flagged; with 3 items position 2 gets true, positions 0 and 1
        // false.
        holder.setLastView(position == mList.size() - 1);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_item_common_question, parent, false);
        return new QjCommonQuestionHolder(mContext, view);
    }

    /**
     * Clearing first leaves exactly the new items, then the whole list is rebound.
     */
    public void setData(List<QjHelperQuestionBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
