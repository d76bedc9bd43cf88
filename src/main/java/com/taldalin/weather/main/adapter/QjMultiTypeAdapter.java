/*
 * Drives the RecyclerView of one city's weather page. Each CommItemBean in the list reports a view
 * type, and onCreateViewHolder maps that number to a CommItemHolder subclass built from its own
 * generated binding, with QjPlaceHolderHolder for every unmatched number. Binding runs only
 * through the payload overload, which first passes the cache flag and then the bean with its
 * payloads, so holders can tell a full bind from a partial refresh. The realtime and news holders
 * are kept in fields when created so the page can reach them later. The fragment callback is
 * handed to holders at creation, so it must be set before the list first creates them.
 */
package com.taldalin.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.taldalin.weather.databinding.QjItemHome45dayWeatherNewBinding;
import com.taldalin.weather.databinding.QjItemHomeSurroundingCityBinding;
import com.taldalin.weather.databinding.QjItemHomeWeatherListBinding;
import com.taldalin.weather.databinding.QjItemThreeDaysWeatherBinding;
import com.taldalin.weather.databinding.QjItemWeatherVideoBinding;
import com.taldalin.weather.databinding.QjLayoutItemHome15DayBinding;
import com.taldalin.weather.databinding.QjLayoutItemHome24Binding;
import com.taldalin.weather.databinding.QjLayoutItemHome24HourBinding;
import com.taldalin.weather.databinding.QjLayoutItemHomeAirQualityBinding;
import com.taldalin.weather.databinding.QjLayoutItemHomeBinding;
import com.taldalin.weather.databinding.QjLayoutItemHomeVideoBannerBinding;
import com.taldalin.weather.databinding.QjLayoutItemLivingBinding;
import com.taldalin.weather.databinding.QjLayoutItemPlaceHolderHolderBinding;
import com.taldalin.weather.databinding.QjLayoutItemWeatherChartBinding;
import com.taldalin.weather.databinding.QjqjItemHolderNewsCommonBinding;
import com.taldalin.weather.main.bean.item.QjDays45ItemBean;
import com.taldalin.weather.main.bean.item.QjHomeItemBean;
import com.taldalin.weather.main.holder.QjHomeItemHolder;
import com.taldalin.weather.main.holder.QjHomeThreeDaysHolder;
import com.taldalin.weather.main.holder.item.QjHome15DayHolder;
import com.taldalin.weather.main.holder.item.QjHome24HourHolder;
import com.taldalin.weather.main.holder.item.QjHome24HourHolder2;
import com.taldalin.weather.main.holder.item.QjHomeAirQualityHolder;
import com.taldalin.weather.main.holder.item.QjHomeDay45ItemHolderNew;
import com.taldalin.weather.main.holder.item.QjHomeVideoBannerItemHolder;
import com.taldalin.weather.main.holder.item.QjHomeWeatherListHolder;
import com.taldalin.weather.main.holder.item.QjLivingItemHolder;
import com.taldalin.weather.main.holder.item.QjHomeWeatherVideoHolder;
import com.taldalin.weather.main.holder.item.QjPlaceHolderHolder;
import com.taldalin.weather.main.holder.item.QjSurroundingCityItemHolder;
import com.taldalin.weather.main.holder.item.QjWeatherChartItemHolder;
import com.taldalin.weather.main.holder.item.QjWeatherComNewsItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentCallback;
import unnamed.StatisticCallback;

/**
 * The cards of one city's weather page: each item's view type picks its holder.
 * Ad and operation slots (ads answer no fill here) and cards whose parts are not built get an empty placeholder.
 */
