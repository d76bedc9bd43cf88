/*
 * Feeds a RecyclerView banner from a list of wrappers that each hold either a video or an ad.
 * getItemViewType reads each wrapper's type, onCreateViewHolder picks the video or ad layout for
 * it, and onBindViewHolder fills the holder. Video items get a rounded cover image and a click
 * that reports their bean, and ad items get the click listener and their InfoStreamAd. The list
 * passed in is kept by reference and refilled in place by replaceData.
 */
package com.taldalin.weather.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.applog.tracker.Tracker;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;
import com.taldalin.weather.business.video.bean.QjWeatherVideoBean;
import com.taldalin.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.taldalin.weather.main.banner.holder.QjAdHolder;
import com.taldalin.weather.main.banner.holder.QjVideoImageHolder;

import java.util.List;

import unnamed.DisplayUtils;
import unnamed.Logger3;
import unnamed.StringDecoder;

public class QjHomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list object the constructor received; replaceData clears and refills it
     * rather than replacing it.
     */
    public List<QjWeatherVideoEntityWrapper> dataList;
    private final RequestOptions requestOptions;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the last ad holder built by onCreateViewHolder; a later ad holder overwrites it.
     */
    public QjAdHolder adHolder;

    public interface OnItemClickListener {
        void onVideoClick(QjWeatherVideoBean bean);

        void onAdClose();
    }

    public QjHomeVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> dataList, Activity activity) {
        mActivity = activity;
        this.dataList = dataList;
        // CenterCrop runs before RoundedCorners, so the 8dp corners are cut from the cropped
        // bitmap; loading, null and failed images all show the same color.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtils.dipToPx(activity, 8.0F)))
                .placeholder(R.color.ddColor)
                .fallback(R.color.ddColor)
                .error(R.color.ddColor);
    }

    public QjWeatherVideoEntityWrapper getData(int position) {
        // Returns null for positions at or past the end, which getItemViewType turns into view
        // type 0.
        if (dataList != null && position < dataList.size()) {
            return dataList.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        QjWeatherVideoEntityWrapper wrapper = getData(position);
        return wrapper == null ? 0 : wrapper.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        // Skips positions outside the current list, for example a stale position after the list
        // shrank.
        if (dataList == null || position >= dataList.size()) return;

        QjWeatherVideoEntityWrapper wrapper = dataList.get(position);
        // Video holders need wrapper.videoBean set; its cover loads through Glide with the
        // application context, so the load is not tied to the activity's lifecycle.
        if (holder.getItemViewType() == QjWeatherVideoEntityWrapper.TYPE_VIDEO) {
            QjVideoImageHolder holder1 = (QjVideoImageHolder) holder;
            // The click listener captures the wrapper from this bind, and rebinding a recycled
            // holder replaces it. mOnItemClickListener is read at click time, so a listener set
            // after binding still receives clicks.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVideoClick(wrapper.videoBean);
                    }
                }
            });
            //加载视频封面
            Glide.with(QjMainApp.getContext())
                    .load(wrapper.videoBean.videoCover)
                    .apply(requestOptions)
                    .into(holder1.imageCover);
        } else {
            // Binding only stores the listener and the ad on the holder; the ad is requested later
            // through the holder's setAdData.
            QjAdHolder adHolder = (QjAdHolder) holder;
            adHolder.setOnAdCloseListener(wrapper.infoStreamAd, mOnItemClickListener);
            adHolder.setInfoStreamAd(wrapper.infoStreamAd);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == QjWeatherVideoEntityWrapper.TYPE_VIDEO) {
            return new QjVideoImageHolder(
                    LayoutInflater.from(parent.getContext()).
                            inflate(
                                    R.layout.qj_layout_banner_item_view,
                                    parent,
                                    false
                            )
            );
        } else if (viewType == QjWeatherVideoEntityWrapper.TYPE_AD) {
            adHolder = new QjAdHolder(
                    LayoutInflater.from(parent.getContext()).
                            inflate(
                                    R.layout.qj_layout_banner_item_view_ad,
                                    parent,
                                    false
                            ), mActivity);
            Logger3.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());
            return adHolder;
        } else {
            // Any view type other than video or ad falls back to the video layout, so an
            // unexpected type still gets a holder.
            return new QjVideoImageHolder(
                    LayoutInflater.from(parent.getContext()).
                            inflate(
                                    R.layout.qj_layout_banner_item_view,
                                    parent,
                                    false
                            )
            );
        }
    }

    public void replaceData(List<QjWeatherVideoEntityWrapper> data) {
        // A null argument, or a null list from the constructor, leaves the data untouched and
        // sends no change notification.
        if (data == null || dataList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(data);
        // Uses a full refresh because the whole content of the list may differ.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Passed to each ad holder, which hands it to the ad request parameters.
     */
    private final Activity mActivity;
}
