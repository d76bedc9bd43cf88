/*
 * Turns a news item into a row with one small image. setData sets the title, source and formatted
 * update time; the time is hidden when hideTime is true. It loads the first image through the
 * inherited loadImageView. A row tap records an info-click statistic with the current page id and
 * then opens the item through itemClickActionTwo. The delete icon only reports the tap to Tracker.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.CityCodeProvider;
import unnamed.CollectionUtils2;
import unnamed.CornerTransformation;
import unnamed.ButterKnifeBinder;
import unnamed.DisplayUtils;
import unnamed.ItemClickStats;
import unnamed.StringDecoder;

/**
 * 左侧小图布局
 */

public class QjNewsLeftPicHolder extends QjBaseViewHolder {

    /**
     * 点击布局
     */
    @BindView
    public LinearLayout llItem;

    /**
     * 标题
     */
    @BindView
    public TextView tvTitle;
    /**
     * 资讯来源
     */
    @BindView
    public TextView tvSourceTime;

    /**
     * 时间
     */
    @BindView
    public TextView tvGtime;

    /**
     * 资讯图片
     */
    @BindView
    public ImageView imgOne;

    /**
     * 删除按钮
     */
    @BindView
    public ImageView ivDelete;

    public QjInfoNewsAdapter adapter;

    public QjNewsLeftPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnifeBinder.bind(this, itemView);
    }

    /**
     * 设置数据
     */
    public void setData(final QjInfoItemBean bean, int currentPos, boolean hideTime) {
        // A null bean keeps the previous row's content and listeners.
        if (bean == null)
            return;
        CornerTransformation transformation = new CornerTransformation(itemView.getContext(), DisplayUtils.dp2px(itemView.getContext(), 3));
        transformation.setCorners(true, true, true, true);


        //标题
        tvTitle.setText(bean.getTitle());

        //来源
        tvSourceTime.setText(bean.getSource());

        tvGtime.setText(CityCodeProvider.formatTime(bean.getUpdate_time()));
        // Both branches are needed because holders are recycled: a row hidden for one item must be
        // made visible again for the next.
        if (hideTime) {//隐藏时间
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }

        //图片
        if (!CollectionUtils2.isEmpty(bean.getImage_urls())) {
            String imgUrl = bean.getImage_urls().get(0);
            loadImageView(imgOne, imgUrl);
        } else {
            String imgUrl = bean.getImage_url();
            loadImageView(imgOne, imgUrl);
        }

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // getCurrentId is called once and its result discarded, then reset runs. The id
                // passed to infoClick below is read only after that reset.
                ItemClickStats.getCurrentId();
                ItemClickStats.reset();

                // The page id comes from the QjPageId singleton at tap time, not at bind time.
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), ItemClickStats.getCurrentId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Unlike the big-image holder, this path uses itemClickActionTwo with false as its
                // third argument.
                itemClickActionTwo(bean, v, false);
            }
        });
        //删除的按钮
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }
}
