/*
 * Home-screen card that shows a 45-day forecast either as a paged list or as a chart, with a
 * toggle between the two. bindData runs initView only when the bean is flagged for refresh and the
 * bind carries no payload. initView splits the days into pages of five inside a banner pager.
 * While ads should show, the pager holds only the first page and an ad page. Watching an ad, or an
 * ad event arriving through EventBus, restores the full pages or the unlocked chart. The area code
 * and city name stored during bind go into the banner adapter and from there into day-detail
 * navigation.
 */
package com.taldalin.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.service.fortyfive.FortyFiveDaysService;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.taldalin.tianqi.R;
import com.taldalin.weather.databinding.QjItemFifteenWeatherChart2Binding;
import com.taldalin.weather.main.adapter.QjHomeRvWeatherInnerAdapter;
import com.taldalin.weather.main.bean.item.QjDays45ItemBean;
import com.taldalin.weather.widget.QjVp45AdView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AdDialogController2;
import unnamed.AdOperationRouter;
import unnamed.AdViewHolder2;
import unnamed.ClickFilter;
import unnamed.DisplayUtils;
import unnamed.FeatureSwitch;
import unnamed.ServiceLocator2;
import unnamed.StringDecoder;
import unnamed.TemperatureItem;

public class QjDays45ItemHolder extends CommItemHolder<QjDays45ItemBean> {
    /**
     * Page types for WeatherPage. getLayoutId compares against the literal 1, which equals
     * TYPE_AD.
     */
    public static final int TYPE_WEATHER = 0;
    public static final int TYPE_AD = 1;
    private final FortyFiveDaysService fortyFiveDaysService = ServiceLocator2.getInstance().getService(FortyFiveDaysService.class);


    private final QjHomeRvWeatherInnerAdapter adapter = null;
    /**
     * Stays set across rebinds, so a refreshed card keeps the list or chart mode the user last
     * picked. The list is the default.
     */
    private boolean isListChecked = true;
    private ArrayList<D45WeatherX> nowDays16Entity = null;
    private String areaCode = null;
    private String cityName = null;
    private BannerViewPager pagerRecyclerView;
    /**
     * Copy of the current days that page slicing reads. It is cleared and refilled on every
     * initView.
     */
    private final List<D45WeatherX> innerList = new ArrayList<>();
    /**
     * All pages of five days. The pager may show only a trimmed version of it (see
     * getWeatherList).
     */
    public List<WeatherPage> totalWeatherList = new ArrayList<>();
    private AdViewHolder2 textChainAdCommonHelper;

    /**
     * The holder registers itself with the default EventBus here, which is what routes
     * HomeDay45AdClickEvent to onAdCloseListener.
     */
    public QjDays45ItemHolder(@NonNull QjItemFifteenWeatherChart2Binding viewBinding) {
        super(viewBinding.getRoot());
        this.mWeatherChartBinding = viewBinding;
        this.isFastLoad = true;
        this.textChainAdCommonHelper = new AdViewHolder2();
        EventBus.getDefault().register(this);
    }

    private QjItemFifteenWeatherChart2Binding mWeatherChartBinding;
    private boolean isFastLoad;

