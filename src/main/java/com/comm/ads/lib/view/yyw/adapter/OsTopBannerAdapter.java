/*
 * Supplies the pages of a banner view: each CommBean becomes one page built from a single item
 * layout that shows the bean's first image at a fixed height-to-width ratio, with an ad logo and a
 * close button. The adapter holds state that every page reads: the image load options, the ratio,
 * the width measured once from the context, and an optional BannerListener. Binding a page reports
 * success and exposure to the listener. The page's click handlers later report clicks and closes,
 * and an image click also opens a URL or an ad page through a service looked up at click time.
 */
package com.comm.ads.lib.view.yyw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.lib.widget.OsAdLogoView;
import com.comm.ads.lib.widget.OsRatioImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.taldalin.tianqi.R;

import java.util.List;

import unnamed.CommBean;
import unnamed.DisplayUtils;
import unnamed.GlideUtils;
import unnamed.ServiceLocator2;

public class OsTopBannerAdapter extends BaseBannerAdapter<CommBean> {
    /**
     * Read both when each page binds and inside each click handler, so a listener set after
     * binding still receives later clicks; while it is null, no callbacks are made.
     */
    public BannerListener mBannerListener = null;
    /**
     * Shared by every page load; the placeholder, fallback and error states all show the same
     * default banner image.
     */
    public RequestOptions mOptions = new RequestOptions()
            .placeholder(R.mipmap.yy_topbanner_def)
            .fallback(R.mipmap.yy_topbanner_def)
            .error(R.mipmap.yy_topbanner_def);
    /**
     * Height-to-width factor of the banner image: at a width of 1080 the height becomes 1080 ×
     * 0.16 = 172.8, which is truncated to 172.
     */
    public float ratio = 0.16f;
    public int width;

    public OsTopBannerAdapter(Context context) {
        // Measured once here and reused as the pixel width of every page's image.
        this.width = DisplayUtils.getWidth(context);
    }

    @Override
    public BaseViewHolder<CommBean> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new TopBannerHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ad_yyw_hotm_topbanner_item;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.mBannerListener = bannerListener;
    }


    @Override
    public void bindData(BaseViewHolder<CommBean> holder, CommBean bean, int position, int pageSize) {
        // createViewHolder always returns a TopBannerHolder, so this check only guards the cast.
        if (holder instanceof TopBannerHolder) {
            TopBannerHolder topBannerHolder = (TopBannerHolder) holder;
            topBannerHolder.bindData(bean, position, pageSize);
        }
    }

    public class TopBannerHolder extends BaseViewHolder<CommBean> {
        public OsRatioImageView ratioIv;
        public OsAdLogoView adLogoView;
        public ImageView closeIv;

        public TopBannerHolder(@NonNull View itemView) {
            super(itemView);

            ratioIv = itemView.findViewById(R.id.yyw_topbanner_riv);
            adLogoView = itemView.findViewById(R.id.yyw_topbanner_adlogo);
            closeIv = itemView.findViewById(R.id.yyw_topbanner_close);
        }

        @Override
        public void bindData(final CommBean bean, final int position, int pageSize) {
            Context context = itemView.getContext();
            // This return and the two below it skip image loading, sizing, listener callbacks and
            // click handler setup for this page.
            if (context == null || bean == null) return;

            List<String> imgsUrl = bean.getImgUrls();
            if (imgsUrl == null || imgsUrl.isEmpty()) return;

            String imgUrl = imgsUrl.get(0);
            if (TextUtils.isEmpty(imgUrl)) return;

            GlideUtils.loadImage(context, mOptions, ratioIv, imgUrl);
            ratioIv.setHeightRatio(ratio);
            // Height follows the adapter width times the ratio
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ratioIv.getLayoutParams();
            float h_ = width * ratio;
            params.width = width;
            params.height = (int) h_;
            ratioIv.setLayoutParams(params);

            // type 1 hides the close button
            if (1 == bean.getType()) {
                closeIv.setVisibility(View.GONE);
            } else {
                closeIv.setVisibility(View.VISIBLE);
            }

            // Both callbacks fire on every bind, in this order, so a page that is bound again
            // reports success and exposure again.
            if (mBannerListener != null) {
                mBannerListener.onSuccess(bean, position);
                mBannerListener.onExposed(bean, position);
            }

            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the click to the applog tracker before the listener is notified.
                    Tracker.onClick(v);
                    if (mBannerListener != null) {
                        mBannerListener.onClose(bean, position);
                    }
                }
            });

            ratioIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the click to the applog tracker before the listener's onClick and
                    // before any navigation.
                    Tracker.onClick(v);
                    if (mBannerListener != null) {
                        mBannerListener.onClick(bean, position);
                    }
                    // Looked up on each click; if no service is registered, only the listener's
                    // onClick runs.
                    OsCallbackAppService commonSDKAppService = ServiceLocator2.getInstance().getService(OsCallbackAppService.class);
                    int contentType = bean.getContentType();
                    // Content type 1 opens the bean's URL, 2 and 3 open an ad page with its title,
                    // URL and ad position, and any other type does nothing further.
                    switch (contentType) {
                        case 1: {
                            // open the url
                            if (commonSDKAppService != null) {
                                commonSDKAppService.openUrl(bean.getUrl(), false, true);
                            }
                        }
                        break;
                        case 2:
                        case 3:
                            // open the ad page
                            if (commonSDKAppService != null) {
                                commonSDKAppService.openAdPage(bean.getTitle(), bean.getUrl(), bean.getXmAdPostion());
                            }
                            break;
                    }
                }
            });

        }
    }

    public interface BannerListener {
        void onExposed(CommBean notice, int position);

        void onSuccess(CommBean notice, int position);

        void onClick(CommBean notice, int position);

        void onClose(CommBean notice, int position);
    }

}
