/*
 * Base RecyclerView adapter that keeps a list of CommItemBean and takes each row's view type from
 * its bean. Rows of the five ad view types are built here as CommItemAdHolder, which receives the
 * stored Lifecycle. Every other view type, and all binding, is left to the subclass through
 * onCreateBaseViewHolder and onBindBaseViewHolder.
 */
package com.comm.common_res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {
    public List<CommItemBean> mList;
    public Lifecycle mLifecycle;

    /**
     * Left empty because binding goes through the payload overload; the framework's default
     * payload handling calls this method, so the super call there does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        onBindBaseViewHolder(holder, position, payloads);
    }

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);


    public CommAdapter(Lifecycle lifecycle) {
        this.mList = new ArrayList<>();
        this.mLifecycle = lifecycle;
    }

    @Override
    public int getItemCount() {
        if (null == mList) return 0;
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position maps to type 0; a null bean, or a null or empty list, falls back to
        // the position itself as the type.
        if (position < 0) {
            return 0;
        }
        if (null != mList && mList.size() > 0) {
            // Once the list is non-empty, the position must be below its size, or get throws.
            CommItemBean commItemBean = mList.get(position);
            if (null == commItemBean)
                return position;

            return commItemBean.getViewType();
        }
        return position;
    }

    public void replace(List<CommItemBean> mList) {
        // The given list reference is stored as is and may be null, in which case getItemCount
        // reports 0.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND ||
                viewType == CommItemADBean.TYPE_AD_THIRD || viewType == CommItemADBean.TYPE_AD_FOURTH ||
                viewType == CommItemADBean.TYPE_AD_FIFTH) {
            // Inflated without a parent, so the root's layout_ attributes are not resolved against
            // the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            return new CommItemAdHolder(view, mLifecycle);
        }
        return onCreateBaseViewHolder(parent, viewType);
    }

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

}