    public QjDays45ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }


    private QjHomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> list) {
        return new QjHomeRvWeatherInnerAdapter(list, mContext);
    }

    public void initView(QjDays45ItemBean bean) {
        nowDays16Entity = bean.day45List;
        // Fewer than five days is not enough for one full page, so the whole card is hidden
        // instead.
        if (nowDays16Entity == null || nowDays16Entity.size() < 5) {
            setViewGone(mWeatherChartBinding.llHomeFifteenRoot);
        } else {
            if (FeatureSwitch.isNormalMode()) {
                setNormalBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
            } else {
                mWeatherChartBinding.llHomeFifteenRoot.setVisibility(View.VISIBLE);
                setTabBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
            }

            innerList.clear();
            innerList.addAll(nowDays16Entity);

            // A final local copy lets the switch lambda see the list that was current when this
            // listener was set.
            final ArrayList<D45WeatherX> day45List = nowDays16Entity;
            //设置list样式
            mWeatherChartBinding.switchView.setOnChangeListener(integer -> {
                // Value 0 selects list mode. Any other value shows the chart and refreshes it,
                // passing !isShowAd() as its first argument.
                if (integer == 0) {
                    isListChecked = true;
                    mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                    mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
                    QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{},new byte[]{}),"");
                } else {
                    isListChecked = false;
                    mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                    mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                    mWeatherChartBinding.layoutChart.updateForecast(!isShowAd(), day45List);
                    QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{},new byte[]{}),"");
                }
                return null;
            });
            // Reapplies the remembered mode on rebind. Without this, a refresh could show both
            // layouts or the wrong one.
            if (isListChecked) {
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
            } else {
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.updateForecast(!isShowAd(), nowDays16Entity);
            }
            // The chart's look-ad request shows an ad with two callbacks. The first reveals the
            // chart and redraws it. The second opens the 45-day page instead.
            mWeatherChartBinding.layoutChart.setOnLookAdOsAdListener(() -> {
                AdDialogController2.INSTANCE.showAd((Activity) mContext, () -> {
                    mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                    mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                    mWeatherChartBinding.layoutChart.updateForecast(!isShowAd(), nowDays16Entity);
                    return null;
                }, () -> {
                    turnToFortyFiveDaysPage(mContext);
                    return null;
                });
                return null;
            });
            ViewGroup counterWeatherView = provideTopWeatherView(mContext, new TemperatureItem(bean.rainInfo, bean.tempMax, bean.tempMin, 1));
            // The container is emptied first so repeated initView calls don't stack one top view
            // per refresh.
            mWeatherChartBinding.layoutBottomContainer.removeAllViews();
            mWeatherChartBinding.layoutBottomContainer.addView(counterWeatherView);

            //初始化banner
            initBannerAdapter();
        }
    }


    /**
     * Trims only when isShowAd is false and there are at least two pages. The result is the first
     * page followed by an empty ad page. With 3 pages that gives [page0, ad]. With 1 page the list
     * is returned unchanged. Otherwise the shared list itself is returned, not a copy.
     */
    private List<WeatherPage> getWeatherList(boolean isShowAd) {
        List<WeatherPage> temp = totalWeatherList;
        if (!isShowAd && temp.size() >= 2) {
            List<WeatherPage> list = new ArrayList<>(temp.subList(0, 1));
            list.add(new WeatherPage(TYPE_AD, null));
            temp = list;
        }
        return temp;
    }

    /**
     * Rebuilds totalWeatherList from innerList on every call, so pages never pile up across
     * refreshes.
     */
    private void initBannerAdapter() {
        totalWeatherList.clear();
        // Steps in fives. With 12 days the slices are [0,5), [5,10) and [10,12), and then i
        // becomes min(12,15) = 12 and the loop ends. Each page is a subList view of innerList.
        for (int i = 0; i < innerList.size(); i = Math.min(innerList.size(), i + 5)) {
            int endIndex = Math.min(innerList.size(), i + 5);
            WeatherPage page = new WeatherPage(TYPE_WEATHER, innerList.subList(i, endIndex));
            totalWeatherList.add(page);
        }
        // Passes !isShowAd(), so whenever ads should show the pager starts with the trimmed
        // first-page-plus-ad list.
        List<WeatherPage> outList = getWeatherList(!isShowAd());
        pagerRecyclerView = mWeatherChartBinding.pagerRecyclerView;
        // The adapter captures areaCode and cityName now, so bindData must set them before
        // initView runs. Paging is manual, without looping, and the indicator is sized in dp.
        pagerRecyclerView.setAdapter(new WeatherBannerAdapter(areaCode, cityName))
                .setAutoPlay(false)
                .setCanLoop(false)
                .setIndicatorView(mWeatherChartBinding.indicatorView)

                .setIndicatorSliderWidth(DisplayUtils.dp2px(mContext, 6f), DisplayUtils.dp2px(mContext, 9f))
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DisplayUtils.dp2px(mContext, 4f))
                .setIndicatorHeight(DisplayUtils.dp2px(mContext, 6f))
                .setIndicatorSliderColor(ContextCompat.getColor(mContext, R.color.white_30), ContextCompat.getColor(mContext, R.color.color_ffffff))
                .create(outList);
    }

    private boolean isShowAd() {
        return AdDialogController2.INSTANCE.shouldShowAd();
    }

    /**
     * A missing service or item gives an empty LinearLayout, so the caller can always add the
     * result.
     */
    private ViewGroup provideTopWeatherView(Context inContext, TemperatureItem temperatureItem) {
        if (temperatureItem != null && fortyFiveDaysService != null) {
            ViewGroup viewGroup = fortyFiveDaysService.createTopWeatherView(inContext, temperatureItem, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            // The service may return a view that is still attached elsewhere. Android does not
            // allow a view two parents, so it is detached before being added to the container.
            ViewGroup parent = (ViewGroup) viewGroup.getParent();
            if (parent != null) {
                parent.removeView(viewGroup);
            }
            return viewGroup;
        }
        return new LinearLayout(inContext);
    }

    public class WeatherBannerAdapter extends BaseBannerAdapter<WeatherPage> {
        public final String areaCode;
        public final String cityName;

        public WeatherBannerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        /**
         * Ad pages hook the ad view's callback so that finishing an ad refreshes the banner with
         * every page, and the other outcome opens the 45-day page. Weather pages get a new
         * vertical list and adapter for their days on each bind.
         */
        @Override
        public void bindData(BaseViewHolder<WeatherPage> holder, WeatherPage data, int position, int pageSize) {
            if (getViewType(position) == TYPE_AD) {
                View view = holder.findViewById(R.id.vp_ad_days);
                if (view instanceof QjVp45AdView) {
                    ((QjVp45AdView) view).setCallback(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AdDialogController2.INSTANCE.showAd((Activity) mContext, () -> {
                                refreshBanner();
                                return null;
                            }, () -> {
                                turnToFortyFiveDaysPage(mContext);
                                return null;
                            });
                            return null;
                        }
                    });
                }
            } else {
                RecyclerView recyclerView = holder.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                QjHomeRvWeatherInnerAdapter innerAdapter = getAdapter(data.getDays());
                recyclerView.setAdapter(innerAdapter);
                innerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        handleItemClick(innerAdapter, view, position);
                    }
                });
            }

        }

        public final void handleItemClick(QjHomeRvWeatherInnerAdapter adapter, View view, int position) {
            List<D45WeatherX> daysBeans = adapter.getData();
            // Ignores positions outside the adapter's current data. Only taps on R.id.ll_item,
            // past the fast-click filter, open the detail page and log the day and position.
            if (!daysBeans.isEmpty() && position < daysBeans.size()) {
                D45WeatherX weatherDay = daysBeans.get(position);
                if (view.getId() == R.id.ll_item) {
                    if (ClickFilter.isFastClick()) {
                        return;
                    }
                    AdOperationRouter.openDayDetail(getContext(), areaCode,
                            cityName, weatherDay.getDateStr());
                    QjStatisticHelper.day15Click(weatherDay.getCurrentDateForNormal(),"" + position);
                }
            }
        }

        /**
         * Swaps the trimmed pager content for every page in totalWeatherList, unlocking the rest
         * after an ad.
         */
        public final void refreshBanner() {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(totalWeatherList);
            }
        }

        /**
         * Reads the type from the page at this position, so an ad page gets the ad layout.
         */
        @Override
        public int getViewType(int position) {
            return mList.get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            if (viewType == 1) {
                return R.layout.qj_weather_item_days45_ad;
            } else {
                return R.layout.qj_weather_item_days45_normal;
            }
        }
    }

    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent event) {
        boolean isAddClose = event.isAdClose();
        // The event's close flag picks the pages to show: true gives every page, false gives the
        // trimmed ad list. In chart mode the same flag is also passed to updateForecast.
        List<WeatherPage> outList = getWeatherList(isAddClose);
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(outList);
            }
        } else {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(outList);
            }
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.updateForecast(isAddClose, nowDays16Entity);
        }
    }


    @Override
    public void bindData(QjDays45ItemBean bean, List<Object> payload) {
        super.bindData(bean, payload);
        // The refresh flag is consumed here, so later binds of the same bean skip the rebuild
        // until the flag is set again.
        if (bean != null && bean.refresh) {
            bean.refresh = false;
            ArrayList<D45WeatherX> nowWeatherList = bean.day45List;
            if (nowWeatherList != null && !nowWeatherList.isEmpty()) {
                // Binds that carry a payload are partial updates and do not rebuild the card or
                // log a show event.
                if (payload == null || payload.isEmpty()) {

                    this.areaCode = bean.areaCode;
                    this.cityName = bean.cityName;
                    initView(bean);
                    QjEventBean eventBean = new QjEventBean();
                    eventBean.eventCode = StringDecoder.decode(new byte[]{},new byte[]{});
                    eventBean.pageId = StringDecoder.decode(new byte[]{},new byte[]{});
                    QjStatistic.onShow(eventBean);
                    if (isFastLoad) {
                        isFastLoad = false;
                    }
                }
            }
        }
    }

    /**
     * Looks the service up again at call time and does nothing if it is unavailable.
     */
    private void turnToFortyFiveDaysPage(Context context) {
        FortyFiveDaysService fortyFiveDaysService = ServiceLocator2.getInstance().getService(FortyFiveDaysService.class);
        if (fortyFiveDaysService != null) {
            fortyFiveDaysService.openFortyFiveDays(context, StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * One banner page: up to five days with type TYPE_WEATHER, or null days with type TYPE_AD.
     */
    public static class WeatherPage {
        public List<D45WeatherX> days;
        public int type; //默认为0，广告为1


        public WeatherPage(int type, List<D45WeatherX> days) {
            this.type = type;
            this.days = days;

        }

        public int getType() {
            return type;
        }

        public List<D45WeatherX> getDays() {
            return days;
        }
    }
}
