/*
 * Binds one three-picture news item into a list row, filling in title, source, update time and
 * three equally sized images, and connects the row's click to statistics and the shared click
 * action. The constructor stores the adapter and binds the view fields, and setData reads them
 * afterwards, so binding must happen before any setData call. Each setData call re-sizes the three
 * images from the current screen width, resets the time view's visibility and replaces both click
 * listeners, so none of these carry over from an earlier item.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.taldalin.tianqi.R;

import unnamed.ButterKnifeBinder;
import unnamed.CityCodeProvider;
import unnamed.ItemClickStats;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * description ：  3大图 标题 更新时间
 */

public class QjNewsThreePicHolder extends QjBaseViewHolder {


    /**
     * These fields are filled by the matching view binding class from the same ids, and setData
     * assumes they are set.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    private RequestOptions requestOptionsCornerLeft;
    private RequestOptions requestOptionsCornerRight;
    public QjInfoNewsAdapter adapter;

    public QjNewsThreePicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnifeBinder.bind(this, itemView);
    }

    /**
     * A null item leaves the row as it was, with its old text and listeners still attached.
     */
    public void setData(final QjInfoItemBean item, int position, boolean isNewsDetail) {
        if (item == null) return;
        tvTitle.setText(item.getTitle());
        tvSourceTime.setText(item.getSource());

        setThreePicData(item, imgOne, imgTwo, imgThree);
        tvGtime.setText(CityCodeProvider.formatTime(item.getUpdate_time()));
        // Both branches set visibility because a recycled row may have been hidden by an earlier
        // detail-page bind.
        if (isNewsDetail) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }
        setLayoutParam(imgOne);
        setLayoutParam(imgTwo);
        setLayoutParam(imgThree);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // The tracker runs first, then the info-click statistic with the current page id
                // and item id, then the shared click action. The action gets false here, where the
                // video holder passes true.
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), ItemClickStats.getItemId(), StringDecoder.decode(new byte[] {}, new byte[] {}));
                itemClickActionTwo(item, v, false);
            }
        });

        //删除
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }




    // 三图平分屏宽（减去 22dp 边距），高宽比 211:324
    public void setLayoutParam(ImageView imgOne) {
        // The cast requires the image's parent to be a LinearLayout. Example: on a 1080 px screen,
        // 22 dp at density 3 is 66 px, so the width is 1014 / 3 = 338 and the height is 338 * 211
        // / 324 = 220. Integer division truncates both values. Multiplying before dividing keeps
        // the height within one pixel.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgOne.getLayoutParams();
        int screenWidth = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.dp2px(itemView.getContext(), 22));
        layoutParams.width = screenWidth / 3;
        layoutParams.height = layoutParams.width * 211 / 324;
        imgOne.setLayoutParams(layoutParams);
    }
}
