/*
 * Binds one thumbnail in the horizontal image row of a feedback message. The image is
 * center-cropped and given 8dp rounded corners. Tapping it reports the click and opens the
 * full-size image screen with the same URL. setLastView sets a 10dp right gap between thumbnails
 * and none after the last one.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.activity.QjImageLargeActivity;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.DisplayUtils;
import unnamed.ImageLoader;

public class QjFeedbackDetailImageHolder
        extends CommItemHolder<QjImageBean> {

    private final FragmentActivity mContext;

    private final View itemView;

    public QjFeedbackDetailImageHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLast) {
        View view = itemView.findViewById(R.id.feedback_detail_image_icon);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Both branches assign the margin because holders are recycled; a thumbnail that moves
        // into the last position must lose its gap.
        if (isLast) {
            params.rightMargin = DisplayUtils.dpToPx(mContext, 0);
        } else {
            params.rightMargin = DisplayUtils.dpToPx(mContext, 10);
        }
        view.setLayoutParams(params);
    }

    @Override
    public void bindData(QjImageBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null)
            return;
        ImageView imageView = itemView.findViewById(R.id.feedback_detail_image_icon);
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped
        // bitmap; in the reverse order the crop could trim them away.
        RoundedCorners roundedCorners = new RoundedCorners(DisplayUtils.dpToPx(mContext, 8));
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), roundedCorners);
        ImageLoader.load(mContext, imageView, bean.getUrl(), options);
        // This tap has no debounce or network check; it only reports the click and passes the URL
        // on.
        imageView.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjImageLargeActivity.Companion.startActivity(mContext, bean.getUrl());
        });
    }
}
