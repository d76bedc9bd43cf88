/*
 * Holds one QjCouponNoadBean row. The constructor keeps the generated view binding and a
 * CouponCallback. bindData only forwards to the CommItemHolder base. onClick reports the clicked
 * view to the Tracker and then reads the view's id.
 */
package com.module.core.pay.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBinding;

import java.util.List;

import unnamed.CouponCallback;

public class QjCouponNoadItemHolder extends CommItemHolder<QjCouponNoadBean> implements View.OnClickListener {

    private QjItemPayCouponNoadLayoutBinding mBinding;
    private CouponCallback mCallback;

    public QjCouponNoadItemHolder(@NonNull QjItemPayCouponNoadLayoutBinding mBinding, CouponCallback callback) {
        // The binding's root view becomes the holder's item view, so the binding has to be
        // inflated before this holder is built.
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = callback;
    }

    @Override
    public void bindData(QjCouponNoadBean item, @Nullable List<Object> payloads) {
        super.bindData(item, payloads);
    }

    @Override
    public void onClick(View v) {
        // The applog Tracker records the click before anything else in the handler runs.
        Tracker.onClick(v);
        int id = v.getId();
    }
}
