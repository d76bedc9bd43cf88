/*
 * Lists QjLivingEntity items, each drawn by a QjLivingInnerItemHolder built on the living child
 * binding. replace copies the given entries into a list the adapter owns and redraws everything.
 * Binding tells each holder its position first and then passes its entity with an empty payload
 * list, so every bind is a full one.
 */
package com.taldalin.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.weather.databinding.QjLayoutItemLivingChildBinding;
import com.taldalin.weather.main.banner.QjLivingEntity;
import com.taldalin.weather.main.holder.living.QjLivingInnerItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of the home living-index card: one per index, in the order given.
 */
public class QjLivingAdapter extends RecyclerView.Adapter<QjLivingInnerItemHolder> {
    private final boolean mIsMinuteManyLiving;
    private final Lifecycle mLifecycle;
    /**
     * Owned by the adapter and only ever cleared and refilled by replace, so callers may reuse or
     * change their own list afterwards without changing what is shown.
     */
    private final List<QjLivingEntity> mList = new ArrayList<>();
    private String mAdPosition;

    public QjLivingAdapter(boolean isMinuteManyLiving, Lifecycle lifecycle) {
        this.mIsMinuteManyLiving = isMinuteManyLiving;
        this.mLifecycle = lifecycle;
    }

    public void setAdPosition(String adPosition) {
        this.mAdPosition = adPosition;
    }

    public void replace(List<QjLivingEntity> list) {
        mList.clear();
        // A null argument simply leaves the card empty after the clear above.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QjLivingInnerItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjLivingInnerItemHolder(QjLayoutItemLivingChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QjLivingInnerItemHolder holder, int position) {
        // The position goes in before bindData, so anything bindData reads from it is already
        // current for this row.
        holder.setPosition(position);
        holder.bindData(mList.get(position), new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
