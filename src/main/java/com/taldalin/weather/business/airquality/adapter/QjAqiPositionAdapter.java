/*
 * Shows a list of AQI position entries in a RecyclerView: onCreateViewHolder inflates one item
 * layout per row, and onBindViewHolder hands each QjAqiPositionBean and its index to the holder,
 * which fills the address, distance, grade and numeric value.
 */
package com.taldalin.weather.business.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldalin.tianqi.R;
import com.taldalin.weather.business.airquality.bean.QjAqiPositionBean;
import com.taldalin.weather.widget.radius.QjRadiusTextView;

import java.util.ArrayList;
import java.util.List;

public class QjAqiPositionAdapter extends RecyclerView.Adapter<QjAqiPositionAdapter.AqiPositionHolder> {

    private List<QjAqiPositionBean> mList = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear after a
     * notify call; a null list yields zero items.
     */
    public QjAqiPositionAdapter(List<QjAqiPositionBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AqiPositionHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, parent, false);
        return new AqiPositionHolder(view);
    }

    public static class AqiPositionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_grade)
        public QjRadiusTextView tvGrade;
        @BindView(R.id.tv_number)
        public TextView tvNumber;

        public AqiPositionHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields here through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjAqiPositionBean bean, int position) {
            // Only the first row gets the highlighted background; every other row resets it to
            // none, because a recycled view may still carry the highlight from an earlier first
            // row.
            if (position == 0) {
                this.itemView.setBackgroundResource(R.drawable.qj_bg_air_quality_select_horizontal);
            } else {
                this.itemView.setBackgroundResource(0);
            }
            this.tvAddress.setText(bean.getStation());
            this.tvAddress.setSelected(true);
            this.tvDistance.setText(bean.getDistance());
            this.tvGrade.setAirQualityGrade(bean.getAqi());
            // The double AQI is truncated, not rounded: 57.9 shows as 57.
            this.tvNumber.setText(String.valueOf((int) bean.getAqi()));
        }
    }
}
