/*
 * Feeds a RecyclerView of surrounding-city items. replace swaps in a new list and redraws every
 * row. Every row inflates the same item view and wraps it in QjSurroundItemHolder, whatever view
 * type its item reports. Binding hands each item to that holder's bindData.
 */
package com.module.surrounding.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.surrounding.databinding.QjSurroundingItemViewBinding;
import com.module.surrounding.holder.QjSurroundItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边城市横向列表
 */
public class QjSurroundingAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private final Lifecycle lifecycle;
    private List<CommItemBean> list = new ArrayList<>();

    public QjSurroundingAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void replace(List<CommItemBean> list) {
        // A null list becomes an empty one, so getItemCount and get never see null. A non-null
        // list is kept by reference, not copied, so the caller's later changes appear at the next
        // redraw.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjSurroundingItemViewBinding binding =
                QjSurroundingItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QjSurroundItemHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        holder.bindData(list.get(position), null);
    }

    @Override
    public int getItemViewType(int position) {
        // Each item reports its own type; for example, a QjSurroundingItemBean always reports 1.
        return list.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
