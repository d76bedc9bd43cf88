/*
 * Feeds a banner view with QjWeatherVideoEntityWrapper entries. Each page is a QjVideoImageHolder
 * inflated from the banner item layout, and binding loads the video's cover image into it with
 * Glide.
 */
package com.taldalin.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.taldalin.tianqi.R;
import com.taldalin.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.taldalin.weather.main.banner.holder.QjVideoImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** The home weather-video banner: one cover per video. */
public class QjVideoBannerAdapter extends BannerAdapter<QjWeatherVideoEntityWrapper, QjVideoImageHolder> {
    private final Activity mActivity;

    public QjVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> datas, Activity activity) {
        super(datas);
        mActivity = activity;
    }

    @Override
    public QjVideoImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view, parent, false));
    }

    @Override
    public void onBindView(QjVideoImageHolder holder, QjWeatherVideoEntityWrapper data, int position, int size) {
        // An entry with no wrapper or no video bean starts no load, so its holder keeps whatever
        // image it already showed.
        if (data != null && data.videoBean != null) {
            // Glide.with(itemView) ties the load to the lifecycle of the screen that contains the
            // view.
            Glide.with(holder.itemView).load(data.videoBean.videoCover).into(holder.imageCover);
        }
    }
}
