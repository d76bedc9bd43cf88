/*
 * A LinearLayout that inflates a fishing-site card into itself and fills it from one site bean.
 * The constructor calls init, which keeps the context and the inflated root. bind then looks up
 * the card's views and sets the name, distance and address text. It hands the image list to
 * initBanner and colours the suitability badge through updateSuitable. It shows a navigation
 * button only when MapExtras yields a non-empty map; tapping it records a click statistic and
 * opens MapNavigator at the site's coordinates. updateSuitable needs bind to have looked up
 * suitableText first.
 */
package com.module.fishing.mvp.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjBannerTopAdapter;
import com.zhpan.bannerview.BannerViewPager;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.MapExtras;
import unnamed.MapNavigator;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * 钓鱼信息列表item
 */
public class QjAnglingSiteInfoItems extends LinearLayout {
    public Context context;
    public View rootView;
    /**
     * Assigned in bind; while it is still null, updateSuitable returns without doing anything.
     */
    public TextView suitableText;
    public final List<String> bannerList = new ArrayList<>();
    /**
     * Passed to MapExtras.toMap in bind; the size of the map that comes back decides whether
     * navigation is offered.
     */
    public final String[] extras = {};

    public QjAnglingSiteInfoItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Logs the tap with Tracker and the fishing-click statistic, then navigates to the item's
     * latitude, longitude and name only when the map captured in bind has entries; a null or empty
     * map means the tap only logs.
     */
    private void navigate(Map map, QjAnglingSiteBean.AnglingSiteBeanItem item, View view) {
        Tracker.onClick(view);
        QjStatisticHelper.fishClick(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (map != null && map.size() > 0) {
            MapNavigator.navigate(context, map, item.getLatitude(), item.getLongitude(), item.getName());
        }
    }

    /**
     * A null or empty list becomes a single empty entry, so the banner always has one page; for
     * example, no image URLs gives one blank slide. In the empty case the entry is added to the
     * caller's own list.
     */
    public final void initBanner(List<String> banners) {
        if (banners == null) {
            banners = new ArrayList<>();
        }

        if (banners.size() == 0) {
            banners.add("");
        }

        BannerViewPager mBannerViewPager = rootView.findViewById(R.id.bannerViewPager);

        int normalWidth = (int) (context.getResources().getDimension(R.dimen.anglig_top_banner_normal_indicator_width));
        int selectWidth = (int) ((context.getResources().getDimension(R.dimen.anglig_top_banner_selected_indicator_width)));
        int indicatorSpace = (int) ((context.getResources().getDimension(R.dimen.anglig_top_banner_indicator_space)));

        // Sets auto-play, the normal and selected slider widths, the two colours, the gap, the
        // gravity and 8dp right and bottom margins, then create hands the URL list to
        // QjBannerTopAdapter.
        mBannerViewPager.setAutoPlay(true)
                .setIndicatorStyle(4)
                .setIndicatorSliderWidth(normalWidth, selectWidth)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(
                        context.getResources().getColor(R.color.banner_normal_indicator_color),
                        context.getResources().getColor(R.color.banner_normal_select_color))
                .setIndicatorSliderGap(indicatorSpace)
                .setIndicatorGravity(0)
                .setIndicatorMargin(0, 0, (int) ScreenUtils.dpToPx(context, 8), (int) ScreenUtils.dpToPx(context, 8))
                .setAdapter(new QjBannerTopAdapter(context)).create(banners);
    }


    public void init(Context context) {
        this.context = context;
        // Because this view is passed as the root, the layout is attached to the card itself, and
        // later findViewById calls search its children.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.qj_angling_info_item, this);

    }

    /**
     * Looks up every child again on each call, so a card can be rebound to another item; init must
     * already have set rootView.
     */
    public void bind(@Nullable QjAnglingSiteBean.AnglingSiteBeanItem it, String adcode, int suitable) {
        TextView txtTitle = rootView.findViewById(R.id.txtTitle);
        suitableText = rootView.findViewById(R.id.suitable);
        TextView txtDisctance = rootView.findViewById(R.id.distance);
        TextView txtAddress = rootView.findViewById(R.id.adress);
        TextView txtNavigation = rootView.findViewById(R.id.txtNavigation);

        txtTitle.setText(it.getName());
        // The distance goes through String.format between a decoded prefix and suffix.
        txtDisctance.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), it.getDistance())
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        txtAddress.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + it.getAddress());

        initBanner(it.getImgUrl());

        // Runs after suitableText was found above, so the badge is updated rather than skipped.
        updateSuitable(suitable);

        // The click listener captures this same map, so the button's visibility and what a tap
        // does agree.
        Map map = MapExtras.toMap(context, extras);
        if (map != null && map.size() > 0) {
            txtNavigation.setVisibility(VISIBLE);
        } else {
            txtNavigation.setVisibility(GONE);
        }

        txtNavigation.setOnClickListener(v -> navigate(map, it, v));
    }

    /**
     * The background splits at 50, while the label falls into one of four bands: below 50, 50–69,
     * 70–79, and 80 or more. For example, 75 gets the 50-and-up background and the third label,
     * and 45 gets the other background and the first label.
     */
    public void updateSuitable(int suitable) {
        if (suitableText == null)
            return;

        if (suitable >= 50) {
            suitableText.setBackground(getResources().getDrawable(R.drawable.qj_bg_angling_desc_c364));
        } else {
            suitableText.setBackground(getResources().getDrawable(R.drawable.qj_bg_angling_desc_f66751));
        }
        String text = "";
        if (suitable < 50) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (suitable >= 50 && suitable < 70) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (suitable >= 70 && suitable < 80) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        suitableText.setText(text);
    }
}
