/*
 * Turns a news item that may carry Baidu content-ad data into a large-image card. setData fills
 * the title, source and formatted update time, and loads the card image through the inherited
 * loadImageView. It makes the delete icon slide v_parent out of view. When the bean holds an
 * IBasicCPUData, it registers the whole item view with it, and every ad callback is only logged.
 * The constructor must run ButterKnifeBinder.bind before any setData call, because that call fills
 * the @BindView fields. setOneImageLayoutParams178 is a separate helper that sizes a view to the
 * screen width minus padding, at a 680:386 aspect.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.taldalin.tianqi.R;

import java.util.ArrayList;

import unnamed.CityCodeProvider;
import unnamed.CollectionUtils2;
import unnamed.ButterKnifeBinder;
import unnamed.DisplayUtils;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;
import unnamed.ViewSlideAnimator;

public class QjBqtAdBigPicHolder extends QjBaseViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public QjInfoNewsAdapter adapter;

    @BindView
    public LinearLayout v_parent;
    @BindView
    public ConstraintLayout videoRlyt;
    @BindView
    public ImageView videoImage;
    @BindView
    public TextView videoTitle;
    @BindView
    public TextView videoAuthor;
    @BindView
    public TextView tvGtime;
    @BindView
    public ImageView ivDelete;


    /**
     * Rebuilt on every setData call: center-crop first, then 5dp rounded corners on the cropped
     * bitmap. One default drawable serves as placeholder while loading, fallback for a null model
     * and error on a failed load.
     */
    public RequestOptions requestOptions;

    public QjBqtAdBigPicHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        // Binding has to happen here, before setData runs; otherwise the view fields are null and
        // setData fails on its first setText.
        ButterKnifeBinder.bind(this, itemView);
        this.adapter = adapter;
    }

    /**
     * 设置数据
     */
    public void setData(final QjInfoItemBean bean, int currentPos, boolean hideTime) {
        // A null bean returns early, so a recycled holder keeps the text, image and listeners of
        // whatever it showed before.
        if (bean == null)
            return;

        requestOptions = new RequestOptions()
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(itemView.getContext(), 5))})
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5);

        videoTitle.setText(bean.getTitle());
        videoAuthor.setText(bean.getSource());
        // The raw update_time is passed through CityCodeProvider.formatTime rather than shown as
        // stored.
        tvGtime.setText(CityCodeProvider.formatTime(bean.getUpdate_time()));

        // Uses the first entry of image_urls. It falls back to the single image_url only when
        // CollectionUtils2.isEmpty reports the list empty.
        if (!CollectionUtils2.isEmpty(bean.getImage_urls())) {
            String imgUrl = bean.getImage_urls().get(0);
            loadImageView(videoImage, imgUrl);
        } else {
            String imgUrl = bean.getImage_url();
            loadImageView(videoImage, imgUrl);
        }
        // The listener is replaced on every bind. A tap only runs the slide-out animation on
        // v_parent; nothing in this method touches the adapter's data.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //closing animation
                ViewSlideAnimator.hideWithDefaults(v_parent);
            }
        });

        // The item view is the only entry in the list of clickable views handed to the ad SDK, so
        // a tap anywhere on the card goes through the SDK.
        final ArrayList<View> clickViews = new ArrayList<>();
        clickViews.add(itemView);
        final IBasicCPUData iBasicCPUData = bean.getIBasicCPUData();
        // Items without ad data get no SDK registration and no click handling from this method.
        if (iBasicCPUData != null) {
            // videoTitle is the first view argument, clickViews the second, and null the third.
            // The callback object receives download progress, permission, privacy and performance
            // events.
            iBasicCPUData.registerViewForInteraction(videoTitle, clickViews, null, new IBasicCPUData.CpuNativeStatusCB() {
                @Override
                public void onAdStatusChanged(String downloadStatus, int percents) {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + downloadStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + percents);
                }

                @Override
                public void onPermissionShow() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onNotifyPerformance(String data) {
                    // The ad object's hashCode is appended so log lines from different ads can be
                    // told apart.
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{}) + iBasicCPUData.hashCode());
                }

                @Override
                public void onPermissionClose() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onPrivacyLpClose() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdDownloadWindowShow() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                }

                @Override
                public void onPrivacyClick() {
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }

    }

    /**
     * 类型1 设置自定义广告布局图片的高
     */
    public void setOneImageLayoutParams178(View view, int paddingBoth) {
        // A null view is ignored, so callers may pass an optional view.
        if (view == null)
            return;
        // The cast needs the view's layout params to be MarginLayoutParams; any other params type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Width is the full screen width minus the combined padding on both sides. Example: a
        // 1080px screen with paddingBoth 40 gives a width of 1040.
        params.width = (int) (ScreenUtils.getScreenWidth(itemView.getContext()) - paddingBoth);
        // Integer arithmetic truncates the height: 1040 * 386 / 680 = 401440 / 680 = 590 (the
        // remainder of 240 is dropped).
        params.height = params.width * 386 / 680;
        view.setLayoutParams(params);
    }


}
