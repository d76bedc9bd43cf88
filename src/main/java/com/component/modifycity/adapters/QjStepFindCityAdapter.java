/*
 * Lists area names as grid cells for choosing a city. Each cell is styled by whether that area is
 * already followed. A tap marks the cell with the followed colours and passes its entity to the
 * listener given through setAreaOnClickListener. That listener must be set before any cell is
 * tapped, because the click handler calls it without a null check.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.StringDecoder;

public class QjStepFindCityAdapter extends BaseAdapter<QjAreaInfoResponseEntity> {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private QjAreaOnClickListener areaOnClickListener;
    private final Activity mActivity;
    public QjStepFindCityAdapter(List<QjAreaInfoResponseEntity> infos, Activity activity) {
        super(infos);
        this.mActivity = activity;
    }

    @NonNull
    @Override
    public BaseHolder<QjAreaInfoResponseEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }


    public void setAreaOnClickListener(QjAreaOnClickListener areaOnClickListener) {
        this.areaOnClickListener = areaOnClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.qj_grid_area_item;
    }

    /**
     * Empties the adapter's own list and copies the new entries into it, so the caller's list is
     * not kept, then redraws every cell.
     */
    public void setData(List<QjAreaInfoResponseEntity> areaInfoList) {
        mInfos.clear();
        mInfos.addAll(areaInfoList);
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseHolder<QjAreaInfoResponseEntity> {
        @BindView(R.id.tv_area_name)
        public TextView areaName;
        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int position) {
            if (areaInfoResponseEntity == null) return;
            try {
                // Longer names get a smaller font. An eight-character name is set at 13dp, and a
                // seven-character name at 14dp.
                if (areaInfoResponseEntity.getAreaName().length() > 7) {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }

                areaName.setText(areaInfoResponseEntity.getAreaName());
                // Followed areas use the blue theme text and the outlined background. Others use
                // the dimmer text colour and the unfollowed background.
                if (areaInfoResponseEntity.isHasAttentioned()) {
                    areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);
                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                } else {
                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_text_color_70));
                    areaName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
                }

                areaName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        // The cell is recoloured as selected right away, before the listener
                        // decides what to do with the area.
                        areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                        areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);
                        areaOnClickListener.onClickArea(areaInfoResponseEntity);
                    }
                });
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


}
