/*
 * Shows QjDayBean days with one QjDay45ItemHolderNew per day, inflated from the video day layout.
 * The fromHome flag chosen at construction reaches every holder when it is created. setData swaps
 * the list, turning null into an empty list, and redraws all rows.
 */
package com.taldalin.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.tianqi.R;
import com.taldalin.weather.main.bean.QjDayBean;
import com.taldalin.weather.main.holder.item.QjDay45ItemHolderNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The days of the 15/45-day voice card and of the home day list: one QjDay45ItemHolderNew per day. */
public class QjVideo45DayAdapter extends RecyclerView.Adapter<QjDay45ItemHolderNew> {
    /**
     * Fixed for the adapter's whole life; each holder receives it once, in onCreateViewHolder.
     */
    private final boolean mFromHome;
    private List<QjDayBean> mList = new ArrayList<>();

    public QjVideo45DayAdapter(Lifecycle lifecycle, boolean fromHome) {
        mFromHome = fromHome;
    }

    public void setData(List<QjDayBean> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QjDay45ItemHolderNew onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjDay45ItemHolderNew(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_day, parent, false), mFromHome);
    }

    @Override
    public void onBindViewHolder(@NonNull QjDay45ItemHolderNew holder, int position) {
        holder.bindData(mList.get(position), Collections.emptyList());
        // Only the final row is marked last; with 15 days, only position 14 is. Rows are recycled,
        // so the flag is set on every bind, and a reused holder loses an earlier true.
        holder.setLastView(position == mList.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
