/*
 * Shows one ticket commodity as a cover image and reports taps on the whole row as a commodity
 * selection through PriceSelectCallback. bindData stores the bean, hides the image when there is
 * no cover URL, and registers the holder as the row's click listener.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemTicketBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.PriceSelectCallback;

public class QjTicketItemHolder extends CommItemHolder<QjCommodityBean> implements View.OnClickListener{
    private QjLayoutPaycenterItemTicketBinding mBinding;
    private PriceSelectCallback mCallback;
    private QjCommodityBean mCommodityBean;
    private QjPriceBean mPriceBean;

    public QjTicketItemHolder(QjLayoutPaycenterItemTicketBinding binding, PriceSelectCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
    }
    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Only taps on the row root count; mCommodityBean stays null until the first bind, so
        // earlier taps are ignored.
        if(v.getId()==mBinding.getRoot().getId()){
            if(mCommodityBean!=null&&mCallback!=null){
                mCallback.onCommoditySelected(mCommodityBean);
            }
        }
    }

    @Override
    public void bindData(QjCommodityBean commodityBean, List<Object> payloads) {
        super.bindData(commodityBean, payloads);
        if(commodityBean==null){
            return;
        }
        this.mCommodityBean = commodityBean;
        // Expects commodityPriceList to be non-null with at least one entry; on an empty list
        // get(0) throws IndexOutOfBoundsException.
        this.mPriceBean = commodityBean.commodityPriceList.get(0);
        if(!TextUtils.isEmpty(commodityBean.commodityCoverUrl)){
            mBinding.paycenterTicketItem.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext,mBinding.paycenterTicketItem,commodityBean.commodityCoverUrl);
        }
        else{
            mBinding.paycenterTicketItem.setVisibility(View.GONE);
        }
        mBinding.getRoot().setOnClickListener(this);
    }

}
