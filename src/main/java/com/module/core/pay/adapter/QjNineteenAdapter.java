/*
 * Builds the coupon pay page as a CommAdapter list with three row kinds: view type 1 is the top
 * block, 2 is the no-ad block and 3 is the rights block. Each kind gets its own binding and
 * holder. The top holder also receives the lifecycle and the activity. Every holder receives the
 * CouponCallback held when it is created, and attach and detach events are passed on to the
 * holders.
 */
package com.module.core.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjCouponNoadItemHolder;
import com.module.core.pay.holder.QjCouponRightsItemHolder;
import com.module.core.pay.holder.QjCouponTopItemHolder;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;

import java.util.List;

import unnamed.CouponCallback;

public class QjNineteenAdapter extends CommAdapter {
    /**
     * Read only in onCreateBaseViewHolder, so holders created before setItemCallback keep a null
     * callback.
     */
    private CouponCallback mCallback = null;
    /**
     * Passed only to the top-block holder.
     */
    private Activity mActivity;

    public QjNineteenAdapter(Lifecycle lifecycle, Activity activity) {
        super(lifecycle);
        this.mActivity = activity;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // mList comes from CommAdapter; when it is empty nothing is bound, and the row keeps
        // whatever it last showed.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types reported for mList items must be 1, 2 or 3; any other value leaves this
        // null and returns it to the RecyclerView.
        CommItemHolder itemHolder = null;
        if (viewType == 1) {
            QjItemPayCouponTopLayoutBinding mViewBinding = QjItemPayCouponTopLayoutBinding.inflate((LayoutInflater.from(parent.getContext())), parent, false);
            // mLifecycle is the Lifecycle given to the CommAdapter constructor.
            itemHolder = new QjCouponTopItemHolder(mViewBinding, mCallback, mLifecycle, mActivity);
        } else if (viewType == 2) {
            QjItemPayCouponNoadLayoutBinding mViewBinding = QjItemPayCouponNoadLayoutBinding.inflate((LayoutInflater.from(parent.getContext())), parent, false);
            itemHolder = new QjCouponNoadItemHolder(mViewBinding, mCallback);
        } else if (viewType == 3) {
            QjItemPayCouponRightsLayoutBinding mViewBinding = QjItemPayCouponRightsLayoutBinding.inflate((LayoutInflater.from(parent.getContext())), parent, false);
            itemHolder = new QjCouponRightsItemHolder(mViewBinding, mCallback);
        }
        return itemHolder;
    }

    public void setItemCallback(CouponCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Called when a view created by this adapter has been attached to a window.
     *
     * @param holder Holder of the view being attached
     */
    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Passes the event to the holder's own hook, so each row kind can react when its view
        // becomes visible.
        if (null != holder) {
            holder.onAttachedToWindow();
        }
    }

    /**
     * Called when a view created by this adapter has been detached from its window.
     *
     * @param holder Holder of the view being detached
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (null != holder) {
            // Mirrors the attach hook above, so the holder can undo whatever it began on attach.
            holder.onDetachFromWindow();
        }
    }
}
