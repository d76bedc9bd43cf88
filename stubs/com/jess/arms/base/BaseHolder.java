// Stand-in for MVPArms' BaseHolder: a RecyclerView holder whose @BindView fields are bound by ButterKnife and whose
// item clicks go to the listener set by BaseAdapter.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;


public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected a mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public abstract void setData(T data, int position);

    public void setOnItemClickListener(a listener) {
        this.mOnViewClickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.a(view, getAdapterPosition());
        }
    }

    /** item click listener */
    public interface a {
        void a(View view, int position);
    }
}
