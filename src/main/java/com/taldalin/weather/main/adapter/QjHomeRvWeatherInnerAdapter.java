/*
 * Binds a list of D45WeatherX days into rows of one fixed item layout through BaseQuickAdapter.
 * The base class inflates the layout and calls convert once for each row it shows. Each row's
 * texts and icon come straight from the day object's own formatting methods, and the stored
 * Context is used only to resolve the weather icon drawable.
 */
package com.taldalin.weather.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.entity.D45WeatherX;
import com.taldalin.tianqi.R;

import java.util.List;

/** One page of the home 45-day card: a row per day (date, weather, temperatures); a tap on a row is a child click. */
public class QjHomeRvWeatherInnerAdapter extends BaseQuickAdapter<D45WeatherX, BaseViewHolder> {
    private final Context context;

    public QjHomeRvWeatherInnerAdapter(List<D45WeatherX> list, Context context) {
        super(R.layout.qj_vp_rv_weather_item, list);
        this.context = context;
        // Registering ll_item sends taps on it to the owner's child-click listener rather than to
        // the plain item-click listener.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, D45WeatherX item) {
        helper.setText(R.id.tv_date, item.getDateDesc(D45WeatherX.Companion.getTYPE_DATE_FORMAT_WEEK()));
        helper.setText(R.id.tv_dateinfo, item.getCurrentDateForNormal());
        helper.setText(R.id.tv_weather, item.getWeatherStatus(true));
        helper.setText(R.id.tv_wendu, item.getTempScopeValue());
        ((ImageView) helper.getView(R.id.iv_weather)).setImageDrawable(item.getSkycon(context));
    }
}
