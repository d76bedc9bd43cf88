/*
 * Binds one video news item into a list row: title, author, update time, a cover image loaded with
 * Glide, and a duration label, with the whole row clickable. The constructor binds the view fields
 * before setData can read them. setData rebuilds the image request options, sizes the cover from
 * the screen width, and loads the image only when there is a URL. It then formats the duration and
 * installs fresh click listeners on the row and the delete icon.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.taldalin.tianqi.R;

import unnamed.ButterKnifeBinder;
import unnamed.CityCodeProvider;
import unnamed.DisplayUtils;
import unnamed.ItemClickStats;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

public class QjNewsVideoHolder extends QjBaseViewHolder {
    private static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R.id.tv_times)
    public TextView tvTimes;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    public QjInfoNewsAdapter adapter;
    public RequestOptions requestOptions;

    public QjNewsVideoHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        ButterKnifeBinder.bind(this, itemView);
        this.adapter = adapter;
    }


    public void setData(final QjInfoItemBean item, int position, boolean isNewsDetail) {
        if (item == null) return;
        // The options are rebuilt on every bind. Glide applies CenterCrop first and then
        // RoundedCorners, so the corners are cut on the already cropped image. The same corner-5
        // drawable serves as the placeholder, the fallback for a null model and the error image.
        requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(itemView.getContext(), 5f))).placeholder(R.drawable.qj_common_img_default_corner_5).fallback(R.drawable.qj_common_img_default_corner_5).error(R.drawable.qj_common_img_default_corner_5);
        videoTitle.setText(item.getTitle());
        videoAuthor.setText(item.getSource());
        tvGtime.setText(CityCodeProvider.formatTime(item.getUpdate_time()));
        setOneImageLayoutParams178(videoImage, (int) ScreenUtils.dp2px(itemView.getContext(), 20));
        String image_url = item.getImage_url();
        // With no URL, no load starts, so the image view keeps whatever drawable it already had.
        if (image_url != null && !image_url.isEmpty()) {
            // One fixed substring in the URL is rewritten to another before loading; URLs without
            // it pass through unchanged.
            if (image_url.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                image_url = image_url.replace(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            Glide.with(itemView.getContext()).load(image_url).apply(requestOptions).into(videoImage);
        }
        // 时长（秒）格式化为 分:秒，不足两位补前缀
        int s = item.getDuration() % 60;
        // Example: 125 s gives s = 5 and m = (125 - 5) / 60 = 2, both under 10, so both get the
        // prefix. Minutes are not folded into hours, so 3700 s gives m = 61 and s = 40.
        int m = (item.getDuration() - s) / 60;
        String strMinutes;
        if (m < 10) strMinutes = StringDecoder.decode(new byte[] {}, new byte[] {}) + m;
        else strMinutes = m + "";
        String strSeconds;
        if (s < 10) strSeconds = StringDecoder.decode(new byte[] {}, new byte[] {}) + s;
        else strSeconds = s + "";
        tvTimes.setText(strMinutes + StringDecoder.decode(new byte[] {}, new byte[] {}) + strSeconds);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), ItemClickStats.getItemId(), StringDecoder.decode(new byte[] {}, new byte[] {}));
                // Statistics are recorded before the click action runs. The action gets true here,
                // where the three-picture holder passes false.
                itemClickActionTwo(item, v, true);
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

    // 图片宽度为屏宽减去边距，高宽比 386:680
    public void setOneImageLayoutParams178(View mImage, int margin) {
        if (mImage == null) return;
        // The cast requires layout params that extend MarginLayoutParams. Example: a 1080 px
        // screen with the 20 dp margin at density 3 (60 px) gives a width of 1020 and a height of
        // 1020 * 386 / 680 = 579.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mImage.getLayoutParams();
        int screenWidth = (int) (ScreenUtils.getScreenWidth(this.itemView.getContext()) - margin);
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth * 386 / 680;

        mImage.setLayoutParams(layoutParams);
    }
}
