/*
 * Turns a list of detail items into cards. getItemViewType reads each item's own view type, and
 * onCreateViewHolder turns type 1 into the 15-day weather holder and every other type into a
 * placeholder. The payload-aware onBindViewHolder hands the item and any partial-refresh payloads
 * to the holder. The list is the caller's own, kept by reference, and the typed getters scan it
 * for the first item of a given class. An optional FragmentCallback hears of every card attached
 * to the window.
 */
package com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.taldalin.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.taldalin.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.taldalin.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.taldalin.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.taldalin.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15WeatherItemHolder;
import com.taldalin.weather.databinding.QjLayoutItemDetail15WeatherBinding;
import com.taldalin.weather.databinding.QjLayoutItemPlaceHolderHolderBinding;
import com.taldalin.weather.main.holder.item.QjPlaceHolderHolder;

import java.util.List;

import unnamed.FragmentCallback;

/**
 * The cards of a day's weather detail page (and, through its subclass, of the air quality page): each item's
 * view type picks its holder; types whose holders are not built get an empty placeholder.
 */
public class QjWeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /** Partial refresh of the detail cards. */
    public enum ViewType { HOUR24, AQI, WEATHER }

    /** Partial refresh of the air quality cards. */
    public enum PayloadType { HOURS_72, DAYS_15, TYPE_AIR_QUALITY_15_AQI }

    public enum ItemType { HOUR_24 }

    public enum WeatherDetailEnum { POSITION, HEALTH }

    /** Partial refresh of the weather index cards. */
    public enum DetailType { H24_WEATHER_INDEX, D15_WEATHER_INDEX }

    /** The news card's tab state (no news card on these pages). */
    public interface TabStatus {
        void setNewsVisible(boolean visible);
    }

    protected final Activity mActivity;
    protected final Fragment mFragment;
    /**
     * Held by reference, so items the owner adds or replaces appear only after it calls one of the
     * notify methods. A null list reads as empty in every method below.
     */
    protected final List<? extends CommItemBean> mList;
    /**
     * Optional. It is set after construction through setFragmentCallback and read on each attach,
     * so a later set takes effect for the next attached card.
     */
    protected FragmentCallback mCallback;

    public QjWeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> list) {
        this.mActivity = activity;
        this.mFragment = fragment;
        this.mList = list;
    }

    public void setFragmentCallback(FragmentCallback callback) {
        this.mCallback = callback;
    }

    public com.comm.widget.recyclerview.ChildRecyclerView getCurrentChildRecyclerView() {
        return null;
    }

    public TabStatus getCurrentTabStatus() {
        return null;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list, a position outside it or a null item all give type 0, which
        // onCreateViewHolder turns into a placeholder. For example, position 3 of a two-item list
        // gives 0.
        CommItemBean bean = mList == null || position < 0 || position >= mList.size() ? null : mList.get(position);
        return bean == null ? 0 : bean.getViewType();
    }

    public int getPosition(CommItemBean bean) {
        // indexOf compares with equals, so the first equal item wins. The result is -1 when the
        // item is absent or the list is null.
        return mList == null ? -1 : mList.indexOf(bean);
    }

    /**
     * Scans the list in order and returns the first item that is an instance of type, subclasses
     * included. It returns null when the list is null or holds no such item. With two beans of the
     * same class, only the earlier one is ever returned.
     */
    private <T> T findItem(Class<T> type) {
        if (mList != null) {
            for (CommItemBean bean : mList) {
                if (type.isInstance(bean)) {
                    return type.cast(bean);
                }
            }
        }
        return null;
    }

    public QjAirQualityPositionBean getPositionItemBean() {
        return findItem(QjAirQualityPositionBean.class);
    }

    public QjAirQualityHealthBean getHealthItemBean() {
        return findItem(QjAirQualityHealthBean.class);
    }

    public QjAirQuality24HoursBean get24HoursItemBean() {
        return findItem(QjAirQuality24HoursBean.class);
    }

    public QjAirQuality15DaysAqiBean get15DaysItemBean() {
        return findItem(QjAirQuality15DaysAqiBean.class);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only view type 1 has a real holder here. Any other value, including the 0 given to
        // missing items, falls through to the placeholder.
        if (viewType == 1) {
            return new QjDetail15WeatherItemHolder(QjLayoutItemDetail15WeatherBinding.inflate(inflater, parent, false));
        }
        return new QjPlaceHolderHolder(QjLayoutItemPlaceHolderHolderBinding.inflate(inflater, parent, false));
    }

    /**
     * Left empty because RecyclerView binds through the three-argument overload below. That
     * overload handles both full binds, with an empty payload list, and partial ones.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Skips stale positions instead of throwing, for instance when a bind arrives after the
        // list shrank.
        if (mList == null || position < 0 || position >= mList.size()) {
            return;
        }
        // The holder gets the whole payload list. An empty list means a full bind; otherwise it
        // holds the values passed with notifyItemChanged.
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs each time a card is attached, so a card scrolled out and back in is reported again,
        // with its view type as the second argument.
        if (mCallback != null) {
            mCallback.onViewAttached(holder.itemView, holder.getItemViewType());
        }
    }
}
