/*
 * Shows hourly entries with one QjHourItemHolder per item, inflated from the video hour layout.
 * setData replaces the whole list by reference, turning null into an empty list, and redraws all
 * rows. Each bind is a full one, with no payloads.
 */
package com.taldalin.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.bean.QjHourBean;
import com.taldalin.weather.main.holder.item.QjHourItemHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The next 24 hours of the voice page's day card: one QjHourItemHolder per hour. */
public class QjVideo24HourAdapter extends RecyclerView.Adapter<QjHourItemHolder> {
    private List<CommItemBean> mList = new ArrayList<>();

    public QjVideo24HourAdapter(Lifecycle lifecycle) {
    }

    public void setData(List<CommItemBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QjHourItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjHourItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_hour, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QjHourItemHolder holder, int position) {
        // The list is typed as CommItemBean, but each element is cast to QjHourBean. Every item
        // given to setData must therefore be a QjHourBean, or binding throws ClassCastException.
        holder.bindData((QjHourBean) mList.get(position), Collections.emptyList());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
