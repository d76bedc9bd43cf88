/*
 * Shows a QjCouponRightsBean as a privileges row. bindData renders the bean's commodityDetail as
 * HTML into paycouponRightsContent. The CouponCallback given to the constructor is only stored.
 * onClick reports the view to the Tracker and reads its id.
 */
package com.module.core.pay.holder;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBinding;

import java.util.List;

import unnamed.CouponCallback;

/**
 * <p>
 * 特权
 */
public class QjCouponRightsItemHolder extends CommItemHolder<QjCouponRightsBean> implements View.OnClickListener {

    private QjItemPayCouponRightsLayoutBinding mBinding;
    private CouponCallback mCallback;

    public QjCouponRightsItemHolder(@NonNull QjItemPayCouponRightsLayoutBinding mBinding, CouponCallback callback) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = callback;
    }

    @Override
    public void bindData(QjCouponRightsBean item, @Nullable List<Object> payloads) {
        super.bindData(item, payloads);
        // A null item returns early and leaves the text from the previous bind.
        if (item == null) {
            return;
        }
        // Html.fromHtml turns the markup in commodityDetail into styled text, so tags show as
        // formatting rather than as literal characters.
        mBinding.paycouponRightsContent.setText(Html.fromHtml(item.commodityDetail));
    }

    @Override
    public void onClick(View v) {
        // Each click is sent to the applog Tracker.
        Tracker.onClick(v);
        int id = v.getId();
    }
}
