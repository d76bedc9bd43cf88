/*
 * Shows hourly entries with one QjHours24ItemHolderNew per QjHourBean, inflated from the
 * three-hour item layout. setData swaps the whole list and redraws every row. Binding passes an
 * empty payload list, so each holder always does a full bind.
 */
package com.taldalin.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.bean.QjHourBean;
import com.taldalin.weather.main.holder.item.QjHours24ItemHolderNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home 24-hour card's next three hours: one QjHours24ItemHolderNew per hour. */
public class QjHourThreeAdapter extends RecyclerView.Adapter<QjHours24ItemHolderNew> {
    private List<QjHourBean> mList = new ArrayList<>();

    public QjHourThreeAdapter(Lifecycle lifecycle) {
    }

    public void setData(List<QjHourBean> list) {
        // A null list becomes an empty one, so getItemCount and binding never meet null. A
        // non-null list is kept by reference, so later changes by the caller show only after
        // another notify.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QjHours24ItemHolderNew onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjHours24ItemHolderNew(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_hour_three, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QjHours24ItemHolderNew holder, int position) {
        holder.bindData(mList.get(position), Collections.emptyList());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
