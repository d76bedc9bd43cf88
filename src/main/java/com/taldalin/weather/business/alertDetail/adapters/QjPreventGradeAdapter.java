/*
 * Shows defence grade entries in a RecyclerView, with one row per QjPreventGradeBean holding an
 * icon, a name and a text. The adapter keeps the list it is given, not a copy, so the owner
 * refills that same list and then notifies the adapter. View type 1 marks the final row, and the
 * holder reads its own view type while binding to hide the bottom divider on that row only.
 */
package com.taldalin.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.alertDetail.bean.QjPreventGradeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoaderUtils;

/**
 * <pre>
 *     desc ：防御措施-各等级-适配器
 * </pre>
 */
public class QjPreventGradeAdapter extends RecyclerView.Adapter<QjPreventGradeAdapter.PreventGradeHolder> {

    private List<QjPreventGradeBean> mList = new ArrayList<>();

    public QjPreventGradeAdapter(List<QjPreventGradeBean> mList) {
        // getItemCount returns 0 when this reference is null.
        this.mList = mList;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items, size - 1 is 2, so positions 0 and 1 give type 0 and position 2
        // gives type 1.
        return mList.size() - 1 != position ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PreventGradeHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; the type only changes the divider in bindData.
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_grade, parent, false);
        return new PreventGradeHolder(view);
    }

    /**
     * The view fields are assigned directly by the matching _ViewBinding class during
     * ButterKnife.bind, so they stay non-private.
     */
    public static class PreventGradeHolder extends RecyclerView.ViewHolder {
        @BindView
        public ImageView gradeIm;
        @BindView
        public TextView tvName;
        @BindView
        public TextView tvContent;
        @BindView
        public View bottonLine; // 底部分割线

        public PreventGradeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The divider choice comes from the holder's getItemViewType, which RecyclerView sets from
         * the adapter's type for this position. Both branches set visibility, so a row's divider
         * depends only on its type.
         */
        public void bindData(QjPreventGradeBean beanData, int position) {
            // 最后一项不显示分割线
            if (1 == getItemViewType()) {
                bottonLine.setVisibility(View.GONE);
            } else {
                bottonLine.setVisibility(View.VISIBLE);
            }
            // Passes the same unknow_alarm mipmap that the detail fragment uses as its Glide error
            // image.
            ImageLoaderUtils.loadImage(beanData.getImageUrl(), gradeIm, R.mipmap.unknow_alarm);
            tvName.setText(beanData.getGradeName());
            tvContent.setText(beanData.getContent());
        }
    }
}
