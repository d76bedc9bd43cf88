/*
 * Shows one ad's creative inside a constraint layout: a single image, a three-image banner or a
 * supplied video view, chosen by loadData from the ad model and the styled flags. loadData must
 * store the model first, because every add method reads mAdInfoModel. After content is added,
 * one-shot global layout listeners size it once the container has been measured. When the model
 * has no material size, isCalculateException is set and the Glide callbacks size the view from the
 * decoded bitmap instead. The isBannerMeasured, isVideoMeasured and isReMeasured flags are set to
 * true and never cleared here, so each sizing path runs at most once per instance.
 */
package com.rich.adcore.widget.adaptive;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.rich.adcore.model.RcAdInfoModel;
import com.rich.adcore.model.RcAdPatternType;
import com.rich.adcore.utils.RcContextUtils;
import com.rich.adcore.utils.RcDeviceUtils;
import com.rich.adcore.widget.RcAnimHandler;
import com.rich.adcore.widget.corners.widget.rc.RCConstraintLayout;
import com.obbevex.main.app.R;

import java.util.List;

/**
 * Extends RCConstraintLayout, whose mRCHelper.radii supplies the corner radii copied onto the
 * single image.
 */
public class RcAdaptiveView extends RCConstraintLayout {

    /**
     * 图片显示模式
     */
    //大图
    private static final int MODE_BIG_IMAGE = 0;
    //小图
    private static final int MODE_SMALL_IMAGE = 1;
    //三个图
    private static final int MODE_THREE_IMAGE = 2;

    /**
     * Created once in the constructor and reused by every load; it is attached to the layout only
     * on the single-image path.
     */
    private ShapeableImageView imageView;

    /**
     * Placeholder resource passed to every Glide request in this class.
     */
    private int defaultResId;

    /**
     * Set when the material width or height is not positive, or when the image has no layout
     * params; it tells the Glide callbacks to size from the bitmap.
     */
    private boolean isCalculateException = false;

    //是否充满父布局
    private boolean isFullMode;

    //是否按照比例显示图片（16：9，如果图片比例小于给定值，强制裁剪，使按照给定比例显示）
    private boolean isRatioMode;

    private RcAdInfoModel mAdInfoModel;
    /**
     * Read from attribute index 1 with default -1; any value other than the three modes selects
     * the last branch of resetParams.
     */
    private int mMode;

    /**
     * Stays true once any banner page has sized the view, so pages created later skip sizing.
     */
    private boolean isBannerMeasured;

    private boolean isVideoMeasured;

    /**
     * Set by reMeasureImage after its first pass that sees a positive width or height.
     */
    private boolean isReMeasured;

    //是否需要背景
    private boolean isNoBackground;

    /**
     * When false, the constructor forces a transparent background.
     */
    private boolean isSupportBackground;

    //是否支持显示多张图
    private boolean isCanLoop;

    public RcAdaptiveView(Context context) {
        this(context, null);
    }

    /**
     * Returning true intercepts every touch event, so children such as the banner or video never
     * receive touches and all events go to this view's onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public RcAdaptiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //从属性值拿到字符串，整型，bool值等等

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AdaptiveView, 0, 0);

        // Boolean flags come from fixed indices of the AdaptiveView styleable, each defaulting to
        // false.
        isFullMode = ta.getBoolean(3, false);
        isRatioMode = ta.getBoolean(6, false);
        isNoBackground = ta.getBoolean(4, false);
        isSupportBackground = ta.getBoolean(5, false);
        isCanLoop = ta.getBoolean(2, false);

        mMode = ta.getInt(1, -1);

        defaultResId = ta.getResourceId(0, com.taldalin.tianqi.R.drawable.uikit_drawable_00000000);

        // The image view gets its layout params only when addImageViewInView attaches it.
        imageView = new ShapeableImageView(context);
        if (!isSupportBackground) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        ta.recycle();
    }

    /**
     * Replaces the current content with a banner whose pages are built from imageUrlList, one
     * ImageView per URL.
     */
    private void addBannerViewInView(RcAdInfoModel adInfoModel) {

        // Hides the shared image view, although removeAllViews below detaches it anyway.
        imageView.setVisibility(View.GONE);

        RcRichUikitBanner banner = new RcRichUikitBanner(getContext());
        banner.setPages(adInfoModel.imageUrlList, new RcBannerViewHolder<String>() {
            @Override public View createView(Context context, int position, String data) {

                // A fresh ImageView for each page; it shadows the shared imageView field.
                ImageView imageView = new ImageView(context);

                // Each page registers its own listener, which removes itself on its first
                // callback; if the width is still 0 then, that page gives up and a later page may
                // size instead.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (!isBannerMeasured) {
                            float containerWidth = getMeasuredWidth();
                            float containerHeight = getMeasuredHeight();
                            if (containerWidth > 0) {
                                float materialWidth = mAdInfoModel.materialWidth;
                                float materialHeight = mAdInfoModel.materialHeight;
                                if (materialWidth > 0 && materialHeight > 0) {

                                    // Sizes this page and the container from the material size
                                    // using the rules in resetParams.
                                    resetParams(imageView, containerWidth, containerHeight, materialWidth, materialHeight);
                                } else {
                                    // With no material size known, sizing is deferred to
                                    // onResourceReady below, where the bitmap's own size is used.
                                    isCalculateException = true;
                                }

                                isBannerMeasured = true;
                            }

                        }
                    }
                });

