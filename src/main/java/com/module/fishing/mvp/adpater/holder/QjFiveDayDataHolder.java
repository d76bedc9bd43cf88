/*
 * Binds a row of day-by-day fishing data. Each bind keeps at most the first five info entries and
 * builds one fragment per entry into a ViewPager2. It also fills the suitability view from the
 * first entry, builds a tab strip with one title per page, and requests an ad into the ad frame.
 * Pager scroll and selection events go to the indicator, and a tab click moves the pager, so tabs
 * and pages stay in step. Selecting a tab updates the suitability view with that entry's index.
 * bindData must set the entry list before the pager, suitability and tab builders read it.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.customer.NewCommonNavigator;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjAnglingSiteInfoAdpater;
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;
import com.taldalin.tianqi.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.BaseView;
import unnamed.AdListener;
import unnamed.CurrentWeatherInfo;
import unnamed.DateFormatter;
import unnamed.DisplayUtils;
import unnamed.PagerIndicator;
import unnamed.PagerTitleView;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.ViewSlideAnimator;
import unnamed.WeatherManager;
import unnamed.WeatherResources;

public class QjFiveDayDataHolder extends QjAnglingSiteHolder {
    /**
     * Created on the first bind that reaches the pager builder, then reused through replace on
     * later binds.
     */
    public QjAnglingSiteInfoAdpater adpater = null;
    public MagicIndicator magicIndicator = null;
    public ViewPager2 viewpager = null;
    public NewCommonNavigator commonNavigator = null;
    public FragmentActivity mContext = null;
    public FrameLayout flyAd = null;

    public QjAnglingSiteInfoItems anglingSiteInfo = null;
    public String mDesc = "";
    public int mIndex = 0;
    public int selectedIndex = 0;
    public int currentScrollTab = 0;
    /**
     * Rebuilt on each bind. The same list object is passed to the pager adapter.
     */
    private final List<QjAnglingSiteFragment> mFragmentList = new ArrayList<>();
    public QjAnglingSiteBean.AnglingSiteBeanItem mAnglingSiteBean = null;
    /**
     * Starts empty. After a bind it holds either the bean's own list or a subList view of its
     * first five entries, and it is null when the bean has no info.
     */
    public List<QjAnglingSiteBean.Info> mAnglingSiteInfoItem = new ArrayList<>();

    public QjFiveDayDataHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        magicIndicator = itemView.findViewById(R.id.magicIndicator);
        viewpager = itemView.findViewById(R.id.viewpager);
        flyAd = itemView.findViewById(R.id.flyAd);
        anglingSiteInfo = itemView.findViewById(R.id.anglingSiteInfo);
        // Registered once per holder. It passes the pager's scroll offsets to the indicator so the
        // tab highlight follows swipes and programmatic page changes.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.c(position);
            }
        });

    }

    /**
     * Reads entry 0, so it needs at least one info entry. An empty list throws
     * IndexOutOfBoundsException, and a null list throws NullPointerException.
     */
    private void initAng() {
        //查询适宜度
        anglingSiteInfo.bind(mAnglingSiteBean, mAnglingSiteInfoItem.get(0).getDesc(), mAnglingSiteInfoItem.get(0).getIndex());
    }

    private void initMagicIndicator() {
        // A new navigator is built on every bind, so every tab view is inflated again from the
        // current entries.
        commonNavigator = new NewCommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new BaseView() {
            @Override
            public int getCount() {
                // The tab count equals the entry count, and therefore equals the pager's page
                // count.
                return mAnglingSiteInfoItem.size();
            }

            @Override
            public PagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final View tabView = LayoutInflater.from(context).inflate(R.layout.qj_angling_site_tab, null);
                final QjAnglingSiteBean.Info info = mAnglingSiteInfoItem.get(index);
                final TextView dateView = tabView.findViewById(R.id.tabDate);
                final ImageView iconView = tabView.findViewById(R.id.imgWeather);
                final TextView weatherView = tabView.findViewById(R.id.tabWeather);
                dateView.setText(DateFormatter.INSTANCE.formatRelativeDate(info.getDate()));
                weatherView.setText(WeatherResources.getWeatherText(info.getSkycons()));
                CurrentWeatherInfo currentWeatherInfo = WeatherManager.Companion.getInstance().getUser();
                // Defaults to the day icon when no current weather info is available.
                boolean isNight = false;
                if (null != currentWeatherInfo) {
                    isNight = currentWeatherInfo.isNight();
                }
                final Drawable icon = WeatherResources.getWeatherBackground(mContext, info.getSkycons(), isNight);
                Glide.with(context).load(icon).into(iconView);
                // The screen width loses n+1 gaps of 8dp and is split evenly over the n tabs. For
                // example, at 1080px wide with 8dp equal to 24px and 5 entries: 1080 - 24*6 = 936,
                // then 936 / 5 = 187px per tab (integer division).
                int width = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dp2px(mContext, 8) * (mAnglingSiteInfoItem.size() + 1);
                int leftMar = DisplayUtils.dp2px(mContext, 5);
                int rightMar = DisplayUtils.dp2px(mContext, 5);
                // The first tab gets the wider 8dp margin on its left and the last tab gets it on
                // its right; middle tabs use 5dp on both sides. With a single entry, index 0 is
                // also the last index, so this branch wins and gives 5dp left and 8dp right.
                if (index == mAnglingSiteInfoItem.size() - 1) {
                    leftMar = DisplayUtils.dp2px(mContext, 5);
                    rightMar = DisplayUtils.dp2px(mContext, 8);
                } else if (index == 0) {
                    leftMar = DisplayUtils.dp2px(mContext, 8);
                    rightMar = DisplayUtils.dp2px(mContext, 5);
                }
                width = width / mAnglingSiteInfoItem.size();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(leftMar, 0, rightMar, 0);
                commonPagerTitleView.setContentView(tabView, layoutParams);
                // Deselection removes the tab background and dims the date and icon to 0.4 and the
                // weather text to 0.27. Selection restores the background and full opacity and
                // refreshes suitability for that entry.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {


                    @Override
                    public void onDeselected(int leavePosition, int totalPosition) {
                        tabView.setBackgroundDrawable(null);
                        dateView.setAlpha(0.4f);
                        iconView.setAlpha(0.4f);
                        weatherView.setAlpha(0.27f);
                    }

                    @Override
                    public void b(int enterPosition, int totalPosition, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int enterPosition, int totalPosition) {
                        tabView.setBackgroundDrawable(mContext.getDrawable(R.drawable.qj_bg_angling_site_tab));
                        //更新适宜度
                        anglingSiteInfo.updateSuitable(mAnglingSiteInfoItem.get(enterPosition).getIndex());
                        dateView.setAlpha(1f);
                        iconView.setAlpha(1f);
                        weatherView.setAlpha(1f);

                    }

                    @Override
                    public void c(int leavePosition, int totalPosition, float leavePercent, boolean leftToRight) {

                    }

                });
                // The click is reported to the tracker before the tab is switched.
                commonPagerTitleView.setOnClickListener(view -> {
                    Tracker.onClick(view);
                    selectTab(index, view);
                });
                return commonPagerTitleView;
            }

            private void selectTab(int index, View view) {
                selectedIndex = index;
                // Jumps without smooth scrolling. The pager's page-change callback then keeps the
                // indicator in step.
                viewpager.setCurrentItem(index, false);

            }

            @Override
            public PagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected tab's background alone marks the selection.
                return null;
            }


        });
        magicIndicator.setNavigator(commonNavigator);

    }

    private void initViewPage() {

        // Without a bean, the pager keeps its previous fragments and adapter.
        if (mAnglingSiteBean == null) {
            return;
        }
        mFragmentList.clear();
        for (QjAnglingSiteBean.Info info : mAnglingSiteInfoItem) {
            QjAnglingSiteFragment anglingSiteFragment = QjAnglingSiteFragment.Companion.newInstance(info);
            mFragmentList.add(anglingSiteFragment);
        }
        // setAdapter runs on every bind, so the pager restarts from the current fragment list even
        // when the adapter object is reused.
        if (adpater == null) {
            adpater = new QjAnglingSiteInfoAdpater(mContext, mFragmentList);
        } else {
            adpater.replace(mFragmentList);
        }
        viewpager.setAdapter(adpater);
    }


    private void requestAd(String pos) {
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity(mContext)
                .setAdPosition(pos);
        OsAdLibService adControlService = ServiceLocator2.getInstance().get(OsAdLibService.class);
        // When no ad service is available, the ad frame is left as it is.
        if (adControlService == null) {
            return;
        }
        adControlService.loadAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                // The frame is cleared before the new ad view is added, so it holds at most one
                // ad. A result with no view leaves the frame untouched.
                if (flyAd != null && adModel != null && adModel.getAdView() != null) {
                    flyAd.removeAllViews();
                    flyAd.setVisibility(View.VISIBLE);
                    flyAd.addView(adModel.getAdView());
                    ViewSlideAnimator.showWithDefaults(flyAd);
                }
            }

            @Override
            public void onAdError(OsAdCommModel model, int errorCode, String msg) {
                //特定广告源不处理
                if (model != null && TextUtils.equals(model.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                // Errors from any other source hide the ad frame at once, with no animation.
                if (flyAd != null) {
                    flyAd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartActivity(OsAdCommModel adModel, String eventName, String value, String field) {
                AdListener.super.onStartActivity(adModel, eventName, value, field);
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {

            }

            @Override
            public void onAdNext(OsAdCommModel adModel) {
                AdListener.super.onAdNext(adModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adModel) {
                AdListener.super.onAdVideoComplete(adModel);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adModel) {
                AdListener.super.onImageLoadEnd(adModel);
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adModel) {
                AdListener.super.onAdAnimShowNext(adModel);
            }

            @Override
            public void onAdClose(OsAdCommModel model) {
                //特定广告源不处理
                if (model != null && TextUtils.equals(model.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                // A close from any other source hides the frame with the default animation.
                ViewSlideAnimator.hideWithDefaults(flyAd);
            }





        });

    }

    @Override
    public void bindData(Object item, List<Object> payloads) {
        super.bindData(item, payloads);
        // The cast requires the bound item to be an AnglingSiteBeanItem, or a ClassCastException
        // is thrown.
        mAnglingSiteBean = (QjAnglingSiteBean.AnglingSiteBeanItem) item;
        // Caps the entries at five, matching the tab strip and pager. A list of 7 keeps indexes 0
        // to 4, and a list of 3 is used whole.
        if (mAnglingSiteBean.getInfo() != null && mAnglingSiteBean.getInfo().size() > 5) {
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo().subList(0, 5);
        } else {
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo();
        }
        // The entry list must be set first, because all three builders read it.
        initViewPage();
        initAng();
        initMagicIndicator();
        // An ad is requested on every bind, so each rebind loads a new ad into the frame.
        requestAd(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    /**
     * Lets the adapter show or hide the ad frame from outside, separate from the ad load
     * callbacks.
     */
    public void setAdViewVis(int visi) {
        flyAd.setVisibility(visi);

    }

    /**
     * Passes the fragment to the parent holder. Unlike the other constructor, it sets no context
     * and looks up no child views.
     */
    public QjFiveDayDataHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

}
