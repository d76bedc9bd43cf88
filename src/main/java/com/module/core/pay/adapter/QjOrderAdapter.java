/*
 * Shows the user's orders in a CommAdapter list, with every row a QjOrderHolder built on the order
 * item binding. The OrderCallback is fixed at construction and passed to every holder. setData
 * copies new orders into the inherited list and redraws every row.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.pay.holder.QjOrderHolder;
import com.module.core.user.databinding.QjItemUserOrderBinding;

import java.util.List;

import unnamed.OrderCallback;

public class QjOrderAdapter extends CommAdapter {

    private final FragmentActivity mContext;
    private OrderCallback mCallback;

    public QjOrderAdapter(QjOrderListActivity mContext, Lifecycle lifecycle, OrderCallback callback) {
        super(lifecycle);
        this.mContext = mContext;
        this.mCallback = callback;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        if (mList.isEmpty()){
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout params from the item root are not applied against
        // the RecyclerView.
        QjItemUserOrderBinding viewBinding = QjItemUserOrderBinding.inflate((LayoutInflater.from(parent.getContext())));
        return new QjOrderHolder(viewBinding,mCallback);
    }
    public void setData(List<QjOrderItemBean> list){
        // With a null mList nothing is copied, but the refresh still runs. A null list argument
        // makes addAll throw.
        if(null!=mList){
            mList.clear();
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }
}