                Glide.with(RcContextUtils.getContext()).asBitmap().centerCrop().load(data)
                        .placeholder(defaultResId)
                        .addListener(new RequestListener<Bitmap>() {
                            @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (isCalculateException) {

                                    int resourceWidth = resource.getWidth();
                                    int resourceHeight = resource.getHeight();
                                    if (resourceWidth > 0 && resourceHeight > 0) {

                                        int containerWidth = getMeasuredWidth();
                                        int containerHeight = getMeasuredHeight();

                                        // Sizes at once if either dimension is already measured;
                                        // otherwise it posts the work so it runs after the view
                                        // has had a chance to lay out.
                                        if (containerWidth > 0 || containerHeight > 0) {
                                            resetParams(imageView, containerWidth, containerHeight, resourceWidth, resourceHeight);
                                        } else {
                                            post(() -> {
                                                int containerWidth1 = getMeasuredWidth();
                                                int containerHeight1 = getMeasuredHeight();
                                                resetParams(imageView, containerWidth1, containerHeight1, resourceWidth, resourceHeight);
                                            });
                                        }
                                    }
                                }
                                return false;
                            }
                        })
                        .into(imageView);
                return imageView;
            }
        });

        // The banner is started before it is attached to this layout.
        banner.start();


        // Drops any previous content, including the shared image view and any overlay.
        removeAllViews();

        // Height 0 with top and bottom parent constraints makes the banner stretch to the
        // container's full height.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;

        addView(banner, params);
    }


    /**
     * Shows a single image, adds an overlay unless backgrounds are disabled, and loads the URL
     * with a scale strategy chosen by style id, ratio mode, full mode, or a default that sizes
     * from the bitmap.
     */
    private void addImageViewInView(String url) {

        try {
            if (imageView != null) {
                // Applies radii entries 0, 2, 4 and 6 as the top-left, top-right, bottom-right and
                // bottom-left rounded corners; any exception here is swallowed so loading
                // continues.
                toOut(() -> {
                    if (imageView != null) {
                        imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel()
                                .toBuilder()
                                .setTopRightCorner(CornerFamily.ROUNDED, mRCHelper.radii[2])
                                .setTopLeftCorner(CornerFamily.ROUNDED, mRCHelper.radii[0])
                                .setBottomRightCorner(CornerFamily.ROUNDED, mRCHelper.radii[4])
                                .setBottomLeftCorner(CornerFamily.ROUNDED, mRCHelper.radii[6])
                                .build());
                    }
                });
            }
        } catch (Exception e) {
        }

        //自运营广告
        boolean isZyy = TextUtils.equals("ziyunying", mAdInfoModel.adUnion);

        // For this adUnion value no overlay is added, and the bitmap listener below always sizes
        // from the decoded image.
        if (isZyy) {
            isNoBackground = true;
        }

        imageView.setVisibility(View.VISIBLE);

        // The image is attached only when it has no parent; on a repeat load with the image still
        // attached, the existing layout and overlay are kept.
        if (imageView != null && imageView.getParent() == null) {

            removeAllViews();

            // An id is required so the overlay's constraints can refer to the image.
            imageView.setId(imageView.hashCode());

            // Constrained to all four parent edges; the height matches the parent in full mode and
            // otherwise wraps the content.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (isFullMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
            params.topToTop = LayoutParams.PARENT_ID;
            params.bottomToBottom = LayoutParams.PARENT_ID;
            params.leftToLeft = LayoutParams.PARENT_ID;
            params.rightToRight = LayoutParams.PARENT_ID;

            addView(imageView, params);

            if (!isNoBackground) {
                View view = new View(getContext());
                view.setBackgroundColor(Color.parseColor("#0D000000"));


                // A 0x0 size plus constraints on all four image edges gives the overlay exactly
                // the image's bounds.
                LayoutParams lp = new LayoutParams(0, 0);
                lp.topToTop = imageView.getId();
                lp.bottomToBottom = imageView.getId();
                lp.leftToLeft = imageView.getId();
                lp.rightToRight = imageView.getId();

                addView(view, lp);
            }
        }

        //非充满模式下按物料尺寸重新计算大小
        if (!isFullMode) {
            // Outside full mode the container is resized from the material size once layout has
            // happened.
            reMeasureImage();
        }
        try {
            // Branches are tested in order: this style id, then ratio mode, then full mode, then
            // the default bitmap path.
            if (TextUtils.equals("XP-13", mAdInfoModel.styleId)) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(RcContextUtils.getContext()).load(url).fitCenter()
                        .placeholder(defaultResId).into(imageView);
            } else if (isRatioMode) {
                if (mAdInfoModel != null) {

                    try {
                        // The ratio is width over height, compared with 9:16: a 720x1280 material
                        // gives 0.5625 and loads unchanged, while 500x1000 gives 0.5 and is
                        // centre-cropped.
                        float ratio = mAdInfoModel.materialWidth * 1f / mAdInfoModel.materialHeight;
                        if (ratio >= 0.5625f) {//9:16
                            Glide.with(RcContextUtils.getContext()).load(url)
                                    .placeholder(defaultResId).into(imageView);
                        } else {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            Glide.with(RcContextUtils.getContext()).load(url).centerCrop()
                                    .placeholder(defaultResId).into(imageView);
                        }
                    } catch (Exception e) {
                        Glide.with(RcContextUtils.getContext()).load(url)
                                .placeholder(defaultResId).into(imageView);
                    }
                }
            } else if (isFullMode) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(RcContextUtils.getContext()).load(url).centerCrop()
                        .placeholder(defaultResId).into(imageView);
            } else {
                // The default path loads as a bitmap so its real width and height are available to
                // onResourceReady.
                Glide.with(RcContextUtils.getContext()).asBitmap().centerCrop().load(url)
                        .placeholder(defaultResId)
                        .addListener(new RequestListener<Bitmap>() {
                            @Override public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                // Bitmap sizing runs for the adUnion flagged above, or when the
                                // material size was missing.
                                if (isZyy || (isCalculateException && imageView != null && resource != null)) {

                                    int resourceWidth = resource.getWidth();
                                    int resourceHeight = resource.getHeight();
                                    if (resourceWidth > 0 && resourceHeight > 0) {

                                        int containerWidth = getMeasuredWidth();
                                        int containerHeight = getMeasuredHeight();

                                        if (containerWidth > 0 || containerHeight > 0) {
                                            resetParams(imageView, containerWidth, containerHeight, resourceWidth, resourceHeight);
                                        } else {
                                            post(() -> {
                                                int containerWidth1 = getMeasuredWidth();
                                                int containerHeight1 = getMeasuredHeight();
                                                resetParams(imageView, containerWidth1, containerHeight1, resourceWidth, resourceHeight);
                                            });
                                        }
                                    }
                                }
                                return false;
                            }
                        })
                        .into(imageView);
            }

            // These two style ids also start a rotation animation on this view through
            // RcAnimHandler.
            if (TextUtils.equals("XXL-28", mAdInfoModel.styleId) || TextUtils.equals("XXL-29", mAdInfoModel.styleId)) {
                RcAnimHandler.instance().rotateXXL28_29ImageView(this, mAdInfoModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the content with the given video view; outside full mode the container's height is
     * set to 9/16 of its width.
     */
    private void addVideoViewInView(View videoView) {

        // Lifts any height cap so the 16:9 height can be applied.
        setMaxHeight(Integer.MAX_VALUE);

        imageView.setVisibility(View.GONE);

        // Only when adUnion is this value and the styleId contains "develop" is the background
        // drawable set.
        if (!TextUtils.isEmpty(mAdInfoModel.styleId) && (TextUtils.equals("youlianghui",
                mAdInfoModel.adUnion) && mAdInfoModel.styleId.contains("develop"))) {
            setBackgroundResource(com.taldalin.tianqi.R.drawable.uikit_drawable_80000000);
        }

        removeAllViews();

        // Outside full mode, height 0 with dimensionRatio "H,16:9" makes ConstraintLayout derive
        // the video's height from its width.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, (isFullMode ? LayoutParams.MATCH_PARENT : 0));
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;

        if (!isFullMode) {
            params.dimensionRatio = "H,16:9";
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    if (!isVideoMeasured) {
                        float containerWidth = getMeasuredWidth();
                        if (containerWidth > 0 && !isFullMode) {
                            // A container 1080px wide gets 1080 * 9 / 16 = 607.5, stored as 607.
                            float calculateHeight = containerWidth * 9 / 16;

                            // This resizes the container itself through its own layout params, not
                            // the video child.
                            ViewGroup.LayoutParams params = getLayoutParams();
                            if (params != null) {
                                params.height = (int) calculateHeight;

                                setLayoutParams(params);

                                isVideoMeasured = true;
                            }
                        }
                    }
                }
            });
        }

        // The parameter named params is the child's; the listener above uses its own local params
        // for the container.
        addView(videoView, params);
    }


    /**
     * Registers a one-shot listener that sizes the image and container from the model's material
     * size after the next layout.
     */
    private void reMeasureImage() {

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (!isReMeasured) {
                    float containerWidth = getMeasuredWidth();
                    float containerHeight = getMeasuredHeight();

                    // Proceeds if either dimension is measured; if both are still 0, the listener
                    // has already removed itself and no retry happens.
                    if (containerWidth > 0 || getMeasuredHeight() > 0) {
                        float materialWidth = mAdInfoModel.materialWidth;
                        float materialHeight = mAdInfoModel.materialHeight;
                        if (materialWidth > 0 && materialHeight > 0) {

                            resetParams(imageView, containerWidth, containerHeight, materialWidth, materialHeight);
                        } else {
                            // Without a material size, the Glide bitmap callback does the sizing
                            // instead.
                            isCalculateException = true;
                        }

                        isReMeasured = true;
                    }

                }
            }
        });
    }

    /**
     * Sets matching sizes on both the image's and this container's layout params, based on mMode
     * and the source aspect ratio. If the image has no layout params, it only flags
     * isCalculateException. Exceptions are printed and not rethrown.
     */
    private void resetParams(ImageView imageView, float containerWidth, float containerHeight, float materialWidth, float materialHeight) {

        try {
            //imageView的layoutParams
            ViewGroup.LayoutParams il = imageView.getLayoutParams();
            //adaptiveView的layoutParams
            ViewGroup.LayoutParams cl = getLayoutParams();
            if (il != null) {
                int scaleMin = 3;
                //等比缩放
                if (mMode == MODE_SMALL_IMAGE) {
                    // Small mode keeps the height fixed and derives the width: a 200px height with
                    // 640x360 material gives 355.6; with a 1080px screen that stays under 540, so
                    // FIT_XY at 355. With 300x400 material the width is 150, below the height, so
                    // it becomes a 200x200 centre crop.
                    if (containerHeight == 0) {
                        //容器高度未测量时使用默认高度75dp
                        containerHeight = RcDeviceUtils.dp2px(75);
                        cl.height = (int) containerHeight;
                    }
                    il.height = (int) containerHeight;
                    //等比缩放
                    float calculateWidth = containerHeight * materialWidth / materialHeight;
                    //屏幕宽度的1/2
                    int boundaryWidth = RcDeviceUtils.getScreenWidth() / 2;

                    if (calculateWidth > boundaryWidth) {
                        //按照容器大小做中心裁剪
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        il.width = boundaryWidth;
                        cl.width = boundaryWidth;
                    } else {
                        //宽度不小于容器高度
                        if (calculateWidth <= containerHeight) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                            il.width = (int) containerHeight;
                            cl.width = (int) containerHeight;
                        } else {
                            //根据比例算出宽度拉伸
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                            cl.width = (int) calculateWidth;
                            il.width = (int) calculateWidth;
                        }
                    }
                } else if (mMode == MODE_THREE_IMAGE) {
                    // In three-image and big modes an unmeasured width falls back to a third of
                    // the screen width, integer-divided.
                    if (containerWidth == 0) {
                        containerWidth = RcDeviceUtils.getScreenWidth() / scaleMin;
                        cl.width = (int) containerWidth;
                    }
                    il.width = (int) containerWidth;
                    //图片等比缩放
                    float calculateHeight = containerWidth * materialHeight / materialWidth;
                    //限制高度在容器宽度的1/2到1倍之间
                    if (calculateHeight >= containerWidth) {
                        //按照容器大小做中心裁剪
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        il.height = (int) containerWidth;
                        cl.height = (int) containerWidth;
                    } else if (calculateHeight < (containerWidth / 2)) {
                        //按照容器大小做中心裁剪
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        cl.height = il.height = (int) (containerWidth / 2);
                    } else {
                        //根据比例算出高度拉伸
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                        il.height = (int) calculateHeight;
                        cl.height = (int) calculateHeight;
                    }
                } else if (mMode == MODE_BIG_IMAGE) {
                    if (containerWidth == 0) {
                        containerWidth = RcDeviceUtils.getScreenWidth() / scaleMin;
                        cl.width = (int) containerWidth;
                    }
                    il.width = (int) containerWidth;

                    //图片等比缩放
                    float calculateHeight = containerWidth * materialHeight / materialWidth;
                    //控制最大高度为容器宽度的3/4
                    float boundaryHeight = 3 * containerWidth / 4;
                    float minHeight = containerWidth / scaleMin;

                    if (calculateHeight >= boundaryHeight) {
                        //按照容器大小做中心裁剪
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        cl.height = il.height = (int) boundaryHeight;
                    } else if (calculateHeight < minHeight) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        cl.height = il.height = (int) minHeight;
                    } else {
                        //根据比例算出高度拉伸
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                        cl.height = il.height = (int) calculateHeight;
                    }
                } else {
                    //根据比例算出高度拉伸
                    il.width = (int) (containerWidth);

                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    float calculateHeight = containerWidth * materialHeight / materialWidth;
                    cl.height = il.height = (int) calculateHeight;
                }

            } else {
                // Without image layout params, sizing is left to the bitmap callbacks.
                isCalculateException = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the model and chooses the content. A non-empty URL on a non-video ad shows a banner
     * only when looping is enabled, the ad is three-image, needLoop is set and exactly 3 URLs
     * exist; otherwise it shows one image. A video ad uses its videoView only when that view has
     * no parent; in every other case the single-image path is used with the given URL.
     */
    public void loadData(RcAdInfoModel adInfoModel, String url) {

        mAdInfoModel = adInfoModel;

        if (!TextUtils.isEmpty(
                url) && adInfoModel.adPatternType != RcAdPatternType.VIDEO_TYPE) {
            if (isCanLoop) {
                if (adInfoModel.adPatternType == RcAdPatternType.THREE_IMG_TYPE) {
                    List<String> imageUrlList = adInfoModel.imageUrlList;
                    if (adInfoModel.needLoop && imageUrlList != null && imageUrlList.size() == 3) {
                        addBannerViewInView(adInfoModel);
                    } else {
                        addImageViewInView(url);
                    }
                } else {
                    addImageViewInView(url);
                }
            } else {
                addImageViewInView(url);
            }
        } else if (adInfoModel.videoView != null) {
            View videoPlayerLayout = adInfoModel.videoView;
            if (videoPlayerLayout.getParent() == null) {
                addVideoViewInView(videoPlayerLayout);
            } else {
                addImageViewInView(url);
            }
        } else {
            addImageViewInView(url);
        }
    }

}
