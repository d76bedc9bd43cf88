/*
 * Lists defence guide sentences in a RecyclerView and numbers each row from its adapter position.
 * The adapter keeps the caller's list itself, so the owner clears and refills that list and then
 * calls notifyDataSetChanged. All rows share one layout and one view type.
 */
package com.taldalin.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * <pre>
 *     desc ：防御指南适配器
 * </pre>
 */
public class QjPreventGuideAdapter extends RecyclerView.Adapter<QjPreventGuideAdapter.PreventGuideHolder> {

    private List<String> mList = new ArrayList<>();

    public QjPreventGuideAdapter(List<String> mList) {
        // getItemCount treats a null reference here as an empty list.
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGuideHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);
        return new PreventGuideHolder(view);
    }

    public static class PreventGuideHolder extends RecyclerView.ViewHolder {

        @BindView
        public TextView tvNumber;
        @BindView
        public TextView tvContent;

        public PreventGuideHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String beanData, int position) {
            // Numbers start at 1: position 0 shows 1 and position 4 shows 5, each followed by the
            // decoded suffix.
            tvNumber.setText((position + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvContent.setText(beanData);
        }
    }
}