public class QjMultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** Partial refresh kinds handed to the holders as payloads. */
    public enum PayloadType {
        REFRESH,
        REFRESH_DATA,
        REFRESH_AD,
        UPDATE,
        SWITCH_CITY,
        LOCATION,
        ATTACH,
        SATELLITE_OPENED,
        ZAN_UPDATE,
        PAYLOAD_ZAN_VIEW,
        HOURS_72,
        DAYS_15,
        TYPE_AIR_QUALITY_15_AQI,
        COLLAPSE,
        EXPAND,
        REAL_TIME,
        RAIN,
        VIDEO,
        NEARBY,
        NEWS_HOLDER,
        NEWS_COLLAPSED,
        NEWS_EXPANDED
    }

    /** The payloads the weather page sends. */
    public static final class Payload {
        /**
         * Only these eight kinds are exposed through Payload. The adapter itself uses other
         * PayloadType values directly: REFRESH_DATA in updateItemBeanData and NEWS_HOLDER in
         * notifyNewsItem.
         */
        public static final PayloadType REFRESH = PayloadType.REFRESH;
        public static final PayloadType REAL_TIME = PayloadType.REAL_TIME;
        public static final PayloadType RAIN = PayloadType.RAIN;
        public static final PayloadType VIDEO = PayloadType.VIDEO;
        public static final PayloadType NEARBY = PayloadType.NEARBY;
        public static final PayloadType NEWS_HOLDER = PayloadType.NEWS_HOLDER;
        public static final PayloadType NEWS_COLLAPSED = PayloadType.NEWS_COLLAPSED;
        public static final PayloadType NEWS_EXPANDED = PayloadType.NEWS_EXPANDED;

        private Payload() {
        }
    }

    /**
     * These numbers must equal what each bean's getViewType returns; for example
     * QjDaysThreeItemBean returns 13 (TYPE_DAYS_THREE) and QjHome15DayBean returns 11
     * (TYPE_DAY_15). Types without a case in onCreateViewHolder, such as TYPE_DAYS_45, TYPE_DAY_3
     * or TYPE_DAY_45, get the placeholder holder.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_DAYS_45 = 2;
    public static final int TYPE_HOURS_72 = 3;
    public static final int TYPE_WEATHER_VIDEO = 4;
    public static final int TYPE_LIVING = 5;
    public static final int TYPE_NEWS = 7;
    public static final int TYPE_HOUR_24 = 8;
    public static final int TYPE_DAY_3 = 9;
    public static final int TYPE_AIR_QUALITY = 10;
    public static final int TYPE_DAY_15 = 11;
    public static final int TYPE_DAYS_THREE = 13;
    public static final int TYPE_CHART = 16;
    public static final int TYPE_DAY_45 = 20;
    public static final int TYPE_VIDEO_BANNER = 41;
    public static final int TYPE_DAY_45_NEW = 21;
    public static final int TYPE_SURROUNDING = 22;
    public static final int TYPE_WEATHER_LIST = 23;

    private final Activity mActivity;
    private final Fragment mFragment;
    /**
     * Passed unchanged to the news holder when it is created.
     */
    private final String mCurrentFlag;
    /**
     * Stays null when no fragment is given; only the living card's holder receives it.
     */
    private Lifecycle mLifecycle;
    private List<CommItemBean> mList;
    /**
     * Set by replace and given to every holder before each bind, so a holder bound from cached
     * data knows it.
     */
    private boolean mIsCacheData;
    private FragmentCallback mCallback;
    private StatisticCallback mStatisticCallback;
    /**
     * Assigned each time a realtime holder is created, so it always points to the most recently
     * created one.
     */
    private QjHomeItemHolder mHomeItemHolder;
    /**
     * Assigned each time a news holder is created; the news accessors below do nothing or return
     * null until then.
     */
    private QjWeatherComNewsItemHolder mNewsItemHolder;

    public QjMultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, String currentFlag) {
        this.mActivity = activity;
        this.mFragment = fragment;
        // A null list is replaced by an empty one, so counting and lookups start from a valid
        // list.
        this.mList = list != null ? list : new ArrayList<>();
        this.mCurrentFlag = currentFlag;
        if (fragment != null) {
            mLifecycle = fragment.getLifecycle();
        }
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        this.mStatisticCallback = callback;
    }

    /**
     * Keeps the caller's list by reference and redraws every card. isCache reaches each holder on
     * its next bind through setIsCacheData.
     */
    public void replace(List<CommItemBean> data, boolean isCache) {
        this.mList = data != null ? data : new ArrayList<>();
        this.mIsCacheData = isCache;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions and null beans give 0. No case in onCreateViewHolder matches 0,
        // so such a slot gets the placeholder.
        if (position < 0 || mList == null || position >= mList.size()) {
            return 0;
        }
        CommItemBean itemBean = mList.get(position);
        return itemBean == null ? 0 : itemBean.getViewType();
    }

    public int getPosition(CommItemBean bean) {
        // Uses List.indexOf, so matching follows the bean's equals; the result is -1 when the bean
        // is absent.
        return mList == null ? -1 : mList.indexOf(bean);
    }

    /**
     * Returns the first position holding that view type, or -1; when two cards share a type, only
     * the first is ever found.
     */
    public int getPosition(int viewType) {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                CommItemBean bean = mList.get(i);
                if (bean != null && bean.getViewType() == viewType) {
                    return i;
                }
            }
        }
        return -1;
    }

    public QjHomeItemBean getHomeItemBean() {
        int position = getPosition(TYPE_HOME);
        // The cast expects the TYPE_HOME bean to be a QjHomeItemBean; the result is null when no
        // realtime card is in the list.
        return position < 0 ? null : (QjHomeItemBean) mList.get(position);
    }

    /** The realtime card's holder, once the list has made it. */
    public QjHomeItemHolder getHomeItemHolder() {
        return mHomeItemHolder;
    }

    /** Puts a freshly read item in place of the item of the same view type and redraws it. */
    public void updateItemBeanData(CommItemBean itemBean) {
        if (itemBean == null) {
            return;
        }
        // Only the first card of the same view type is replaced. If there is none, the new bean is
        // dropped and nothing is inserted.
        int position = getPosition(itemBean.getViewType());
        if (position < 0) {
            return;
        }
        // When a new 45-day bean arrives without day45List, the old bean's list is carried over,
        // so a partial update does not erase the days already held.
        if (itemBean instanceof QjDays45ItemBean && mList.get(position) instanceof QjDays45ItemBean) {
            QjDays45ItemBean old = (QjDays45ItemBean) mList.get(position);
            if (((QjDays45ItemBean) itemBean).day45List == null) {
                ((QjDays45ItemBean) itemBean).day45List = old.day45List;
            }
        }
        // The list is changed in place and only this row is notified, with REFRESH_DATA as
        // payload. RecyclerView passes that payload to the payload overload of onBindViewHolder,
        // so the holder can redraw just its data.
        mList.set(position, itemBean);
        notifyItemChanged(position, PayloadType.REFRESH_DATA);
    }

    public void notifyNewsItem() {
        // Nothing is sent when the page has no news card.
        int position = getPosition(TYPE_NEWS);
        if (position >= 0) {
            notifyItemChanged(position, PayloadType.NEWS_HOLDER);
        }
    }

    /** The state of the news card's channel tabs, as the page marks the news channel chosen. */
    public interface TabStatus {
        void setNewsSelected(boolean selected);
    }

    /** The news card's list, the child list of the page's nested scrolling. */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Null until the news holder has been created.
        return mNewsItemHolder == null ? null : mNewsItemHolder.getRecyclerView();
    }

    public TabStatus getCurrentTabStatus() {
        return null;
    }

    public void setNewsBackground(boolean isBackground) {
        // Does nothing until the news card has been created.
        if (mNewsItemHolder != null) {
            mNewsItemHolder.setNewsBackground(isBackground);
        }
    }

    public void startBanner(String areaCode) {
    }

    public void stopBanner(String areaCode) {
    }

    /**
     * Clears the callbacks so the adapter stops calling back into the page. Holders already
     * created keep the callback they were given at construction.
     */
    public void onDestroy() {
        mCallback = null;
        mStatisticCallback = null;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case builds one holder from its generated binding with attachToRoot false, because
        // RecyclerView attaches item views itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HOME:
                // Kept so that getHomeItemHolder can return it.
                mHomeItemHolder = new QjHomeItemHolder(QjLayoutItemHomeBinding.inflate(inflater, parent, false), mFragment, mCallback);
                return mHomeItemHolder;
            case TYPE_HOUR_24:
                return new QjHome24HourHolder2(QjLayoutItemHome24HourBinding.inflate(inflater, parent, false), mFragment, mCallback);
            case TYPE_AIR_QUALITY:
                return new QjHomeAirQualityHolder(QjLayoutItemHomeAirQualityBinding.inflate(inflater, parent, false), mFragment, mCallback);
            case TYPE_DAY_15:
                return new QjHome15DayHolder(QjLayoutItemHome15DayBinding.inflate(inflater, parent, false), mFragment, mCallback);
            case TYPE_LIVING:
                // The living holder takes the root view and the fragment lifecycle, which is null
                // when the adapter was given no fragment.
                return new QjLivingItemHolder(QjLayoutItemLivingBinding.inflate(inflater, parent, false).getRoot(), mLifecycle, false, false);
            case TYPE_DAYS_THREE:
                return new QjHomeThreeDaysHolder(QjItemThreeDaysWeatherBinding.inflate(inflater, parent, false));
            // The 3-day card (its adapter parses hidden colour strings) and the 45-day card (QjDays45ItemHolder: its
            // chart view QjDoubleLineChartView parses hidden colour strings when inflated) show the placeholder.
            case TYPE_HOURS_72:
                return new QjHome24HourHolder(QjLayoutItemHome24Binding.inflate(inflater, parent, false), mFragment, mCallback);
            case TYPE_CHART:
                return new QjWeatherChartItemHolder(QjLayoutItemWeatherChartBinding.inflate(inflater, parent, false), mFragment);
            case TYPE_VIDEO_BANNER:
                QjHomeVideoBannerItemHolder videoBanner = new QjHomeVideoBannerItemHolder(
                        QjLayoutItemHomeVideoBannerBinding.inflate(inflater, parent, false).getRoot());
                // The callback is set after construction and is the value mCallback holds at this
                // moment.
                videoBanner.setFragmentCallback(mCallback);
                return videoBanner;
            case TYPE_DAY_45_NEW:
                return new QjHomeDay45ItemHolderNew(QjItemHome45dayWeatherNewBinding.inflate(inflater, parent, false), mFragment);
            case TYPE_WEATHER_VIDEO:
                return new QjHomeWeatherVideoHolder(QjItemWeatherVideoBinding.inflate(inflater, parent, false));
            case TYPE_SURROUNDING:
                return new QjSurroundingCityItemHolder(QjItemHomeSurroundingCityBinding.inflate(inflater, parent, false));
            case TYPE_WEATHER_LIST:
                return new QjHomeWeatherListHolder(QjItemHomeWeatherListBinding.inflate(inflater, parent, false));
            case TYPE_NEWS:
                // Kept so getCurrentChildRecyclerView and setNewsBackground can reach it.
                mNewsItemHolder = new QjWeatherComNewsItemHolder(
                        QjqjItemHolderNewsCommonBinding.inflate(inflater, parent, false).getRoot(), mCurrentFlag, mFragment);
                mNewsItemHolder.setFragmentCallback(mCallback);
                return mNewsItemHolder;
            default:
                // Every unmatched view type, including 0, lands here.
                return new QjPlaceHolderHolder(QjLayoutItemPlaceHolderHolderBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // A position outside the current list is ignored rather than throwing.
        if (mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        // The cache flag goes in before bindData, so the holder already knows where the data came
        // from while it binds.
        holder.setIsCacheData(mIsCacheData);
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
        // Tells the page which card type has just come on screen; this is skipped once onDestroy
        // has cleared the callback.
        if (mCallback != null) {
            mCallback.onViewAttached(holder.itemView, holder.getItemViewType());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
