/*
 * Static helpers that load images into ImageViews with Glide from a URL, a resource id or a
 * Drawable. Each loader first skips the request when the Context is an Activity that is finishing
 * or destroyed. Two variants load into a custom target instead of the view and then resize the
 * view so it keeps the image's aspect ratio along a fixed height or a fixed width. The
 * rounded-corner helper only builds RequestOptions for a centre crop plus corners and hands them
 * to the URL loader that takes options.
 */
package com.rich.aduikit.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import unnamed.DisplayUtils;

public class RcGlideUtil {

    /**
     * Holds only static methods, so the constructor is private and no instance can be made.
     */
    private RcGlideUtil() {

    }

    /**
     * A null activity counts as not alive; the loaders call this only for Activity contexts, so
     * other contexts such as the application are always loaded.
     */
    public static boolean isActivityAlive(Activity activity) {
        return !(activity == null || activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * Both listener callbacks return false, so Glide still does its default handling: it sets the
     * loaded drawable, or the error placeholder, on the view.
     */
    public static void loadAdImage(final Context context, final ImageView imageView, String url, RequestOptions requestOptions) {
        if (context instanceof Activity) {
            if (!isActivityAlive(((Activity) context))) {
                return;
            }
        }
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Sends an existing Drawable through Glide into the view, with the same Activity and null-view
     * checks as the URL loaders.
     */
    public static void loadDrawableImage(final Context context, final ImageView imageView, Drawable drawable) {
        if (context instanceof Activity) {
            if (!isActivityAlive(((Activity) context))) {
                return;
            }
        }
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(drawable)
                .into(imageView);
    }


    /**
     * 适用于将图片适应控件高度之后的效果，即固定imageView的高度，
     * 图片会适应imageView高度进行显示。
     */
    public static void loadIntoUseFitHeight(final Context context, @NonNull String imageUrl, @NonNull final ImageView imageView, @NonNull RequestOptions requestOptions) {
        if (context instanceof Activity) {
            if (!isActivityAlive(((Activity) context))) {
                return;
            }
        }
        // Loads into a SimpleTarget rather than the view, so the drawable arrives here with its
        // intrinsic size and the width can be set before it is shown.
        Glide.with(context)
                .load(imageUrl)
                .apply(requestOptions)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (imageView == null) {
                            return;
                        }
                        // FIT_XY stretches the drawable to the view's bounds, which keeps its
                        // proportions once the width below is set from them.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // Example: view height 200 with 10 padding top and bottom gives 180; a
                        // 400x300 image scales by 0.6 to width 240, so the layout width becomes
                        // 240 plus the left and right padding. The view must already be laid out,
                        // since a height of 0 makes the width 0.
                        int vw = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                        float scale = (float) vw / (float) resource.getIntrinsicHeight();
                        int vw1 = Math.round(resource.getIntrinsicWidth() * scale);
                        layoutParams.width = vw1 + imageView.getPaddingLeft() + imageView.getPaddingRight();
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageDrawable(resource);
                    }
                });

    }

    /**
     * 适用于将图片适应控件宽度之后的效果，即固定imageView的宽度，
     * 图片会适应imageView宽度进行显示
     */
    public static void loadIntoUseFitWidth(final Context context, final String imageUrl, final int placeholderId, final ImageView imageView) {
        if (context instanceof Activity) {
            if (!isActivityAlive(((Activity) context))) {
                return;
            }
        }
        // thumbnail(0.1f) also requests a version at a tenth of the size, so onResourceReady can
        // run first for it and again for the full image; the computed height is much the same both
        // times because the ratio is kept.
        Glide.with(context)
                .load(imageUrl)
                .thumbnail(0.1f)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (imageView == null) {
                            return;
                        }
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // Example: width 300 with no padding and a 600x400 image gives scale 0.5
                        // and height 200, plus the top and bottom padding.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale);
                        layoutParams.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageDrawable(resource);
                    }
                });

    }


    /**
     * URL overload without RequestOptions, so Glide's defaults apply and no listener is added.
     */
    public static void loadAdImage(final Context context, final ImageView imageView, String url) {
        if (context instanceof Activity) {
            if (!isActivityAlive(((Activity) context))) {
                return;
            }
        }
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Loads a resource id through Glide, under the same Activity and null-view checks.
     */
    public static void loadAdImage(final Context context, final ImageView imageView, int resId) {
        if (context instanceof Activity) {
            if (!isActivityAlive(((Activity) context))) {
                return;
            }
        }
        if (imageView == null) {
            return;
        }
        Glide.with(context)
                .load(resId)
                .into(imageView);
    }

    /**
     * radius is in dp and turned into pixels; CenterCrop runs before RoundedCorners, so the
     * corners are cut from the cropped image. placeholderId is shown while loading, when url is
     * null and on error.
     */
    public static void loadRoundImage(final Context context, final ImageView imageView, String url, int placeholderId, int radius) {
        Transformation<Bitmap> centerCorp = new CenterCrop();
        Transformation<Bitmap> transformation = new RoundedCorners(DisplayUtils.dp2px(context, radius));
        RequestOptions options = new RequestOptions().
                transforms(centerCorp, transformation)
                .placeholder(placeholderId).fallback(placeholderId).error(placeholderId);
        loadAdImage(context, imageView, url, options);
    }
}
