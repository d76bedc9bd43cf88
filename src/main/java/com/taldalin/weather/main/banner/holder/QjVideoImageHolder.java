/*
 * Holds the cover and play ImageViews of a video banner item, found once in the constructor so
 * that the adapter can load the cover into imageCover on each bind.
 */
package com.taldalin.weather.main.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldalin.tianqi.R;

/**
 * <pre>
 *     description: 视频图片封面的holder
 * </pre>
 */
public class QjVideoImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageCover;
    public ImageView imagePlay;

    public QjVideoImageHolder(@NonNull View itemView) {
        super(itemView);
        imageCover = itemView.findViewById(R.id.image_cover);
        imagePlay = itemView.findViewById(R.id.image_play);
    }
}
