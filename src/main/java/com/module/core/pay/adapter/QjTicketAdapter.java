/*
 * Shows QjCommodityBean ticket items in a RecyclerView in the same way as the price adapters. Each
 * row is inflated from QjLayoutPaycenterItemTicketBinding and driven by a QjTicketItemHolder that
 * also gets the shared PriceSelectCallback. replace swaps the whole backing list, and binding
 * passes each item plus any payloads to the holder.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjTicketItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemTicketBinding;
import com.service.user.bean.QjCommodityBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceSelectCallback;

public class QjTicketAdapter extends RecyclerView.Adapter<CommItemHolder> {

    private List<QjCommodityBean> mList = new ArrayList<>();
    /**
     * Read in onCreateViewHolder, so a callback set after rows exist reaches only holders created
     * afterwards.
     */
    private PriceSelectCallback mCallback = null;

    /**
     * The given list is used directly; later changes to it show only after a notify call.
     */
    public QjTicketAdapter(List<QjCommodityBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows; otherwise the count equals the list size.
        if (mList == null){
            return 0;
        }else {
            if(mList.isEmpty()){
                return 0;
            }else {
                return  mList.size();
            }
        }
    }

    /**
     * Notifies a full data change, so every visible row is rebound.
     */
    public void replace(List<QjCommodityBean> datas){
        this.mList = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Does nothing; the payload overload below does the real binding after its super call passes
     * through here.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }
    public void setItemCallback(PriceSelectCallback callback){
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjLayoutPaycenterItemTicketBinding view = QjLayoutPaycenterItemTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QjTicketItemHolder(view,mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (mList == null)return;
     // position comes from RecyclerView and stays below getItemCount, so get stays in range while
     // the list is unchanged.
     holder.bindData(mList.get(position),payloads);
    }
}
