/*
 * Binds a list of QjPriceBean entries into RecyclerView rows built from the older coupon-price
 * item layout, each drawn by a QjCouponPriceItemHolderOld. The adapter keeps the caller's list by
 * reference, and replace substitutes a new list and refreshes all rows at once. Holders get the
 * PriceSelectCallback in their constructor, so a callback set after rows exist reaches only
 * holders created later.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjCouponPriceItemHolderOld;
import com.module.core.user.databinding.QjLayoutItemConponPriceOldBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceSelectCallback;

public class QjConponPriceItemAdapterOld extends RecyclerView.Adapter<CommItemHolder> {
    /**
     * The constructor replaces this default with the caller's list, which may be null; every
     * reader of mList checks for that.
     */
    private List<QjPriceBean> mList = new ArrayList<>();
    private PriceSelectCallback mCallback = null;

    public QjConponPriceItemAdapterOld(List<QjPriceBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list is treated like an empty one and gives a count of zero.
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

    public void setItemCallback(PriceSelectCallback callback) {
        this.mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but is not attached;
        // RecyclerView adds it itself.
        QjLayoutItemConponPriceOldBinding viewBinding = QjLayoutItemConponPriceOldBinding.inflate((LayoutInflater.from(parent.getContext())), parent, false);
        return new QjCouponPriceItemHolderOld(viewBinding,mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // All binding happens in this overload. The super call lands in the empty two-argument
        // version, and bindData gets both the row's bean and any partial-update payloads.
        super.onBindViewHolder(holder, position, payloads);
        if (mList == null) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

}
