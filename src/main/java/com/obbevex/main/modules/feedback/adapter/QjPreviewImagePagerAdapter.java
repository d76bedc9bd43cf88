/*
 * Pages of the image preview, one ImageView per picked image, created on demand and removed when
 * the pager drops them. Each view is its own page key, so isViewFromObject compares by identity. A
 * tap toggles the preview's bars only when the context is a QjPreviewImageActivity; from any other
 * context the tap does nothing.
 */
package com.obbevex.main.modules.feedback.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.obbevex.main.modules.feedback.bean.QjImageInfoBean;
import com.obbevex.main.modules.image.QjPreviewImageActivity;

import java.util.List;

import unnamed.ImageLoader;

/** The preview's pages: one image each; a tap shows or hides the bars. */
public class QjPreviewImagePagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<QjImageInfoBean> images;

    public QjPreviewImagePagerAdapter(Context context, List<QjImageInfoBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // The position indexes straight into the list given to the constructor, and the image is
        // loaded from that bean's file path.
        ImageLoader.load(images.get(position).path, imageView);
        imageView.setOnClickListener(v -> {
            if (context instanceof QjPreviewImageActivity) {
                ((QjPreviewImageActivity) context).showOrHide();
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
