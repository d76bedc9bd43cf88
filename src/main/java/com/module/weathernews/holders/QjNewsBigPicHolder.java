/*
 * Turns a plain news item into a large-image card. The constructor binds the views and sizes
 * ivBigImg once for the screen width minus 20dp, using the inherited
 * setOneImageLayoutParams178ForNormal. setData stores the position and points the ad-close icon at
 * adCloseListener. It then loads image_url through Glide with a crossfade and hands the text,
 * ad-label and read-count views to the base-class helpers setViewData and setAdLayoutShow. Taps on
 * the item and on the creative text go to the inherited itemClickAction and
 * creativeViewClickAction with the current bean.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.CityCodeProvider;
import unnamed.ButterKnifeBinder;
import unnamed.DisplayUtils;
import unnamed.StringDecoder;

public class QjNewsBigPicHolder extends QjBaseViewHolder {
    /**
     * Position given to the most recent setData call.
     */
    private int currentPos;
    /**
     * 资讯标题
     */
    @BindView
    public TextView tvTitle;
    /**
     * 资讯大图
     */
    @BindView
    public ImageView ivBigImg;
    /**
     * 资讯来源
     */
    @BindView
    public TextView tvSource;
    /**
     * 创意广告
     */
    @BindView
    public TextView tvCreativeContent;
    /**
     * 资讯列表item
     */
    @BindView
    public LinearLayout llItem;
    /**
     * 广告标识
     */
    @BindView
    public TextView tvAdIdentity;
    /**
     * 时间
     */
    @BindView
    public TextView tvGtime;
    /**
     * 阅读量
     */
    @BindView
    public TextView tvSeeCount;
    /**
     * 不感兴趣按钮
     */
    @BindView
    public ImageView ivAdClose;

    /**
     * The field initializer runs after super(itemView), so itemView is already set here. Unlike
     * the ad holder, these options are built once per holder and set no placeholder or error
     * drawable.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(itemView.getContext(), 5)));
    public QjInfoNewsAdapter adapter;

    public QjNewsBigPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ButterKnifeBinder.bind(this, itemView);
        // Sizing happens once per holder, since the image width depends only on the screen, not on
        // the item.
        setOneImageLayoutParams178ForNormal(ivBigImg, itemView.getContext(), DisplayUtils.dpToPx(itemView.getContext(), 20));
    }

    /**
     * 设置数据
     */
    public void setData(QjInfoItemBean bean, int currentPos, boolean hideTime) {
        this.currentPos = currentPos;
        // The close listener is set before the null-bean check, so even a null bean leaves the
        // icon wired. The lambda captures the currentPos argument of this bind.
        if (ivAdClose != null) {
            ivAdClose.setOnClickListener(v -> {
                Tracker.onClick(v);
                // adCloseListener is inherited; while it is null, a tap only reaches Tracker.
                if (adCloseListener != null) {
                    adCloseListener.onPositionChanged(currentPos);
                }
            });
        }

        if (bean == null) return;

        // thumbnail(0.1f) first shows a copy decoded at 10% of the size, then crossfades to the
        // full image.
        Glide.with(itemView.getContext())
                .load(bean.getImage_url())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .thumbnail(0.1f)
                .into(ivBigImg);
        // tvGtime is null-checked here, although the other bound views are used directly.
        if (tvGtime != null) {
            tvGtime.setText(CityCodeProvider.formatTime(bean.getUpdate_time()));
        }
        setViewData(bean, tvTitle, tvCreativeContent, tvSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setAdLayoutShow(bean, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);
        // Both listeners are replaced on each bind, so they always act on the bean from this call.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                itemClickAction(bean, v);
            }
        });
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                creativeViewClickAction(bean, tvCreativeContent);
            }
        });
    }
}
