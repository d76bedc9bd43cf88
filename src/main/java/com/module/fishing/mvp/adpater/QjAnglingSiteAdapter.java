/*
 * Shows a list of item beans in a RecyclerView, picking one of three holder kinds by view type. It
 * remembers the last five-day holder and the last news holder it created, so outside callers can
 * reach them through this adapter. The ad visibility, news title and request listener calls go to
 * those remembered holders and do nothing until one has been created. setData either replaces the
 * whole list and redraws every row, or swaps one position and redraws only that row.
 */
package com.module.fishing.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteHolder;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteNewsHolder;
import com.module.fishing.mvp.adpater.holder.QjFiveDayDataHolder;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.RequestListener2;

public class QjAnglingSiteAdapter extends CommAdapter {
    /**
     * Assigned only when a view type 3 holder is created; if several are created, the latest one
     * is kept, so forwarded calls reach only that one.
     */
    private QjAnglingSiteNewsHolder mNewHolder = null;
    private final FragmentActivity mContext;
    /**
     * Assigned only when a view type 1 holder is created; as with the news holder, only the most
     * recent instance is kept.
     */
    private QjFiveDayDataHolder fiveDayDataHolder;

    private final FragmentManager fragmentManager;

    /**
     * The given items are copied into the inherited list by addAll, so the adapter starts with the
     * same elements as mItems.
     */
    public QjAnglingSiteAdapter(FragmentActivity context, List<CommItemBean> mItems, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
        mList.addAll(mItems);
        this.fragmentManager = fragmentManager;

    }

    /**
     * Hides the ad frame of the remembered five-day holder; before that holder exists the call has
     * no effect.
     */
    public void GoneAdView() {
        if (fiveDayDataHolder != null) {
            fiveDayDataHolder.setAdViewVis(View.GONE);
        }

    }

    public void VisibleAdView() {
        if (fiveDayDataHolder != null) {
            fiveDayDataHolder.setAdViewVis(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Guards the get below against an empty list; a position past the end of a non-empty list
        // would still throw.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder = null;
        // View type 1 builds the five-day holder, 3 builds the news holder, and any other value
        // builds a plain QjAnglingSiteHolder on the five-day layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent, false);
            holder = new QjFiveDayDataHolder(mContext, view);
            fiveDayDataHolder = (QjFiveDayDataHolder) holder;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_anglingsite_news, parent, false);
            holder = new QjAnglingSiteNewsHolder(view, fragmentManager);
            mNewHolder = (QjAnglingSiteNewsHolder) holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent, false);
            holder = new QjAnglingSiteHolder(view);
        }
        return holder;
    }

    public void setData(List<CommItemBean> itemBeans) {
        // When the inherited list is null the new items are dropped, but the full redraw below
        // still runs.
        if (null != mList) {
            mList.clear();
            mList.addAll(itemBeans);
        }
        notifyDataSetChanged();
    }

    public void setShowNewsTitle(boolean value) {
        if (null != mNewHolder) {
            mNewHolder.setShowNewsTitle(value);
        }
    }
    public void setSingleNewsRequestListener(RequestListener2 requestListener){
        if (null != mNewHolder) {
            mNewHolder.setSingleNewsRequestListener(requestListener);
        }
    }

    /**
     * The position must lie in 0..size-1, or set throws IndexOutOfBoundsException; only that row
     * is rebound.
     */
    public void setData(int position, CommItemBean itemBean) {
        mList.set(position, itemBean);
        notifyItemChanged(position);
    }


}
