/*
 * Shows a list of QjPriceBean items as rows, with one OsCouponPriceItemHolder per row. The list
 * comes from the constructor or from replace, and both keep the caller's list reference rather
 * than copying it. replace then redraws every row. Each holder receives whichever callback is
 * stored when it is created. Binding runs in the payload variant of onBindViewHolder, which hands
 * the bean and payloads to the holder.
 */
package com.taldalin.weather.helper.ad.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.service.user.bean.QjPriceBean;
import com.taldalin.weather.databinding.LayoutItemConponPriceBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceItemCallback;

public class OsConponPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjPriceBean> mList = new ArrayList<>();
    private PriceItemCallback mCallback = null;
    public OsConponPriceItemAdapter(List<QjPriceBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (mList == null) {
            return 0;
        }
        if (mList.isEmpty()) {
            return 0;
        }
        return mList.size();
    }

    public void replace(List<QjPriceBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Holders capture the callback when they are created, so a callback set after rows exist only
     * reaches holders made later.
     */
    public void setItemCallback(PriceItemCallback itemCallback) {
        mCallback = itemCallback;
    }

    @Override
    @NonNull
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutItemConponPriceBinding view = LayoutItemConponPriceBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new OsCouponPriceItemHolder(view, mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (mList == null) {
            return;
        }
        QjPriceBean priceBean = mList.get(position);
        holder.bindData(priceBean, payloads);
    }
}
